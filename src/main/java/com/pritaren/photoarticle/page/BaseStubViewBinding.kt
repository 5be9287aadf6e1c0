/*
 * Fragment counterpart of BaseActViewBinding: the view comes from a binding supplied by the
 * subclass in onCreateView. Once the host activity is created, the loading dialog is made and
 * either initData or resetData runs. Saved fields go through ObjectInstanceManager, and a restore
 * rebuilds child fragments through childFragmentManager rather than the activity's manager.
 * Because onActivityCreated follows onViewCreated, subclasses can rely on their views, and on
 * anything set up in onViewCreated, being ready inside initData and resetData.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.kymjs.themvp.tools.ObjectInstanceManager
import com.zy.baselib.IDisplay
import com.zy.baselib.widget.LoadingDialog

abstract class BaseStubViewBinding<VB : ViewBinding>: Fragment(), IDisplay{
    private val mObjectInstanceManager = ObjectInstanceManager()
    private lateinit var mLoadingDialog: LoadingDialog
    lateinit var mViewBinding: VB
    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reassigned each time the view is created, so it always refers to the binding of the
        // current view.
        mViewBinding = onCreateViewBinding(inflater, container, savedInstanceState)
        return mViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built from the host activity, which is attached at this point in the lifecycle.
        mLoadingDialog = LoadingDialog(requireActivity())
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
        mObjectInstanceManager.againFragmentInstance(childFragmentManager, this)
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // The dialog exists only after onActivityCreated, so a fragment destroyed before that
        // skips hiding instead of reading an uninitialized property.
        if (::mLoadingDialog.isInitialized) hideLoading()
        super.onDestroy()
    }

    protected open fun showLoading(){
        showLoading("加载中...")
    }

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
