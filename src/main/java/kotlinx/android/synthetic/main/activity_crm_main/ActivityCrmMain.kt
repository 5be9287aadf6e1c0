// The views of layout activity_crm_main by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.activity_crm_main

import android.app.Activity
import com.dravino.crm.R

val Activity.iv_top_add_customer get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_top_add_customer)
val Activity.no_scroll_viewpager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.no_scroll_viewpager)
val Activity.tab_layout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
