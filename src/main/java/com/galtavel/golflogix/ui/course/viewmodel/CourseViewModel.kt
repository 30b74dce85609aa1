/*
 * Serves the course screens: it looks up courses and course info, adds or removes favorite courses
 * and facilities, fetches a game id, and records a new game. Each request method launches a
 * coroutine in the ViewModel's own scope, awaits a CourseRepository call and puts the returned
 * Result into a private MutableLiveData, which a public property exposes to observers.
 * getAllCourse and getCourseByFacility write to the same LiveData. startNewGame builds a
 * one-player GameData from GameManager state and the given hole list, then stores it through
 * GameRepository. onCleared cancels the latest job and then releases both repositories.
 */
package com.galtavel.golflogix.ui.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.club.api.request.DeleteFavoriteFacilityRequest
import com.galtavel.golflogix.ui.club.api.request.SaveFavoriteFacilityRequest
import com.galtavel.golflogix.ui.club.api.response.DeleteFavoriteFacilityResponse
import com.galtavel.golflogix.ui.club.api.response.SaveFavoriteFacilityResponse
import com.galtavel.golflogix.ui.common.coursedata.CourseData
import com.galtavel.golflogix.ui.core.BaseViewModel
import com.galtavel.golflogix.ui.course.api.request.DeleteFavoriteCourseRequest
import com.galtavel.golflogix.ui.course.api.request.GetAllCountryCourseRequest
import com.galtavel.golflogix.ui.course.api.request.GetAllCourseRequest
import com.galtavel.golflogix.ui.course.api.request.GetFacilityCourseRequest
import com.galtavel.golflogix.ui.course.api.request.GetGameIdRequest
import com.galtavel.golflogix.ui.course.api.request.SaveFavoriteCourseRequest
import com.galtavel.golflogix.ui.course.api.response.CourseInfoResponse
import com.galtavel.golflogix.ui.course.api.response.DeleteFavoriteCourseResponse
import com.galtavel.golflogix.ui.course.api.response.GetAllCourseResponse
import com.galtavel.golflogix.ui.course.api.response.GetGameIdResponse
import com.galtavel.golflogix.ui.course.api.response.SaveFavoriteCourseResponse
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.course.repo.CourseRepository
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.HoleData
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GolfLogicUtil

