// The views of layout dialog_add_new_customer by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.dialog_add_new_customer

import android.app.Activity
import com.dravino.crm.R

/**
 * These getters take an Activity receiver, so they search only the activity's own window. Views
 * inflated into a separate Dialog window are not found this way and read as null. Each read
 * repeats the lookup, so callers that touch a field often can keep the result in a local.
 */
val Activity.checkbox get() = findViewById<android.widget.CheckBox>(R.id.checkbox)
val Activity.edit_address get() = findViewById<android.widget.EditText>(R.id.edit_address)
val Activity.edit_city get() = findViewById<android.widget.EditText>(R.id.edit_city)
val Activity.edit_comments get() = findViewById<android.widget.EditText>(R.id.edit_comments)
val Activity.edit_country get() = findViewById<android.widget.EditText>(R.id.edit_country)
/**
 * edit_email, edit_name and edit_phone are EditText views, whose getText returns an Editable.
 * Comparing that to a String needs contentEquals or toString.
 */
val Activity.edit_email get() = findViewById<android.widget.EditText>(R.id.edit_email)
val Activity.edit_name get() = findViewById<android.widget.EditText>(R.id.edit_name)
val Activity.edit_phone get() = findViewById<android.widget.EditText>(R.id.edit_phone)
/**
 * Cast to the app's own flow layout class. The customer tests count this view's children as the
 * tags chosen on the add-customer form.
 */
val Activity.flow_layout get() = findViewById<com.dravino.crm.view.PritarenFlowLayout>(R.id.flow_layout)
val Activity.iv_clear get() = findViewById<android.widget.ImageView>(R.id.iv_clear)
val Activity.iv_delete get() = findViewById<android.widget.ImageView>(R.id.iv_delete)
/**
 * Looked up as a TextView, as are the tv_ getters below.
 */
val Activity.iv_more_info get() = findViewById<android.widget.TextView>(R.id.iv_more_info)
val Activity.ll_email get() = findViewById<android.widget.LinearLayout>(R.id.ll_email)
val Activity.ll_more_info get() = findViewById<android.widget.LinearLayout>(R.id.ll_more_info)
val Activity.ll_other get() = findViewById<android.widget.LinearLayout>(R.id.ll_other)
val Activity.ll_phone get() = findViewById<android.widget.LinearLayout>(R.id.ll_phone)
/**
 * rl_add is a RelativeLayout, while ll_email, ll_more_info, ll_other and ll_phone above are
 * LinearLayouts. A layout declaring another class under these ids fails with ClassCastException
 * where the view is used.
 */
val Activity.rl_add get() = findViewById<android.widget.RelativeLayout>(R.id.rl_add)
val Activity.tv_add_contact_info get() = findViewById<android.widget.TextView>(R.id.tv_add_contact_info)
val Activity.tv_add_email get() = findViewById<android.widget.TextView>(R.id.tv_add_email)
val Activity.tv_add_phone get() = findViewById<android.widget.TextView>(R.id.tv_add_phone)
val Activity.tv_birthday get() = findViewById<android.widget.TextView>(R.id.tv_birthday)
val Activity.tv_cancel get() = findViewById<android.widget.TextView>(R.id.tv_cancel)
val Activity.tv_commit get() = findViewById<android.widget.TextView>(R.id.tv_commit)
val Activity.tv_country_code get() = findViewById<android.widget.TextView>(R.id.tv_country_code)
val Activity.tv_distinguish get() = findViewById<android.widget.TextView>(R.id.tv_distinguish)
val Activity.tv_nickname get() = findViewById<android.widget.TextView>(R.id.tv_nickname)
val Activity.tv_tag get() = findViewById<android.widget.TextView>(R.id.tv_tag)
