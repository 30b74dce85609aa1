/*
 * Loads the facility list, favorite courses and user ID through ClubRepository on main-dispatcher
 * coroutines, and publishes each Result through its own LiveData. A successful facility load is
 * cached in _facility, which facilityList exposes and isFavoriteFacilityFound reads.
 * getFavoriteCourses fills that cache first when it is still null, without publishing the facility
 * result. Every launch stores its Job in one shared field, and onCleared cancels that Job before
 * calling the repository's onCleared.
 */
package com.galtavel.golflogix.ui.club.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.ui.club.api.request.GetAllFacilitiesRequest
import com.galtavel.golflogix.ui.club.api.request.GetFavoriteCoursesRequest
import com.galtavel.golflogix.ui.club.api.request.GetUserIdRequest
import com.galtavel.golflogix.ui.club.api.response.GetAllFacilitiesResponse
import com.galtavel.golflogix.ui.club.api.response.GetFavoriteCoursesResponse
import com.galtavel.golflogix.ui.club.api.response.GetUserIdResponse
import com.galtavel.golflogix.ui.club.model.Facility
import com.galtavel.golflogix.ui.club.repository.ClubRepository
import com.galtavel.golflogix.ui.core.BaseViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClubViewModel : BaseViewModel() {


    /**
     * Owned by this view model; onCleared passes the clear call on to it.
     */
    private val clubRepository = ClubRepository()

    private val _allFacilitiesResult = MutableLiveData<Result<GetAllFacilitiesResponse>>()
    private val _favoriteCourseResult = MutableLiveData<Result<GetFavoriteCoursesResponse>>()
    private val _getUserIdResult = MutableLiveData<Result<GetUserIdResponse>>()

    /**
     * Each of the three loaders overwrites this with the Job it just launched.
     */
    private var job: Job? = null

    /**
     * Getter hands out the same private instance, typed as MutableLiveData.
     */
    val allFacilitiesResult: MutableLiveData<Result<GetAllFacilitiesResponse>>
        get() = _allFacilitiesResult

    val favoriteCourseResult: MutableLiveData<Result<GetFavoriteCoursesResponse>>
        get() = _favoriteCourseResult


    val getUserIdResult: MutableLiveData<Result<GetUserIdResponse>>
        get() = _getUserIdResult


    /**
     * Facilities from the last successful load; null before any load and after a failed reload.
     */
    private var _facility: List<Facility>? = null

    val facilityList: List<Facility>?
        get() = _facility

    /**
     * Launched coroutines start on the main thread, so the LiveData value assignments below are
     * allowed; uncaught exceptions go to the inherited exceptionHandler.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + exceptionHandler

    /**
     * Loads all facilities over SOAP, caches their list
     * and publishes the result
     */
    fun getAllFacilitiesSoap() {
        job = launch {
            val result = clubRepository.getAllFacilitiesSoap(GetAllFacilitiesRequest())
            // Cleared before the success check so a failed reload leaves no stale list, and
            // isFavoriteFacilityFound then returns false.
            _facility = null
            if (result is Result.Success)
                _facility = result.data.facilityList
            // Set after the cache so observers reading facilityList see data that matches this
            // result.
            _allFacilitiesResult.value = result

        }
    }

    /**
     * get list of favourite courses
     */
    fun getFavoriteCourses() {
        job = launch {
            // Facilities are fetched only when nothing is cached; a failure here leaves the cache
            // null, but favorites are still requested below.
            if (_facility==null) {
                val result = clubRepository.getAllFacilitiesSoap(GetAllFacilitiesRequest())
                if (result is Result.Success)
                    _facility = result.data.facilityList
            }
            // Published whatever the facility fetch above returned.
            _favoriteCourseResult.value = clubRepository.getFavoriteCourses(GetFavoriteCoursesRequest())
        }
    }
    /**
     * Check if any favorite facility is available
     * */
    fun isFavoriteFacilityFound(): Boolean{
        // Null and empty lists both give false; otherwise true when any facility has isFavorite
        // set, e.g. flags [false, true] give true.
        return if(_facility.isNullOrEmpty()){
            false
        }else{
            _facility?.any { it.isFavorite }?:false
        }
    }

    /*
    * Get user ID
    * */
    fun getUserID() {
        job = launch {
            // The user ID is read from Config.setting each time this runs.
            _getUserIdResult.value = clubRepository.getUserID(GetUserIdRequest(userId = Config.setting.userId))

        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        clubRepository.onCleared()

    }
}
