/*
 * Collects a first and last name and sends a DiningPersonModel back to the fragment set as target,
 * then dismisses itself. The submit button runs validateNewDependent, which stops at the first
 * blank name and otherwise calls onCreateNewDependent to fill diner and report RESULT_OK. The
 * toolbar's navigation button reports RESULT_CANCELED instead. Both paths call the target's
 * onActivityResult with the same request code and extra key.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningCreateDependentViewBinding
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Create new dependent and return it to the target fragment
 */
@AndroidEntryPoint
class DiningCreateDependentFragment : Hilt_DiningCreateDependentFragment() {

    companion object {
        const val TAG = "DiningCreateDependentFragment"
        /**
         * Key under which diner is put into the result Intent on both the cancel and the submit
         * path.
         */
        const val EXTRA_DEPENDENT = "extra_dependent"

        @JvmStatic
        fun newInstance(): DiningCreateDependentFragment {
            return DiningCreateDependentFragment()
        }
    }

    @Inject
    lateinit var exceptionHandler: ExceptionHandler
    @Inject
    lateinit var activityUtil: CcActivityUtil
    @Inject
    lateinit var analyticsService: AnalyticsService

    private lateinit var binding: FragmentDiningCreateDependentViewBinding
    /**
     * Shared by both result paths; on submit its names are overwritten and this same model is
     * attached to the result.
     */
    var diner = DiningPersonModel()

    fun getLayoutResId(): Int {
        return R.layout.r
    }

    override fun getTheme(): Int {
        return R.style.b
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiningCreateDependentViewBinding.inflate(inflater)


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsService.setScreenName(requireActivity(), TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Cancel still attaches diner, which here holds only what it had when the fragment was
            // built, because names are copied into it only on submit.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_DEPENDENT, diner))
            dismiss()
        }

        binding.person = diner

        binding.submitButton.setOnClickListener {
            validateNewDependent()
        }
    }

    private fun validateNewDependent() {
        // Checks run in order and stop at the first blank field, so with both names empty only the
        // first-name error shows; a name of only spaces also counts as blank.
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

        onCreateNewDependent()
    }

    private fun onCreateNewDependent() {
        // clearMember runs before the names are written, so the two assignments below are the last
        // changes made before the model is sent.
        diner.clearMember()
        val firstName = binding.firstNameField.text.toString()
        val lastName = binding.lastNameField.text.toString()

        diner.firstName = firstName
        diner.lastName = lastName

        // If no target fragment was set, the safe call skips the result but the fragment still
        // dismisses.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_DEPENDENT, diner))
        dismiss()
    }
}
