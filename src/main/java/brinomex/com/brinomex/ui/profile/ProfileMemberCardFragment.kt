/*
 * Shows a member card as a scrolling list: a detail header, a small heading and a section of club
 * and member fields, built once from the user passed to newInstance and from stored preferences.
 * When the preferences grant PDK access, tapping the title offers a credential reset. That reset
 * fetches credentials through the view model, which triggers a delete request for each one. The
 * deletion result then either restarts the app process or shows an error dialog. newInstance must
 * set the user before the view is created, because the list is filled only in onViewCreated.
 */
package brinomex.com.brinomex.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentProfileMembercardViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.PdkViewModel
import brinomex.com.brinomex.ui.common.SmallHeaderListItem
import brinomex.com.brinomex.ui.profile.items.ProfileExtraModel
import brinomex.com.brinomex.ui.profile.recycler.ProfileCardDetailListItem
import brinomex.com.brinomex.ui.profile.recycler.ProfileSectionListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.LogManager
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import com.jakewharton.processphoenix.ProcessPhoenix
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileMemberCardFragment : Hilt_ProfileMemberCardFragment() {
    private lateinit var binding: FragmentProfileMembercardViewBinding
    private val pdkViewModel: PdkViewModel by viewModels()


    @Inject
    lateinit var sharedPrefs: SharedPreferencesUtil

    @Inject
    lateinit var analyticsService: AnalyticsService

    fun getLayoutResId() = R.layout.k0
    override fun getTheme(): Int {
        return R.style.b
    }

    /**
     * Set only by newInstance and never put in the arguments bundle, so a fragment the system
     * recreates through its empty constructor has it null and shows an empty list.
     */
    private var userModel: UserModel? = null

    private lateinit var adapter: CcRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        adapter = CcRecyclerAdapter(requireContext())
        // This local shadows the field, which is assigned from it only after the toolbar and
        // recycler are set up.
        val binding = FragmentProfileMembercardViewBinding.inflate(inflater)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        this.binding = binding
        return binding.root
    }

    /**
     * Returns an empty list when no user is set. Otherwise it returns three items: the detail card
     * with the formatted club phone line, a heading, and one section holding five labelled values.
     * Needs at least one entry in members, since the member number is read from the first one.
     */
    private fun buildCardView(): List<BaseRecyclerItem> {
        val items = ArrayList<BaseRecyclerItem>()
        userModel?.let { user ->

            val phone = PhoneModel.formatPhoneNumber(sharedPrefs.clubLine)
            items.add(ProfileCardDetailListItem(user, phone))
            items.add(SmallHeaderListItem(getString(R.string.F5)))

            val extraModels = listOf(
                ProfileExtraModel(null, R.string.H5, sharedPrefs.clubName),
                ProfileExtraModel(null, R.string.G5, user.normalName),
                ProfileExtraModel(null, R.string.C5, user.firstHomeAddress?.cityState),
                ProfileExtraModel(null, R.string.I5, user.members[0].memberNumber),
                ProfileExtraModel(null, R.string.E5, sharedPrefs.entityCode)
            )
            items.add(ProfileSectionListItem(extraModels))
        }
        return items
    }

    /**
     * Only starts the fetch; the result comes back through the credentialsList observer registered
     * in onViewCreated.
     */
    private fun refreshCredentials() {
        LogManager.writePdkLogs(requireContext(), "PDK :: Reset credential start for Sync PDK Keys")

        pdkViewModel.fetchCredentials()

    }


    private fun showClubAccessDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.Y4))
            .setMessage(getString(R.string.X4))
            .setPositiveButton(getString(R.string.a5)) { _, _ ->
                analyticsService.refreshPdkCredentials()
                // Analytics is recorded before the fetch starts, so it counts the confirmation tap
                // rather than the outcome.
                refreshCredentials()
            }
            .setNegativeButton(getString(R.string.Z4)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Success shows no dialog; it restarts the whole app process from the application context.
     * Only failure shows a dialog.
     */
    private fun showErrorOrSuccessDialog(isSuccess: Boolean) {
        if (isSuccess) {
            ProcessPhoenix.triggerRebirth(requireContext().applicationContext)
        } else {
            val titleText = getString(R.string.W4)
            val messageText = getString(R.string.V4)
            AlertDialog.Builder(requireContext())
                .setTitle(titleText)
                .setMessage(messageText)
                .setPositiveButton(getString(R.string.a)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.addItems(buildCardView())

        // Without PDK access, the title is hidden and no observers are registered, so the reset
        // flow cannot start.
        if (sharedPrefs.isPdkAccess) {
            binding.titleView.setOnClickListener {
                showClubAccessDialog()
            }

            // For each fetched credential, the content frame is shown and a delete is requested by
            // organization and cloud node id. An empty list shows nothing and deletes nothing.
            pdkViewModel.credentialsList.observe(this) { credentialsList ->
                for (credential in credentialsList) {
                    binding.contentFrame.visibility = View.VISIBLE
                    pdkViewModel.deleteSystem(
                        credential.organizationId,
                        credential.cloudNodeId
                    )
                }
            }

            // Each result waits five seconds inside lifecycleScope before hiding the frame and
            // acting on it, so leaving the screen during the wait cancels the outcome.
            pdkViewModel.isCredentialDeletedSuccessfully().observe(this) { isDeleted ->
                lifecycleScope.launch {
                    delay(5000) // 5000 milliseconds = 5 seconds
                    binding.contentFrame.visibility = View.GONE

                    showErrorOrSuccessDialog(isSuccess = isDeleted)
                }
            }
        } else binding.titleView.visibility = View.GONE
    }

    companion object {
        const val TAG = "ProfileMemberCardFragment"

        @JvmStatic
        fun newInstance(user: UserModel): ProfileMemberCardFragment {
            val fragment = ProfileMemberCardFragment()
            fragment.userModel = user

            return fragment
        }
    }
}
