// The views of layout dialog_cn_holiday_layout by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.dialog_cn_holiday_layout

import androidx.fragment.app.Fragment
import com.dravino.crm.R

val Fragment.holiday_grid get() = requireView().findViewById<com.dravino.crm.view.HolidayTypeLabelGridLayout>(R.id.holiday_grid)
val Fragment.tv_1 get() = requireView().findViewById<android.widget.TextView>(R.id.tv_1)
val Fragment.tv_ok get() = requireView().findViewById<android.widget.TextView>(R.id.tv_ok)