import java.util.ArrayList
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CourseViewModel : BaseViewModel() {
    /**
     * Every request method reassigns this field, so it only ever refers to the coroutine launched
     * most recently.
     */
    private var job: Job? = null
    private val courseRepository = CourseRepository()
    private val gameRepository = GameRepository()
    /**
     * getAllCourse and getCourseByFacility both write here, so its value is whichever of those
     * requests finished last.
     */
    private val _allCourseResult = MutableLiveData<Result<GetAllCourseResponse>>()
    private val _courseInfoResult = MutableLiveData<Result<CourseInfoResponse>>()
    private val _saveFavoriteFacilityResult = MutableLiveData<Result<SaveFavoriteFacilityResponse>>()
    private val _deleteFavoriteFacilityResult = MutableLiveData<Result<DeleteFavoriteFacilityResponse>>()
    private val _gameIdResult = MutableLiveData<Result<GetGameIdResponse>>()
    private val _saveFavoriteCourseResult = MutableLiveData<Result<SaveFavoriteCourseResponse>>()
    private val _deleteFavoriteCourseResult = MutableLiveData<Result<DeleteFavoriteCourseResponse>>()

    /**
     * This context backs the plain launch calls: the Main dispatcher lets the coroutines set
     * LiveData.value directly, and exceptionHandler from the base class is added to it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + exceptionHandler

    val allCourseLiveDataResult: LiveData<Result<GetAllCourseResponse>>
        get() = _allCourseResult

    /**
     * This getter, like the other getters below it, returns the backing MutableLiveData itself
     * rather than a read-only LiveData view.
     */
    val courseInfoResult: MutableLiveData<Result<CourseInfoResponse>>
        get() = _courseInfoResult
    val saveFavoriteFacilityResult: MutableLiveData<Result<SaveFavoriteFacilityResponse>>
        get() = _saveFavoriteFacilityResult
    val deleteFavoriteFacilityResult: MutableLiveData<Result<DeleteFavoriteFacilityResponse>>
        get() = _deleteFavoriteFacilityResult
    val gameIdResult: MutableLiveData<Result<GetGameIdResponse>>
        get() = _gameIdResult
    val saveFavoriteCourseResult: MutableLiveData<Result<SaveFavoriteCourseResponse>>
        get() = _saveFavoriteCourseResult
    val deleteFavoriteCourseResult: MutableLiveData<Result<DeleteFavoriteCourseResponse>>
        get() = _deleteFavoriteCourseResult

    fun getAllCourse(country: String, state: String?) {
        // Without a state, all courses of the country are requested
        job= launch {
            // isNullOrEmpty treats null and "" the same: ("US", "CA") sends a GetAllCourseRequest,
            // while ("US", null) or ("US", "") sends a GetAllCountryCourseRequest.
            val result = if (!state.isNullOrEmpty()) {
                courseRepository.getAllCourse(GetAllCourseRequest(country, state))
            } else  courseRepository.getAllCourse(GetAllCountryCourseRequest(country))
            _allCourseResult.value = result
        }
    }

    /**
     * This posts to the course-list LiveData used by getAllCourse, so the same observer shows the
     * courses of one facility.
     */
    fun getCourseByFacility(id: Int){
        job = launch{
            val result = courseRepository.getCourseByFacility(GetFacilityCourseRequest(id))
            _allCourseResult.value = result
        }
    }
    fun getCourseInfo(courseId: String){
        job = launch {
            _courseInfoResult.value = courseRepository.getCourseInfo(courseId)
        }
    }
    fun saveFavoriteFacility(id: Int){
        job = launch {
            _saveFavoriteFacilityResult.value = courseRepository.saveFavoriteFacility(SaveFavoriteFacilityRequest(id))
        }
    }
    fun deleteFavoriteFacility(id: Int){
        job = launch {
            _deleteFavoriteFacilityResult.value = courseRepository.deleteFavoriteFacility(DeleteFavoriteFacilityRequest(id))
        }
    }
    /**
     * The request carries no parameters, and the response is only posted to gameIdResult; nothing
     * here copies it into GameManager.
     */
    fun getGameId(){
        job = launch{
            _gameIdResult.value = courseRepository.getGameId(GetGameIdRequest())
        }
    }

    /**
     * Only course.courseID goes into the request. The rest of the Course object is not sent.
     */
    fun saveFavoriteCourse(course: Course){
        job = launch {
            _saveFavoriteCourseResult.value = courseRepository.saveFavoriteCourse(SaveFavoriteCourseRequest(course.courseID))
        }
    }
    fun deleteFavoriteCourse(course: Course){
        job = launch{
            _deleteFavoriteCourseResult.value = courseRepository.deleteFavoriteCourse(DeleteFavoriteCourseRequest(course.courseID))
        }
    }

    fun startNewGame(courseData: CourseData) {
        // This runs in viewModelScope and is not stored in job, so the job?.cancel() in onCleared
        // does not reach it; viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The new game holds a single player, the default player returned by GolfLogicUtil.
            val currUser: Player = GolfLogicUtil.getDefaultPlayerInfo()
            val holeDataList = ArrayList<HoleData>()
            // Each hole's number, par and handicap is copied into a new HoleData. An empty
            // holeList gives a game with no holes.
            for (holeData in courseData.holeList) {
                holeDataList.add(
                    HoleData(
                        holeData.holeNumber,
                        holeData.par,
                        holeData.handicap
                    )
                )
            }
            val playerGameData = ArrayList<PlayerGameData>()
            playerGameData.add(
                PlayerGameData(
                    GameManager.currGameId,
                    currUser.id,
                    currUser,
                    holeDataList
                )
            )

            // The game id, course id, name and coordinates come from GameManager rather than from
            // courseData, so GameManager.currGameId and GameManager.courseInfo must be set before
            // this runs.
            val gameData = GameData(
                gameId = GameManager.currGameId,
                courseId = GameManager.courseInfo.courseID.toString(),
                playersGameData = playerGameData,
                courseName = GameManager.courseInfo.name,
                courseLat = GameManager.courseInfo.lat,
                courseLon = GameManager.courseInfo.long,
                startTime = CommonUtil.getServerDateTimeFormat(Date()),
            )
            // The game is persisted through GameRepository, and no result is reported back through
            // any LiveData.
            gameRepository.insertGameDetail(gameData)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the latest request coroutine is cancelled here, before the repositories are
        // released.
        job?.cancel()
        courseRepository.onCleared()
        gameRepository.onCleared()
    }
}
