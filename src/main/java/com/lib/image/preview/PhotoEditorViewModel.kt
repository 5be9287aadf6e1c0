/*
 * Holds the image path shared by the editor activity and its fragments.
 */
package com.lib.image.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PhotoEditorViewModel : ViewModel() {
    val imagePath = MutableLiveData<String>()
}
