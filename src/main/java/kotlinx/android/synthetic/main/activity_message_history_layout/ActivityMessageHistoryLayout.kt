// The views of layout activity_message_history_layout by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.activity_message_history_layout

import android.app.Activity
import com.dravino.crm.R

val Activity.iv_crm_white_back get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_crm_white_back)
val Activity.recycler_view get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
val Activity.swipe_refresh get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
