/*
 * Declares a search screen whose Model adds nothing to IModel. Its Delegate supplies getHouseType
 * as an Int and reports left taps, keyword changes and searches as Strings.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate

/**
 * Search界面的协约类
 */
interface SearchActContract {

    interface Model : IModel {


    }

    interface Delegate : IDelegate {

        fun setOnLeftClickListener(listener: () -> Unit)

        fun getHouseType(): Int

        fun setOnSearchChangeListener(listener: (keyWords: String) -> Unit)


        fun setOnSearchListener(listener: (keyWords: String) -> Unit)

    }
}
