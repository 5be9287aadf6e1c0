/*
 * A data-binding base adapter. BindViewHolder binds the row view when the holder is created, and
 * convert writes each item into the layout variable _br. It also offers load-more support, a
 * shared rounded image transform and a price formatter chosen by the stored language.
 */
package com.dravino.library_component_base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedTransformationBuilder
import com.dravino.library_component_base.R
import com.dravino.library_network.NetWorkApplicarion
import com.dravino.library_network.utils.SharePreferenceUtils
import com.squareup.picasso.Transformation
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * _br is the binding variable id; a layout lacking that variable makes setVariable bind nothing.
 */
open class BaseBindAdapter<T>(layoutResId: Int, private val _br: Int) :BaseQuickAdapter<T, BaseBindAdapter.BindViewHolder>(layoutResId),LoadMoreModule {

    val mContext: Context = NetWorkApplicarion.APP_CONTEXT
    var transformation: Transformation = RoundedTransformationBuilder()
        .cornerRadius(10f)
        .oval(false)
        .build()

    override fun convert(helper: BindViewHolder, item: T) {
        val binding: ViewDataBinding? = helper.getBinding()
        binding?.setVariable(_br, item)
        // Applies the new item at once rather than on the next frame, so a recycled row never
        // shows its previous item.
        binding?.executePendingBindings()
    }

    fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext), layoutResId, parent, false)
        val view = binding.root
        // Stores the binding on the root view under the library's data-binding tag id.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }


    class BindViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * This is null when the row layout is not a data-binding layout.
         */
        private var binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        override fun <B : ViewDataBinding> getBinding(): B {
            // The caller chooses B; the cast is unchecked.
            return binding as B
        }
    }

    /**
     * 按语言格式化价格：en/kr 按千位分隔，cn 以万为单位保留两位小数（向下取整），其他语言返回空串
     */
    open fun getDoublePrice(price: Double): String {
        val lan = SharePreferenceUtils.getLanguage(mContext, "language")
        return when {
            // With grouping, 1234567.0 formats as "1,234,567".
            lan.contains("en") || lan.contains("kr") || lan.contains("ko") -> {
                val formatter = DecimalFormat(",###");
                formatter.format(price)
            }
            // In units of ten thousand, rounded down: 1234567.0 / 10000 = 123.4567, which formats
            // as "123.45".
            lan.contains("cn") || lan.contains("zh") -> {
                val formatter = DecimalFormat("0.00");
                formatter.maximumFractionDigits= 2;
                formatter.groupingSize=0;
                formatter.roundingMode= RoundingMode.FLOOR
                formatter.format(price/10000);
            }
            else -> {
                ""
            }
        }
    }
}
