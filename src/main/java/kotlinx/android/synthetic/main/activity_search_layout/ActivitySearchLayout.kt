// The views of layout activity_search_layout by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.activity_search_layout

import android.app.Activity
import com.dravino.crm.R

val Activity.et_search get() = findViewById<android.widget.EditText>(R.id.et_search)
val Activity.iv_delete get() = findViewById<android.widget.ImageView>(R.id.iv_delete)
val Activity.tabs get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)
val Activity.tv_cancel_button get() = findViewById<android.widget.TextView>(R.id.tv_cancel_button)
val Activity.view_pager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
