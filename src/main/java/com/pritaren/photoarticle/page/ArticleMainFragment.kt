/*
 * Builds the screen that lists articles by status from the activity-scoped ArticleMainViewModel,
 * whose user type, title and user id drive the title text, the pager's lists and the navigation
 * arguments. onViewCreated wires the title bar, with back finishing the activity and the right
 * button opening search with the type, then the pager and its tabs. jumpToDetails depends on
 * mViewModel, which onViewCreated sets.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.MineArticlePagerAdapter
import com.pritaren.photoarticle.databinding.FragmentArticleMainBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.viewmodel.ArticleMainViewModel

/**
 * My articles (type 0) or the articles to review (type 1): one ArticleListFragment tab per article
 * status, a search button and the way to an article's details.
 */
class ArticleMainFragment : BaseStubViewBinding<FragmentArticleMainBinding>() {

    private lateinit var mViewModel: ArticleMainViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentArticleMainBinding = FragmentArticleMainBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so these values come from the same ViewModel instance the
        // hosting activity and its other fragments use.
        mViewModel = ViewModelProvider(requireActivity()).get(ArticleMainViewModel::class.java)
        // An unset type counts as 0 and is read only once here, so a later change reaches neither
        // the search button nor the pager.
        val type = mViewModel.getUserType().value ?: 0
        mViewBinding.titleView.setTextCenterText(mViewModel.getTitle().value)
        mViewBinding.titleView.setOnLeftClickListener { requireActivity().finish() }
        mViewBinding.titleView.setOnRightClickListener {
            findNavController().navigate(R.id.articleSearchFragment, bundleOf("type" to type))
        }
        // Tab 0 lists every article, tabs 1 to 3 the statuses 0 to 2 (MineArticlePagerAdapter).
        val tabs = listOf("全部", "审核中", "已通过", "未通过")
        mViewBinding.viewPager.adapter = MineArticlePagerAdapter(this, tabs, type)
        // attach() needs the adapter set first; tab titles come from the same tabs list given to
        // the adapter, so titles and pages line up by index.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    /**
     * Called with a row's article; because mViewModel is lateinit, a call before onViewCreated
     * throws.
     */
    fun jumpToDetails(entity: LinkArticleEntity) {
        // Missing values fall back to an empty user id and type 0, since actionDetails rejects a
        // null userId.
        val userId = mViewModel.getUserId().value ?: ""
        val userType = mViewModel.getUserType().value ?: 0
        findNavController().navigate(
            ArticleMainFragmentDirections.actionDetails(userId, entity).setType(userType)
        )
    }
}
