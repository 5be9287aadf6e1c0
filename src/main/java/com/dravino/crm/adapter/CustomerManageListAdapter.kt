/*
 * Binds a CustomerListBean row through data binding under BR.manage, then sets the view state that
 * depends on several fields. These states are the activity dot, the status badge, the birthday
 * alarm, the viewed-content label, the nickname and tag visibility, the bottom row and the pinned
 * background. Each value is mapped to a drawable, colour, text or visibility. Most checks set both
 * the visible and the hidden state, because list rows are reused for other items. addTags rebuilds
 * the tag chips from scratch on every bind.
 */
package com.dravino.crm.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.crm.view.PritarenFlowLayout
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.CustomerListBean

class CustomerManageListAdapter(layoutResId: Int = R.layout.item_customer_manage) :
    BaseBindAdapter<CustomerListBean>(layoutResId, BR.manage) {

    override fun convert(helper: BindViewHolder, item: CustomerListBean) {
        super.convert(helper, item)
        val tvTime = helper.getView<TextView>(R.id.tv_time)

        // lastactivetype 1 or 2 gives a green dot, 3 a yellow dot and 4 or 5 a gray dot left of
        // tv_time, and other values set no drawable here; setBounds is required because
        // setCompoundDrawables draws with the drawable's own bounds.
        when (item.lastactivetype) {
            1, 2 -> {
                val dr = mContext.resources.getDrawable(R.drawable.shape_oval_green)
                dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                tvTime.setCompoundDrawables(dr, null, null, null)
            }
            3 -> {
                val dr = mContext.resources.getDrawable(R.drawable.shape_oval_yellow)
                dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                tvTime.setCompoundDrawables(dr, null, null, null)
            }
            4, 5 -> {
                val dr = mContext.resources.getDrawable(R.drawable.shape_oval_gray)
                dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                tvTime.setCompoundDrawables(dr, null, null, null)
            }
        }
        // The time line is hidden whenever lastactivestr is empty, whatever dot was set above.
        if (item.lastactivestr.isEmpty()) {
            tvTime.visibility = View.GONE
        } else {
            tvTime.visibility = View.VISIBLE
        }
        // status 0 or 1 gives white text on 00678f, 2 white on 68c700, 3 black on blue, 4 white on
        // orange and 5 999999 on gray; other values leave the badge as last bound.
        when (item.status) {
            0, 1 -> {
                helper.setTextColor(
                    R.id.tv_status,
                    mContext.resources.getColor(R.color.color_white)
                )
                helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_manage_00678f)
            }
            2 -> {
                helper.setTextColor(
                    R.id.tv_status,
                    mContext.resources.getColor(R.color.color_white)
                )
                helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_manage_68c700)
            }
            3 -> {
                helper.setTextColor(
                    R.id.tv_status,
                    mContext.resources.getColor(R.color.color_000000)
                )
                helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_manage_blue)
            }
            4 -> {
                helper.setTextColor(
                    R.id.tv_status,
                    mContext.resources.getColor(R.color.color_white)
                )
                helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_manage_orange)
            }
            5 -> {
                helper.setTextColor(
                    R.id.tv_status,
                    mContext.resources.getColor(R.color.color_999999)
                )
                helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_manage_gray)
            }

        }
        var birthdayDaysDes = ""
        // A value of -1 or below hides the alarm. 0 shows "今天生日", and 1 to 30 show for example
        // "5天后生日" for 5. Values above 30 hide the alarm as well.
        if (item.birthdaydays > -1) {
            if (1 <= item.birthdaydays && 30 >= item.birthdaydays) {
                helper.getView<TextView>(R.id.tv_birthday_alarm).visibility = View.VISIBLE
                birthdayDaysDes = "${item.birthdaydays}天后生日"
                helper.setText(R.id.tv_birthday_alarm, birthdayDaysDes)
            } else if (item.birthdaydays == 0) {
                helper.getView<TextView>(R.id.tv_birthday_alarm).visibility = View.VISIBLE
                helper.setText(R.id.tv_birthday_alarm, "今天生日")
            } else {
                helper.getView<TextView>(R.id.tv_birthday_alarm).visibility = View.GONE
            }
        } else {
            helper.getView<TextView>(R.id.tv_birthday_alarm).visibility = View.GONE
        }

        //用户看过内容时间段标签
        var lookTypeDes = ""
        // looktype 1 prefixes "今天", 2 prefixes "1周内", and any other value leaves no prefix.
        if (item.looktype == 1) {
            lookTypeDes = "今天"
        }
        if (item.looktype == 2) {
            lookTypeDes = "1周内"
        }

        //用户看过房间套数标签
        var houseNumDes = ""
        // A house count takes precedence over articles, e.g. looktype 1 with housenum 3 gives
        // "今天看过3套房源", while housenum 0, articlenum 2 and looktype 2 gives "1周内看过、2篇文章".
        if (item.housenum > 0) {
            helper.getView<TextView>(R.id.tv_look_count_des).visibility = View.VISIBLE
            houseNumDes = "${item.housenum}套房源"
        } else {
            if (item.articlenum > 0) {
                helper.getView<TextView>(R.id.tv_look_count_des).visibility = View.VISIBLE
                houseNumDes = "、${item.articlenum}篇文章"
            } else {
                helper.getView<TextView>(R.id.tv_look_count_des).visibility = View.GONE
            }
        }
        // The text is set even when the view was hidden just above.
        helper.setText(R.id.tv_look_count_des, "${lookTypeDes}看过$houseNumDes")

        //用户微信名
        if (item.nickname.isNotEmpty()) {
            helper.getView<TextView>(R.id.tv_wechat_name).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_wechat_name).visibility = View.GONE
        }

        //用户标签
        if (item.taglist.isNotEmpty()) {
            // Tag chips are rebuilt on each bind so a reused row never keeps another customer's
            // tags.
            helper.getView<PritarenFlowLayout>(R.id.flow_layout).visibility = View.VISIBLE
            val mFlowLayout = helper.getView<PritarenFlowLayout>(R.id.flow_layout)
            addTags(mFlowLayout, item.taglist)
        } else {
            helper.getView<PritarenFlowLayout>(R.id.flow_layout).visibility = View.GONE
        }

        // The bottom row follows birthdaydays > -1, not the 1 to 30 window, e.g. birthdaydays 45
        // with no houses or articles keeps the row visible while both its alarm and count views
        // are gone.
        if (item.birthdaydays > -1 || item.housenum>0 || item.articlenum>0) {
            helper.getView<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
        } else {
            helper.getView<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
        }

        // istop 1 marks a pinned customer with its own card background; any other value uses the
        // plain white rounded card.
        if (item.istop==1){
            helper.setBackgroundResource(R.id.ll_layout,R.drawable.shape_customer_top)
        }else{
            helper.setBackgroundResource(R.id.ll_layout,R.drawable.shape_white_radius)
        }

    }

    private fun addTags(flow_layout: PritarenFlowLayout, area: MutableList<String>) {
        flow_layout.removeAllViews()
        val mLayoutParams = MarginLayoutParams(
            MarginLayoutParams.WRAP_CONTENT,
            MarginLayoutParams.WRAP_CONTENT
        )
        mLayoutParams.setMargins(0, 20, 20, 0)
        for (i in area.indices) {
            val mTextView = TextView(
                mContext.applicationContext
            )
            mTextView.setPadding(10, 6, 10, 6)
            mTextView.setTextColor(Color.parseColor("#6AA3FC"))
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            mTextView.gravity = Gravity.CENTER_VERTICAL
            mTextView.setLines(1)
            mTextView.text = area[i]
            mTextView.setBackgroundResource(R.drawable.shape_blue_stroke)
            flow_layout.addView(
                mTextView,
                mLayoutParams
            )
        }
    }
}
