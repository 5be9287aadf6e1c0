/*
 * Drives the view layer of a rich-text editor screen. It sets up the editor web view, a horizontal
 * toolbar list and two popups, then routes toolbar taps and link taps either to direct formatting
 * calls on the editor or to listeners the presenter registers. Editing a link takes two calls: the
 * operate popup's update callback stores the old text, title and link in three fields, and a later
 * setLinkText reads them to replace that link. Choosing a text color also takes two steps: option
 * type 8 passes the tapped view to a listener, and updateTextStyleOptions then shows the color
 * popup anchored to that view.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.EditTextBottomAdapter
import com.pritaren.photoarticle.databinding.ActivityRichEditorBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.entity.OptionEntity
import com.pritaren.photoarticle.page.mvp.contract.RichEditorActContract
import com.pritaren.photoarticle.widget.EditTextL3Popup
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.pritaren.photoarticle.widget.LinkOperatePopup
import com.kymjs.themvp.view.AppDelegate
import com.zy.baselib.tools.KeyboardManager

import javax.inject.Inject

import timber.log.Timber

class RichEditorActDelegate  @Inject constructor() : AppDelegate<ActivityRichEditorBinding>(),
    RichEditorActContract.Delegate {

    private val mAdapter = EditTextBottomAdapter()

    /**
     * Old text, title and link of the link being edited. The update callback fills them and
     * setLinkText reads them; they stay null until a link is chosen for update and are never
     * cleared afterwards.
     */
    private var mNeedLinkText:String? = null
    private var mNeedTitle:String? = null
    private var mNeedLink:String? = null

    /**
     * Presenter callbacks, null until registered; each is called with ?. so a tap before
     * registration does nothing.
     */
    private var mOnEditLinkListener: ((String, String) -> Unit)? = null
    private var mOpenLinkOptionListener: ((op: OptionEntity) -> Unit)? = null
    private var mOpenOptionListener: ((view: View,op: OptionEntity) -> Unit)? = null


     val mOperatePopup by lazy {
        LinkOperatePopup()

    }
    private val mEditTextPopup by lazy {
          EditTextL3Popup()
    }


    /**
     * Both popups are created here before bindListener attaches their callbacks; getActivity()!!
     * throws if no activity is attached.
     */
    override fun initWidget() {
        super.initWidget()
        val binding= getViewBinding()
        binding.richWebview.setPadding(20, 20, 20, 20)
        binding.richWebview.focusEditor()
        //初始化列表
        binding.listBottom.addItemDecoration(
            ItemLineDecoration(
                getActivity()!!,
                5f,
                R.color.transparent, 0f,
                0f, 0
            )
        )
        binding.listBottom.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
        binding.listBottom.adapter = mAdapter
        mOperatePopup.create(getActivity()!!)
        mEditTextPopup.create(getActivity()!!)

        KeyboardManager.showKeyboard(getRootView())
        bindListener()
    }
    private fun bindListener(){
        mAdapter.setOnItemClickListener { itemView, item, position ->
            openOption(itemView, item)
        }
        // A failed delete is only logged, and the popup is dismissed in both cases.
        mOperatePopup.setOnDeleteListener {
            try {
                getViewBinding().richWebview.deleteLink(it)
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
            mOperatePopup.getPopupWindow().dismiss()
        }

        // op.tint must be a string that Color.parseColor accepts, such as "#FF0000"; parseColor
        // throws IllegalArgumentException for any other value.
        mEditTextPopup.setOnItemClickListener { op, pos ->
            getViewBinding().richWebview.setTextColor(Color.parseColor(op.tint))
        }
        mOperatePopup.setOnUpdateListener { needText,needTitle,needLink ->
            mNeedLinkText = needText
            mNeedTitle = needTitle
            mNeedLink = needLink
            // The presenter gets the link first and the title second, matching its (oldLink,
            // oldTitle) parameters.
            mOnEditLinkListener?.invoke(needLink,needTitle)

        }
        val bind= getViewBinding()
        bind.richWebview.setOnLinkClickListener { text, url, content, x, y ->
            mOperatePopup.setTextLink(text, url, content)
            Timber.d("setOnLinkClickListener ${KeyboardManager.isSHowKeyboard(getActivity(),bind.richWebview)}")
            // The popup is shown 200 ms later, posted on the current thread's looper, at the tap
            // coordinates x, y; Looper.myLooper()!! needs the click callback to run on a looper
            // thread.
            Handler(Looper.myLooper()!!).postDelayed({
                mOperatePopup.getPopupWindow().showAtAnchorView(bind.richWebview,3,3, x, y)
            },200)
        }
    }



    override fun setHtml(content: String?) {
        getViewBinding().richWebview.setHtml(content)
    }

    override fun setOnLeftClickListener(listener: () -> Unit) {
        getViewBinding().titleView.setOnLeftClickListener(listener)
    }

    /**
     * The listener gets the editor's HTML as it is at the moment of the click, not at
     * registration.
     */
    override fun setOnRightClickListener(listener: (String) -> Unit) {
        val bind= getViewBinding()
        bind.titleView.setOnRightClickListener({
            listener(bind.richWebview.html)
        })
    }

    /**
     * Replaces the whole toolbar list and redraws every item.
     */
    override fun updateTextEditOptions(options: List<OptionEntity>) {
        mAdapter.data.clear()
        mAdapter.data.addAll(options)
        mAdapter.notifyDataSetChanged()
    }

    override fun setOnOpenLinkListener(listener: (op: OptionEntity) -> Unit) {
        this.mOpenLinkOptionListener = listener
    }
    override fun setOnOpenListener(listener: (view: View,op: OptionEntity) -> Unit) {
        this.mOpenOptionListener = listener
    }
    /**
     * The popup is dismissed and recreated with the anchor's context before it is shown, so each
     * call shows one fresh popup holding the new options.
     */
    override fun updateTextStyleOptions(view: View, options: List<OptionEntity>) {
        mEditTextPopup.setOptionData(options)
        mEditTextPopup.getPopupWindow().dismiss()
        mEditTextPopup.create(view.context)
        mEditTextPopup.getPopupWindow().showAtAnchorView(view, 1,0,100,20, true)
    }

    override fun addLinkText(link: LinkArticleEntity) {
        getViewBinding().richWebview.insertLink(link.link,link.title)
    }

    override fun setOnLinkEditListener(listener: (oldLink: String, oldTitle: String) -> Unit) {
      this.mOnEditLinkListener = listener
    }


    /**
     * Replaces the link captured by the last update callback with the entity's title and link; if
     * no update callback has run yet, all three old values passed are null.
     */
    override fun setLinkText(entity: LinkArticleEntity) {
        getViewBinding().richWebview.updateLink(mNeedLinkText, mNeedTitle, mNeedLink,entity.title,entity.link)
    }

    override fun onResume() {
        super.onResume()
    }
    /// <summary>
    /// 点击选项
    /// </summary>
    private fun openOption(view: View, op: OptionEntity) {
        changeInputText(view, op.type, op)
    }

    /// <summary>
    /// 输入框状态变化
    /// </summary>
    /// <param name="type">1 粗体 2 斜体 3 下划线 4 删除线 5 居左 6 居中 7 居右 8 改变字体颜色 14 链接</param>
    private fun changeInputText(view: View, type: Int, op: OptionEntity) {
        val bind = getViewBinding()

        // Any type not listed, such as 9 to 13, matches no branch and does nothing.
        when (type) {

            1 -> {
                bind.richWebview.setBold()
            }
            2 -> {
                bind.richWebview.setItalic()
            }
            3 -> {
                bind.richWebview.setUnderline()
            }
            4 -> {
                bind.richWebview.setStrikeThrough()
            }
            5 -> {
                bind.richWebview.setAlignLeft()
            }
            6 -> {
                bind.richWebview.setAlignCenter()
            }
            7 -> {
                bind.richWebview.setAlignRight()
            }
            8 ->
                mOpenOptionListener?.invoke(view, op)

            14 -> {
                mOpenLinkOptionListener?.invoke(op)
            }
        }
    }

    /**
     * On stop the editor loses focus and the keyboard is hidden, undoing what initWidget did at
     * start.
     */
    override fun onStop() {
        super.onStop()
        val bind=getViewBinding()
        bind.richWebview.clearFocusEditor()
        KeyboardManager.hideKeyboard(bind.richWebview)
    }

    /**
     * false means the inflated root is not added to container here.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityRichEditorBinding {
        return ActivityRichEditorBinding.inflate(inflater, container, false)
    }

}
