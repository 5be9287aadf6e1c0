package com.dravino.library_network.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravino.library_network.ExceptionHandle
import com.dravino.library_network.ResponseThrowable
import com.dravino.library_network.event.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the CRM view models: launchGo runs a request on the main thread (so blocks may set LiveData values),
 * hands a failure to error as a ResponseThrowable, and drives the screen's loading dialog and toasts via defUI.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    fun launchGo(block: suspend CoroutineScope.() -> Unit) = launchGo(block, isShowDialog = true)

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = {
            defUI.toastEvent.value = it.errMsg
        },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) defUI.showDialog.value = ""
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                error(ExceptionHandle.handleException(e))
            } finally {
                if (isShowDialog) defUI.dismissDialog.value = null
                complete()
            }
        }
    }

    inner class UIChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Void?>()
        val toastEvent = MutableLiveData<String>()
        val msgEvent = MutableLiveData<Message>()
    }
}
