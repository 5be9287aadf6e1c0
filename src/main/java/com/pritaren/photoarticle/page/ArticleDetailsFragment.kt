/*
 * Shows one article in a WebView and lets a reviewer approve or reject it. The URL comes from the
 * navigation arguments: the article's own link, or the configured detail URL built from the user
 * and article ids. Each load records that URL in currentPageUrl. The page calls back through the
 * object registered as "android". The approve, reject, token and chat calls act only when
 * currentPageUrl has the same scheme, host and port as the configured detail URL. A review goes
 * from articleCheck to alertArticleCheck (a dialog) to requestCheckArticle, which reloads the page
 * and posts an "event_web_view" event when it succeeds.
 */
package com.pritaren.photoarticle.page

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.databinding.FragmentArticleDetailBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.mvp.model.ArticleModel
import com.pritaren.photoarticle.page.viewmodel.ArticleMainViewModel
import com.lib.image.ex.RxUtils
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.NetUtil
import com.zy.baselib.widget.PrivacyDialog
import com.zy.baselib.widget.TextFiledDialog

import io.reactivex.rxjava3.core.Observable

import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

class ArticleDetailsFragment: BaseStubViewBinding<FragmentArticleDetailBinding>() {

    /**
     * Injection runs in the constructor, so mArticleModel is already set before any lifecycle
     * callback or page script uses it.
     */
    init {
        PritaRenSDK.appComponent.articleBuilder()
            .build()
            .inject(this)
    }

    @Inject
    lateinit var mArticleModel: ArticleModel

    private val args by navArgs<ArticleDetailsFragmentArgs>()
    private val mViewModel by activityViewModels<ArticleMainViewModel>()

