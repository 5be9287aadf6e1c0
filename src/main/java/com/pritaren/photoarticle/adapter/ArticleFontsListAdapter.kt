/*
 * Binds font rows for a picker. Each row shows a progress bar while its font file is missing, and
 * a highlight chosen by font name or by adapter position, whichever was set last. Clicking a row
 * whose file exists selects it and invokes the listener at once. Clicking a missing one starts a
 * download into the fonts folder under the app's external files, and invokes the listener only
 * after success. Download callbacks pass through RxUtils.applySchedulers before touching views,
 * and the row tag lets progress updates ignore views rebound to another font.
 */
package com.pritaren.photoarticle.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.ItemArticleFontBinding
import com.pritaren.photoarticle.down.DownloadManager
import com.pritaren.photoarticle.entity.ArticleFontEntity
import com.pritaren.photoarticle.unitls.ClickUtil
import com.zy.baselib.tools.RxUtils
import io.reactivex.rxjava3.core.Observable
import java.io.File

class ArticleFontsListAdapter :
    BaseQuickAdapter<ArticleFontEntity, BaseViewHolder>(R.layout.item_article_font) {

    private var mSelectFontName : String =""
    /**
     * Picks which of the two fields below decides the highlight. The setters and clicks flip it.
     */
    private var selectByName = true
    /**
     * -1 matches no adapter position, so position mode starts with nothing highlighted.
     */
    private var mSelectPosition = -1
    private var mOnItemClickListener: ((Int, ArticleFontEntity) -> Unit)? = null

    fun setSelectPosition(position: Int) {
        mSelectPosition = position
        selectByName = false
        notifyDataSetChanged()
    }
    fun setSelectFontName(fontName: String) {
        mSelectFontName = fontName
        selectByName = true
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, item: ArticleFontEntity) {

        val binding = ItemArticleFontBinding.bind(holder.itemView)
        // A null or empty fontSrc counts as present, so such a row shows no bar and selects
        // directly on click.
        binding.pbDownload.visibility = when (isFileExists(item.fontSrc)) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        binding.fontName.text = item.fontName
        // Holds the bound item so progress callbacks can check by identity that this view still
        // shows it.
        binding.root.tag = item
        // No row is highlighted until a font name or a row is chosen.
        binding.root.let { setSelect(if (selectByName) item.fontName == mSelectFontName else holder.adapterPosition == mSelectPosition, it) }

        binding.root.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it)) return@setOnClickListener
            // A click switches to position mode, so a font name set earlier stops affecting the
            // highlight.
            mSelectPosition = holder.adapterPosition
            selectByName = false
            // A visible progress bar means the font file is not downloaded yet
            if (binding.pbDownload.getVisibility() == View.VISIBLE) {
                Log.e("xxx", "VISIBLE")
                // No redraw here, so the old highlight stays until the download succeeds.
                downText(binding, item)
            } else {
                Log.e("xxx", "gone")
                // Rebinds every row so the highlight moves to the clicked position before the
                // listener runs.
                notifyDataSetChanged()
                mOnItemClickListener?.invoke(mSelectPosition, item)
            }
        }
    }

    fun setOnSelectClickListener(listener: (Int, ArticleFontEntity) -> Unit) {
        mOnItemClickListener = listener
    }

    private fun setSelect(selected: Boolean, view: View) {
        if (selected) {
            view.setBackgroundResource(R.drawable.font_item_bg_default_check)
        } else {
            view.setBackgroundResource(R.drawable.font_item_bg_default_5dp)
        }
    }

    private fun downText(binding: ItemArticleFontBinding, item: ArticleFontEntity) {
        // Both the URL and the saved file name come from fontName; for example, "Serif" is saved
        // as Serif.ttf in the fonts folder.
        val url = "https://image.fontstore.example/font/" + item.fontName + ".ttf"
        // Captured now because another click can change mSelectPosition before the download
        // finishes; the listener still gets the row that started it.
        val position = mSelectPosition
        DownloadManager.download(
            url,
            "${context?.getExternalFilesDir("download")?.absolutePath}/fonts",
            "${item.fontName}.ttf", object : DownloadManager.OnDownloadListener {
                override fun onSuccess(file: File) {
                    Observable.just("")
                        .compose(RxUtils.applySchedulers())
                        .subscribe {
                            binding.pbDownload.visibility = View.GONE
                            // The rebind recomputes every row's bar from whether its file now
                            // exists and redraws the highlight.
                            notifyDataSetChanged()
                            mOnItemClickListener?.invoke(position, item)
                        }
                }

                override fun onProgress(progress: Int) {
                    Observable.just("")
                        .compose(RxUtils.applySchedulers())
                        .subscribe {
                            // The identity check stops progress from showing on a recycled view
                            // now bound to a different font.
                            if (binding.root.tag === item) binding.pbDownload.progress = progress
                        }
                }

                override fun onFail() {

                }
            })
    }

    private fun isFileExists(filePath: String?): Boolean {
        // An empty path is treated as existing; otherwise the file system decides.
        return if (TextUtils.isEmpty(filePath)) true else File(filePath).exists()
    }
}
