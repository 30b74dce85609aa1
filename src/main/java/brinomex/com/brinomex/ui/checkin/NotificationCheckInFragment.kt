/*
 * Runs a club check-in that was opened from a notification and shows its progress and result.
 * onCreate reads the notification id, club id and check-in method from the fragment arguments, and
 * cancels the notification that opened the screen when the id is positive. onViewCreated wires the
 * toolbar, registers the state observer and button listener, and only then asks the view model to
 * check in with the stored values. The observed check-in state sets the title, detail text and
 * icon. The action button either repeats the same check-in or goes back, depending on the view
 * model's retry flag.
 */
package brinomex.com.brinomex.ui.checkin

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentNotificationCheckInBinding
import brinomex.com.brinomex.models.checkin.CheckInMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationCheckInFragment :
    Hilt_NotificationCheckInFragment<FragmentNotificationCheckInBinding>() {

    companion object {
        const val NOTIFICATION_ID_KEY = "notificationId"
        const val CLUB_ID_KEY = "clubId"
        const val CLUB_NAME_KEY = "clubName"
        const val CHECK_IN_METHOD_KEY = "checkInMethod"
    }

    override val viewModel: NotificationCheckInViewModel by viewModels()
    override fun getAnalyticsScreenName(): String =
        getString(R.string.notification_check_in_screen_name)

    override fun onCreateBinding(inflater: LayoutInflater) =
        FragmentNotificationCheckInBinding.inflate(inflater)

    /**
     * -1 means there is no notification to dismiss, since only positive ids are cancelled.
     */
    var notificationId: Int = -1
    var clubCheckInId: String = ""
    var checkInType: CheckInMethod = CheckInMethod.DEFAULT_TYPE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationId = arguments?.getInt(NOTIFICATION_ID_KEY, -1) ?: -1
        clubCheckInId = arguments?.getString(CLUB_ID_KEY) ?: ""
        // A missing method argument is passed to fromKey as "", and a null result from fromKey
        // falls back to DEFAULT_TYPE.
        checkInType = CheckInMethod.fromKey(arguments?.getString(CHECK_IN_METHOD_KEY) ?: "") ?: CheckInMethod.DEFAULT_TYPE
        // Dismiss the notification that opened this screen.
        if (notificationId > 0) {
            // The safe cast yields null instead of throwing, so cancel is then skipped.
            val notificationManager: NotificationManager? =
                requireContext().getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as? NotificationManager
            notificationManager?.cancel(notificationId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        setupListeners()
        viewModel.checkUserIn(clubCheckInId, checkInType)
    }

    private fun setupListeners() {
        // The observer is bound to viewLifecycleOwner, so binding updates stop once the view is
        // destroyed.
        viewModel.checkInState.observe(viewLifecycleOwner, {
            when (it) {
                CheckInState.REQUESTED -> {
                    // This clears any detail text left over from a previous attempt when a retry
                    // starts.
                    binding?.detailText?.text = ""
                    binding?.titleText?.text = getString(R.string.check_in_in_progress)
                }
                CheckInState.SUCCESS -> {
                    // The title takes userName and clubName as they are on the view model when
                    // SUCCESS arrives.
                    binding?.detailText?.text = getString(R.string.check_in_success_detail)
                    binding?.titleText?.text =
                        getString(R.string.check_in_success_title, viewModel.userName, viewModel.clubName)
                    binding?.loadingImage?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_in_success)
                    )
                }
                else -> {
                    // FAILURE, NOT_ALLOWED and any other value all show the failure screen.
                    binding?.detailText?.text = getString(R.string.check_in_failure_detail)
                    binding?.titleText?.text = getString(R.string.check_in_failure_title)
                    binding?.loadingImage?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_in_failure)
                    )
                }
            }
        })

        binding?.actionButton?.setOnClickListener {
            // The == true comparison treats a null retry flag as false, so the button goes back.
            if (viewModel.displayRetry.value == true) {
                viewModel.checkUserIn(clubCheckInId, checkInType)
            } else {
                requireActivity().onBackPressed()
            }
        }
    }

}
