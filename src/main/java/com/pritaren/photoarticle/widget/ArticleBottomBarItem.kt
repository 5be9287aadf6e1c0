/*
 * Pairs a tab's title text with the fragment shown for it.
 */
package com.pritaren.photoarticle.widget

import androidx.fragment.app.Fragment

data class ArticleBottomBarItem(val tab: String, var itemFragment: Fragment)
