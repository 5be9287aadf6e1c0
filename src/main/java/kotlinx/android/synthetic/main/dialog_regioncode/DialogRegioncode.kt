// The views of layout dialog_regioncode by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.dialog_regioncode

import androidx.fragment.app.Fragment
import com.dravino.crm.R

val Fragment.ll_001 get() = requireView().findViewById<android.widget.LinearLayout>(R.id.ll_001)
val Fragment.ll_86 get() = requireView().findViewById<android.widget.LinearLayout>(R.id.ll_86)
val Fragment.tv_001 get() = requireView().findViewById<android.widget.TextView>(R.id.tv_001)
val Fragment.tv_86 get() = requireView().findViewById<android.widget.TextView>(R.id.tv_86)
val Fragment.tv_cancel get() = requireView().findViewById<android.widget.TextView>(R.id.tv_cancel)
