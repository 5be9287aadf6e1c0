/*
 * Screen for adding or editing a card. initData shows a CardArticleEntity passed in the "entity"
 * extra, if one is present. The left action closes without saving. The right action writes the
 * card list under "cardList" through SPUtils, reports RESULT_OK and finishes. The Mvp annotation
 * binds the model and the view delegate that BaseAct exposes as viewDelegate.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent

import com.pritaren.photoarticle.entity.CardArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.AddEditCardActContract
import com.pritaren.photoarticle.page.mvp.model.AddEditCardActModel
import com.pritaren.photoarticle.page.mvp.view.AddEditCardActDelegate
import com.pritaren.photoarticle.unitls.SPUtils
import com.kymjs.themvp.annotation.Mvp
import com.zy.baselib.BaseAct

@Mvp(
    model = AddEditCardActModel::class,
    view = AddEditCardActDelegate::class
)
class AddEditCardActivity : BaseAct<AddEditCardActContract.Delegate,AddEditCardActContract.Model>() {
    /**
     * Stays null when the screen opens without an "entity" extra, so saving then removes nothing
     * from the stored list.
     */
    var item: CardArticleEntity? = null

    companion object{
        fun newIntent(activity: Activity)
                = Intent(activity,AddEditCardActivity::class.java)
    }

    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnLeftClickListener {
            finish()
        }
        viewDelegate.setOnRightClickListener {
            var cardList = SPUtils.getDataList(this,"cardList",CardArticleEntity::class.java)
            if (cardList == null || cardList.size == 0) {
                cardList = arrayListOf()
            }
            // Replace the edited card instead of adding a duplicate
            item?.let {
                // contains and remove rely on CardArticleEntity equality, so only a stored card
                // equal to the edited one is dropped.
                if (cardList.contains(it)) {
                    cardList.remove(it)
                }
            }
            cardList.add(it)
            SPUtils.setDataList(this,"cardList",cardList)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        intent.getSerializableExtra("entity")?.let{
            item = it as CardArticleEntity
            viewDelegate.setDataView(item!!)
        }
    }
}
