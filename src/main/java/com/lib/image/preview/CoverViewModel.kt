/*
 * Shares the cover paths and chosen index between the activity and its fragments.
 */
package com.lib.image.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CoverViewModel : ViewModel() {
    val coverSelection = MutableLiveData<CoverSelection>()
}
