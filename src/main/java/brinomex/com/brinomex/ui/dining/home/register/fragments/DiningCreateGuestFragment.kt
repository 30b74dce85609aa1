/*
 * Lets the user enter or edit a guest's first name, last name and email, and returns the
 * DiningPersonModel to the target fragment through its onActivityResult. newInstance starts from
 * an empty model. newInstanceForEdit stores a given model and an edit flag, which onViewCreated
 * reads to pick the title and button text and to decide whether submit starts disabled. In edit
 * mode, afterTextChanged keeps submit enabled only for a changed, non-blank name. Submitting runs
 * validateNewGuest, then onCreateNewGuest fills diner and reports RESULT_OK. The toolbar reports
 * RESULT_CANCELED.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningCreateGuestViewBinding
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Create or edit a guest and return it to the target fragment
 */
@AndroidEntryPoint
class DiningCreateGuestFragment : Hilt_DiningCreateGuestFragment(), TextWatcher {

    companion object {
        const val TAG = "DiningCreateGuestFragment"
        const val EXTRA_GUEST = "extra_guest"

        @JvmStatic
        fun newInstance(): DiningCreateGuestFragment {
            return DiningCreateGuestFragment()
        }

        @JvmStatic
        fun newInstanceForEdit(diningPersonModel: DiningPersonModel, isEdit: Boolean): DiningCreateGuestFragment {
            val fragment = DiningCreateGuestFragment()
            // The model is kept by reference, so a later submit overwrites the names and email on
            // the caller's own object.
            fragment.diner = diningPersonModel
            // Both are plain properties set after construction, and they must be in place before
            // onViewCreated reads them.
            fragment.isEdit = isEdit

            return fragment
        }
    }

    @Inject
    lateinit var exceptionHandler: ExceptionHandler
    @Inject
    lateinit var activityUtil: CcActivityUtil
    @Inject
    lateinit var analyticsService: AnalyticsService

    private lateinit var binding: FragmentDiningCreateGuestViewBinding
    var diner = DiningPersonModel()
    var isEdit = false

    fun getLayoutResId(): Int {
        return R.layout.s
    }

    override fun getTheme(): Int {
        return R.style.b
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiningCreateGuestViewBinding.inflate(inflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsService.setScreenName(requireActivity(), TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // In edit mode cancel hands back the model as it was passed in, since fields are
            // copied into diner only on submit.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_GUEST, diner))
            dismiss()
        }

        binding.title = if (isEdit) {
            getString(R.string.X0)
        }
        else {
            getString(R.string.Q0)
        }

        binding.buttonText = if (isEdit) {
            getString(R.string.m1)
        }
        else {
            getString(R.string.J0)
        }

        binding.person = diner

        binding.submitButton.setOnClickListener {
            validateNewGuest()
        }

        // Submit starts disabled and only afterTextChanged can enable it; the fragment registers
        // itself on both name fields so an edit to either re-runs that check.
        if (isEdit) {
            binding.submitButton.isEnabled = false
            binding.firstNameField.addTextChangedListener(this)
            binding.lastNameField.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Enable submit only when the name was changed and neither part is blank
        val isValidName = if (binding.firstNameField.text.toString() == diner.firstName) {
            // With an original name of Ann Lee, keeping Ann and typing Li gives true; typing Lee
            // again gives false and disables submit.
            binding.lastNameField.text.toString() != diner.lastName
        }
        else {
            true
        }
        // Whitespace-only text counts as blank, so a changed name with a last name of spaces still
        // leaves submit disabled.
        val isNotBlank = (!binding.firstNameField.text.toString().isBlank() && !binding.lastNameField.text.toString().isBlank())
        binding.submitButton.isEnabled = (isValidName && isNotBlank)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun validateNewGuest() {
        // In create mode these checks are the only guard, because no text watchers are registered
        // there.
        if (binding.firstNameField.text.toString().isBlank()) {
            val messageString = String.format(getString(R.string.b1), getString(R.string.a1))
            activityUtil.makeErrorSnack(messageString, view)
            return
        }
        if (binding.lastNameField.text.toString().isBlank()) {
            val messageString = String.format(getString(R.string.b1), getString(R.string.c1))
            activityUtil.makeErrorSnack(messageString, view)
            return
        }

        onCreateNewGuest()
    }

    private fun onCreateNewGuest() {
        diner.clearMember()
        val firstName = binding.firstNameField.text.toString()
        val lastName = binding.lastNameField.text.toString()
        // Email is not validated, so an empty field is written to diner as an empty string.
        val email = binding.emailField.text.toString()

        diner.firstName = firstName
        diner.lastName = lastName
        diner.email = email

        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_GUEST, diner))
        dismiss()
    }
}
