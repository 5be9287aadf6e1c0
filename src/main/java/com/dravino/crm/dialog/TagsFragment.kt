/*
 * Dialog for choosing up to 10 tags from the user's tag list, with add, rename and delete. The
 * grid shows a placeholder cell with id "0" first, followed by the tags from GetMyTag. Taps come
 * back through the EditTagInterf callbacks, which keep atidlist (selected ids) and tagBeanList
 * (selected beans) in step. The list reloads in onResume and whenever a TAGEDIT event arrives; the
 * child TagsEditFragment and deletes both post that event. Confirm posts CONFIRM_TAGS with both
 * lists and dismisses.
 */
package com.dravino.crm.dialog

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.adapter.TagsListAdapter
import com.dravino.crm.bean.TagsBean
import com.dravino.crm.callback.MyItemTouchCallBack
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.CustomerViewModel
import com.dravino.library_component_base.base.BaseDialogFragment
import com.dravino.library_network.bean.UserTagsBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TagsFragment : BaseDialogFragment<CustomerViewModel>(), TagsListAdapter.EditTagInterf {

    private var isEdit = false

    private var editTouchHelper: ItemTouchHelper? = null

    private val tagsListAdapter by lazy { TagsListAdapter(this) }
    var type = 0 //1: 从参数带入已选标签

    var tagsList: ArrayList<String> = arrayListOf()

    val mOptionsItems = mutableListOf<TagsBean>()

    var userTagList: List<UserTagsBean> = mutableListOf()

    var atidlist: ArrayList<String> = arrayListOf()

    var tagBeanList = arrayListOf<TagsBean>()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_tag_manage
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)

        type = requireArguments().getInt("type")

        if (type == 1) {
            tagsList = requireArguments().getStringArrayList("tags")!!
            // Both names now refer to the same list object, so later selection changes also change
            // tagsList.
            atidlist = tagsList
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_ok).clickWithTrigger {
            EventBus.getDefault().post(BusEntity(EventBusState.CONFIRM_TAGS, atidlist, tagBeanList))
            dismiss()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_edit).clickWithTrigger {
            // Entering edit mode attaches a new ItemTouchHelper built with isEdit true; leaving it
            // detaches and drops that helper. The adapter's isShow flag is switched to match, and
            // the whole grid is redrawn.
            isEdit = !isEdit
            if (isEdit) {
                val mItemTouchCallBack = MyItemTouchCallBack(tagsListAdapter, isEdit)
                editTouchHelper = ItemTouchHelper(mItemTouchCallBack)
                editTouchHelper?.attachToRecyclerView(requireView().findViewById(R.id.recycler_view))
                requireView().findViewById<AppCompatTextView>(R.id.tv_edit).text = "完成"
            } else {
                editTouchHelper?.attachToRecyclerView(null)
                editTouchHelper = null
                requireView().findViewById<AppCompatTextView>(R.id.tv_edit).text = "编辑"
            }
            tagsListAdapter.isShow = isEdit
            tagsListAdapter.notifyDataSetChanged()
        }


        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(activity, 4)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = tagsListAdapter

        // This helper is built while isEdit is false and stays attached for the dialog's whole
        // life, separate from the edit-mode helper.
        val mItemTouchCallBack = MyItemTouchCallBack(tagsListAdapter, isEdit)
        val itemTouchHelper = ItemTouchHelper(mItemTouchCallBack)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.recycler_view))

        tagsListAdapter.loadMoreModule.isEnableLoadMore = false
    }


    private fun getMyTag() {
        if (mOptionsItems.isNotEmpty()) {
            // The list is emptied before the request, so each load rebuilds it from scratch.
            mOptionsItems.clear()
        }
        viewModel.GetMyTag().observe(viewLifecycleOwner, Observer {

            // The placeholder with id "0" is always the first cell; TagsEditFragment treats that
            // id as add mode.
            mOptionsItems.add(TagsBean("0", "+添加标签", false))
            userTagList = it
            userTagList.forEach { tag ->
                val mTagsBean = TagsBean(tag.atid, tag.name, false)
                mOptionsItems.add(mTagsBean)
            }

            tagBeanList.clear()
            // Selection is recomputed from atidlist. For ids ["5","9"] and loaded tags 5 and 7,
            // tag 5 is marked and added to tagBeanList. "9" has no match, so it stays only in
            // atidlist.
            atidlist.forEach { tagId ->
                val select_index = mOptionsItems.indexOfFirst { tag ->
                    tagId == tag.id
                }
                if (select_index >= 0) {
                    tagBeanList.add(mOptionsItems[select_index])
                    mOptionsItems[select_index].select = true
                }
            }
            tagsListAdapter.setList(mOptionsItems)
        })
    }

    override fun edit(tagsBean: TagsBean) {
        val bundle = Bundle()
        bundle.putSerializable("tags", tagsBean)
        var mTagsEditFragment = TagsEditFragment()
        mTagsEditFragment.arguments = bundle
        mTagsEditFragment.show(childFragmentManager, "tagsEditFragment")

    }

    override fun selectOrDisSelect(tagsBean: TagsBean) {
        if (tagsBean.select) {
            // The tapped bean already carries the new select value. With 10 ids held, the tap is
            // undone by clearing the flag and redrawing, so an 11th tag never enters either list.
            if (atidlist.size < 10) {
                atidlist.add(tagsBean.id)
                tagBeanList.add(tagsBean)
            } else {
                ToastUtils.showShort("最多选择10个标签")
                tagsBean.select = false
                tagsListAdapter.notifyDataSetChanged()
            }
        } else {
            // Deselecting removes the id by value and the bean via equals.
            atidlist.remove(tagsBean.id)
            tagBeanList.remove(tagsBean)
        }
    }

    override fun delete(tagsBean: TagsBean) {
        DelTag(tagsBean.id)
    }


    private fun DelTag(atid: String) {
        // On success this shows a toast and posts TAGEDIT, which this dialog's own BusMain
        // receives to reload the list.
        viewModel.DelTag(atid).observe(this, Observer {
            ToastUtils.showShort("删除成功")
            EventBus.getDefault().post(BusEntity(EventBusState.TAGEDIT))
        })
    }

    override fun onResume() {
        super.onResume()
        getMyTag()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        if (bus.type == EventBusState.TAGEDIT) {
            getMyTag()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
