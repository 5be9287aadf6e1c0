// The views of layout activity_message_sending_layout by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.activity_message_sending_layout

import android.app.Activity
import com.dravino.crm.R

/**
 * Getters with the same names exist in other layout packages, and the package a caller imports
 * decides which declaration it gets. Each read searches the activity's current view tree again and
 * gives null if that id is absent.
 */
val Activity.iv_crm_white_back get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_crm_white_back)
/**
 * Looked up as a TextView, as are iv_message_search and the three radio_ getters below. A view of
 * another class under these ids fails with ClassCastException where it is used.
 */
val Activity.iv_customer_detail_more get() = findViewById<android.widget.TextView>(R.id.iv_customer_detail_more)
val Activity.iv_message_search get() = findViewById<android.widget.TextView>(R.id.iv_message_search)
val Activity.radio_alive get() = findViewById<android.widget.TextView>(R.id.radio_alive)
/**
 * Typed as LinearLayout, so callers get only LinearLayout members from it.
 */
val Activity.radio_group get() = findViewById<android.widget.LinearLayout>(R.id.radio_group)
val Activity.radio_status get() = findViewById<android.widget.TextView>(R.id.radio_status)
val Activity.radio_tags get() = findViewById<android.widget.TextView>(R.id.radio_tags)
val Activity.recycler_view get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
val Activity.rl_area get() = findViewById<android.widget.RelativeLayout>(R.id.rl_area)
val Activity.rl_status get() = findViewById<android.widget.RelativeLayout>(R.id.rl_status)
val Activity.rl_totaol_price get() = findViewById<android.widget.RelativeLayout>(R.id.rl_totaol_price)
val Activity.swipe_refresh get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
