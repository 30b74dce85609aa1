/*
 * Runs the profile edit requests: deleting the photo, saving the profile and uploading a new
 * photo. All three follow the same steps: fullScreenLoading is raised at once, the repository call
 * runs in viewModelScope, and a Success response emits updateProfile true while any other response
 * emits errorMessage. Afterwards the loader is posted false. The SingleLiveEvent fields are the
 * only channel back to the screen.
 */
package brinomex.com.brinomex.ui.profile

import androidx.lifecycle.viewModelScope

import brinomex.com.brinomex.extensions.getBaseResponseErrorString
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.mvvm.BaseViewModel
import brinomex.com.brinomex.network.repos.interfaces.IUserRepository
import brinomex.com.brinomex.util.SingleLiveEvent

import com.haroldadmin.cnradapter.NetworkResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    private val userRepository: IUserRepository
) : BaseViewModel() {

    val errorMessage = SingleLiveEvent<String>()
    val updateProfile = SingleLiveEvent<Boolean>()
    val fullScreenLoading = SingleLiveEvent<Boolean>()
    val showRefreshLoading = SingleLiveEvent<Boolean>()

    fun deletePhoto() {
        // Set through value rather than postValue so the loader is up before the request starts,
        // which also means this must be called on the main thread.
        fullScreenLoading.value = true
        viewModelScope.launch {
            val profileResponse = userRepository.deleteUserPhoto()
            when (profileResponse) {
                is NetworkResponse.Success -> {
                    // Only true is ever emitted; a failure is reported through errorMessage
                    // instead of updateProfile false.
                    updateProfile.value = true
                }
                else -> {
                    // Every non-Success result, whatever its kind, becomes a text message here,
                    // and updateProfile is left untouched.
                    errorMessage.value = profileResponse.getBaseResponseErrorString()
                }
            }
            // Runs after either branch, so the loader is lowered on both success and error;
            // postValue queues this behind the value set just above.
            fullScreenLoading.postValue(false)
        }
    }

    fun updateUserProfile(userModel: UserModel) {
        fullScreenLoading.value = true
        viewModelScope.launch {
            // The whole UserModel is sent as given; nothing is checked or trimmed here before the
            // repository call.
            val profileResponse = userRepository.updateUserProfile(userModel)
            when (profileResponse) {
                is NetworkResponse.Success -> {
                    updateProfile.value = true
                }
                else -> {
                    errorMessage.value = profileResponse.getBaseResponseErrorString()
                }
            }
            fullScreenLoading.postValue(false)
        }
    }

    fun uploadPhoto(file: File) {
        fullScreenLoading.value = true
        viewModelScope.launch {
            // The File is passed straight to the repository, so whether it exists or can be read
            // is not checked in this method.
            val profileResponse = userRepository.uploadUserPhoto(file)
            when (profileResponse) {
                is NetworkResponse.Success -> {
                    updateProfile.value = true
                }
                else -> {
                    errorMessage.value = profileResponse.getBaseResponseErrorString()
                }
            }
            fullScreenLoading.postValue(false)
        }
    }

}
