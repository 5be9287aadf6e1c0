// The views of layout fragment_manage by id, as the kotlin-android-extensions plugin gave them (no plugin runs here).
package kotlinx.android.synthetic.main.fragment_manage

import androidx.fragment.app.Fragment
import com.dravino.crm.R

/**
 * requireView throws IllegalStateException when the fragment has no view yet or no longer has one.
 * These getters therefore work only between onCreateView returning a view and onDestroyView, and
 * each read searches that view tree again.
 */
val Fragment.edit_search get() = requireView().findViewById<android.widget.EditText>(R.id.edit_search)
/**
 * The three radio_ getters return TextView. rl_top below is a LinearLayout, while the other rl_
 * getters are RelativeLayouts.
 */
val Fragment.radio_alive get() = requireView().findViewById<android.widget.TextView>(R.id.radio_alive)
val Fragment.radio_status get() = requireView().findViewById<android.widget.TextView>(R.id.radio_status)
val Fragment.radio_tags get() = requireView().findViewById<android.widget.TextView>(R.id.radio_tags)
val Fragment.recycler_view get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
val Fragment.rl_alive get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rl_alive)
val Fragment.rl_all_status get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rl_all_status)
val Fragment.rl_all_tags get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rl_all_tags)
val Fragment.rl_top get() = requireView().findViewById<android.widget.LinearLayout>(R.id.rl_top)
val Fragment.swipe_refresh get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
