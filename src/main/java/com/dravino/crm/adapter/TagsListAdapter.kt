/*
 * Shows tags in a data-bound list where the first row and tags with id "0" call edit, and other
 * tags are either picked or, when isShow is true, edited and deleted. isShow is read at bind time.
 * EditTagInterf is told of each action, while the adapter itself changes the list and refreshes.
 * onMove reorders the data by moving one tag to a new slot, using in-place reversals on a sublist
 * view.
 */
package com.dravino.crm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.crm.bean.TagsBean
import com.dravino.crm.callback.TouchInterface
import com.dravino.library_component_base.adapter.BaseBindAdapter
import java.util.Collections

class TagsListAdapter(private val editTagInterf: EditTagInterf,layoutResId:Int=R.layout.item_tag_layout) : BaseBindAdapter<TagsBean>(layoutResId,BR.tags),TouchInterface {
    var isShow : Boolean = false
    override fun convert(helper: BindViewHolder, item: TagsBean) {
        super.convert(helper, item)
        val iv_delete=helper.getView<ImageView>(R.id.iv_delete)
        // The first row and id "0" tags call edit only while itemCount - 1 stays under 50, e.g. 51
        // rows gives 50 and shows the limit toast instead.
        if(helper.position==0){
            iv_delete.visibility=View.GONE
            helper.getView<TextView>(R.id.tv_tag).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if(itemCount-1>=50){
                        ToastUtils.showShort("标签已达上限")
                    }else{
                        editTagInterf.edit(item)
                    }
                }

            })
        }else{
            if(item.id=="0"){
                iv_delete.visibility=View.GONE
                helper.getView<TextView>(R.id.tv_tag).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        if(itemCount-1>=50){
                            ToastUtils.showShort("标签已达上限")
                        }else{
                            editTagInterf.edit(item)
                        }
                    }

                })
            }else{
                // The delete icon reports delete, then removes the row at the holder's position,
                // read at tap time, and refreshes the whole list.
                if(isShow){
                    iv_delete.visibility=View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_delete).setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            editTagInterf.delete(item)
                            data.removeAt(helper.position)
                            notifyDataSetChanged()
                        }

                    })
                    helper.getView<TextView>(R.id.tv_tag).setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            editTagInterf.edit(item)
                        }

                    })

                }else{
                    iv_delete.visibility=View.GONE
                    helper.getView<TextView>(R.id.tv_tag).setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            // Selection is flipped on the item itself before the callback, so the
                            // callback sees the new value.
                            item.select=!item.select
                            editTagInterf.selectOrDisSelect(item)
                            notifyDataSetChanged()
                        }

                    })
                }
            }
        }
        if(item.select){
            helper.setTextColor(R.id.tv_tag,mContext.resources.getColor(R.color.color_3896f8))
            helper.setBackgroundResource(R.id.tv_tag, R.drawable.shape_blue_stroke)
        }else{
            helper.setTextColor(R.id.tv_tag,mContext.resources.getColor(R.color.color_AAAAAA))
            helper.setBackgroundResource(R.id.tv_tag,R.drawable.shape_d8d8d8_stroke)
        }

    }

    /**
     * Moves the tag at currentPosition to targetPosition instead of swapping: e.g. [A,B,C,D] from
     * 3 to 1 swaps to [A,D,C,B], then rotating the view [C,B] right writes through to give
     * [A,D,B,C].
     */
    override fun onMove(currentPosition: Int, targetPosition: Int) {
        Collections.swap(data, currentPosition, targetPosition)
        if(targetPosition<currentPosition) rightStepList(0,data.subList(targetPosition + 1,currentPosition + 1))
        else leftStepList(0,data.subList(currentPosition,targetPosition))
        notifyItemMoved(currentPosition, targetPosition)

    }
    /**
     * Reverses list[start..end] inclusive in place by swapping n/2 outer pairs; when end < start,
     * n ≤ 0 and nothing changes.
     */
    fun reverseList(start:Int, end:Int, list:MutableList<TagsBean> ) {
        val n: Int = end+1-start
        for ( i  in 0 until n/2){
            val tmp =  list[start+i]
            list[start+i] = list[end-i]
            list[end-i] = tmp
        }
    }

    /**
     * Rotates the list left by step + 1 with three reversals, e.g. step 0 turns [a,b,c] into
     * [b,c,a].
     */
    fun leftStepList(step:Int, list:MutableList<TagsBean> ) {
        val n  =  list.size-1
        reverseList(0,step,list)
        reverseList(step+1,n,list)
        reverseList(0,n,list)
    }

    /**
     * Rotates the list right by step + 1, e.g. step 0 turns [a,b,c] into [c,a,b]; a one-element
     * list stays as it is.
     */
    fun rightStepList( step:Int, list:MutableList<TagsBean> ) {
        val n  =  list.size-1
        val m = n-step
        reverseList(m,n,list)
        reverseList(0,m-1,list)
        reverseList(0,n,list)
    }
    interface EditTagInterf{
        fun edit(tagsBean:TagsBean)
        fun delete(tagsBean:TagsBean)
        fun selectOrDisSelect(tagsBean:TagsBean)
    }
}
