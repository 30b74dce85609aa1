/*
 * Loads the country list and a country's state list from a CountryRepository and publishes each
 * result through its own LiveData. Every request is launched in this view model's own coroutine
 * scope. onCleared cancels the tracked job and then calls the repository's onCleared.
 */
package com.galtavel.golflogix.ui.country.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galtavel.golflogix.ui.core.BaseViewModel
import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.model.State
import com.galtavel.golflogix.ui.country.repo.CountryRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CountryViewModel : BaseViewModel() {
    /**
     * Holds only the most recently launched request, since each call to getAllCountry or
     * getAllState overwrites it, so onCleared cancels just that one.
     */
    private var job: Job? = null
    private val countryRepository = CountryRepository()

    private val _allCountryResult = MutableLiveData<List<Country>>()
    val allCountryResult: MutableLiveData<List<Country>>
        get() {
            return this._allCountryResult
        }

    fun getAllCountry() {
        job = launch {
            // The scope runs on Dispatchers.Main, so the result can be assigned to value directly
            // instead of through postValue.
            _allCountryResult.value = countryRepository.getAllCountry()
        }
    }

    private val _allStateResult = MutableLiveData<List<State>>()
    val allStateResult: MutableLiveData<List<State>>
        get() {
            return this._allStateResult
        }

    fun getAllState(countryCode: String) {
        job = launch {
            _allStateResult.value = countryRepository.getAllState(countryCode)
        }
    }

    /**
     * Every launch in this class uses this context, so results are delivered on the main thread
     * and uncaught exceptions go to exceptionHandler.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + exceptionHandler

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        countryRepository.onCleared()
    }
}
