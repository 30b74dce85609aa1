/*
 * Drives the username/password login screen and its links to the forgot-password, create-account
 * and temporary-code flows. The binding is inflated in onCreateView, and onViewCreated gives it
 * this fragment and a LoginViewModel created with this fragment. isSubmittable enables the login
 * button only when username and password are both non-empty. onLoginClicked passes the view model
 * to the presenter without any local format check. A successful login comes back through loggedIn,
 * which starts the main activity. Each link first closes the keyboard, then navigates by resource
 * id.
 */
package brinomex.com.brinomex.ui.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentLoginInputViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.login.LoginContract
import brinomex.com.brinomex.ui.login.LoginPresenter
import brinomex.com.brinomex.ui.login.LoginViewModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginInputFragment : Hilt_LoginInputFragment<LoginContract.View, LoginContract.Presenter>(),
    LoginContract.View, LoginViewModel.Submittable {

    companion object {
        const val TAG = "LoginInputFragment"

        @JvmStatic
        fun newInstance() = LoginInputFragment()
    }

    private lateinit var binding: FragmentLoginInputViewBinding

    @Inject
    lateinit var loginPresenter: LoginPresenter

    override fun createPresenter(): LoginPresenter {
        return loginPresenter
    }

    override val analyticsScreenName = TAG

    /**
     * Points at the layout resource Z.
     */
    override val layoutResId = R.layout.Z

    /**
     * Shared by the binding and isSubmittable, and created once per fragment instance.
     */
    private var viewModel: LoginViewModel = LoginViewModel(this)

    /**
     * When the fragment is detached, activity is null and the launch is skipped. This fragment is
     * not finished or popped here.
     */
    override fun loggedIn() {
        activity?.let {
            startActivity(BrinoMexActivity.getLaunchIntent(it, false))
        }
    }

    /**
     * Password-reset results are not handled on this screen.
     */
    override fun resetPassword(login: Boolean) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginInputViewBinding.inflate(inflater)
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
        // The loading state starts true when a reset token is already stored.
        binding.loading = SharedPreferencesUtil(requireContext()).hasResetToken()
    }

    override fun setClubList(items: List<ClubModel>) {

    }

    override fun isSubmittable() {
        // Requires username and password to be non-empty. For example, username "x" with password
        // "" leaves the button disabled.
        binding.businessLoginButton.isEnabled =
            viewModel.getUsername().isNotEmpty() && viewModel.getPassword().isNotEmpty()
    }

    @Suppress("unused")
    fun onLoginClicked() {
        activityUtil.closeKeyboard()
        // The presenter does all validation; nothing is checked locally before this call.
        presenter?.login(viewModel)
    }

    @Suppress("unused")
    fun onForgotPasswordClicked() {
        activityUtil.closeKeyboard()

        findNavController().navigate(R.id.M)
    }

    @Suppress("unused")
    fun onCreateAccountClicked() {
        activityUtil.closeKeyboard()

        // Pops the back stack down to B4, which stays because inclusive is not set, then pushes B.
        findNavController()
            .navigate(R.id.B, null, navOptions {
                popUpTo = R.id.B4
                // The empty block sets no animation ids, so the builder's defaults apply.
                anim {
                }
            })
    }

    @Suppress("unused")
    fun onTemporaryCodeClicked() {
        activityUtil.closeKeyboard()
        findNavController().navigate(R.id.l0)
    }

    /**
     * Each call builds a new Runnable that runs the same path as tapping login.
     */
    fun onImeActionDone() = Runnable { onLoginClicked() }
}
