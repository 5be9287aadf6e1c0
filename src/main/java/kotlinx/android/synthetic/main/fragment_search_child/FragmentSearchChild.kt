// The views of layout fragment_search_child by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.fragment_search_child

import androidx.fragment.app.Fragment
import com.dravino.crm.R

val Fragment.empty_view get() = requireView().findViewById<android.widget.TextView>(R.id.empty_view)
val Fragment.ll_bottom get() = requireView().findViewById<android.widget.LinearLayout>(R.id.ll_bottom)
val Fragment.recycler_view get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
val Fragment.swipe_refresh get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
val Fragment.tv_confirm get() = requireView().findViewById<android.widget.TextView>(R.id.tv_confirm)
