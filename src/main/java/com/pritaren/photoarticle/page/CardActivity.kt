/*
 * Shows the stored cards and lets the user either pick one to hand back to the caller or open
 * AddEditCardActivity to add or edit a card. Cards are loaded from the model when the screen
 * starts and again whenever an editor it launched returns RESULT_OK. A successful load replaces
 * the cached `list` and pushes the same items to the view delegate. Picking a card puts it in the
 * activity result under KEY_RESULT and finishes.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import com.pritaren.photoarticle.entity.CardArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.CardActContract
import com.pritaren.photoarticle.page.mvp.model.CardActModel
import com.pritaren.photoarticle.page.mvp.view.CardActDelegate
import com.kymjs.themvp.annotation.Mvp
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils

/**
 * 名片
 */
@Mvp(model = CardActModel::class, view = CardActDelegate::class)
class CardActivity : BaseAct<CardActContract.Delegate, CardActContract.Model>() {
    companion object {
        const val KEY_RESULT = "key_result"
        /**
         * The picked card comes back in the result Intent under KEY_RESULT.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, CardActivity::class.java)
        }
    }

    private val list: MutableList<CardArticleEntity> = mutableListOf()

    override fun initData() {
        super.initData()
        requestLocalCardList(true)
    }

    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnLeftClickListener {
            finish()
        }
        viewDelegate.setOnAddCardClickListener {
            startActivityForResult(Intent(this, AddEditCardActivity::class.java), 11)
        }
        // Any type other than "item" opens the editor with the card under the "entity" extra;
        // adding and editing both use request code 11.
        viewDelegate.setOnSelectItemListener { item, position, type ->
            if (type == "item") {
                val intent = Intent()
                intent.putExtra(KEY_RESULT, item)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                val intent = Intent(this, AddEditCardActivity::class.java)
                intent.putExtra("entity", item)
                startActivityForResult(intent, 11)
            }
        }
    }

    private fun requestLocalCardList(isOver: Boolean) {
        mModel.getCardItemData(isOver, this)
            .bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe {
                // A null or empty result leaves both the cache and the view as they were; with
                // isOver false nothing is applied either.
                if (null != it && it.isNotEmpty()) {
                    if (isOver) {
                        list.clear()
                        list.addAll(it)

                        viewDelegate.setCardData(it)
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts, so only the result code decides whether the list reloads.
        if (resultCode == Activity.RESULT_OK) {
            requestLocalCardList(true)
        }
    }
}
