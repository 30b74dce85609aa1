/*
 * Declares the user-account contract that UserRepository implements: Rx validation and detail
 * loading, plus suspend profile and photo calls.
 */
package brinomex.com.brinomex.network.repos.interfaces

import brinomex.com.brinomex.models.UserModel
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import io.reactivex.Observable
import java.io.File

interface IUserRepository {
    fun validateUser(): Observable<UserModel>
    /**
     * The null default lets callers fetch details without a validated user, and UserRepository
     * then keeps the entityCode and userId sent by the server.
     */
    fun getUserDetails(user: UserModel? = null): Observable<UserModel>
    suspend fun updateUserProfile(userModel: UserModel): NetworkResponse<BaseApiSuccess<Boolean>, BaseErrorResponse>
    suspend fun uploadUserPhoto(file: File): NetworkResponse<Unit, BaseErrorResponse>
    suspend fun deleteUserPhoto(): NetworkResponse<Unit, BaseErrorResponse>
}
