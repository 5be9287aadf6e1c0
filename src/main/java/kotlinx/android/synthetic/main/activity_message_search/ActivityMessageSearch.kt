// The views of layout activity_message_search by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.activity_message_search

import android.app.Activity
import com.dravino.crm.R

val Activity.et_search get() = findViewById<android.widget.EditText>(R.id.et_search)
val Activity.iv_delete get() = findViewById<android.widget.ImageView>(R.id.iv_delete)
val Activity.recycler_view get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
val Activity.tv_cancel_button get() = findViewById<android.widget.TextView>(R.id.tv_cancel_button)
