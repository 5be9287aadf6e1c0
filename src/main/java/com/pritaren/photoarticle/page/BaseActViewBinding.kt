/*
 * Base activity that builds its layout from a view binding supplied by the subclass. It splits
 * startup into initData on a fresh launch and resetData when restoring saved state. Fields are
 * written into the outgoing bundle by ObjectInstanceManager, and resetData reads them back and
 * restores the fragments. A LoadingDialog created in onCreate backs the showLoading and
 * hideLoading helpers.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.kymjs.themvp.tools.ObjectInstanceManager
import com.zy.baselib.IDisplay
import com.zy.baselib.widget.LoadingDialog

abstract class BaseActViewBinding<VB : ViewBinding> : AppCompatActivity(), IDisplay {
    private val mObjectInstanceManager = ObjectInstanceManager()
    private lateinit var mLoadingDialog: LoadingDialog

    lateinit var mViewBinding: VB
    abstract fun onCreateViewBinding(inflater: LayoutInflater, savedInstanceState: Bundle?): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = onCreateViewBinding(layoutInflater, savedInstanceState)
        setContentView(mViewBinding.root)
        // Created before initData or resetData runs, so a subclass may show loading from either
        // one.
        mLoadingDialog = LoadingDialog(this)
        if (null == savedInstanceState) {
            onInitData()
        } else {
            resetData(savedInstanceState)
        }
    }

    /**
     * onInitData()只会被调用一次
     */
    private fun onInitData() {
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mObjectInstanceManager.saveField(outState, this)
    }

    /**
     * 状态恢复时会被调用
     */
    override fun resetData(savedInstanceState: Bundle) {
        //重新实例化Field
        mObjectInstanceManager.againFieldInstance(savedInstanceState, this)
        //重新实例化Fragment
        mObjectInstanceManager.againFragmentInstance(supportFragmentManager, this)
    }

    override fun initData() {

    }

    /**
     * Dismisses a dialog that is still showing before the activity is destroyed, so its window is
     * not left attached to a finished activity.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    protected open fun showLoading(){
        showLoading("加载中...")
    }

    /**
     * Does nothing while the dialog is already up, so a second call neither shows it again nor
     * changes its text.
     */
    protected open fun showLoading(text:String?) {
        if (!mLoadingDialog.isShowing) {
            setLoadingText(text)
            mLoadingDialog.show()
        }
    }

    protected open fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    protected open fun setLoadingText(loadingText: String?){
        mLoadingDialog.setLoadingText(loadingText)
    }

    protected open fun isLoading():Boolean{
        return mLoadingDialog.isShowing
    }
}
