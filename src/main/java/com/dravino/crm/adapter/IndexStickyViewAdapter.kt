/*
 * Adapter base that flattens a list into header rows and entry rows once, in its constructor, and
 * serves them to RecyclerView. Headers are Strings and entries are T. getItemViewType,
 * onCreateViewHolder and onBindViewHolder tell the two apart by type and hand each row to the
 * matching abstract method that a subclass supplies. Changes made to the passed list after
 * construction are not seen.
 */
package com.dravino.crm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravino.crm.bean.BaseEntity
import com.dravino.crm.helper.PinYinHelper
import com.dravino.crm.util.ContactComparator

/**
 * Base of the A–Z contact lists: sorts the entries by the pinyin of their index field and puts an index row
 * (the letter, or "#") before each group.
 */
abstract class IndexStickyViewAdapter<T : BaseEntity>(originalList: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = ArrayList<Any>()

    init {
        val groups = originalList.groupBy { indexOf(it.indexField) }
        for (index in groups.keys.sortedWith(ContactComparator())) {
            rows.add(index)
            // sortedBy is stable, so entries with equal pinyin keep their input order.
            rows.addAll(groups.getValue(index).sortedBy { PinYinHelper.getPingYin(it.indexField ?: "") })
        }
    }

    private fun indexOf(field: String?): String {
        // Only the first pinyin character counts, upper-cased, so pinyin "an" gives "A". An empty
        // result, or a character that isLetter rejects, gives "#".
        val first = PinYinHelper.getPingYin(field ?: "").take(1).uppercase()
        return if (first.isNotEmpty() && PinYinHelper.isLetter(first)) first else "#"
    }

    abstract fun onCreateIndexViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindIndexViewHolder(holder: RecyclerView.ViewHolder, position: Int, indexName: String)

    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int, itemData: T)

    override fun getItemViewType(position: Int) = if (rows[position] is String) TYPE_INDEX else TYPE_CONTENT

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == TYPE_INDEX) onCreateIndexViewHolder(parent) else onCreateContentViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (row is String) onBindIndexViewHolder(holder, position, row)
        else onBindContentViewHolder(holder, position, row as T)
    }

    companion object {
        const val TYPE_INDEX = 1
        const val TYPE_CONTENT = 2
    }
}
