// The views of layout activity_history_details by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.activity_history_details

import android.app.Activity
import com.dravino.crm.R

/**
 * Each getter runs findViewById on every read, searching the activity's view tree again. It gives
 * null when the current content view has no view with that id. The type argument is only a cast,
 * so a view of another class fails where it is used.
 */
val Activity.iv_crm_white_back get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_crm_white_back)
val Activity.tv_content get() = findViewById<android.widget.TextView>(R.id.tv_content)
val Activity.tv_customer get() = findViewById<android.widget.TextView>(R.id.tv_customer)
val Activity.tv_customercount get() = findViewById<android.widget.TextView>(R.id.tv_customercount)
val Activity.tv_flag get() = findViewById<android.widget.TextView>(R.id.tv_flag)
val Activity.tv_send get() = findViewById<android.widget.TextView>(R.id.tv_send)
val Activity.tv_status get() = findViewById<android.widget.TextView>(R.id.tv_status)
val Activity.tv_time get() = findViewById<android.widget.TextView>(R.id.tv_time)
