/*
 * Sets a new password from a temporary code, working with the shared LoginPresenter through the
 * LoginContract.View callbacks. Callers pass a username and email through the Bundle built by
 * newInstance. onCreate reads them back, and resendTokenClicked either asks the presenter for
 * another reset or navigates away. Data binding connects the layout to a LoginViewModel and to
 * this fragment, whose isSubmittable gates the next button. onNextClicked checks that the
 * passwords match before calling changePassword, and the presenter answers through resetPassword.
 */
package brinomex.com.brinomex.ui.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentLoginResetViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.login.LoginContract
import brinomex.com.brinomex.ui.login.LoginPresenter
import brinomex.com.brinomex.ui.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginChangePassFragment : Hilt_LoginChangePassFragment<LoginContract.View, LoginContract.Presenter>(), LoginContract.View, LoginViewModel.Submittable {

    companion object {

        const val TAG = "LoginChangePassFragment"

        const val EXTRA_USERNAME = "extra_username"
        const val EXTRA_EMAIL = "extra_email"

        @JvmStatic
        fun newInstance(userName: String, email: String): Bundle {
            val bundle = Bundle()
            bundle.putString(EXTRA_USERNAME, userName)
            bundle.putString(EXTRA_EMAIL, email)
            return bundle
        }
    }

    override val layoutResId = R.layout.b0
    override val analyticsScreenName = TAG

    @Inject
    lateinit var loginPresenter: LoginPresenter

    override fun createPresenter() = loginPresenter

    override fun setClubList(items: List<ClubModel>) {
        //no op
    }

    /**
     * Login completion is not acted on here; this screen reacts to resetPassword instead.
     */
    override fun loggedIn() {
    }

    /**
     * Created with this fragment as its Submittable; isSubmittable reads binding, so it must not
     * run before onCreateView has inflated it.
     */
    private var viewModel = LoginViewModel(this)

    override fun isSubmittable() {
        // The passwords only need to be non-empty to enable the button; whether they match is
        // checked later, in onNextClicked.
        binding.nextButton.isEnabled = viewModel.getUsername().isNotEmpty() && viewModel.getTemporaryCode().isNotEmpty()
                && viewModel.getPassword().isNotEmpty() && viewModel.getConfirmPassword().isNotEmpty()
    }

    private lateinit var binding: FragmentLoginResetViewBinding

    private var userName: String? = null
    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userName = arguments?.getString(EXTRA_USERNAME)
        email = arguments?.getString(EXTRA_EMAIL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginResetViewBinding.inflate(inflater)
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
    }

    /**
     * Each call returns a new Runnable that only runs onNextClicked, so this path gets the same
     * keyboard closing and match check.
     */
    fun onImeActionDone() = Runnable { onNextClicked() }

    fun onNextClicked() {
        activityUtil.closeKeyboard()
        if (viewModel.passwordsMatch()) {
            presenter?.changePassword(viewModel)
        } else {
            activityUtil.makeErrorSnack(getString(R.string.e4), view)
        }
    }

    fun resendTokenClicked() {
        // Without both a username and an email there is nothing to resend to
        if (userName.isNullOrEmpty() || email.isNullOrEmpty()) {
            findNavController().navigate(R.id.M)
        } else {
            presenter?.resetForgotPassword(userName ?: "", email ?: "")
        }
    }

    /**
     * With login true, a dialog that cannot be cancelled appears, and its button pops the stack
     * down to the N4 destination while keeping N4; otherwise only a message snackbar is shown.
     */
    override fun resetPassword(login: Boolean) {
        if (login) {
            //show a dialog - confirming it pops the back stack
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.j4))
                .setMessage(getString(R.string.i4))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.h4)) { _, _ ->
                    findNavController().popBackStack(R.id.N4, false)
                }
                .show()
        } else {
            activityUtil.makeMessageSnack(getString(R.string.k4))
        }
    }
}
