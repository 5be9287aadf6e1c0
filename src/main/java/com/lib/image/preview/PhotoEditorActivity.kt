/*
 * Hosts the photo editor navigation graph and returns the edited image to whoever started it. It
 * seeds the shared PhotoEditorViewModel with the path from its starting intent. It also listens on
 * LiveEventBus for the operated event that the editor fragment posts; when that arrives, it sets
 * an OK result carrying the path and finishes.
 */
package com.lib.image.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.R
import com.lib.image.LiveBusEvent
import com.lib.image.until.HeterotypicScreenUtils

class PhotoEditorActivity : AppCompatActivity() {

    companion object {
        private const val KEY_IMAGE_PATH = "key_image_path"

        @JvmStatic
        fun newIntent(activity: Activity, imagePath: String): Intent {
            return Intent(activity, PhotoEditorActivity::class.java).apply {
                putExtra(KEY_IMAGE_PATH, imagePath)
            }
        }
    }

    private lateinit var mViewModel: PhotoEditorViewModel

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.nav_photo_editor).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeterotypicScreenUtils.openFullScreenModel(this)
        setContentView(R.layout.activity_photo_editor)
        mViewModel = ViewModelProvider(this).get(PhotoEditorViewModel::class.java)
        // The ViewModel outlives configuration changes, so the intent seeds the path only the
        // first time, and a later clipped path is not overwritten.
        if (mViewModel.imagePath.value == null) {
            mViewModel.imagePath.value = intent.getStringExtra(KEY_IMAGE_PATH)
        }

        bindListener()
    }

    private fun bindListener() {
        // Bound to this activity's lifecycle, so events are handled only while it is active.
        LiveEventBus.get(LiveBusEvent.EVENT_OPERATED, String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(filepath: String) {
                val intent = Intent().apply {
                    // The single path is wrapped in a list under the key the caller reads as its
                    // selection result.
                    putStringArrayListExtra("extra_result_selection_path", ArrayList<String>().also {
                        it.add(filepath)
                    })
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }


        })
    }

}
