/*
 * Registers a new account, working with the shared LoginPresenter through LoginContract.View. Once
 * the view exists it requests the club list. setClubList stores the list in the LoginViewModel,
 * feeds the club names to the emailInput drop-down and re-checks the submit button.
 * onCreateAccountClicked resolves the typed text to a club index, checks that the passwords match
 * and hands the view model to registerUser. The presenter answers through loggedIn, whose dialog
 * launches BrinoMexActivity; resetPassword is ignored here.
 */
package brinomex.com.brinomex.ui.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentLoginCreateViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.login.LoginContract
import brinomex.com.brinomex.ui.login.LoginPresenter
import brinomex.com.brinomex.ui.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginCreateFragment : Hilt_LoginCreateFragment<LoginContract.View, LoginContract.Presenter>(),
    LoginContract.View, LoginViewModel.Submittable {

    companion object {

        const val TAG = "LoginCreateFragment"

        @JvmStatic
        fun newInstance() = LoginCreateFragment()
    }

    override val layoutResId = R.layout.X
    override val analyticsScreenName = TAG

    @Inject
    lateinit var loginPresenter: LoginPresenter

    override fun createPresenter() = loginPresenter

    private lateinit var binding: FragmentLoginCreateViewBinding

    private var viewModel =
        LoginViewModel(this)

    override fun isSubmittable() {
        // The button stays disabled until setClubList has delivered at least one club and all six
        // text fields are non-empty; setClubList calls this again for that reason.
        binding.submitButton.isEnabled = viewModel.clubList.isNotEmpty() && viewModel.getMemberId().isNotEmpty()
                && viewModel.getFirstName().isNotEmpty() && viewModel.getLastName().isNotEmpty()
                && viewModel.getUsername().isNotEmpty() && viewModel.getPassword().isNotEmpty() && viewModel.getConfirmPassword().isNotEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginCreateViewBinding.inflate(inflater)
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

        // Requested only after binding is set, because setClubList writes into binding; with no
        // presenter nothing is loaded and submit stays disabled.
        presenter?.getClubList()
    }

    override fun setClubList(items: List<ClubModel>) {
        viewModel.clubList = items
        binding.emailInput?.setAdapter(
            ArrayAdapter(
                requireContext(), R.layout.B2, viewModel.clubListStrings
            )
        )
        isSubmittable()
    }

    fun onImeActionDone() = Runnable { onCreateAccountClicked() }

    fun onCreateAccountClicked() {
        activityUtil.closeKeyboard()
        // Select the club whose name matches the entered text
        var clubFound = false
        // There is no break, so with duplicate names the last match wins; for example, clubs A, B,
        // A with the text A give selectedClubPos 2.
        for (i in 0 until viewModel.clubList.size) {
            if (viewModel.clubList[i].clubName == binding.emailInput.text.toString()) {
                viewModel.selectedClubPos = i
                clubFound = true
            }
        }
        // Without an exact, case-sensitive name match, the drop-down is reopened and nothing is
        // sent.
        if (!clubFound) {
            binding.emailInput.requestFocus()
            binding.emailInput.showDropDown()
            return
        }
        if (viewModel.passwordsMatch()) {
            presenter?.registerUser(viewModel)
        } else {
            activityUtil.makeErrorSnack(getString(R.string.e4), view)
        }
    }

    override fun loggedIn() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.d4))
            .setMessage(getString(R.string.c4))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.b4)) { _, _ ->
                activity?.let {
                    // The dialog cannot be cancelled, so this button is the way out; a detached
                    // fragment has no activity and starts nothing.
                    startActivity(BrinoMexActivity.getLaunchIntent(it, false))
                }
            }
            .show()
    }

    fun onHaveAccountClicked() {
        activityUtil.closeKeyboard()
        // Pops the destinations above B4, keeping B4, before navigating to N; the empty anim block
        // leaves every animation unset.
        findNavController().navigate(R.id.N, null, navOptions {
            popUpTo = R.id.B4
            anim { }
        })
    }

    override fun resetPassword(login: Boolean) {
        //no op
    }
}
