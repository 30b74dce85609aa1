/*
 * Holds the text of the login, registration, forgot-password and change-password forms for data
 * binding, and turns it into network request objects. Each setter stores its value and then calls
 * the Submittable listener, so the screen can re-check the form on every edit. The validation
 * helpers write string resource ids into observable error fields that the layout can show. The
 * chosen club is kept as a list plus an index, and both are read only when the registration
 * request is built.
 */
package brinomex.com.brinomex.ui.login

import android.util.Patterns
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.network.requests.ChangePasswordRequest
import brinomex.com.brinomex.network.requests.ForgotPassRequest
import brinomex.com.brinomex.network.requests.LoginRequest
import brinomex.com.brinomex.network.requests.RegisterRequest
import kotlin.jvm.JvmStatic

data class LoginViewModel(
        private val submittableListener: Submittable,
        private var username: String = "",
        private var memberId: String = "",
        private var firstName: String = "",
        private var lastName: String = "",
        private var email: String = "",
        private var password: String = "",
        private var temporaryCode: String = "",
        private var confirmPassword: String = ""
) : BaseObservable() {

    /**
     * Each error field holds a string resource id and starts at 0, so no error shows until a
     * validator sets one.
     */
    val memberIdError = ObservableInt(0)
    val usernameError = ObservableInt(0)
    val firstNameError = ObservableInt(0)
    val lastNameError = ObservableInt(0)
    val emailError = ObservableInt(0)
    val passwordError = ObservableInt(0)
    val confirmPasswordError = ObservableInt(0)
    val temporaryCodeError = ObservableInt(0)
    val passwordMatchError = ObservableBoolean(false)

    /**
     * Index into clubList of the chosen club; only registerJson reads it.
     */
    var selectedClubPos: Int = 0
    var clubList = emptyList<ClubModel>()

    // Every field setter notifies the listener so it can re-check whether the form is submittable
    @Bindable
    fun getUsername(): String = username

    fun setUsername(username: String) {
        this.username = username
        submittableListener.isSubmittable()
    }

    @Bindable
    fun getMemberId(): String = memberId

    fun setMemberId(memberId: String) {
        this.memberId = memberId
        submittableListener.isSubmittable()
    }

    @Bindable
    fun getFirstName(): String = firstName

    fun setFirstName(firstName: String) {
        this.firstName = firstName
        submittableListener.isSubmittable()
    }

    @Bindable
    fun getLastName(): String = lastName

    fun setLastName(lastName: String) {
        this.lastName = lastName
        submittableListener.isSubmittable()
    }

    @Bindable
    fun getEmail(): String = email

    fun setEmail(email: String) {
        this.email = email
        submittableListener.isSubmittable()
    }

    @Bindable
    fun getPassword(): String = password

    fun setPassword(password: String) {
        this.password = password
        submittableListener.isSubmittable()
    }

    @Bindable
    fun getTemporaryCode(): String = temporaryCode

    fun setTemporaryCode(temporaryCode: String) {
        this.temporaryCode = temporaryCode
        submittableListener.isSubmittable()
    }

    @Bindable
    fun getConfirmPassword(): String = confirmPassword

    fun setConfirmPassword(confirmPassword: String) {
        this.confirmPassword = confirmPassword
        submittableListener.isSubmittable()
    }

    val loginJson: LoginRequest
        get() = LoginRequest(username, password)

    /**
     * Builds a login request that carries the temporary code in place of the password.
     */
    val loginForChangeJson: LoginRequest
        get() = LoginRequest(username, temporaryCode)

    val changePassJson: ChangePasswordRequest
        get() = ChangePasswordRequest(password)

    /**
     * Indexes clubList directly, so clubList must be non-empty and selectedClubPos must be within
     * its bounds. With the default empty list and position 0, this getter throws
     * IndexOutOfBoundsException.
     */
    val registerJson: RegisterRequest
        get() = RegisterRequest(username, password, firstName, lastName, memberId, clubList[selectedClubPos].entityCode)

    val forgotPassJson: ForgotPassRequest
        get() = ForgotPassRequest(username, email)

    /**
     * Club names keep the order of clubList, so a position picked from this list can be stored in
     * selectedClubPos.
     */
    val clubListStrings: List<String>
        get() = clubList.map { it.clubName }

    fun invalidMemberId(errorText: Int) {
        memberIdError.set(errorText)
    }

    fun invalidFirstName(errorText: Int) {
        firstNameError.set(errorText)
    }

    fun invalidLastName(errorText: Int) {
        lastNameError.set(errorText)
    }

    fun invalidEmail(errorText: Int) {
        emailError.set(errorText)
    }

    /**
     * A null id leaves the current error unchanged.
     */
    fun invalidPassword(errorText: Int?) {
        errorText?.let { passwordError.set(it) }
    }

    fun invalidConfirmPassword(errorText: Int?) {
        errorText?.let { confirmPasswordError.set(it) }
    }

    // An error value of 0 clears the shown error
    fun passwordsMatch() = if (password != confirmPassword) {
        invalidPassword(R.string.invalid_password_matching_error)
        invalidConfirmPassword(R.string.invalid_password_matching_error)
        false
    } else {
        invalidPassword(0)
        invalidConfirmPassword(0)
        true
    }

    /**
     * Checks the email against Android's built-in address pattern. A failed match sets emailError
     * and returns false; a match returns true and leaves emailError as it was.
     */
    fun validateEmailRegex() = if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
        invalidEmail(R.string.invalid_email_error)
        false
    } else {
        true
    }

    companion object {
        /**
         * Builds the request from explicit arguments, so no view model instance is needed.
         * JvmStatic exposes it to Java as a static method.
         */
        @JvmStatic
        fun getForgotPassJson(username: String, email: String): ForgotPassRequest = ForgotPassRequest(username, email)
    }

    /**
     * Called synchronously from every setter after the new value is stored.
     */
    interface Submittable {
        fun isSubmittable()
    }
}
