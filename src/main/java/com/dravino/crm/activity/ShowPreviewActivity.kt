/*
 * Shows a remote preview image and lays two text labels, a title and a sign, over it at positions
 * given as percentages of the image's size. The image URL, both texts and a TemplateDetailsBean
 * with colors and offsets come from the launching intent. Picasso loads the bitmap into an
 * anonymous Target. Only after the bitmap is set does the code wait for one layout pass, so the
 * preview has real width and height before setTextView turns percentages into margins. Both labels
 * are then added to the RelativeLayout rl_img.
 */
package com.dravino.crm.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.view.ResizableImageView
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.TemplateDetailsBean
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class ShowPreviewActivity: KotlinViewModelBaseActivity<MessageViewModel>()  {

    override fun getLayoutResId(): Int {
        return R.layout.activity_show_preview
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@ShowPreviewActivity)
        }

        val url_pic = intent.getStringExtra("picurl")
        val sign = intent.getStringExtra("sign")
        val title = intent.getStringExtra("title")
        // The cast requires this extra to be present as a TemplateDetailsBean; it supplies each
        // label's text color, background color and percentage offsets.
        val bean = intent.getSerializableExtra("TemplateDetailsBean") as TemplateDetailsBean

        val target: Target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom) {
                findViewById<ResizableImageView>(R.id.iv_preview).setImageBitmap(bitmap)


                //在 onBitmapLoaded 方法中，添加文字显示逻辑
                val ivPreview = findViewById<ResizableImageView>(R.id.iv_preview!!)
                // The listener is registered after setImageBitmap so its callback sees the size
                // laid out for the new bitmap. It removes itself on the first call, so the labels
                // are added only once.
                ivPreview.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 在这里执行文字设置逻辑
                        val ivPreview = findViewById<ResizableImageView>(R.id.iv_preview!!)
                        ivPreview.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // title!! and sign!! require both extras; a null throws here, inside the
                        // layout callback.
                        val textView_title =
                            setTextView(bean.titlecolor,bean.titleback,title!!,bean.titletop,bean.titleright)
                        val textView_sign =
                            setTextView(bean.signcolor,bean.signback,sign!!,bean.signtop,bean.signleft)
                        val rlImg = findViewById<RelativeLayout>(R.id.rl_img!!)
                        rlImg.addView(textView_title)
                        rlImg.addView(textView_sign)
                    }
                })

            }

            override fun onBitmapFailed(errorDrawable: Drawable?) {

            }
        }
        Picasso.with(this).load(url_pic).into(target)

    }

    override fun initData() {
    }

    /**
     * Builds a wrap-content label with padding, placed by left and top margins. top and left are
     * percentages of iv_preview's current height and width, so this must run after that view is
     * laid out, or the margins come out as 0.
     */
    fun setTextView(color:String,back:String,text:String,top:Double, left:Double):TextView{
        val textView = TextView(this)
        val originalColorCode = color
        val alpha = "B3"
        // Drops the first character of back and puts the alpha in front of it, so "#FF0000"
        // becomes "#B3FF0000". back is expected as #RRGGBB; any other form makes parseColor throw.
        val newColorCode = "#$alpha${back.substring(1)}"
        val back_color = Color.parseColor(newColorCode)
        textView.setTextColor(Color.parseColor(originalColorCode))
        textView.setBackgroundColor(back_color)
        textView.text = text
        textView.maxWidth = 400
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        textView.setPadding(20, 10, 20, 10)

        // 计算并设置位置
        val topPercentage = top * findViewById<ResizableImageView>(R.id.iv_preview!!).height/100
        val leftPercentage = left * findViewById<ResizableImageView>(R.id.iv_preview!!).width/100

        layoutParams.setMargins(leftPercentage.toInt(), topPercentage.toInt(), 0, 0)

        textView.layoutParams = layoutParams
        return textView
    }
}
