/*
 * Base view model that offers a busy flag and runIfNotInProgress. runIfNotInProgress starts the
 * given work in viewModelScope only while isLoading is false, and sets the flag inside the
 * launched coroutine before the work runs.
 */
package com.galtavel.golflogix.ui.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        println("handling error: ${throwable.message}")
    }

    var isLoading = false

    fun runIfNotInProgress(method: () -> Unit) {
        if (!isLoading) {
            viewModelScope.launch {
                isLoading = true
                method.invoke()
            }
        }
    }
}
