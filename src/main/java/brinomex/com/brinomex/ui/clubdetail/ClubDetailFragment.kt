/*
 * Shows the detail screen for one club and routes every tap on it to navigation, outside apps or
 * dialogs. onCreate reads the club code, an optional parcelled club and a back-button flag from
 * the arguments, and decides whether the user is signed in. onViewCreated then sets up the toolbar
 * and asks the presenter for the config and the club data. The presenter answers through
 * setConfigModel, setClub, setClubItems and setFavDecision. Button handlers read menuConfig and
 * clubDetail, so until those callbacks arrive they work on the default config and on whatever club
 * came in the arguments.
 */
package brinomex.com.brinomex.ui.clubdetail

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentClubDetailViewBinding
import brinomex.com.brinomex.models.amentities.AmenityModel
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubAmenityCardListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubLocationListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubReservationListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons.ClubButtonClickListener
import brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons.ClubButtonType
import brinomex.com.brinomex.ui.dashboard.UserAccessState
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfScheduleFragment
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.navigation.NavigationHelper
import brinomex.com.brinomex.ui.navigation.showUnavailableFeatureDialog
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.formatToHypertextTransferProtocolUrl
import brinomex.com.brinomex.util.LocationUtils
import brinomex.com.brinomex.util.checkLocation
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.mapEvent
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.extensions.webViewIntent
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import com.galtavel.golflogix.GLPlayManager

import dagger.hilt.android.AndroidEntryPoint

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * The fragment passes itself to the presenter as the listener for location, amenity, click and
 * club-button events, so the list items call straight back into the overrides below.
 */
