/*
 * A referral form where the user picks a club from a dropdown, types a phone number that is
 * reformatted as they type, and submits through ReferMemberViewModel. onViewCreated wires the
 * toolbar, the phone watcher, the submit button and the LiveData observers, then asks the view
 * model to load clubs. The club list observer fills the dropdown and preselects the club whose
 * entity code matches the one in SharedPreferencesUtil. On submit, the chosen club name is turned
 * into a position and the referral is sent only if the view model reports no error; the results
 * come back through observers that mark fields, show snackbars or navigate.
 */
package brinomex.com.brinomex.ui.refercontact.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentReferMemberFormViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.refercontact.ReferMemberErrorType
import brinomex.com.brinomex.ui.refercontact.ReferMemberViewModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferMemberFragment :
    Hilt_ReferMemberFragment<FragmentReferMemberFormViewBinding>(),
    TextWatcher {
    companion object {
        const val TAG = "ReferMemberFragment"
    }

    override fun getAnalyticsScreenName(): String = TAG

    override val viewModel: ReferMemberViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater): FragmentReferMemberFormViewBinding =
        FragmentReferMemberFormViewBinding.inflate(inflater)

    private fun setupListeners() {
        binding?.submitButton?.setOnClickListener { onSubmitClicked() }
    }

    private fun setupObservers() {
        viewModel.validationErrorType.observe(viewLifecycleOwner) { type ->
            when (type) {
                ReferMemberErrorType.EMAIL -> {
                    // A one-space error puts the layout into its error state with no visible text;
                    // the message itself goes in the snackbar.
                    binding?.firstLayout?.error = " "
                    binding?.lastLayout?.error = null
                    activityUtil.makeErrorSnack(getString(R.string.g4), view)
                }

                ReferMemberErrorType.PHONE -> {
                    binding?.lastLayout?.error = " "
                    binding?.firstLayout?.error = null
                    activityUtil.makeErrorSnack(getString(R.string.P5))
                }

                ReferMemberErrorType.EMAIL_PHONE -> {
                    binding?.firstLayout?.error = " "
                    binding?.lastLayout?.error = " "
                    activityUtil.makeErrorSnack(getString(R.string.L5))
                }

                ReferMemberErrorType.VALID -> {
                    binding?.firstLayout?.error = null
                    binding?.lastLayout?.error = null
                }

                ReferMemberErrorType.CLUB -> {
                    activityUtil.makeErrorSnack(
                        getString(R.string.f4),
                    )
                }

                else -> {}
            }
        }
        viewModel.isSubmittable.observe(viewLifecycleOwner) { isSubmittable ->
            binding?.submitButton?.isEnabled = isSubmittable
        }
        viewModel.fullScreenLoading.observe(viewLifecycleOwner) { isShowing ->
            activityUtil.setFullScreenLoading(isShowing)
        }
        viewModel.clubList.observe(viewLifecycleOwner) {
            setClubList(it)
        }
        viewModel.successSubmit.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(R.id.U, ReferContactCompleteFragment.newInstance("refer"))
            }
        }
        viewModel.serviceError.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                activityUtil.makeErrorSnack(error)
            }
        }
        viewModel.failSubmit.observe(viewLifecycleOwner) {
            // Only a true value shows the failure snackbar; false is ignored.
            if (!it) return@observe
            activityUtil.makeErrorSnack(getString(R.string.M5))
        }
    }

    override fun afterTextChanged(edit: Editable?) {
        var string = edit.toString()
        string = string.replace(PhoneModel.phoneRegex, "")
        var phone = ""
        // The listener is detached because setText below would otherwise call afterTextChanged
        // again and recurse. It is reattached at the end.
        binding?.phoneNumberEdit?.removeTextChangedListener(this)

        // Formats the digits as (XXX) XXX-XXXX, dropping any beyond the tenth
        phone =
            when {
                // The first branch that matches wins, so six characters fall into 4..6. For
                // example, "12" gives "(12"; "123456" gives "(123) 456"; "1234567" gives "(123)
                // 456-7"; twelve characters keep only the first ten.
                string.length in 1..3 ->
                    "($string"
                string.length in 4..6 ->
                    "(${string.subSequence(0, 3)}) ${string.subSequence(3, string.length)}"
                string.length in 6..10 ->
                    "(${string.subSequence(0, 3)}) ${string.subSequence(3, 6)}-${string.subSequence(6, string.length)}"
                string.length > 10 ->
                    "(${string.subSequence(0, 3)}) ${string.subSequence(3, 6)}-${string.subSequence(6, 10)}"
                else ->
                    phone
            }

        binding?.phoneNumberEdit?.setText(phone)
        // setText puts the caret back at the start, so it is moved to the end to let typing
        // continue.
        binding?.phoneNumberEdit?.setSelection(phone.length)
        binding?.phoneNumberEdit?.addTextChangedListener(this)
    }

    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    fun onSubmitClicked() {
        activityUtil.closeKeyboard()
        // The view model maps the dropdown's current text to a position; text that matches no club
        // is left for it to handle.
        val clubPos = viewModel.getSelectedClubPos(binding?.relationshipField?.text.toString())
        // The referral is submitted only when checkHasError returns false.
        if (!viewModel.checkHasError(clubPos))
            viewModel.submitReferral(clubPos)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        activityUtil.hideBottomNavigation(true)
        binding?.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Inside apply, this is the binding, so the fragment is named explicitly as the
            // watcher.
            phoneNumberEdit.addTextChangedListener(this@ReferMemberFragment)
        }
        setupListeners()
        setupObservers()
        // The list is loaded after the observers are attached, so the clubList observer receives
        // the result.
        viewModel.loadClubList()
    }

    fun setClubList(items: List<ClubModel>) {
        binding?.relationshipField?.apply {
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.B2,
                    items.map { it.clubName }.sorted(),
                ),
            )
        }

        val appEntityCode = SharedPreferencesUtil(requireContext()).entityCode
        // Every match calls setText, so if several clubs share the entity code the last one is
        // shown; with no match the field keeps its current text.
        items.forEachIndexed { _, i ->
            if (i.entityCode == appEntityCode) {
                binding?.relationshipField?.setText(i.clubName)
            }
        }
    }
}
