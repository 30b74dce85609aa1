/*
 * Shows a member profile as a recycler list built from a UserModel, in one of two modes chosen in
 * onCreate by comparing the stored dfId with the id taken from the arguments. The user comes from
 * a parcelable argument or is fetched by ProfileViewModel. The observers registered in
 * onViewCreated pass each non-null userModel value through setProfileInfo into setupProfileView,
 * which replaces the whole adapter list. The member's own profile gets member card, GHIN and
 * logout rows plus an edit action in the toolbar, while another member's profile gets contact,
 * membership, basic and family sections. Row taps come back through the listener interfaces and
 * open maps, email, the dialer, a web view, navigation or the member card dialog.
 */
package brinomex.com.brinomex.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentProfileDetailViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.profile.AddressModel
import brinomex.com.brinomex.models.profile.EmailModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.common.SmallHeaderListItem
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.profile.items.ProfileExtraModel
import brinomex.com.brinomex.ui.profile.recycler.LogoutListItem
import brinomex.com.brinomex.ui.profile.recycler.ProfileGhinItem
import brinomex.com.brinomex.ui.profile.recycler.ProfileMemberCardListItem
import brinomex.com.brinomex.ui.profile.recycler.ProfileSectionListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.composeEmailEvent
import brinomex.com.dynamitcore.extensions.mapEvent
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.extensions.webViewIntent
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileDetailViewBinding>(),
    LogoutListItem.LogoutListener,
    ProfileSectionListItem.ContactInfoListener,
    ProfileMemberCardListItem.MemberCardListener,
    ProfileGhinItem.GhinClickListener {

    /**
     * Supplies the loading flags, the userModel, error messages and the logout signal;
     * viewModels() scopes it to this fragment.
     */
    override val viewModel: ProfileViewModel by viewModels()

    /**
     * Set from the arguments in onCreate and overwritten on every setProfileInfo call;
     * onMemberCardClicked does nothing while it is null.
     */
    private var user: UserModel? = null

    /**
     * Created anew in every onViewCreated before the observers are registered, so setupProfileView
     * always finds an adapter for the current view.
     */
    private lateinit var adapter: CcRecyclerAdapter

    /**
     * Decides every mode branch: the toolbar menu and title, which rows are built, and whether a
     * passed user is shown directly or fetched again.
     */
    private var isMine: Boolean = false

    /**
     * Only used to compute isMine in onCreate.
     */
    private var dfId: String? = null

    override fun getAnalyticsScreenName() = TAG

    override fun onCreateBinding(inflater: LayoutInflater): FragmentProfileDetailViewBinding {
        return FragmentProfileDetailViewBinding.inflate(inflater)
    }

    /**
     * When the fragment is no longer attached, activity is null and nothing is started.
     */
    private fun logout() {
        activity?.let {
            startActivity(BrinoMexActivity.getLaunchIntent(it, false))
        }
    }

    /**
     * For the own profile, the menu is cleared before it is inflated, so repeated userModel values
     * do not stack duplicate items. The click listener is also reset on each call, so the edit
     * screen receives the latest user. Any menu item click goes to the edit screen.
     */
    private fun setProfileInfo(user: UserModel) {
        if (isMine) {
            binding?.toolbar?.menu?.clear()
            binding?.toolbar?.inflateMenu(R.menu.e)
            binding?.toolbar?.setOnMenuItemClickListener {
                findNavController().navigate(R.id.n0, ProfileEditFragment.newInstance(user))
                return@setOnMenuItemClickListener true
            }
        }
        setupProfileView(user, isMine)
        this.user = user
        binding?.setUser(user)
        // Fills joinDateString into the localized template from R.string.y4 to build the toolbar
        // subtitle.
        val joinDate = String.format(
            requireContext().getString(R.string.y4),
            user.joinDateString
        )
        binding?.subtitle = joinDate
    }

    /**
     * Observing through viewLifecycleOwner removes these observers when the view is destroyed, and
     * the next onViewCreated adds them again. Null userModel values are skipped.
     */
    private fun setupObservers(){
        viewModel.showRefreshLoading.observe(viewLifecycleOwner) { showRefreshLoading(it) }
        viewModel.fullScreenLoading.observe(viewLifecycleOwner) { activityUtil.setFullScreenLoading(it) }
        viewModel.userModel.observe(viewLifecycleOwner) { userModel ->
            userModel?.let {
                setProfileInfo(it)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNotBlank()) {
                activityUtil.makeErrorSnack(message)
            }
        }

        viewModel.shouldLogout.observe(viewLifecycleOwner) { shouldLogout ->
            if (shouldLogout){
                // Cancels the unique work named "daily_worker" through WorkManager before the
                // launch activity is started.
                WorkManager.getInstance(requireContext()).cancelUniqueWork("daily_worker")
                logout()
            }
        }
    }

    /**
     * Builds a fresh row list on every call. The own profile shows the member card only when
     * members is non-empty, using the first entry: with two memberships the card gets
     * members[0].memberNumber. Another member's profile adds a header plus section for each
     * has*Info check that passes, always in the order contact, membership, basic, family.
     */
    private fun setupProfileView(user: UserModel, isMine: Boolean) {
        val items = ArrayList<BaseRecyclerItem>()
        if (isMine) {
            if (user.members.isNotEmpty()) {
                items.add(ProfileMemberCardListItem(user.members[0].memberNumber)
                    .also { it.listener = this })
            }
            items.add(ProfileGhinItem().also { it.listener = this })
            items.add(LogoutListItem(this))
        } else {
            if (user.hasContactInfo()) {
                items.add(
                    SmallHeaderListItem(
                        requireContext().getString(R.string.g5)
                    )
                )
                // Addresses come first, then emails, then phones. Only this section gets
                // contactListener, which routes to onAddressClicked, onEmailClicked and
                // onPhoneClicked.
                val contacts = ArrayList<ProfileItem>()
                    .apply {
                        addAll(user.address)
                        addAll(user.email)
                        addAll(user.phone)
                    }
                items.add(ProfileSectionListItem(contacts).also { it.contactListener = this })
            }
            if (user.hasMemberInfo()) {
                items.add(
                    SmallHeaderListItem(
                        requireContext().getString(R.string.m5)
                    )
                )
                items.add(
                    ProfileSectionListItem(
                        listOf(
                            ProfileExtraModel(R.drawable.Q, R.string.k5, user.profile.ghin),
                            ProfileExtraModel(R.drawable.R, R.string.l5, user.profile.handicap),
                            ProfileExtraModel(R.drawable.t0, R.string.o5, user.profile.rating)
                        )
                    )
                )
            }
            if (user.hasBasicInfo()) {
                items.add(
                    SmallHeaderListItem(
                        requireContext().getString(R.string.d5)
                    )
                )
                items.add(
                    ProfileSectionListItem(
                        listOf(
                            ProfileExtraModel(R.drawable.P, R.string.j5, user.gender),
                            ProfileExtraModel(R.drawable.o, R.string.e5, user.dob),
                            ProfileExtraModel(
                                R.drawable.c,
                                R.string.F1,
                                user.profile.almaMater
                            ),
                            ProfileExtraModel(
                                R.drawable.v,
                                R.string.I1,
                                user.profile.companyName
                            ),
                            ProfileExtraModel(
                                R.drawable.c0,
                                R.string.L1,
                                user.profile.jobTitle
                            ),
                            ProfileExtraModel(
                                R.drawable.b0,
                                R.string.K1,
                                user.profile.industry
                            ),
                            ProfileExtraModel(
                                R.drawable.o0,
                                R.string.N1,
                                user.profile.profession
                            )
                        )
                    )
                )
            }
            if (user.hasFamilyInfo()) {
                items.add(
                    SmallHeaderListItem(
                        requireContext().getString(R.string.i5)
                    )
                )
                // These family rows pass null where the other sections pass a drawable.
                items.add(
                    ProfileSectionListItem(
                        listOf(
                            ProfileExtraModel(
                                null,
                                R.string.p5,
                                user.profile.spouseText
                            ),
                            ProfileExtraModel(
                                null,
                                R.string.f5,
                                user.profile.childrenText
                            )
                        )
                    )
                )
            }
        }

        // The list is replaced, not merged, so rows from an earlier user or the placeholder logout
        // row never linger.
        adapter.clear(true)
        // Applied at once: a second userModel value (the stored one, then the fetched one) must not
        // diff against a list the first has not replaced yet.
        adapter.addItems(items, true)
    }

    /**
     * Hands address.info to the mapEvent extension on the host activity.
     */
    override fun onAddressClicked(address: AddressModel) {
        requireActivity().mapEvent(address.info)
    }

    /**
     * A parcelable user takes precedence over ID_KEY. For example, a bundle from newInstance("42")
     * leaves user null and dfId "42", and isMine is true only if the stored dfId is also "42".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = arguments?.getParcelable(EXTRA_USER)
        dfId = if (user != null) user?.dfId else arguments?.getString(ID_KEY)
        isMine = SharedPreferencesUtil(requireContext()).getDfId() == dfId
    }

    override fun onEmailClicked(email: EmailModel) {
        requireActivity().composeEmailEvent(arrayOf(email.email))
    }

    /**
     * The id of the tapped view inside the GHIN row picks the action; a null view or any other id
     * does nothing.
     */
    override fun onGhinClick(view: View?) {
        when (view?.id) {
            // Opens a fixed score-posting page through the webViewIntent extension.
            R.id.T5 -> requireActivity().webViewIntent("https://ghin.com/scorePosting.aspx")

            R.id.U5 -> findNavController().navigate(NavType.REFER.action)

            // If the host is not a BrinoMexActivity, the safe cast gives null and the tap is
            // ignored.
            R.id.V5 -> (requireActivity() as? BrinoMexActivity)?.navigationDrawer?.checkLocAndInitGolfLogix(
                false
            )
        }
    }

    /**
     * Only asks the view model; the actual logout runs when the shouldLogout observer receives
     * true.
     */
    override fun onLogoutClicked() {
        viewModel.logout()
    }

    /**
     * The dialog is shown on parentFragmentManager under a fixed tag.
     */
    override fun onMemberCardClicked() {
        user?.let {
            ProfileMemberCardFragment.newInstance(it)
                .show(parentFragmentManager, "ProfileMemberCardFragment")
        }
    }

    /**
     * Calls setExists(false) on rootLayout before pausing, which onResume reverses with
     * setExists(true).
     */
    override fun onPause() {
        binding?.rootLayout?.setExists(false)
        super.onPause()
    }

    override fun onPhoneClicked(phone: PhoneModel) {
        // The number is normalized by formatPhoneNumberForCall before dialing, and the analytics
        // event is logged after the dial request.
        requireActivity().phoneEvent(PhoneModel.formatPhoneNumberForCall(phone.phone))
        analyticsService.clubContactPhone()
    }

    override fun onResume() {
        binding?.rootLayout?.setExists(true)
        super.onResume()
    }

    /**
     * The order matters: the adapter must exist before setupObservers, because any held userModel
     * value is delivered to the observer and rebuilds the list through it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityUtil.hideBottomNavigation(true)

        adapter = CcRecyclerAdapter(requireContext())

        setupObservers()

        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding?.adapter = adapter

        // The header image comes from the stored dashboard URL, not from the user.
        binding?.imageUrl = SharedPreferencesUtil(requireContext()).getDashboardUrl()

        binding?.toolbar?.title = if (isMine)
            resources.getString(R.string.r5)
        else
            resources.getString(R.string.q5)

        if (isMine) {
            // The adapter is new with each view: a user already loaded (back from another screen)
            // fills the list at once, and an added row would race with it. The row is applied at
            // once too: a late background diff would land on top of the loaded list.
            if (adapter.itemCount <= 0 && viewModel.userModel.value == null) {
                val items = ArrayList<BaseRecyclerItem>()
                items.add(LogoutListItem(this))
                adapter.addItems(items, true)
            }
        }

        // The own profile is always fetched again even when a user was passed. Another member's
        // passed user is shown without a fetch, and without any user the view model fetches.
        user?.let {
            if (isMine) {
                viewModel.getProfileInfo()
            } else {
                setProfileInfo(it)
            }
        } ?: viewModel.getProfileInfo()


        // A tap anywhere on the root layout offers the log file for sharing.
        binding?.rootLayout?.setOnClickListener {
            sendPDKLogFile(requireContext())
        }
    }

    /**
     * Looks for pdk_app_logs.txt in the app's internal files directory and returns silently when
     * it is absent. FileProvider.getUriForFile throws if no provider with authority packageName +
     * ".provider" is set up for that path. FLAG_GRANT_READ_URI_PERMISSION lets the app picked in
     * the chooser read the content URI.
     */
    fun sendPDKLogFile(context: Context) {
        val fileName = "pdk_app_logs.txt"
        val file = File(context.filesDir, fileName)

        if (!file.exists()) return

        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(intent, "Share log file"))
    }

    /**
     * Called for every showRefreshLoading value from the view model.
     */
    fun showRefreshLoading(show: Boolean) {
        binding?.progressBar?.setExists(show)
    }

    companion object {

        const val EXTRA_USER = "extra_user"
        const val ID_KEY = "id_key"
        const val TAG = "ProfileFragment"


        /**
         * Returns an argument Bundle holding the id under ID_KEY, not a fragment instance.
         */
        @JvmStatic
        fun newInstance(id: String): Bundle {
            val bundle = Bundle()
            bundle.putString(ID_KEY, id)
            return bundle
        }

        @JvmStatic
        fun newInstanceDirectory(user: UserModel): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_USER, user)
            return bundle
        }
    }
}
