/*
 * Binds the article publish screen: it shows a cover image, a subtitle input and publish and save
 * buttons. Publish and save both pass through getSubTitle, so both require a non-blank subtitle
 * before the caller's listener runs. The cover size is computed from the host activity on first
 * use.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.ActivityArticlePublishBinding
import com.pritaren.photoarticle.page.mvp.contract.ArticlePublishActContract
import com.kymjs.themvp.view.AppDelegate
import com.lib.image.ImageLoader
import com.zy.baselib.tools.SystemTools

import javax.inject.Inject

class ArticlePublishActDelegate @Inject constructor(): AppDelegate<ActivityArticlePublishBinding>(),
    ArticlePublishActContract.Delegate
{

    // Lazy, so the activity and its resources are read on the first setCoverPath call. The
    // activity must be attached by then, or the !! throws.
    private val coverHeight: Int by lazy {
        getActivity<Activity>()!!.resources.getDimensionPixelSize(R.dimen.dp_100)
    }
    private val coverWidth: Int by lazy {
        // Half the screen width, for example 1080 px gives a cover width of 540 px.
        SystemTools.getScreenWidth(getActivity<Activity>()!!) / 2
    }

    override fun initWidget() {
        super.initWidget()
    }

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnPublishClickListener(listener: (String) -> Unit) {
        viewBinding.btnPublish.setOnClickListener {
            getSubTitle(listener)
        }
    }

    override fun setOnSaveClickListener(listener: (String) -> Unit) {
        viewBinding.btnSave.setOnClickListener {
            getSubTitle(listener)
        }
    }

    override fun setCoverPath(path: String) {
        ImageLoader.loadCenterCropImage(viewBinding.imageCover, path, coverWidth, coverHeight, getActivity<Activity>())
    }

    override fun setSubtitle(subtitle: String?) {
        viewBinding.inputTitle.setText(subtitle)
    }

    // The same listener is attached to both the cover image and the replace button. It receives
    // the clicked View, so the caller can tell the two apart.
    override fun setOnClickListener(onClickListener: View.OnClickListener) {
        viewBinding.apply {
            imageCover.setOnClickListener(onClickListener)
            btnReplace.setOnClickListener(onClickListener)
        }
    }

    private fun getSubTitle(listener: (String) -> Unit)
    {
        // The text is trimmed before the check, so a subtitle of only spaces is rejected, and the
        // listener gets the trimmed value.
        val subtitle = viewBinding.inputTitle.text.toString().trim()
        if(subtitle.isEmpty())
        {
            toast("请填写副标题！")
            return
        }

        listener(subtitle)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityArticlePublishBinding {
        return ActivityArticlePublishBinding.inflate(inflater, container, false)
    }

    override fun updateLoading(count: Int, progress: Int) {

    }
}
