/*
 * Shows a title bar and an info line holding a colored HTML agreement notice, with the layout
 * inflated through its view binding.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import com.pritaren.photoarticle.databinding.ActivityCustomMusicBinding

class CustomMusicActivity : BaseActViewBinding<ActivityCustomMusicBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): ActivityCustomMusicBinding {
        return ActivityCustomMusicBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData is called here only when restoring from saved state; on a first launch this
        // method does not call it.
        if (savedInstanceState != null) initData()
        bindListener()
    }

    override fun initData() {
        super.initData()
        val html =
            "<font color=\"#80000000\">使用该功能需同意</font><font color=\"#4FA1FF\">《内容授权协议》</font><font color=\"#80000000\">，本人确认所提供的内容不侵犯他人知识产权</font>"
        // Html.fromHtml turns the font color tags into colored spans for the TextView.
        mViewBinding.tvInfo.text = Html.fromHtml(html)
    }

    private fun bindListener() {
        mViewBinding.titleView.setOnLeftClickListener {
            finish()
        }
    }
}
