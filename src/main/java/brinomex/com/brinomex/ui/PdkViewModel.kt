/*
 * Registers the library with a push token while holding the splash for a minimum time, accepts
 * invites to activate credentials, loads and sorts the credential list, and deletes system
 * credentials. Work runs in viewModelScope or launchLoading, and each outcome is posted to a
 * private MutableLiveData that is exposed read-only. Activation state is kept in sharedPrefs:
 * accepting an invite sets it and a successful delete clears it.
 */
package brinomex.com.brinomex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import brinomex.com.brinomex.mvvm.BaseViewModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.pdkdomain.entity.SystemCredential
import brinomex.com.pdkdomain.interactor.CredentialsInteractor
import brinomex.com.pdkdomain.interactor.LibraryInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class PdkViewModel @Inject constructor(
        private val sharedPrefs: SharedPreferencesUtil,
        private val pdklibraryInteractor: LibraryInteractor,
        private val credentialsInteractor: CredentialsInteractor,
) : BaseViewModel() {

    /**
     * Job of the current credential collection, kept so fetchCredentials can cancel it before
     * starting another; null until the first fetch.
     */
    private var cloudNodeJob: Job? = null

    /**
     * Minimum milliseconds registration appears to take; initializationFlow pads shorter runs with
     * a delay.
     */
    private val MIN_SPLASH_TIME = 1500

    private val _isPdkRegistrationSuccessful = MutableLiveData<Boolean>()
    private val _isCredentialActivatedFailed = MutableLiveData<Boolean>()
    private val _credentialsList = MutableLiveData<List<SystemCredential>>()
    val credentialsList: LiveData<List<SystemCredential>> = _credentialsList
    private val _isCredentialDeletedSuccessfully = MutableLiveData<Boolean>()

    /**
     * register(token) runs before the flow is built, so timing starts before that call. Example:
     * if it returns after 400 ms, onEach delays 1100 ms and the single result reaches the
     * collector at about 1500 ms; at 2000 ms there is no delay.
     */
    private suspend fun initializationFlow(token: String): Flow<Result<Unit>> {
        val startTime = System.currentTimeMillis()

        // make sure minimum time is always spent on onboarding flow steps.
        return flowOf(pdklibraryInteractor.register(token)).onEach { status: Result<Unit> ->
            val elapsed = System.currentTimeMillis() - startTime
            Timber.tag("qwerty").d("Registration is finished: ${System.currentTimeMillis() - startTime}ms, status = $status")
            if (elapsed < MIN_SPLASH_TIME)
                delay(MIN_SPLASH_TIME - elapsed)
        }
    }

    fun addBlePermissionListener(listener: (suspend (id: String, permissions: List<String>) -> Map<String, Boolean>)) {
        pdklibraryInteractor.addCheckPermissionListener(listener)
    }

    /**
     * Runs on IO. On success it posts true and clears the activation flag; on failure it posts
     * false and leaves the flag unchanged.
     */
    fun deleteSystem(organizationId: String, cloudNodeId: String?) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = credentialsInteractor.deleteSystemCredentials(organizationId, cloudNodeId)
                if (result.isSuccess) {
                    _isCredentialDeletedSuccessfully.postValue(true)
                    sharedPrefs.setPdkActivated(false)
                    Timber.tag("qwerty").d("deleteSystem successful : $organizationId, cloudNodeId = $cloudNodeId")
                }
                if (result.exceptionOrNull() != null) {
                    _isCredentialDeletedSuccessfully.postValue(false)
                    Timber.tag("qwerty").e(" df_id=${sharedPrefs.dfId} deleteSystem failed : $organizationId,"
                            + " cloudNodeId = $cloudNodeId")
                }
            }
    }

    fun fetchCredentials() {

        // Cancelling first leaves only one collection posting to _credentialsList, so repeated
        // calls do not stack collectors.
        cloudNodeJob?.cancel()
        cloudNodeJob = credentialsInteractor.getCredentials {

            return@getCredentials true

        }.onEach {
            if (it.isSuccess) {
                val res = it.getOrThrow()
                // Sorting uses the lowercased name, so "beta" and "Alpha" end up as "Alpha",
                // "beta".
                _credentialsList.postValue(res.sortedBy { x -> x.name.lowercase() })
            }
            // On any failure the list is replaced with an empty one; IllegalStateException is the
            // only type that is not logged.
            it.exceptionOrNull()?.let { exception ->
                _credentialsList.postValue(emptyList())

                if (exception !is IllegalStateException)
                    Timber.e(RuntimeException("df_id=${sharedPrefs.dfId} error= ${exception.message}"), "fetchCredentials failed")
            }

        }.launchIn(viewModelScope)

    }

fun initCheckPermissionListener() {
    pdklibraryInteractor.initCheckPermissionListener()
}

/**
 * This and the next two getters return the private MutableLiveData typed as LiveData, so observers
 * cannot post values.
 */
fun isCredentialActivatedFailed(): LiveData<Boolean> {
    return _isCredentialActivatedFailed
}

fun isCredentialDeletedSuccessfully(): LiveData<Boolean> {
    return _isCredentialDeletedSuccessfully
}

fun isPdkRegistrationSuccessful(): LiveData<Boolean> {
    return _isPdkRegistrationSuccessful
}

/**
 * An empty inviteId returns before any call. Success stores the activation flag and copies the
 * current username; failure clears the flag and posts true. Nothing is posted on success.
 */
fun onActivatePdkSDK(inviteId: String) {
    launchLoading(Dispatchers.IO) {
    if (inviteId.isEmpty()) return@launchLoading

    val result = credentialsInteractor.acceptInvite(inviteId)

    if (result.isSuccess) {
        val res = result.getOrThrow()
        sharedPrefs.setPdkActivated(true)
        sharedPrefs.pdkActivatedUserName = sharedPrefs.username

        Timber.tag("qwerty").d("Invitation accepted $inviteId organizationId = ${res.organizationId}")
    }
    result.exceptionOrNull()?.let { exception ->
        sharedPrefs.setPdkActivated(false)
        _isCredentialActivatedFailed.postValue(true)

        Timber.e(RuntimeException("df_id=${sharedPrefs.dfId} error= ${exception.message}"), "Redeem failed inviteId=%s", inviteId)
    }

    }
}

/**
 * Runs on Default and collects the one result from initializationFlow, which arrives no sooner
 * than MIN_SPLASH_TIME after the start.
 */
fun register(firebaseToken: String) {
    launchLoading(Dispatchers.Default) {

        initializationFlow(firebaseToken)
                .collect {
                    if (it.isSuccess) {
                        _isPdkRegistrationSuccessful.postValue(true)
                    }
                    // a failed registration is reported as finished as well
                    if (it.exceptionOrNull() != null) {
                        _isPdkRegistrationSuccessful.postValue(true)
                    }
                }
    }
}
}
