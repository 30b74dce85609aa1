/*
 * Loads the signed-in member's profile and signs the member out, publishing results through
 * LiveData fields that a screen observes. Each action raises a loading flag on the calling thread
 * and runs the repository call in viewModelScope. It then routes success to userModel or
 * shouldLogout and failure to errorMessage before clearing the flag.
 */
package brinomex.com.brinomex.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import brinomex.com.brinomex.extensions.getBaseResponseErrorString
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.mvvm.BaseViewModel
import brinomex.com.brinomex.network.repos.interfaces.ILoginRepository
import brinomex.com.brinomex.network.repos.interfaces.IMemberRepository
import brinomex.com.brinomex.util.ISharedPreferencesUtil
import brinomex.com.brinomex.util.SingleLiveEvent
import brinomex.com.pdkdomain.interactor.CredentialsInteractor

import com.haroldadmin.cnradapter.NetworkResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val loginRepository: ILoginRepository,
    private val memberRepository: IMemberRepository,
    private val sharedPreferencesUtil: ISharedPreferencesUtil,
    private val pdkCredentialInteractor: CredentialsInteractor
) : BaseViewModel() {

    /**
     * Holds the last loaded profile, whose userName has been replaced with the stored username.
     */
    val userModel = MutableLiveData<UserModel>()
    val errorMessage = SingleLiveEvent<String>()
    val fullScreenLoading = SingleLiveEvent<Boolean>()
    val showRefreshLoading = SingleLiveEvent<Boolean>()
    val shouldLogout = SingleLiveEvent<Boolean>()

    fun getProfileInfo() {
        // Assigning value directly requires the main thread, so this must be called from the UI.
        showRefreshLoading.value = true
        viewModelScope.launch {
            val response = memberRepository.getMemberDetails()
            if (response is NetworkResponse.Success) {
                // A success with null content publishes nothing and sets no error, and only the
                // refresh flag is cleared.
                response.body.content?.let {
                    it.userName = sharedPreferencesUtil.username
                    userModel.value = it
                }
            } else {
                errorMessage.value = response.getBaseResponseErrorString()
            }
            // This runs after both branches, so the refresh indicator is cleared whether the
            // request succeeded or failed.
            showRefreshLoading.postValue(false)
        }
    }

    fun logout() {
        fullScreenLoading.value = true
        viewModelScope.launch {
            val response = loginRepository.logout()
            if (response is NetworkResponse.Success) {
                // Only a successful response sets this flag, and on failure the error text is
                // published instead.
                shouldLogout.value = true
            } else {
                errorMessage.value = response.getBaseResponseErrorString()
            }
            // Like the refresh flag above, the full-screen loader is cleared on both success and
            // failure.
            fullScreenLoading.postValue(false)
        }
    }

}
