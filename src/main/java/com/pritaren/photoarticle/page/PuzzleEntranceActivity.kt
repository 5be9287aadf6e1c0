/*
 * Acts as a screen with no layout of its own. onCreate opens the Matisse picker, and
 * onActivityResult either hands the chosen image paths to PuzzlePhotoActivity and finishes, or
 * just finishes.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zhihu.matisse.Matisse

/**
 * 图片拼图入口
 */
class PuzzleEntranceActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_CODE = 10001

        @JvmStatic
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, PuzzleEntranceActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PuzzleMatisse.open(this, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as backing out of the picker, closes the entrance without
        // starting the puzzle.
        if (resultCode != RESULT_OK) {
            finish()
            return
        }
        if (requestCode == REQUEST_CODE) {
            val result = Matisse.obtainPathResult(data)
            // The chosen paths are passed as an ArrayList, and this activity then finishes so it
            // is not left on the back stack.
            startActivity(PuzzlePhotoActivity.newIntent(this, result as ArrayList<String>))
            finish()
        }
    }
}
