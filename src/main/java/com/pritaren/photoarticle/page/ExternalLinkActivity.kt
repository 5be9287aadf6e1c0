package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.databinding.ActivityExternalLinkBinding
import com.pritaren.photoarticle.page.mvp.contract.ExternalLinkActContract
import com.lib.image.ex.RxUtils
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.widget.LoadingDialog

import javax.inject.Inject

open class ExternalLinkActivity : AppCompatActivity() {

    /**
     * Annotated with javax.inject and filled by the component call in the init block, before
     * onCreate runs.
     */
    @Inject
    lateinit var mModel: ExternalLinkActContract.Model

    private lateinit var mLoadingDialog: LoadingDialog
    private lateinit var mViewBinding: ActivityExternalLinkBinding

    /**
     * Runs in the constructor, before onCreate, so mModel is injected before any click can use it;
     * PritaRenSDK.appComponent must already be set up by then.
     */
    init {
        PritaRenSDK.appComponent.externalLinkBuilder().build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoadingDialog = LoadingDialog(this)
        mViewBinding = ActivityExternalLinkBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        bindListener()
    }

    private fun bindListener() {
        mViewBinding.apply {
            titleView.setOnLeftClickListener {
                finish()
            }

            titleView.setOnRightClickListener {
                val link = inputLink.text.toString().trim()
                if (check(link)) {
                    requestCaptureInfo4Web(link)
                }
            }
        }
    }


    internal fun requestCaptureInfo4Web(link: String) {
        showLoading("解析中...")
        // Schedulers are applied here, and bindToLifecycle below ties the subscription to this
        // activity's lifecycle.
        val observable = mModel.captureInfo4Web(link).compose(RxUtils.applySchedulers())
        observable.bindToLifecycle(this).subscribe({
            // 解析成功
            showToast("解析成功")
            hideLoading()
            val intent = Intent().apply {
                // The caller reads the captured info back from the result intent under KEY_RESULT.
                putExtra(KEY_RESULT, it)
            }
            setResult(RESULT_OK, intent)
            finish()
        }, {
            // 解析失败
            hideLoading()
            // Failure only hides the dialog and reports the message; no result is set and the
            // activity stays open.
            showToast("解析失败：${it.message}")
        })
    }

    private fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    internal fun check(link: String): Boolean {
        if (link.isEmpty()) {
            showToast("请填写文章链接")
            return false
        }
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            showToast("文章链接格式不正确")
            return false
        }

        return true
    }

    override fun onDestroy() {
        // Dismisses a dialog that is still showing, for example when the screen closes during a
        // request, before the activity is torn down.
        hideLoading()
        super.onDestroy()
    }

    private fun showLoading(text: String = "加载中...") {
        // A call made while the dialog is already up changes nothing, not even the text.
        if (!mLoadingDialog.isShowing) {
            setLoadingText(text)
            mLoadingDialog.show()
        }
    }

    private fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    private fun setLoadingText(loadingText: String?) {
        mLoadingDialog.setLoadingText(loadingText)
    }

    private fun isLoading(): Boolean {
        return mLoadingDialog.isShowing
    }

    companion object {
        const val KEY_RESULT = "key_result"

        /**
         * 打开外部链接界面
         * @param activity 上下文
         * @param requestCode 请求码
         */
        @JvmStatic
        fun open(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ExternalLinkActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
