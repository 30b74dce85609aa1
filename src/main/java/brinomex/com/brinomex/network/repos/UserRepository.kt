/*
 * Loads the signed-in user from the API, mirrors parts of it into SharedPreferencesUtil, and
 * handles profile and photo updates. validateUser sends the stored UUID and saves the entity code
 * and username. It then flatMaps into getUserDetails, so the member-detail request starts only
 * after validation succeeds and receives the validated user. getUserDetails overwrites the fetched
 * record's entityCode and userId with that user's values, then caches the record along with its
 * cluster, mdmId and dependents flags. The suspend methods return the API's NetworkResponse
 * unchanged.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.repos.interfaces.IUserRepository
import brinomex.com.brinomex.network.requests.ProfileRequest
import brinomex.com.brinomex.network.requests.UpdateUserRequest
import brinomex.com.brinomex.network.responses.ValidateUserResponse
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

class UserRepository(
    private val apiService: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : IUserRepository {
    override fun validateUser(): Observable<UserModel> {
        // The !! throws as soon as validateUser is called if no UUID has been stored, before any
        // Observable exists, so a UUID must be saved first.
        return apiService.validateUser(sharedPreferencesUtil.getUUID()!!).map {
            val content = (it.content as ValidateUserResponse)
            sharedPreferencesUtil.entityCode = content.user.entityCode
            sharedPreferencesUtil.username = content.responseUserName
            content.user
        }.flatMap { getUserDetails(it) }
    }

    override fun getUserDetails(user: UserModel?): Observable<UserModel> {
        return apiService.getMemberDetailRx().map {
            val content = it.content
            if (content != null) {
                // When getUserDetails is called without a user, the entityCode and userId sent by
                // the server are kept.
                user?.let { user ->
                    content.entityCode = user.entityCode
                    content.userId = user.userId
                }
                sharedPreferencesUtil.setMyUser(content)
                val isClusterMember = content.clusterMember
                sharedPreferencesUtil.setIsClusterMember(isClusterMember)
                sharedPreferencesUtil.mdmID = content.mdmId
                // Stores true only when at least one dependent is listed; an empty list stores
                // false.
                sharedPreferencesUtil.setHasDependents(content.dependents.isEmpty().not())
            }
            content
        }
    }

    override suspend fun updateUserProfile(userModel: UserModel) = apiService.updateUserProfile(
        UpdateUserRequest(
            sharedPreferencesUtil.dfId,
            userModel.address.map { it.toJson() },
            userModel.phone.map { it.toJson() },
            userModel.email.map { it.toJson() },
            ProfileRequest(userModel.profile.ghin),
            userModel.privacySettings.associate { Pair(it.code, it.value) },
        )
    )

    override suspend fun uploadUserPhoto(file: File): NetworkResponse<Unit, BaseErrorResponse> {
        val requestImageBody: RequestBody =
            file.asRequestBody("picture".toMediaTypeOrNull())
        return apiService.uploadProfilePhoto(
            "image_" + UUID.randomUUID().toString() + ".jpg",
            requestImageBody
        )
    }

    override suspend fun deleteUserPhoto(): NetworkResponse<Unit, BaseErrorResponse> =
        apiService.deleteProfilePhoto()
}
