// The views of layout activity_contact_list by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.activity_contact_list

import android.app.Activity
import com.dravino.crm.R

val Activity.checkbox_all get() = findViewById<android.widget.CheckBox>(R.id.checkbox_all)
val Activity.index_sticky_view get() = findViewById<com.dravino.crm.view.IndexStickyView>(R.id.index_sticky_view)
val Activity.iv_crm_white_back get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_crm_white_back)
val Activity.ll_batch get() = findViewById<android.widget.LinearLayout>(R.id.ll_batch)
val Activity.tv_add_all get() = findViewById<android.widget.TextView>(R.id.tv_add_all)
val Activity.tv_batch get() = findViewById<android.widget.TextView>(R.id.tv_batch)
