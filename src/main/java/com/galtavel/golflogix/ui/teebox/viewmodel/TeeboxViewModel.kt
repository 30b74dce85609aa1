/*
 * Exposes tee-box data to the UI through LiveData fields that coroutines fill. Remote lookups by
 * course run in this class's own main-thread scope and feed teeBoxResult. Database reads, inserts
 * and updates run in viewModelScope and post their outcomes to teeBoxDbResult, teeBoxInsert and
 * teeBoxUpdate. After an update, unsynced game details are pushed to the server.
 */
package com.galtavel.golflogix.ui.teebox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.provider.db.entities.TeeBoxEntity
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.core.BaseViewModel
import com.galtavel.golflogix.ui.teebox.api.request.GetTeeBoxByCourseRequest
import com.galtavel.golflogix.ui.teebox.api.response.GetTeeBoxByCourseResponse
import com.galtavel.golflogix.ui.teebox.model.TeeBox
import com.galtavel.golflogix.ui.teebox.repo.TeeBoxRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class TeeboxViewModel : BaseViewModel() {
    /**
     * Bare launch calls use this context, so getTeeBoxByCourse starts on the main dispatcher and
     * can assign LiveData values directly.
     */
    override val coroutineContext: CoroutineContext  = Dispatchers.Main

    private val repository = TeeBoxRepository()
    /**
     * Holds only the coroutine from the latest getTeeBoxByCourse call; each call replaces it.
     */
    private var job : Job? = null
    private val _teeBoxUpdateCompleted = MutableLiveData<Boolean>()

    val teeBoxUpdate: MutableLiveData<Boolean>
        get() = _teeBoxUpdateCompleted

    fun getTeeBoxByCourse(courseId:Int) {
        job = launch {
        val searCourseReq  = GetTeeBoxByCourseRequest(courseId = courseId)
        _teeBoxResult.value = repository.getTeeBoxByCourse(searCourseReq)
        }
    }

    fun getTeeBoxByCourseFromDb(courseId:Int) {
        viewModelScope.launch {
            val teeBoxByCourse = repository.getTeeBoxByCourse(courseId)
            // A null result posts nothing, so observers keep the last list.
            teeBoxByCourse?.let {
                _teeBoxDbResult.value = teeBoxByCourse
            }
        }
    }

    private val _teeBoxResult = MutableLiveData<Result<GetTeeBoxByCourseResponse>>()
    val teeBoxResult:
            MutableLiveData<Result<GetTeeBoxByCourseResponse>>
        get() = _teeBoxResult

    private val _teeBoxDbResult = MutableLiveData<List<TeeBox>>()
    val teeBoxDbResult:
            MutableLiveData<List<TeeBox>>
        get() = _teeBoxDbResult

    private val _teeBoxInsert = MutableLiveData<Long>()
    val teeBoxInsert:
            MutableLiveData<Long>
        get() = _teeBoxInsert

    fun insertTeeBox(courseId : Int,teeBoxName : String,teeBoxRating:Double,teeBoxSlope: Double) {
            var teeBoxEntity = TeeBoxEntity (
                courseId = courseId,
                name = teeBoxName,
                slope = teeBoxSlope,
                rating = teeBoxRating
            )
            viewModelScope.launch {
                _teeBoxInsert.value = repository.insertTeeBox(teeBoxEntity)
            }
        }

    fun syncGameDetailsToServer() {
        viewModelScope.launch {
            val gRepo = GameRepository()
            gRepo .syncAllUnSyncedGameDetail()
        }
    }
    fun updateTeeBox(gameId:Long,tBoxName : String,tBoxRating:Double,tBoxSlope: Double) {
        viewModelScope.launch {
            repository.updateTeeBox(gameId,tBoxName,tBoxRating,tBoxSlope)
            // Set only after updateTeeBox returns. The sync that follows starts its own coroutine,
            // so this one does not wait for it.
            _teeBoxUpdateCompleted.value = true
            syncGameDetailsToServer()
        }
    }
}
