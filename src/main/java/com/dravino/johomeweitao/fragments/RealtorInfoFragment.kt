/*
 * Shows one realtor's profile in a lazily loaded fragment. lazyLoad sends a request with
 * httpLanguage and jjid, and the callback fills the layout's image, name, company, address,
 * contact fields and introduction. initView wires three copy buttons that read the contact text
 * views only when clicked, so they copy whatever the latest response wrote there, or the layout's
 * initial text if no response has arrived. currentCity picks which fixed office address is shown.
 */
package com.dravino.johomeweitao.fragments

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ToastUtils
import com.dravino.crm.clickWithTrigger
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.base.BaseCallBack
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.AgentDetails
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Response

class RealtorInfoFragment : BaseLazyFragmentWithKotlin(){

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The clipboard manager is fetched once and shared by all three click handlers.
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val tv_copy_1 = requireView().findViewById<AppCompatTextView>(R.id.tv_copy_1)
        tv_copy_1.clickWithTrigger {
            // The view is looked up inside the click, so the copied text is what is on screen at
            // click time, not at setup.
            val tv_wechat_name = requireView().findViewById<AppCompatTextView>(R.id.tv_wechat_name)
            clipboard.text = tv_wechat_name.text.toString()
            ToastUtils.showShort(getString(R.string.string_clipboard))
        }
        val tv_copy_2 = requireView().findViewById<AppCompatTextView>(R.id.tv_copy_2)
        tv_copy_2.clickWithTrigger {
            val tv_email = requireView().findViewById<AppCompatTextView>(R.id.tv_email)
            clipboard.text = tv_email.text.toString()
            ToastUtils.showShort(getString(R.string.string_clipboard))
        }
        val tv_copy_3 = requireView().findViewById<AppCompatTextView>(R.id.tv_copy_3)
        tv_copy_3.clickWithTrigger {
            val tv_phone = requireView().findViewById<AppCompatTextView>(R.id.tv_phone)
            clipboard.text = tv_phone.text.toString()
            ToastUtils.showShort(getString(R.string.string_clipboard))
        }
    }

    override fun lazyLoad() {
        // Each call sends a new request, and every successful response overwrites the fields
        // written by an earlier one.
        getRealtor()
    }

    override fun getLayoutResId(): Int {

        return R.layout.realtor_main_info
    }

    private fun getRealtor(){
        pritaRenInterf.GetRealtorInfo(httpLanguage,jjid).enqueue(object : BaseCallBack<AgentDetails>(){
            override fun onResponse(
                call: Call<AgentDetails>,
                response: Response<AgentDetails>
            ) {
                super.onResponse(call, response)
                // The response can arrive after the fragment is detached or its view is gone;
                // requireView and requireActivity below would throw then, so the callback stops
                // here.
                if (!isAdded || view == null) return

                // Retrofit returns a null body for non-success responses, which ends the callback
                // without touching any view.
                val agentDetails = response.body()?:return

                val body = agentDetails.data
                // A missing data object or an id of 0 counts as no realtor, and the layout keeps
                // its current content.
                if (body == null || body.id == 0) {
                    return
                }
                // An empty homepic falls back to a fixed remote image; both branches show the same
                // placeholder while loading and on error, and fit() scales it to the image view's
                // size.
                if (body.homepic.isNotEmpty()){
                    Picasso.with(requireActivity())
                            .load(body.homepic)
                            .error(R.mipmap.iv_home_top_place)
                            .placeholder(R.mipmap.iv_home_top_place)
                            .fit()
                            .into(requireView().findViewById(R.id.iv_realtor_img) as AppCompatImageView)
                }else{
                    Picasso.with(requireActivity())
                            .load("https://images.example/agent_home_pic@3x.png")
                            .error(R.mipmap.iv_home_top_place)
                            .placeholder(R.mipmap.iv_home_top_place)
                            .fit()
                            .into(requireView().findViewById(R.id.iv_realtor_img) as AppCompatImageView)
                }

                requireView().findViewById<AppCompatTextView>(R.id.tv_name).text = body.userName
                // The position is a fixed label, not taken from the response.
                requireView().findViewById<AppCompatTextView>(R.id.tv_position).text = "Realtor"
                requireView().findViewById<AppCompatTextView>(R.id.tv_company).text = body.companyName

                // Office address depends on the selected city
                if (currentCity=="1"){
                    requireView().findViewById<AppCompatTextView>(R.id.tv_address).text = "100-1234 Example Street, Sampletown, BC, A1A 1A1"
                }else if (currentCity=="2"){
                    // For any currentCity other than "1" or "2", tv_address keeps its previous
                    // text.
                    requireView().findViewById<AppCompatTextView>(R.id.tv_address).text = "200 Sample Road, Exampleville,  ON B2B 2B2"
                }

                // These three views are the ones the copy buttons in initView read.
                requireView().findViewById<AppCompatTextView>(R.id.tv_wechat_name).text = body.wechat
                requireView().findViewById<AppCompatTextView>(R.id.tv_email).text = body.email
                requireView().findViewById<AppCompatTextView>(R.id.tv_phone).text = body.phone

                // Only the exact value "cn" selects introChinese; any other value of httpLanguage
                // shows intro.
                if (httpLanguage =="cn"){
                    requireView().findViewById<AppCompatTextView>(R.id.tv_sign).text = body.introChinese
                }else{
                    requireView().findViewById<AppCompatTextView>(R.id.tv_sign).text = body.intro

                }

            }
        })
    }
}
