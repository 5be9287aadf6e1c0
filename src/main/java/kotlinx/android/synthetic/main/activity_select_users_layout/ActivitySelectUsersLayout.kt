// The views of layout activity_select_users_layout by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.activity_select_users_layout

import android.app.Activity
import com.dravino.crm.R

/**
 * Each read runs findViewById on the activity again and gives null when the current content view
 * lacks the id. Each of the two CheckBox getters reads its own id.
 */
val Activity.checkbox_all_email get() = findViewById<android.widget.CheckBox>(R.id.checkbox_all_email)
val Activity.checkbox_all_message get() = findViewById<android.widget.CheckBox>(R.id.checkbox_all_message)
val Activity.edit_search get() = findViewById<android.widget.EditText>(R.id.edit_search)
/**
 * index_sticky_view and type_label are cast to the app's own view classes, so the layout must
 * declare exactly those classes under these ids.
 */
val Activity.index_sticky_view get() = findViewById<com.dravino.crm.view.IndexStickyView>(R.id.index_sticky_view)
val Activity.iv_crm_white_back get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_crm_white_back)
val Activity.tv_save get() = findViewById<android.widget.TextView>(R.id.tv_save)
val Activity.type_label get() = findViewById<com.dravino.crm.view.UserTypeLabelGridLayout>(R.id.type_label)
