// What the kotlin-android-extensions plugin generates for layout fragment_realtor_house_search
// (the plugin does not run with this Kotlin): the view accessors RealtorHouseSearchFragment uses.
package kotlinx.android.synthetic.main.fragment_realtor_house_search

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravino.johomeweitao.R

val Fragment.radio_area: TextView get() = view!!.findViewById(R.id.radio_area)
val Fragment.radio_status: TextView get() = view!!.findViewById(R.id.radio_status)
val Fragment.radio_list_price: TextView get() = view!!.findViewById(R.id.radio_list_price)
val Fragment.radio_list_date: TextView get() = view!!.findViewById(R.id.radio_list_date)
val Fragment.radio_orderby: ImageView get() = view!!.findViewById(R.id.radio_orderby)
