/*
 * Shows article screens by putting one of two navigation graphs into a navigation host inside the
 * container view. The two factory methods build the launch intent, marking page type 0 for the
 * main graph and 1 for a single article. onCreate copies the user id, type and title into the
 * activity's view model, inflates the layout, then either opens the main graph or builds an
 * article entity and passes it as arguments to the detail graph. Up navigation goes to the
 * navigation controller found from the container.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.viewmodel.ArticleMainViewModel

class ArticleMainActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(activity: Activity, userId: String, type: Int, title: String): Intent {
            val intent = Intent(activity, ArticleMainActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            // Page type 0 makes onCreate open the main graph.
            intent.putExtra(KEY_PAGE_TYPE, 0)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }

        @JvmStatic
        fun newIntent4Detail(
            activity: Activity,
            userId: String,
            type: Int,
            articleId: String,
            articleTitle: String,
            articleSubTitle: String,
            articleCover: String
        ): Intent {
            val intent = Intent(activity, ArticleMainActivity::class.java)
            // onCreate treats any page type other than 0 as a detail launch, which also needs the
            // cover, subtitle and id extras below.
            intent.putExtra(KEY_PAGE_TYPE, 1)
            intent.putExtra(KEY_USER_ID, userId)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_TITLE, articleTitle)
            intent.putExtra(KEY_SUBTITLE, articleSubTitle)
            intent.putExtra(KEY_COVER, articleCover)
            intent.putExtra(KEY_ARTICLE_ID, articleId)
            return intent
        }

        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_PAGE_TYPE = "key_page_type"
        private const val KEY_TYPE = "key_type"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SUBTITLE = "key_subtitle"
        private const val KEY_COVER = "key_article_cover"
        private const val KEY_ARTICLE_ID = "key_article_id"
    }

    /**
     * Holds the launch extras so that openDetails can read the user id and type back from it.
     */
    private val mViewModel: ArticleMainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing user id or title leaves the value null, and a missing type becomes 0.
        mViewModel.getUserId().value = intent.getStringExtra(KEY_USER_ID)
        mViewModel.getUserType().value = intent.getIntExtra(KEY_TYPE, 0)
        mViewModel.getTitle().value = intent.getStringExtra(KEY_TITLE)
        setContentView(R.layout.activity_article_main)

        val pageType = intent.getIntExtra(KEY_PAGE_TYPE, 0)
        if (pageType == 0) {
            openMainPage()
        } else {
            // article detail
            val article = intent.let {
                LinkArticleEntity(
                    coverPath = it.getStringExtra(KEY_COVER),
                    title = it.getStringExtra(KEY_TITLE),
                    subTitle = it.getStringExtra(KEY_SUBTITLE) ?: "",
                )
            }.apply {
                // The id is set after construction, not passed to the constructor.
                id = intent.getStringExtra(KEY_ARTICLE_ID)
            }
            openDetails(article)
        }
    }

    private fun openMainPage() {
        val fragment = NavHostFragment.create(R.navigation.nav_article_main)
        this.supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .setPrimaryNavigationFragment(fragment)
            .commitNowAllowingStateLoss()
    }

    private fun openDetails(entity: LinkArticleEntity) {
        // Null values fall back to "" and 0, so a launch without a type extra gives type 0.
        val userId = mViewModel.getUserId().value ?: ""
        val userType = mViewModel.getUserType().value ?: 0
        // The generated directions only bundle the user id, entity and type into the start
        // arguments for the detail graph.
        val args = ArticleMainFragmentDirections.actionDetails(userId, entity)
            .setType(userType)
            .arguments
        val navHostFragment = NavHostFragment.create(R.navigation.nav_article_detail, args)
        this.supportFragmentManager.beginTransaction()
            .replace(R.id.container, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commitNowAllowingStateLoss()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The result reports whether the controller handled up navigation.
        return findNavController(R.id.container).navigateUp()
    }
}
