/*
 * Builds ViewModels reflectively through their no-argument constructor.
 */
package com.dravino.library_network.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This fails for any class that has no accessible no-argument constructor.
        return modelClass.newInstance()
    }
}
