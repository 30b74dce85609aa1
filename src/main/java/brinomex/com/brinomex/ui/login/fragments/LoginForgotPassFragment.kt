/*
 * Drives the forgot-password screen, which collects an email and a username and sends them to the
 * presenter. The layout binding is inflated in onCreateView, and onViewCreated gives it this
 * fragment and a LoginViewModel created with this fragment. isSubmittable enables the submit
 * button only when both fields are non-empty. onNextClicked checks the email format, then either
 * shows an error snackbar or calls forgotPassword. The presenter's resetPassword callback and the
 * temporary-code link both navigate to destination k0.
 */
package brinomex.com.brinomex.ui.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentLoginForgotPasswordViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.login.LoginContract
import brinomex.com.brinomex.ui.login.LoginPresenter
import brinomex.com.brinomex.ui.login.LoginViewModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginForgotPassFragment : Hilt_LoginForgotPassFragment<LoginContract.View, LoginContract.Presenter>(),
    LoginContract.View, LoginViewModel.Submittable {

    companion object {
        const val TAG = "LoginForgotPassFragment"

        @JvmStatic
        fun newInstance() = LoginForgotPassFragment()
    }

    /**
     * Assigned only in onCreateView. Calling isSubmittable or onNextClicked before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginForgotPasswordViewBinding

    @Inject
    lateinit var loginPresenter: LoginPresenter
    /**
     * Returns the Hilt-injected field, so it is only valid once injection has run.
     */
    override fun createPresenter(): LoginPresenter {
        return loginPresenter
    }

    override val analyticsScreenName = TAG

    override val layoutResId = R.layout.Y

    /**
     * Built when the fragment is constructed, with the fragment passed in. One view model lives
     * for the fragment's whole lifetime, across view recreation.
     */
    private var viewModel: LoginViewModel = LoginViewModel(this)



    /**
     * Login success is not handled on this screen.
     */
    override fun loggedIn() {}

    /**
     * The login flag is ignored. Every reset outcome leads to the same k0 destination that
     * onTemporaryCodeClicked opens.
     */
    override fun resetPassword(login: Boolean) {
        findNavController().navigate(R.id.k0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginForgotPasswordViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityUtil.hideBottomNavigation(true)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.viewModel = viewModel
        binding.fragment = this
        // Initialises the bound loading flag from whether a reset token is already stored.
        binding.loading =  SharedPreferencesUtil(requireContext()).hasResetToken()
    }

    override fun setClubList(items: List<ClubModel>) {

    }

    /**
     * Both fields must be non-empty; the email format is checked only later, on submit. For
     * example, email "a@b" with an empty username leaves the button disabled.
     */
    override fun isSubmittable() {
        binding.submitButton.isEnabled =
            viewModel.getEmail().isNotEmpty() && viewModel.getUsername().isNotEmpty()
    }

    @Suppress("unused")
    fun onNextClicked() {
        activityUtil.closeKeyboard()

        // A failed format check shows the snackbar and never reaches the presenter.
        if (!viewModel.validateEmailRegex()) {
            activityUtil.makeErrorSnack(getString(R.string.g4), view)
        } else {
            // If the presenter is null, the tap silently does nothing.
            presenter?.forgotPassword(viewModel)
        }
    }

    @Suppress("unused")
    fun onTemporaryCodeClicked() {
        activityUtil.closeKeyboard()
        findNavController().navigate(R.id.k0)
    }

    /**
     * Each call builds a new Runnable that runs the same validation path as the button.
     */
    fun onImeActionDone() = Runnable { onNextClicked() }
}
