/*
 * Handles the agent-details response for a chat screen. It stores the agent on the activity, saves
 * the agent's id, name and picture to shared preferences, and then logs into IM and schedules the
 * chat float based on login state and the agent's checked flag. The activity holds all the shared
 * state, such as dataBean, customerName, userid, handler and chatTag. The float tasks run on its
 * handler after 10000 ms and read dataBean again at that time.
 */
package com.dravino.johomeweitao.base

import androidx.appcompat.app.AppCompatActivity
import com.lzf.easyfloat.EasyFloat
import com.dravino.johomeweitao.bean.AgentDetails
import com.dravino.johomeweitao.utils.SharePreferenceUtils
import retrofit2.Call
import retrofit2.Response

class RealtorCallback<A>(val activity: A) : BaseCallBack<AgentDetails>() where A : AppCompatActivity, A : RealtorChatScreen {
    override fun onResponse(call: Call<AgentDetails>, response: Response<AgentDetails>) {
        super.onResponse(call, response)
        val body = response.body()
        // A null body or a set error flag leaves all state untouched.
        if (body != null && !body.isError) {
            activity.dataBean = body.data
            if (activity.dataBean != null) {
                SharePreferenceUtils.saveKeyString(activity, "uuid", "" + activity.dataBean!!.id)
                SharePreferenceUtils.saveKeyString(activity, "name", activity.dataBean!!.userName)
                SharePreferenceUtils.saveKeyString(activity, "avatar", activity.dataBean!!.headPic)
                // Builds three random digits from 0 to 9, such as "407", and appends them to
                // customerName. Because += adds to the current value, each response makes the name
                // three digits longer.
                val randomMobile = StringBuilder()
                for (i in 0..2) {
                    randomMobile.append((Math.random() * 10).toInt())
                }
                activity.customerName += randomMobile
                if (activity.isLogin){
                    //登录
                    var memberPic = SharePreferenceUtils.getKeyString(activity, "memberPic")
                    var memberLoginName = SharePreferenceUtils.getKeyString(activity, "memberLoginName")
                    // If the agent's checked value is not 1, the member logs into IM under their
                    // own userid. An empty stored picture or name falls back to a default URL or
                    // to customerName, the last flag is false, and the float appears after ten
                    // seconds.
                    if (activity.dataBean!!.checked != 1){
                        if (memberPic.equals("")){
                            memberPic = "http://image.example/banner/1aba72e7-dd6d-4ec5-8328-18b5a3c2e7fe.png"
                        }
                        if (memberLoginName.equals("")){
                            memberLoginName = activity.customerName
                        }
                        SharePreferenceUtils.saveKeyString(activity, "imLoginName", memberLoginName)
                        activity.imLogin(activity.userid, memberLoginName, memberPic, false)

                        activity.handler.postDelayed(UnconfirmedAgentChatFloatRunnable(this), 10000)
                    }else{
                        // When the logged-in user is this agent, the float is hidden and the IM
                        // login uses the agent's own id, name and picture.
                        if (activity.userid == "" + activity.dataBean!!.id){
                            EasyFloat.hide(activity, activity.chatTag)
                            activity.imLogin("" + activity.dataBean!!.id, activity.dataBean!!.userName, activity.dataBean!!.headPic, true)
                            SharePreferenceUtils.saveKeyString(activity, "imLoginName", activity.dataBean!!.userName)
                        }else{
                            // For another member with a checked agent, the same fallbacks apply as
                            // above, but the last flag is true.
                            if (memberPic.equals("")){
                                memberPic = "http://image.example/banner/1aba72e7-dd6d-4ec5-8328-18b5a3c2e7fe.png"
                            }
                            if (memberLoginName.equals("")){
                                memberLoginName = activity.customerName
                            }
                            SharePreferenceUtils.saveKeyString(activity, "imLoginName", memberLoginName)
                            activity.imLogin(activity.userid, memberLoginName, memberPic,true)
                            activity.handler.postDelayed(ConfirmedAgentChatFloatRunnable(this), 10000)
                        }

                    }

                }else{
                    // A guest gets a new float after ten seconds only if none exists under
                    // chatTag; an existing float is shown again at once.
                    if (EasyFloat.getFloatView(activity, activity.chatTag) == null){ //聊天窗未显示

                        activity.handler.postDelayed(GuestChatFloatRunnable(this), 10000)
                    }else{
                        EasyFloat.show(activity, activity.chatTag)
                    }
                }

            } else {
                // When the body has no agent, a logged-in user's stored jjid, loginName and
                // realtor_img become the saved uuid, name and avatar.
                if (activity.isLogin){
                    //登录
                    SharePreferenceUtils.saveKeyString(activity, "uuid", SharePreferenceUtils.getKeyString(activity, "jjid"))
                    SharePreferenceUtils.saveKeyString(activity, "name", SharePreferenceUtils.getKeyString(activity, "loginName"))
                    SharePreferenceUtils.saveKeyString(activity, "avatar", SharePreferenceUtils.getKeyString(activity, "realtor_img"))

                }
            }
        }
    }

    override fun onFailure(call: Call<AgentDetails>, t: Throwable) {
        super.onFailure(call, t)
    }
}
