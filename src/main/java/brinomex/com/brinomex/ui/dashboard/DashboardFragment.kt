package brinomex.com.brinomex.ui.dashboard

import android.content.res.ColorStateList
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDashboardViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.ClubModelDashboard
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.models.profile.EmailModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.brinomex.sync.workers.DailyWorker
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.dashboard.info.ContactClubDialog
import brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.profile.ProfileEditViewModel
import brinomex.com.brinomex.ui.profile.ProfileFragment
import brinomex.com.brinomex.ui.upcoming.UpcomingFragment
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.SnackBarUtil
import brinomex.com.brinomex.util.formatToHypertextTransferProtocolUrl
import brinomex.com.dynamitcore.extensions.composeEmailEvent
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.extensions.setVisible
import brinomex.com.dynamitcore.extensions.textEvent
import brinomex.com.dynamitcore.pager.CoreFragmentPagerAdapter
import brinomex.com.dynamitcore.pager.CoreFragmentPagerItem

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<DashboardContract.View, DashboardContract.Presenter>(),
    DashboardContract.View, DashboardInfoView.DashboardInfoListener, UpcomingFragment.UpcomingListener,
    ContactClubDialog.OnRowPressedListener {

    private lateinit var binding: FragmentDashboardViewBinding
    private var showAnimations: Boolean = false
    private var unreadCount: Int = 0
    private var myClub: ClubModelDashboard? = null
    private var menuConfig: ConfigModel = ConfigModel()

    @Inject lateinit var userState: UserAccessState
    @Inject lateinit var prefs: SharedPreferencesUtil
    @Inject lateinit var dashboardPresenter: DashboardPresenter

    private var fragmentAdapter: CoreFragmentPagerAdapter? = null
    private var isMyClubApiCalled = false

    override val analyticsScreenName = "DashboardFragment"
    override val layoutResId = R.layout.p

    override fun createPresenter(): DashboardPresenter = dashboardPresenter

    private val profileEditViewModel: ProfileEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showAnimations = arguments?.getBoolean(SHOW_ANIMATIONS) ?: false
        presenter?.getMyClubApiRequest()
        isMyClubApiCalled = true

        val request = PeriodicWorkRequestBuilder<DailyWorker>(24, TimeUnit.HOURS)
            .build()

        WorkManager.getInstance(requireContext())
            .enqueueUniquePeriodicWork(
                "daily_worker",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )

        showNumberValidationDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardViewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragments = mutableListOf<CoreFragmentPagerItem>()
        fragments.add(CoreFragmentPagerItem(getString(R.string.n0), UpcomingFragment.newInstance("type_normal", this)))
        if (!userState.isTravelMember) {
            fragments.add(CoreFragmentPagerItem(getString(R.string.i0), UpcomingFragment.newInstance("type_featured", this)))
        }

        fragmentAdapter = CoreFragmentPagerAdapter(childFragmentManager, fragments)

        binding.toolbar.setNavigationOnClickListener {
        }

        binding.tabs.setupWithViewPager(binding.viewPager, false)
        binding.viewPager.adapter = fragmentAdapter
        binding.viewPager.offscreenPageLimit = 2

        binding.fragment = this
        binding.infoView.myUser = prefs.getMyUser() ?: UserModel()
        binding.infoView.isNetwork = userState.isTravelMember
        binding.infoView.clickedListener = this
        binding.imageUrl = prefs.getDashboardUrl()

        showAnimations = false
        arguments?.putBoolean(SHOW_ANIMATIONS, showAnimations)

        activityUtil.hideBottomNavigation(false)
        this.setUnreadCount(unreadCount)

        presenter?.getConfigModel()
        presenter?.validateUser()
        presenter?.getUnreadCount()

        if (!isMyClubApiCalled) {
            presenter?.getMyClub()
        }
        isMyClubApiCalled = false
    }

    override fun noReservations() {
        binding.tabs.getTabAt(1)?.select()
    }

    override fun setConfigModel(config: ConfigModel) {
        this.menuConfig = config
        // The menus gate their features by this configuration.
        (activity as? BrinoMexActivity)?.navigationDrawer?.updateMenuConfig(config)
    }

    override fun setMyClub(clubModel: ClubModelDashboard) {
        myClub = clubModel
        binding.imageUrl = myClub?.clubImage
        activityUtil.updateDrawerInfo(ClubModel.fromClubModelDashboard(clubModel))
    }

    override fun setUnreadCount(count: Int) {
        this.unreadCount = count
        binding.titleView.setVisible(count > 0)
        binding.titleView.text = count.toString()
    }

    override fun userValidated(userModel: UserModel) {
        val delinquentStatus = userModel.delinquentStatus
        if (delinquentStatus?.code == UserModel.DelinquentStatus.Status.AGING_SIXTY) {
            startActivity(BrinoMexActivity.getLaunchIntent(requireContext(), false, false, null, true))
        } else {
            if (delinquentStatus?.code == UserModel.DelinquentStatus.Status.AGING_THIRTY) {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.h))
                    .setMessage(delinquentStatus?.message)
                    .setPositiveButton(R.string.g) { _, _ -> findNavController().navigate(R.id.v) }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            if (myClub == null) {
                presenter?.getMyClub()
            }
        }
    }

    override fun onPhoneClicked() {
        val address = arrayOf(EmailModel("reservations@support.example", getString(R.string.e0)),
            EmailModel("", getString(R.string.d0)),
            EmailModel("members@support.example", getString(R.string.f0))).toList()

        ContactClubDialog(requireContext()).apply {
            setupCallView(this@DashboardFragment, myClub?.phones ?: listOf())
            setupContactView(this@DashboardFragment, address)
            create()
        }.show()
    }

    override fun onProfileClicked() {
        findNavController().navigate(
            NavType.PROFILE.action,
            ProfileFragment.newInstance(SharedPreferencesUtil(requireContext()).getDfId() ?: ""))
    }

    override fun onPlayGolfClicked() {
        val navigationDrawer = (requireActivity() as? BrinoMexActivity)?.navigationDrawer
        navigationDrawer?.checkLocAndInitGolfLogix(true)
    }

    override fun onClockClicked() {
        findNavController().navigate(NavType.MESSAGES.action)
    }

    override fun callClub(number: String, isText: Boolean) {
        if (!isText) {
            requireActivity().phoneEvent(PhoneModel.formatPhoneNumberForCall(number))
            analyticsService.clubContactPhone()
        } else {
            requireActivity().textEvent(number)
            analyticsService.clubContactSms()
        }
    }

    override fun contactClub(number: String, isText: Boolean) {
        if (number.isEmpty()) {
            // No address given: open the reservation request page instead
            val url = "https://www.reservations.example/network-reservation-requests"
            if (url.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url.formatToHypertextTransferProtocolUrl())
                try {
                    requireActivity().startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e.message)
                    view?.let {
                        SnackBarUtil.makeErrorSnack(it, it.context.getString(R.string.P3), Snackbar.LENGTH_LONG)
                    }
                }
            }
        } else {
            requireActivity().composeEmailEvent(arrayOf(number))
        }
    }

    private fun showUnavailableFeatureDialog(message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.S5)
            .setMessage(message ?: getString(R.string.R5))
            .setNegativeButton(R.string.q6) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showNumberValidationDialog() {
        if (!prefs.hasPhoneNumberUpdated() && prefs.getPhoneNumberPopUpCount() < 2) {
            val user = prefs.getMyUser() ?: UserModel()

            val dialogView: View = LayoutInflater.from(requireContext())
                .inflate(R.layout.z2, null)
            val alertDialog: AlertDialog = AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setCancelable(false)
                .create()

            val cancelButton: ImageButton = dialogView.findViewById(R.id.m1)!!
            val saveButton: Button = dialogView.findViewById(R.id.h6)!!
            val phoneNumberEditText: EditText = dialogView.findViewById(R.id.C5)!!

            phoneNumberEditText.addTextChangedListener(object : TextWatcher {
                private var isFormatting = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (isFormatting || s == null) return
                    val digitsOnly = s.toString().filter { it.isDigit() }
                    val formatted = StringBuilder()
                    isFormatting = true

                    if (digitsOnly.length >= 1) {
                        formatted.append("(")
                        formatted.append(digitsOnly.substring(0, minOf(3, digitsOnly.length)))
                    } else {
                        formatted.append(digitsOnly)
                    }

                    if (digitsOnly.length >= 4) {
                        formatted.append(") ")
                        formatted.append(digitsOnly.substring(3, minOf(6, digitsOnly.length)))
                    }

                    if (digitsOnly.length >= 7) {
                        formatted.append("-")
                        formatted.append(digitsOnly.substring(6, minOf(10, digitsOnly.length)))
                    }

                    phoneNumberEditText.setText(formatted.toString())
                    phoneNumberEditText.setSelection(formatted.length.coerceAtMost(phoneNumberEditText.text.length))
                    isFormatting = false

                    if (digitsOnly.length < 10) {
                        saveButton.isEnabled = false
                        saveButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.h))
                    } else {
                        saveButton.isEnabled = true

                        val typedValue = TypedValue()
                        requireContext().theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, typedValue, true)
                        saveButton.backgroundTintList = ColorStateList.valueOf(typedValue.data)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            val existingNumber = user.phone.firstOrNull { it.type.equals("Mobile", true) && it.usage.equals("Home", true) }
            if (existingNumber != null) {
                phoneNumberEditText.setText(existingNumber.getInfo(ProfileItem.TYPE.PHONE))
            }

            cancelButton.setOnClickListener {
                analyticsService.phoneNumberPopUpCancel()
                alertDialog.dismiss()
                prefs.setPhoneNumberPopUpCount(prefs.getPhoneNumberPopUpCount() + 1)
            }

            saveButton.setOnClickListener {
                analyticsService.phoneNumberPopUpSave()
                val phone = phoneNumberEditText.text.toString().filter { it.isDigit() }

                if (existingNumber != null) {
                    if (existingNumber.phone != phone) {
                        existingNumber.phone = phone
                        existingNumber.type = "Mobile"
                        existingNumber.optIn = true

                        prefs.setMyUser(user)
                        profileEditViewModel.updateUserProfile(user)
                    }
                    prefs.setHasPhoneNumberUpdated(true)
                } else {
                    val newPhoneModel = PhoneModel().apply {
                        this.phone = phone
                        this.usage = "Home"
                        this.type = "Mobile"
                        this.optIn = true
                    }

                    val phoneNumbersList = user.phone.toMutableList()
                    phoneNumbersList.add(newPhoneModel)
                    user.phone = phoneNumbersList

                    prefs.setMyUser(user)
                    profileEditViewModel.updateUserProfile(user)

                    prefs.setHasPhoneNumberUpdated(true)
                }
                alertDialog.dismiss()
            }
            alertDialog.show()
        }
    }

    companion object {
        const val TAG = "DashboardFragment"
        const val SHOW_ANIMATIONS = "show_animations"

        @JvmStatic
        fun newInstance(showAnimations: Boolean, fromNotif: Boolean = false): Bundle {
            return Bundle().apply {
                putBoolean(SHOW_ANIMATIONS, showAnimations)
            }
        }
    }
}
