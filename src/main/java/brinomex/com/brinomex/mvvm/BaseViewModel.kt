/*
 * Runs coroutine work in the view model's scope while a loading flag, isLoading by default, reads
 * true.
 */
package brinomex.com.brinomex.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel() {

    val isLoading = MutableLiveData(false)

    fun launchLoading(context: CoroutineContext,
        loadStateLiveData: MutableLiveData<Boolean> = isLoading,
        block: suspend CoroutineScope.() -> Unit
    ) {
        loadStateLiveData.value = true
        viewModelScope.launch(context) {
            block()
            // postValue, not value, because the chosen context may put this coroutine off the main
            // thread.
            loadStateLiveData.postValue(false)
        }
    }

}
