/*
 * Shows one group's article templates in a horizontal list and keeps its selection and favorite
 * marks in step with sibling fragments through a view model scoped to the parent fragment. The
 * list is loaded by requestData from the injected model, using the group read from the arguments
 * in initData, and is reloaded whenever the shared last template id changes. Selection and
 * favorite changes made here are posted to the shared view model with the self flag set, so this
 * fragment's own observers skip the echo while siblings react. Group id -1 marks the favorites
 * page, and group id 0 gets an extra leading entry.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.ArticleTemplateListAdapter
import com.pritaren.photoarticle.databinding.FragmentArticleTemplateChildBinding
import com.pritaren.photoarticle.entity.ArticleTemplateEntity
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity
import com.pritaren.photoarticle.page.mvp.contract.ArticleTemplateContract
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateViewModel
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.kymjs.themvp.annotation.AgainInstance
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ArticleTempleChildFragment : BaseStubViewBinding<FragmentArticleTemplateChildBinding>() {

    @AgainInstance
    private var mGroup: ArticleTemplateGroupEntity? = null

    @AgainInstance
    private var isFavPage = false
    /**
     * Set just before this fragment posts to the shared view model, and cleared by the next
     * templateEntity or favTemplate observer callback, so a fragment does not re-handle its own
     * change.
     */
    private var self = false
    private lateinit var mAdapter: ArticleTemplateListAdapter
    private lateinit var mViewModel: ArticleTemplateViewModel
    /**
     * Blocks a second favorite request while one is in flight; it is cleared on both success and
     * error.
     */
    private var isRequest = false

    @Inject
    lateinit var mModel: ArticleTemplateContract.Model


    /**
     * Injection runs at construction, so mModel is ready before initData or any observer uses it.
     */
    init {
        PritaRenSDK.appComponent.articleTemplateBuilder().build().inject(this)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentArticleTemplateChildBinding {
        return FragmentArticleTemplateChildBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ArticleTemplateListAdapter()
        mViewBinding.listItem.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ItemLineDecoration(requireContext(), 10f, R.color.transparent, orientation = LinearLayoutManager.HORIZONTAL))
            adapter = mAdapter
        }
        // Scoped to the parent fragment, so every child fragment of the same parent shares these
        // LiveData fields.
        mViewModel = ViewModelProvider(requireParentFragment()).get(ArticleTemplateViewModel::class.java)
        bindListener()
    }

    private fun bindListener(){
        mAdapter.setOnSelectClickListener{ _ , template ->
            self = true
            mViewModel.templateEntity.postValue(template)
        }

        mAdapter.setOnFavClickListener{ favView, template , _ ->
            requestFavTemplate(favView,template,!template.fav)
        }

        // Moves the selection mark from the previously selected row to the matching row, or clears
        // every mark when the template is not in this list.
        val updateSelectItem = { template: ArticleTemplateEntity ->
            val index = mModel.indexOf(template, mAdapter.data)
            if (index > -1){
                val last = mAdapter.getSelectPosition()
                if (last > -1) {
                    mAdapter.data[last].select = false
                    mAdapter.notifyItemChanged(last)
                }
                mAdapter.setSelectPosition(index)
                mAdapter.notifyItemChanged(index)
            }else{
                mModel.unSelectTemplateList(mAdapter.data)
                mAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.templateEntity.observe(viewLifecycleOwner) {
            if (mGroup == null) return@observe
            if (!self){
                if (isFavPage){
                    updateSelectItem(it)
                }else if (it.groupId != mGroup!!.id){
                    setupUnSelect(mGroup!!.items)
                }else{
                    updateSelectItem(it)
                }
            }
            self = false
        }

        // Copies only the favorite flag onto the matching row and redraws that row.
        val updateItem = { template: ArticleTemplateEntity ->
            val index = mModel.indexOf(template, mAdapter.data)
            if (index > -1) {
                mAdapter.data[index].fav = template.fav
                mAdapter.notifyItemChanged(index)
            }
        }
        mViewModel.favTemplate.observe(viewLifecycleOwner){
            if (mGroup == null) return@observe
            if (!self){
                //收藏组
                if (isFavPage){
                    // The favorites page reloads its whole list because membership may have
                    // changed.
                    requestData()
                }else{
                    if (it.groupId == mGroup!!.id){
                        val index = mModel.indexOf(it, mAdapter.data)
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
            self = false
        }

        // On the favorites page, favorited templates are appended and unfavorited ones removed.
        // Other pages update the template's favorite mark only when the event concerns their group.
        LiveEventBus.get("event_send_article_fav",ArticleTemplateEntity::class.java).observe(viewLifecycleOwner
                ,{
            if (isFavPage) {
                if (it.fav)
                    notifyItemInserted(it)
                else
                    notifyItemRemoved(it)
            }
            else{
                if (mGroup != null && mGroup!!.id == it.groupId) updateItem(it)
            }
        })

        mViewModel.lastTemplateId.observe(viewLifecycleOwner){
            requestData()
        }

    }

    /**
     * Clears every selection mark, keeps a leading entry whose id is 0, and puts the group's items
     * after it.
     */
    private fun setupUnSelect(items : MutableList<ArticleTemplateEntity>){
        items.forEach {
            it.select = false
        }
        var first: ArticleTemplateEntity? = null
        mAdapter.setSelectPosition(-1)
        val oldData = mAdapter.data
        // A leading entry with id 0 is kept so the extra first item of group 0 survives the
        // rebuild.
        if (!oldData.isNullOrEmpty() && oldData[0].id == 0){
            first = oldData[0]
        }
        mAdapter.data.clear()
        if (first != null) {
            mAdapter.data.add(first)
        }
        mAdapter.data.addAll(items)
        mAdapter.notifyDataSetChanged()
    }


    override fun initData() {
        super.initData()
        // The group arrives through the arguments bundle set in newInstance; without it, nothing
        // loads.
        mGroup = arguments?.getParcelable(KEY_ENTITY)
        if (mGroup != null) {
            // Id -1 selects favorites mode, which changes how every observer above behaves.
            isFavPage = mGroup!!.id == -1
            requestData()
        }
    }

    /**
     * Fallback when no current template matches: looks for the cached last template id, marks that
     * item selected and publishes it as the shared current template.
     */
    private fun getIndexByCacheTemplateId(items:List<ArticleTemplateEntity>) : Int{
        val id = mViewModel.lastTemplateId.value
        if (id != null) {
            items.forEachIndexed{ index, template ->
                if (id == template.id)   {
                    template.select = true
                    mViewModel.templateEntity.value = template
                    return index
                }
            }
        }
        return -1
    }

    private fun getSelectPosition(items:MutableList<ArticleTemplateEntity>):Int{
        val template = mViewModel.templateEntity.value
        if (template != null) {
            // indexOf returns -1 when the template is absent, and the range check turns that into
            // the -1 result.
            val position = items.indexOf(template)
            if (position in 0 until items.size) {
                items[position].select = true
                return position
            }
        }
        return -1
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        requestData()
    }

    private fun requestData(){
        if (mGroup != null) {
            mModel.getTemplateData(mGroup!!.id, isFavPage).compose(RxUtils.applySchedulers())
                    .bindToLifecycle(this)
                    .subscribe({
                        var currentPosition = getSelectPosition(it)
                        if (currentPosition < 0) {
                            currentPosition = getIndexByCacheTemplateId(it)
                        }
                        // Group 0 gets an extra item at index 0, so a match at list index 2
                        // becomes adapter position 3.
                        if (mGroup!!.id == 0 && currentPosition > -1) currentPosition++
                        mAdapter.setSelectPosition(currentPosition)
                        mAdapter.data.clear()
                        mAdapter.data.addAll(it)
                        if (mGroup!!.id == 0) {
                            // This prepended entry is the one setupUnSelect recognises by id 0 and
                            // keeps.
                            mAdapter.data.add(0, ArticleTemplateEntity(0))
                        }
                        mAdapter.notifyDataSetChanged()
                    }, IgnoreErrorConsumer)
        }
    }


    /**
     * New favorites are appended at the end of the favorites list.
     */
    private fun notifyItemInserted(bean : ArticleTemplateEntity ){
        mAdapter.data.add(bean)
        mAdapter.notifyItemInserted(mAdapter.data.size - 1)
    }

    private fun notifyItemRemoved(template : ArticleTemplateEntity){
        val index = mModel.indexOf(template, mAdapter.data)
        if (index > -1) {
            mAdapter.data.removeAt(index)
            mAdapter.notifyItemRemoved(index)
        }
    }


    /**
     * Sends the new favorite state for one template, then updates the entity, the heart view and
     * the siblings.
     */
    private fun requestFavTemplate(favView: View, template: ArticleTemplateEntity, selected : Boolean){
        if (isRequest) return
        isRequest = true
        mModel.favTemplate(template.id, selected)
                .compose(RxUtils.applySchedulers())
                .bindToLifecycle(this)
                .subscribe({
                    // Only a positive result counts as success; otherwise the entity and the view
                    // keep their old state.
                    if (it > 0) {
                        template.fav = selected
                        favView.isSelected = selected
                        sendFavTemplate(template)
                        // On the favorites page the row is removed after a successful toggle.
                        if (isFavPage) {
                            notifyItemRemoved(template)
                        }
                    }
                    isRequest = false
                }, {
                    isRequest = false
                })
    }

    /**
     * Siblings see this through their favTemplate observers; self makes this fragment's own
     * observer ignore it.
     */
    private fun sendFavTemplate(entity: ArticleTemplateEntity){
        self = true
        mViewModel.favTemplate.postValue(entity)
    }

    companion object {
        private const val KEY_ENTITY = "key_entity"

        @JvmStatic
        fun newInstance(entity: ArticleTemplateGroupEntity): ArticleTempleChildFragment {
            val args = Bundle()
            args.putParcelable(KEY_ENTITY, entity)
            val fragment = ArticleTempleChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
