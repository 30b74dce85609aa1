/*
 * A screen for writing a course error report, sent through the activity-scoped
 * PlayerScreenViewModel when the send menu action is picked. onViewCreated registers the result
 * observer, prefills the course name and current hole, and reads the errorType argument that goes
 * with each submission. A report is sent only with a non-blank explanation. The fragment casts its
 * activity to PlayerScreenActivity for progress, keyboard, error text and back navigation, so it
 * works only when hosted there.
 */
package com.galtavel.golflogix.ui.player.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.FragmentReportErrorBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.player.api.response.ReportErrorResponse
import com.galtavel.golflogix.ui.player.viewmodel.PlayerScreenViewModel

class ReportErrorFragment : BaseFragment(R.layout.fragment_report_error) {
    val binding: FragmentReportErrorBinding by viewBindingFragment { FragmentReportErrorBinding.bind(requireView()) }

    /**
     * The view model is shared with the host activity, so the submit call and the result LiveData
     * observed here live on the same instance.
     */
    private val viewModel: PlayerScreenViewModel by activityViewModels()
    /**
     * errorType stays 0 until onViewCreated reads the argument.
     */
    var errorType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        populateViews()
        // An arguments bundle is required, because the !! throws without one. If the bundle lacks
        // the key, getInt yields 0.
        errorType = arguments?.getInt("errorType")!!
    }

    private fun populateViews() {
        binding.subjectInput.setText(GameManager.courseInfo.name)
        binding.etHoleNum.setText(GameManager.currentHole.toString())
    }

    private fun setObserver() {
        // Any result hides the progress. A failed request shows its error and keeps the report on
        // screen to send again; otherwise the screen navigates back.
        viewModel.submitCourseErrorReportLiveDataResult().observe(viewLifecycleOwner) { response: Result<ReportErrorResponse> ->
            (activity as PlayerScreenActivity).hideProgress()//hide Progress
            if (response is Result.Error) showAlertDialog((activity as PlayerScreenActivity).getErrorMessage(response))
            else (activity as PlayerScreenActivity).onBackPressed()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // findItem results are used without null checks, so both items must exist in the host's
        // menu.
        val dounMenuItem = menu.findItem(R.id.actionPlaySettings)
        dounMenuItem.isVisible = false
        val saveMenuItem = menu.findItem(R.id.actionSend)
        saveMenuItem.isVisible = true
        super.onPrepareOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionSend -> {
                validateInputsAndSubmit()
            }

        }
        // The send case does not return true, so the result always comes from super, even after a
        // submit.
        return super.onOptionsItemSelected(item)
    }

    private fun validateInputsAndSubmit() {
        (activity as PlayerScreenActivity).hideKeyboard()
        // The hole field is trimmed. If it is blank, for example "  ", the current hole is used
        // instead, such as "7" when GameManager.currentHole is 7.
        val phoneNumber = if (binding.etHoleNum.text.toString()
                .trim().isNotEmpty()
        ) binding.etHoleNum.text.toString().trim() else GameManager.currentHole.toString()
        val comment = binding.etExplanation.text.toString()

        // The check uses the trimmed text, but the comment is sent untrimmed.
        if (comment.trim().isNotEmpty()) {
            (activity as PlayerScreenActivity).showProgress()
            viewModel.submitCourseErrorReport(
                GameManager.courseInfo.courseID,
                errorType,
                phoneNumber,
                comment
            )
        } else {
            showAlertDialog(R.string.error_explanation_required)
        }
    }


}