    /**
     * Written on the UI thread by loadUrl and onPageStarted, and read by JavaScript interface
     * methods, which the WebView calls on its own background thread.
     */
    @Volatile
    private var currentPageUrl: String? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentArticleDetailBinding {
        return FragmentArticleDetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.apply {
            progressBar.visibility = View.VISIBLE
            webView.settings.allowFileAccess = true
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.settings.javaScriptEnabled = true
            webView.settings.setDomStorageEnabled(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Page script reaches the JavaScriptinterface methods as window.android.
            webView.addJavascriptInterface(JavaScriptinterface(), "android")
            webView.webViewClient =  object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Recording the URL at page start means isTrustedPage checks the page actually
                    // loading, including navigations made inside the WebView after loadUrl.
                    currentPageUrl = url
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The bar is made visible only in onViewCreated, so a later reload does not
                    // show it again.
                    progressBar.visibility = View.GONE
                    requestToken()
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // tel: links go to openPhonePanel, and returning true stops the WebView from
                    // trying to load them itself.
                    if (url.startsWith("tel:")) {
                        openPhonePanel(url)
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                    // The same tel: check runs on requests, and returning null lets the WebView
                    // carry on with its default handling.
                    return if (url.startsWith("tel:")) {
                        openPhonePanel(url)
                        null;
                    } else {
                        super.shouldInterceptRequest(view, url)
                    }
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }
            titleView.setOnLeftClickListener {
                // navigateUp returns false when nothing sits above this destination, and the host
                // activity is closed instead.
                if (!findNavController().navigateUp()){
                    activity?.finish()
                }
            }

            btnShare.setOnClickListener {
                // With no link, user "u1" and article "42" give "<detail url>?jjid=u1&id=42",
                // without the android=1&app=1 flags that loadUrl adds.
                val shareUrl = if (args.article.link.isNullOrEmpty()) {
                    "${PritaRenSDK.config.ARTICLE_DETAIL_URL}?jjid=${args.userId}&id=${args.article.id}"
                } else {
                    args.article.link
                }
                PritaRenSDK.shareCallback?.invoke(
                    requireContext(), childFragmentManager,
                    shareUrl, args.article.title ?: "", args.article.subTitle,
                    args.article.coverPath
                )
            }

            // The review button is shown only for type 1 with status 1.
            if (args.type == 1 && args.article.status == 1) {
                tvArticle.visibility = View.VISIBLE
            }

            tvArticle.setOnClickListener {
                // This button always takes the reject path, which asks for a reason.
                alertArticleCheck("2")
            }
        }
    }

    // 供网页调用的接口
    inner class JavaScriptinterface {
        @JavascriptInterface
        fun approvedAction() {
            // Runs on the WebView's background thread, so articleCheck moves the dialog onto the
            // UI thread.
            if (isTrustedPage()) articleCheck("1")
        }

        @JavascriptInterface
        fun rejectionAction() {
            if (isTrustedPage()) articleCheck("2")
        }

        @JavascriptInterface
        fun setAppToken(): String? {
            // The page gets the model's token only from a trusted origin, and null from any other
            // origin.
            return if (isTrustedPage()) mArticleModel.getTokenS() else null
        }

        @JavascriptInterface
        fun jumpAppDetail(houseId: String, houseType: String) {
            // The empty string only triggers the chain. The callback runs through
            // RxUtils.applySchedulers and is dropped once the view lifecycle ends.
            Observable.just("").compose(RxUtils.applySchedulers())
                .bindToLifecycle(viewLifecycleOwner)
                .subscribe {
                    PritaRenSDK.appDetailCallback?.invoke(requireContext(), houseType, houseId)
                }
        }

        @JavascriptInterface
        fun jumpChat(id: String, chatName: String) {
            if (!isTrustedPage()) return
            Observable.just("").compose(RxUtils.applySchedulers())
                .bindToLifecycle(viewLifecycleOwner)
                .subscribe {
                    PritaRenSDK.appChatCallback?.invoke(id, chatName)
                }
        }

        @JavascriptInterface
        fun callPhone(areaCode: String, phone: String) {
            Observable.just("").compose(RxUtils.applySchedulers())
                .bindToLifecycle(viewLifecycleOwner)
                .subscribe {
                    PritaRenSDK.appCallPhoneCallback?.invoke(childFragmentManager, areaCode, phone)
                }
        }
    }

    /**
     * The system chooses the handler for the raw URL, for example the dialer for a tel: link.
     */
    fun openPhonePanel(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    fun requestToken() {
    }

    private fun isTrustedPage(): Boolean {
        val page = Uri.parse(currentPageUrl ?: return false)
        val base = Uri.parse(PritaRenSDK.config.ARTICLE_DETAIL_URL)
        return page.scheme == base.scheme && page.host == base.host && page.port == base.port
    }

    fun articleCheck(status: String) {
        requireActivity().runOnUiThread {
            alertArticleCheck(status)
        }
    }

    /**
     * Sends the status and reason to the model with a loading indicator showing, and hides the
     * indicator on both success and failure.
     */
    private fun requestCheckArticle(status: String, articleId: String, reason: String) {
        showLoading()
        mArticleModel.checkArticle(status, articleId, reason)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({
                Toast.makeText(requireContext(), "操作成功", Toast.LENGTH_SHORT).show()
                // A rejection ("2") hides the review button. Any other status leaves it visible.
                mViewBinding.tvArticle.visibility = if (status == "2") View.GONE else View.VISIBLE
                hideLoading()
                // Reloading makes the page show the new status. The bus event tells any listener
                // on "event_web_view" that the review changed.
                loadUrl()
                LiveEventBus.get<String>("event_web_view").post("")
            }, {
                hideLoading()
                var msg = "操作失败：${it.message}"
                // An HttpException with no network asks the user to check the connection. An
                // HttpException while connected, or an UnknownHostException, says to retry later.
                // Any other error shows its own message.
                if (it is HttpException) {
                    msg = if (!NetUtil.isNetworkConnected(context)) {
                        "操作失败：请检查你的网络是否通畅"
                    } else {
                        "操作失败：网络连接不可用，请稍后重试!!"
                    }
                } else if (it is UnknownHostException) {
                    msg = "操作失败：网络连接不可用，请稍后重试!!"
                }
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            })

    }

    private fun alertArticleCheck(status: String) {
        // Approval only needs a confirmation and sends an empty reason. Any other status collects
        // a reason through TextFiledDialog first. A missing article id is sent as "".
        if (status == "1") {
            AlertDialog.Builder(requireContext())
                .setMessage(if (status == "1") "修改为审核通过" else "修改为审核不通过")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { d, _ ->
                    d.dismiss()
                    requestCheckArticle(status, args.article.id ?: "", "")
                }.show()
        } else {
            val dialog = TextFiledDialog(requireActivity())
            dialog.setOnInputListener { reason, dialog ->
                requestCheckArticle(status, args.article.id ?: "", reason)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loads the page once the activity exists. The failure reason pops up only when it is
        // non-empty and the view model's checkAlertAppeal allows it for this article.
        loadUrl()
        if (args.article.reason.isNotEmpty() && mViewModel.checkAlertAppeal(args.article)) {
            alertAppeal(args.article)
        }
    }

    private fun alertAppeal(linkArticleEntity: LinkArticleEntity) {
        // The dialog only displays the stored reason, and any button just closes it.
        val dialog = PrivacyDialog(requireActivity(), "文章审核不通过", linkArticleEntity.reason) { dialog, which ->
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun loadUrl() {
        // A non-empty article link is used as is. Otherwise the detail URL gets jjid, id,
        // android=1 and app=1 in the query.
        val url = if (args.article.link.isNullOrEmpty()) {
            "${PritaRenSDK.config.ARTICLE_DETAIL_URL}?jjid=${args.userId}&id=${args.article.id}&android=1&app=1"
        } else {
            args.article.link
        }
        // Set before loading so that isTrustedPage has a value even before onPageStarted fires.
        currentPageUrl = url
        mViewBinding.webView.loadUrl(url)
    }
}
