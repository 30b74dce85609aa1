/*
 * Shows a screen that lets the user either continue with a club check-in opened from a
 * notification or defer it. onCreate reads the club id, club name and notification id from the
 * arguments before onViewCreated uses the name in the title. The action button navigates on to the
 * check-in screen with those values. The subtitle button asks the view model to defer, and the
 * fragment pops itself off the back stack once the view model's navigationDeferred emits true.
 */
package brinomex.com.brinomex.ui.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentNotificationChooseCheckInBinding
import brinomex.com.brinomex.extensions.safeNavigate
import brinomex.com.brinomex.models.checkin.CheckInMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationChooseCheckInFragment :
    Hilt_NotificationChooseCheckInFragment<FragmentNotificationChooseCheckInBinding>() {

    override val viewModel: NotificationChooseCheckInViewModel by viewModels()
    override fun getAnalyticsScreenName(): String =
        "Choose if check-in"

    override fun onCreateBinding(inflater: LayoutInflater): FragmentNotificationChooseCheckInBinding {
        return FragmentNotificationChooseCheckInBinding.inflate(inflater)
    }

    /**
     * Filled in onCreate; stays an empty string when the fragment has no arguments or the key is
     * absent.
     */
    var clubCheckInId: String = ""
    var clubName: String = ""
    /**
     * -1 means no notification id was supplied; it is passed unchanged to the check-in screen.
     */
    var notificationId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clubCheckInId = arguments?.getString("clubId") ?: ""
        clubName = arguments?.getString("clubName") ?: ""
        // The first -1 covers a missing key, and the elvis -1 covers a null arguments bundle.
        notificationId = arguments?.getInt("notificationId", -1) ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Depends on onCreate having already set clubName; an empty name still formats into the
        // title string.
        binding?.titleText?.text = getString(R.string.notification_choose_check_in_title, clubName)

        setupListeners()
    }

    private fun setupListeners() {
        binding?.actionButton?.setOnClickListener {
            // Sends the club id, the enum constant name of DEFAULT_TYPE as a plain string, and the
            // notification id.
            findNavController().safeNavigate(
                NotificationChooseCheckInFragmentDirections.actionNotificationChooseCheckInFragmentToNotificationCheckInFragment(
                    clubCheckInId,
                    CheckInMethod.DEFAULT_TYPE.name,
                    notificationId
                )
            )
        }
        binding?.subtitleButton?.setOnClickListener {
            // Nothing navigates here; leaving the screen waits for navigationDeferred to emit
            // true.
            viewModel.defferCheckIn(clubCheckInId)
        }

        // Leaves this screen once the check-in has been deferred
        viewModel.navigationDeferred.observe(viewLifecycleOwner) {
            // False emissions are ignored, so the screen stays open unless deferral reports
            // success.
            if (it) {
                findNavController().popBackStack()
            }
        }
    }
}
