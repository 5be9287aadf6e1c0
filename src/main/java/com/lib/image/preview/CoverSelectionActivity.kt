/*
 * Hosts the cover-selection navigation graph and fills the shared CoverViewModel from its launch
 * intent. Callers build the intent with newIntent, which nests the path array and selected index
 * in one Bundle. onCreate unpacks that Bundle into a CoverSelection, which the fragments then
 * observe.
 */
package com.lib.image.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.pritaren.photoarticle.R

/**
 * 选择发布封面
 */
class CoverSelectionActivity : AppCompatActivity() {
    private lateinit var mViewModel: CoverViewModel
    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        private const val KEY_PATH_LIST = "key_path_list"
        private const val KEY_INDEX = "key_index"
        /**
         * JvmStatic lets Java callers write CoverSelectionActivity.newIntent directly.
         */
        @JvmStatic
        fun newIntent(activity: Activity, pathList: Array<String>, index: Int): Intent {
            val intent = Intent(activity, CoverSelectionActivity::class.java)
            val bundle = Bundle()
            bundle.putStringArray(KEY_PATH_LIST, pathList)
            bundle.putInt(KEY_INDEX, index)
            intent.putExtra(KEY_BUNDLE, bundle)
            return intent
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes back within the graph hosted in nav_cover_selection.
        val controller = Navigation.findNavController(this, R.id.nav_cover_selection)
        return controller.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cover_selection)
        mViewModel = ViewModelProvider(this).get(CoverViewModel::class.java)
        // Both !! throw if the activity was started without an intent from newIntent. A missing
        // index reads as 0.
        val bundle = intent.getBundleExtra(KEY_BUNDLE)!!
        val index = bundle.getInt(KEY_INDEX)
        val pathList = bundle.getStringArray(KEY_PATH_LIST)!!
        val coverSelection = CoverSelection(pathList, index)
        mViewModel.coverSelection.value = coverSelection
    }
}
