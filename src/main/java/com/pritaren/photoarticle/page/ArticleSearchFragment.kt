/*
 * Shows a search box above a child article list and passes each submitted query to that list;
 * closing the box navigates back. The activity-scoped ArticleMainViewModel supplies the user id
 * and type when a result is opened through jumpToDetails. isInit is set by initData and cleared in
 * onDestroy. While it is true, a recreated view reuses the earlier binding, so its old child views
 * are cleared before a fresh list fragment is attached.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.FragmentArticleSearchBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.viewmodel.ArticleMainViewModel

/**
 * 文章搜索页
 */
class ArticleSearchFragment : BaseStubViewBinding<FragmentArticleSearchBinding>() {

    /**
     * Navigation arguments; only type is read, and it is handed to the child list fragment.
     */
    private val args by navArgs<ArticleSearchFragmentArgs>()

    private lateinit var mViewModel: ArticleMainViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentArticleSearchBinding {
        // Returning the kept binding skips inflation, so the search view keeps its state when the
        // view is rebuilt while this fragment instance lives on.
        if (isInit) {
            return mViewBinding
        }
        return FragmentArticleSearchBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the user id and type are the ones set elsewhere in the same
        // activity.
        mViewModel =
            ViewModelProvider(requireActivity()).get(ArticleMainViewModel::class.java)

        // A reused binding still holds the previous list fragment's views inside container, so
        // they are removed before the replace below.
        if (isInit) {
            mViewBinding.container.removeAllViews()
        }
        val articleListFragment = ArticleListFragment.newInstance(null, args.type)
        childFragmentManager.beginTransaction()
            .replace(R.id.container, articleListFragment)
            .commitAllowingStateLoss()
        val searchView = mViewBinding.searchView
        // Expands the search box straight away instead of showing only the icon.
        searchView.isIconified = false
        searchView.queryHint = "文章标题"
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                articleListFragment.request(query)
                // Returning true marks the submit as handled, so SearchView takes no default
                // action; the list is only reloaded on submit, not while typing.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                val findNavController = searchView.findNavController()
                // Closing the search box leaves this page rather than just collapsing the box.
                findNavController.navigateUp()
                return true
            }

        })

    }

    private var isInit = false

    override fun initData() {
        super.initData()
        isInit = true
    }

    fun jumpToDetails(entity: LinkArticleEntity) {
        // If the LiveData values were never set, the id falls back to an empty string and the type
        // to 0.
        val userId = mViewModel.getUserId().value ?: ""
        val userType = mViewModel.getUserType().value ?: 0
        findNavController().navigate(
            ArticleSearchFragmentDirections.actionDetails(
                userId,
                entity
            ).setType(userType)
        )
    }

    override fun onDestroy() {
        isInit = false
        super.onDestroy()
    }
}