@AndroidEntryPoint
class ClubDetailFragment :
    Hilt_ClubDetailFragment<ClubDetailContract.View, ClubDetailContract.Presenter>(),
    ClubDetailContract.View,
    ClubLocationListItem.ClubLocationListener,
    ClubAmenityCardListItem.OnAmenityClickListener,
    View.OnClickListener,
    LocationUtils.LocationSettingsListener,
    ClubButtonClickListener {

    companion object {
        @JvmStatic
        fun newInstance(entityCode: String): ClubDetailFragment {
            val fragment = ClubDetailFragment()
            val extras = Bundle()
            extras.putString(EXTRA_ENTITYCODE, entityCode)
            fragment.arguments = extras
            return fragment
        }

        @JvmStatic
        fun newInstanceSet(club: ClubModel, needBackButtonIfMyClub: Boolean): Bundle {
            val extras = Bundle()
            extras.putParcelable(EXTRA_CLUB, club)
            extras.putString(EXTRA_ENTITYCODE, club._entityCode)
            extras.putBoolean(EXTRA_MYCLUB_NEEDBACK, needBackButtonIfMyClub)
            return extras
        }

        const val TAG = "ClubDetailFragment"
        const val EXTRA_CLUB = "extra_club"
        const val EXTRA_ENTITYCODE = "extra_entitycode"
        const val EXTRA_MYCLUB_NEEDBACK = "extra_myclub_back"
    }

    @Inject
    lateinit var clubDetailPresenter: ClubDetailPresenter

    @Inject
    lateinit var prefs: SharedPreferencesUtil

    /**
     * Set in onCreate and falls back to an empty string when the argument is missing, so every
     * later comparison against it still works.
     */
    private lateinit var entityCode: String
    private var clubDetail: ClubModel? = null
    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var binding: FragmentClubDetailViewBinding
    private var needBackIfMyClub: Boolean = false
    /**
     * True when a non-empty auth token is stored. It picks the presenter call in onViewCreated,
     * decides whether the favourite menu is inflated, and controls whether reservation items are
     * kept.
     */
    var authedUser = false
    /**
     * Set in onViewCreated before any presenter request, by comparing entityCode with the stored
     * entityCode. setClub writes club flags to preferences only when it is true.
     */
    var myClub = false
    /**
     * Holds a default ConfigModel until setConfigModel replaces it, so early button taps check the
     * default feature flags.
     */
    private var menuConfig = ConfigModel()

    override val analyticsScreenName: String get() {
        return "ClubDetailFragment"
    }

    override val layoutResId: Int get() {
        return R.layout.m
    }

    override fun createPresenter(): ClubDetailPresenter {
        return clubDetailPresenter
    }

    override fun onAmenityClicked(amenity: AmenityModel) {
        findNavController().navigate(R.id.d, ClubAmenityFragment.newInstance(amenity))
    }

    override fun onClubAddressClicked(location: GeoLocationModel) {
        // If the club has not loaded yet, the map label is an empty string; the coordinates are
        // converted to Double for the map intent.
        activity?.mapEvent(clubDetail?.clubName ?: "", location.latitude.toDouble(), location.longitude.toDouble())
    }

    override fun onClubPhoneClicked(phoneNumber: PhoneModel) {
        analyticsService.clubContactPhone()
        activity?.phoneEvent(PhoneModel.formatPhoneNumberForCall(phoneNumber.phone))
    }

    override fun onClubUrlClicked(url: String) {
        activity?.webViewIntent(url)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.l6 -> {
                // A null URL, a blank URL and a failed startActivity all show the same error
                // snack. The return leaves onClick once a URL exists, so the snack below runs only
                // when the URL is null.
                clubDetail?.courtReservationUrl?.let {
                    if (it.isNotBlank()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        val url = it.formatToHypertextTransferProtocolUrl()
                        intent.data = Uri.parse(url)
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            Timber.e(e.message)
                            activityUtil.makeErrorSnack(getString(R.string.P3))
                        }
                    } else {
                        activityUtil.makeErrorSnack(getString(R.string.P3))
                    }
                    return
                }
                activityUtil.makeErrorSnack(getString(R.string.P3))
            }
            R.id.y6 -> {
                findNavController().navigate(NavType.TRUSTED_MEMBERS.action)
            }
            R.id.z6 -> {
                clubDetail?.let {
                    // The flag is compared with true, so a null value counts as no access and
                    // opens the call-the-club dialog.
                    if (it.networkTeeBookingAccess == true) {
                        findNavController().navigate(R.id.L, GolfScheduleFragment.newInstanceNetwork(it))
                    } else {
                        noNetworkAccess(it.networkTeeBookingAccessMessage, it)
                    }
                }
            }
            R.id.A6 -> {
                clubDetail?.let {
                    if (it.networkBookingAccess == true) {
                        findNavController().navigate(R.id.E, DiningNetworkFilterFragment.newInstance(it))
                    } else {
                        noNetworkAccess(it.accessMessage, it)
                    }
                }
            }
        }
    }

    override fun onClick(clubButton: ClubButtonType) {
        when (clubButton) {
            ClubButtonType.ORDER_FOOD -> {
                findNavController().navigate(NavType.ORDERFOOD.action)
            }
            ClubButtonType.TEE_TIME -> {
                // The helper returns false when it could not navigate; the golf outage message
                // from the current config is shown instead.
                if (!NavigationHelper.navigateToBookTeeTime(
                        activity,
                        findNavController(),
                        menuConfig, clubDetail
                    )) {
                    showUnavailableFeatureDialog(menuConfig.features.golf.outageMessage)
                }
            }
            ClubButtonType.BOOK_DINING -> {
                if (!NavigationHelper.navigateToBookDining(
                        findNavController(),
                        menuConfig, clubDetail)
                ) {
                    showUnavailableFeatureDialog(menuConfig.features.dining.outageMessage)
                }
            }
            ClubButtonType.GHIN -> {
                requireActivity().webViewIntent("https://ghin.com/scorePosting.aspx")
            }
            ClubButtonType.GOLF_WITH_GPS -> {
                // The result comes back through LocationSettingsListener, that is
                // onLocationSettingsSatisfied here, or through the permission callback further
                // down.
                checkLocation(this)
            }
            ClubButtonType.MEMBER_DIRECTORY -> {
                // When the directory feature is disabled, the tap is silently ignored;
                // CALENDAR_EVENTS behaves the same way.
                if (menuConfig.features.directory.enabled) {
                    findNavController().navigate(NavType.DIRECTORY.action)
                }
            }
            ClubButtonType.REFER -> {
                findNavController().navigate(NavType.REFER.action)
            }
            ClubButtonType.CONTACT_PRIVATE_EVENTS -> {
                findNavController().navigate(NavType.CONTACTEVENT.action)
            }
            ClubButtonType.CALENDAR_EVENTS -> {
                if (menuConfig.features.events.enabled) {
                    findNavController().navigate(NavType.EVENTS.action)
                }
            }
            ClubButtonType.TENNIS_COURT -> {
                // Same null, blank and failure handling as the l6 view click, but the URL work
                // goes through navigateToUrl. The return skips the snack once a URL exists.
                clubDetail?.courtReservationUrl?.let {
                    navigateToUrl(it)
                    return
                }
                activityUtil.makeErrorSnack(getString(R.string.P3))
            }
            ClubButtonType.HAVEN_RESERVATIONS -> {
                clubDetail?.havenGamingReservationUrl?.let {
                    navigateToUrl(it)
                    return
                }
                activityUtil.makeErrorSnack(getString(R.string.P3))
            }
            ClubButtonType.GLF_CONNECT -> {
                findNavController().navigate(NavType.GOLFCONNECT.action)
            }
            ClubButtonType.ONLINE_SHOP -> {
                clubDetail?.teeCommerceUrl?.let {
                    // The analytics event is logged whenever a shop URL exists, even if it is
                    // blank and navigateToUrl then shows the error.
                    analyticsService.onlineProShop()
                    navigateToUrl(it)
                    return
                }
                activityUtil.makeErrorSnack(getString(R.string.P3))
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW after formatting it. A blank URL, or any exception from
     * startActivity, such as no app to handle the intent, ends in the same error snack.
     */
    private fun navigateToUrl(url: String) {
        if (url.isNotBlank()) {
            val intent = Intent(Intent.ACTION_VIEW)
            val urlToFormat = url.formatToHypertextTransferProtocolUrl()
            intent.data = Uri.parse(urlToFormat)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e.message)
                activityUtil.makeErrorSnack(getString(R.string.P3))
            }
        } else {
            activityUtil.makeErrorSnack(getString(R.string.P3))
        }
    }

    /**
     * The message may be null, giving a dialog with only buttons. The positive button dials the
     * club's line phone and logs the contact event; the negative button just dismisses.
     */
    private fun noNetworkAccess(message: String?, clubModel: ClubModel) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.A) { _, _ ->
                requireActivity().phoneEvent(PhoneModel.formatPhoneNumberForCall(clubModel.clubLinePhone))
                analyticsService.clubContactPhone()
            }
            .setNegativeButton(R.string.u6) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every argument has a fallback, so a fragment created without arguments gets an empty
        // code, no club and no back flag.
        entityCode = arguments?.getString(EXTRA_ENTITYCODE) ?: ""
        clubDetail = arguments?.getParcelable(EXTRA_CLUB)
        needBackIfMyClub = arguments?.getBoolean(EXTRA_MYCLUB_NEEDBACK) ?: false
        adapter = CcRecyclerAdapter(requireContext())
        // Any exception while reading the token is treated as signed out.
        authedUser = try {
            !prefs.authToken.isNullOrEmpty()
        } catch (e: Exception) {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // inflate is called without the container, so the root is not attached here; the fragment
        // host attaches the returned view.
        binding = FragmentClubDetailViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userState = UserAccessState(prefs)
        // True when the stored provider-club list holds at least one club with this code. A null
        // or empty list gives false; for example, codes ["A","C"] with entityCode "C" gives true.
        val isProviderClub = prefs.providerClubsLikeClubModel?.filter { it._entityCode == entityCode }.isNullOrEmpty().not()
        // On the user's own club the bottom navigation stays visible, and a back arrow appears
        // only when the arguments asked for one. Any other club hides the bottom navigation, sets
        // up the favourite menu and always shows a back arrow.
        if (entityCode == prefs.entityCode) {
            myClub = true
            activityUtil.hideBottomNavigation(false)
            if (needBackIfMyClub) {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.g)
                binding.toolbar.setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }
        } else {
            myClub = false
            activityUtil.hideBottomNavigation(true)
            // This is the only place the favourite menu is inflated, and only for signed-in users;
            // updateMenuIcon looks up the menu item it creates.
            setUpMenu(binding.toolbar)
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.g)
            binding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
        binding.fragment = this
        binding.title = clubDetail?.clubName
        binding.imageUrl = clubDetail?.clubImage
        binding.adapter = adapter
        presenter?.getConfigModel()
        // Signed-in users load the club by code. Signed-out users can only build the list from the
        // parcelled club, and nothing is requested when it is absent.
        if (authedUser) {
            presenter?.getClubDetails(
                entityCode, this, this, this, myClub,
                userState, isProviderClub, this
            )
        } else {
            clubDetail?.let {
                presenter?.getClubList(
                    it, this, this, this, myClub,
                    userState, isProviderClub, this
                )
            }
        }
    }

    override fun setClub(club: ClubModel) {
        clubDetail = club
        binding.title = clubDetail?.clubName
        binding.imageUrl = clubDetail?.clubImage
        // notifyChange makes the binding redraw the title and image it has just been given.
        binding.notifyChange()
        if (myClub) {
            // Nullable club flags are stored as false and the URLs as empty strings, so the stored
            // values are never null.
            prefs.setIsTeeCommerceEnabled(club.teeCommerceAccess ?: false)
            prefs.setTeeCommerceUrl(club.teeCommerceUrl ?: "")
            prefs.setIsArriviaEnabled(club.arriviaEnabled ?: false)
            prefs.arriviaUrl = club.arriviaUrl ?: ""
            prefs.setPdkAccess(club.pdkAccess ?: false)
        }
    }

    /**
     * For signed-out users every ClubReservationListItem is removed and the order of the other
     * items is kept. For example, items [location, reservation, amenity] become [location,
     * amenity].
     */
    override fun setClubItems(items: List<BaseRecyclerItem>) {
        val updatedItems = arrayListOf<BaseRecyclerItem>()
        if (!authedUser) {
            // Reservation items are only shown to signed-in users
            items.forEach {
                if (it !is ClubReservationListItem) {
                    updatedItems.add(it)
                }
            }
        } else {
            updatedItems.addAll(items)
        }
        adapter.addItems(updatedItems)
    }

    override fun setConfigModel(config: ConfigModel) {
        menuConfig = config
    }

    /**
     * A non-null list means the current favourites: the bookmark is checked when it contains
     * entityCode, so ["A","B"] with code "B" is checked. A null list is treated as the reply to a
     * toggle and flips the current state.
     */
    override fun setFavDecision(favItems: List<String>?) {
        if (favItems != null) {
            val savedEntityCode = favItems.find { it == entityCode }
            if (savedEntityCode == "" || savedEntityCode == null) {
                updateMenuIcon(false, false)
            } else {
                updateMenuIcon(true, false)
            }
        } else {
            updateMenuIcon(true, true)
        }
    }

    override fun onLocationSettingsSatisfied() {
        activity?.let {
            // The play manager is built with the current activity and the stored user id, and is
            // then handed to the GPS golf navigation.
            val plm = GLPlayManager(it, prefs.myUser?.userId.toString())
            NavigationHelper.navigateToGolfWithGps(true, plm)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LocationUtils.PERMISSION_REQUEST_CODE -> {
                // Only the first result is checked. When it is granted, the flow goes on exactly
                // as if the location settings had been satisfied.
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    onLocationSettingsSatisfied()
                }
            }
        }
    }

    private fun setUpMenu(clubDetailToolbar: Toolbar?) {
        if (authedUser) {
            clubDetailToolbar?.inflateMenu(R.menu.b)
            presenter?.getFavClubs()
            clubDetailToolbar?.setOnMenuItemClickListener {
                presenter?.toogleBookMark(entityCode)
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun updateMenuIcon(decision: Boolean, isFromToggleResponse: Boolean) {
        // Expects the menu inflated in setUpMenu to be present on the toolbar.
        val favMenu: MenuItem = binding.toolbar.menu.findItem(R.id.g5)
        if (isFromToggleResponse) {
            // A toggle reply flips the checked state instead of using decision, which is ignored
            // in that case.
            favMenu.isChecked = !favMenu.isChecked
        } else {
            favMenu.isChecked = decision
        }
        if (favMenu.isChecked) {
            // The checked state uses the filled icon. The unchecked state uses the other icon and
            // shows a tooltip below the menu item's view, which closes on any touch without
            // consuming it.
            favMenu.icon = ContextCompat.getDrawable(requireContext(), R.drawable.i)
        } else {
            favMenu.icon = ContextCompat.getDrawable(requireContext(), R.drawable.h)
            val anchorView = requireActivity().findViewById<View>(favMenu.itemId)
            Tooltip.Builder(requireContext())
                .anchor(anchorView, 0, 0, false)
                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
                .showDuration(0)
                .text(getString(R.string.n))
                .create()
                .show(anchorView, Tooltip.Gravity.BOTTOM, true)
        }
    }

}
