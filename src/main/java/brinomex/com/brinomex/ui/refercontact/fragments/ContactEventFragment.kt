/*
 * Runs a private-event contact form. Clicks on the submit button and the root layout go to
 * handlers that call into ContactEventViewModel, and the fragment watches that view model's
 * LiveData to enable submit, navigate on success, show errors and toggle loading. onViewCreated
 * wires the listeners and observers, then pre-fills the email from the stored user.
 */
package brinomex.com.brinomex.ui.refercontact.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentContactEventFormViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.ui.refercontact.ContactEventViewModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.MaterialDatePickerUtil
import brinomex.com.brinomex.util.SharedPreferencesUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class ContactEventFragment :
    Hilt_ContactEventFragment<FragmentContactEventFormViewBinding>() {

    override fun getAnalyticsScreenName() = TAG
    override val viewModel: ContactEventViewModel by viewModels()
    override fun onCreateBinding(inflater: LayoutInflater): FragmentContactEventFormViewBinding =
        FragmentContactEventFormViewBinding.inflate(inflater)

    private fun onSubmitClicked() {
        activityUtil.closeKeyboard()
        // Validation failure stops the submit before contactPrivateEvent runs and only shows an
        // error snackbar.
        if (!viewModel.validateNumberOfAttendee()) {
            activityUtil.makeErrorSnack(getString(R.string.Y))
            return
        }
        // A null binding, such as after the view is destroyed, counts the terms box as unchecked.
        val checked = binding?.termsCheckBox?.isChecked ?: false
        viewModel.contactPrivateEvent(checked)
    }

    private fun setupListeners() {
        binding?.submitButton?.setOnClickListener {
            onSubmitClicked()
        }

        // A tap anywhere on the root layout opens the date picker.
        binding?.rootLayout?.setOnClickListener {
            showDatePicker()
        }
    }


    private fun setupObservers() {
        // Observers use viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.isSubmittable.observe(viewLifecycleOwner, {
            binding?.submitButton?.isEnabled = it
        })
        // A true value navigates to the completion screen with the "contact" argument. A false
        // value shows an error snackbar instead.
        viewModel.successSubmit.observe(viewLifecycleOwner, {
            if (it) {
                val extras =
                    ReferContactCompleteFragment.newInstance("contact")
                findNavController().navigate(R.id.U, extras)
            } else {
                activityUtil.makeErrorSnack(getString(R.string.a0))
            }
        })
        viewModel.numberOfAttendeeError.observe(viewLifecycleOwner, {
            if (it) {
                binding?.attendeeLayout?.error = getString(R.string.v6)
            } else {
                binding?.attendeeLayout?.error = null
            }
        })
        viewModel.fullScreenLoading.observe(viewLifecycleOwner, {
            activityUtil.setFullScreenLoading(it)
        })
    }

    private fun showDatePicker() {
        val fragmentManager = requireActivity().supportFragmentManager
        // The picker month is zero-based, so month 0 with day 5 is stored as "1/5/" followed by
        // the year. The header then shows that value reformatted through DateStringer.
        MaterialDatePickerUtil.createFuturePicker(fragmentManager, { _, year, month, day ->
            viewModel.date.value = "${month + 1}/$day/$year"
            binding?.headerText?.text = DateStringer.getFormattedString(
                viewModel.date.value ?: "",
                "MMMM d, yyyy",
                "MM/dd/yyyy"
            )
        }, Calendar.getInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hide bottom navigation
        activityUtil.hideBottomNavigation(true)

        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        setupListeners()
        setupObservers()
        // With no stored user, an empty UserModel is used. Only the first email entry is copied,
        // and only when the list has one.
        val user = SharedPreferencesUtil(requireContext()).myUser ?: UserModel()
        if (user.email.isNotEmpty()) {
            viewModel.email.value = user.email[0].email
        }
    }

    companion object {
        const val TAG: String = "ContactEventFragment"
    }
}
