/*
 * Fills the float view that EasyFloat inflates with the agent's picture, name and a greeting, and
 * wires its clicks. The host activity must be an AppCompatActivity that also implements
 * RealtorChatScreen, which supplies the image transformation, the language, the chat start and the
 * delayed dismiss. The close icon hides the layout, while the body and the ask icon both start a
 * chat. The last step hands the layout to the activity so that it can dismiss it later.
 */
package com.dravino.johomeweitao.base

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.bean.AgentDetails
import com.squareup.picasso.Picasso

class ChatFloatViewInvoker<A>(val activity: A, val dataBean: AgentDetails.DataBean) : OnInvokeView where A : AppCompatActivity, A : RealtorChatScreen {
    override fun invoke(view: View) {
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val ivClose = view.findViewById<ImageView>(R.id.iv_im_close)
        val ivHead = view.findViewById<ImageView>(R.id.iv_im_head)
        val rlLayout = view.findViewById<RelativeLayout>(R.id.rl_layout)
        val ivLogo = view.findViewById<ImageView>(R.id.iv_im_ask)
        // With an empty picture URL no load is made, so the head image keeps whatever the layout
        // already shows.
        if (dataBean.headPic.isNotEmpty()) {
            Picasso.with(activity).load(dataBean.headPic)
                .placeholder(R.mipmap.iv_me_default_icon) //在图片加载完成前显示的图片
                .error(R.mipmap.iv_me_default_icon) //在图片加载失败后显示的图片
                .transform(activity.transformation)
                .centerCrop()
                .fit().into(ivHead)
        }
        tvName.text = dataBean.userName
        // The greeting follows the activity's language: "en" in any letter case gives English, and
        // every other value gives Chinese.
        if (activity.httpLanguage.equals("en", true)) {
            tvContent.text = "Hello，What can I do for you today?"
        } else {
            tvContent.text = "您好，有什么能帮到你的吗？"
        }
        ivClose.setOnClickListener(ChatFloatCloseClickListener(rlLayout))
        rlLayout.setOnClickListener(ChatFloatLayoutClickListener(this))
        ivLogo.setOnClickListener(ChatFloatAskClickListener(this))
        activity.delayDismissFloat(rlLayout)
    }

}
