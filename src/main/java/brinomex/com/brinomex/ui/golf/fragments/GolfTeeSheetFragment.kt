/*
 * Shows one golf schedule's tee sheet as a two-tab pager. Both tabs are GolfTeeSheetListFragment
 * instances built from the same schedule and club, differing only by a boolean flag. onCreate
 * reads the navigation arguments and builds the pager adapter; onViewCreated then fills the header
 * and footer, attaches that adapter and asks the presenter for the tee sheet, and swipe-to-refresh
 * repeats the same request. The presenter answers through setTeeSheet, which hands one response to
 * every tab, so both lists share a single fetch; showRefreshLoading drives the spinner.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfTeeSheetViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.pager.CoreFragmentPagerAdapter
import brinomex.com.dynamitcore.pager.CoreFragmentPagerItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects golfPresenter when the fragment is attached, and createPresenter returns that
 * injected instance to the base class.
 */
@AndroidEntryPoint
class GolfTeeSheetFragment :
    Hilt_GolfTeeSheetFragment<GolfContract.View, GolfContract.Presenter>(),
    GolfContract.View, SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * These keys are written by newInstance and read back in onCreate, so they must stay in
         * step.
         */
        const val EXTRA_SCHEDULE = "extra_schedule"
        const val EXTRA_CLUB = "extra_club"
        const val TAG = "GolfTeeSheetFragment"

        /**
         * Returns an argument Bundle for navigation, not a fragment; both values are read back
         * with getParcelable, so they must be Parcelable.
         */
        @JvmStatic
        fun newInstance(golfSchedule: GolfSchedule, club: ClubModel) = bundleOf(
            EXTRA_SCHEDULE to golfSchedule, EXTRA_CLUB to club)
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_golf_tee_sheet_view
    }

    override val analyticsScreenName: String = TAG

    override fun createPresenter() = golfPresenter

    @Inject
    lateinit var golfPresenter: GolfPresenter

    private lateinit var binding: FragmentGolfTeeSheetViewBinding
    private lateinit var fragmentAdapter: CoreFragmentPagerAdapter
    private lateinit var schedule: GolfSchedule
    private lateinit var club: ClubModel

    /**
     * onCreate must run before onViewCreated, which uses schedule, club and fragmentAdapter set
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing schedule falls back to an empty GolfSchedule rather than failing.
        schedule =
            arguments?.getParcelable(EXTRA_SCHEDULE) ?: GolfSchedule()
        // The club has no fallback: requireArguments throws when there are no arguments, and the
        // !! throws when the club key is absent.
        club = requireArguments().getParcelable(EXTRA_CLUB)!!
        // Uses childFragmentManager so this fragment owns the tab fragments. The list order fixes
        // the tab order: the primary tab gets true and the secondary gets false.
        fragmentAdapter = CoreFragmentPagerAdapter(
            childFragmentManager,
            listOf(CoreFragmentPagerItem(getString(R.string.golf_tee_sheet_primary_tab),
                GolfTeeSheetListFragment.newInstance(true, schedule, club)),
                CoreFragmentPagerItem(getString(R.string.golf_tee_sheet_secondary_tab),
                    GolfTeeSheetListFragment.newInstance(false, schedule, club))))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGolfTeeSheetViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onRefresh() {
        // Pull-to-refresh sends the same request as the first load; with no presenter, the safe
        // call sends nothing.
        presenter?.getTeeSheet(schedule, club.entityCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.titleText = schedule.course.courseName
        // A null startDate reaches the formatter as an empty string.
        binding.subtitleText =
            DateStringer.getFormattedString(schedule.startDate ?: "",
                "E, MMM d",
                "yyyy/MM/dd")
        // headcount is passed twice, once to pick the plural form and once as the format argument,
        // so a headcount of 1 selects the singular wording.
        binding.footerText =
            resources.getQuantityString(R.plurals.golf_headcount,
                schedule.headcount,
                schedule.headcount)
        binding.clickListener = View.OnClickListener {
            findNavController().popBackStack()
        }

        // Tab labels come from the titles given to the pager items in onCreate.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.viewPager.adapter = fragmentAdapter
        // Initial load; the result comes back through setTeeSheet and showRefreshLoading.
        presenter?.getTeeSheet(schedule, club.entityCode)
    }

    /**
     * Passes one response to every pager item, relying on each item being a
     * GolfTeeSheetListFragment.
     */
    override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {
        fragmentAdapter.items.forEach { coreFragmentPagerItem ->
            (coreFragmentPagerItem as GolfTeeSheetListFragment).setTeeSheetInfo(teeSheet)
        }
    }

    /**
     * This screen uses only the tee-sheet and loading callbacks of the shared contract; the
     * booking, settings and list callbacks do nothing here.
     */
    override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {}
    override fun reservationCanceled() {}
    override fun reservationFailed() {}
    override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {}
    override fun setCourseSettings(courseSettings: GolfCourseSettings) {}
    override fun setClubModel(clubModel: ClubModel) {}
    override fun setViewItems(items: List<BaseRecyclerItem>) {}
    override fun slotLocked(
        teeTime: GolfTeeTime,
        golfLock: GolfLockSlotModel,
        locked: Boolean,
    ) {
    }

    override fun setClusterClubs(clubs: List<ClubModel>) {}

    /**
     * Drives the spinner of the same refresh layout whose gesture calls onRefresh.
     */
    override fun showRefreshLoading(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }
}
