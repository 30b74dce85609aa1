/*
 * Lets the user set up a golf tee-time search (club, course, day, time window and headcount) and
 * then opens the matching tee sheet. The screen runs in network mode, cluster mode or plain
 * single-club mode, chosen by the isNetwork and isCluster flags read in onCreate. In onResume the
 * fragment asks the presenter for course settings or cluster clubs, or reuses cached ones, and the
 * presenter answers through the GolfContract.View callbacks below. Widget listeners write every
 * choice into the shared schedule object, which onClick saves to preferences and passes to the
 * next screen.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfScheduleViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCourse
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.ui.golf.recycler.GolfMessageView
import brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView
import brinomex.com.brinomex.ui.golf.recycler.GolfStringCoursePickerView
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.MaterialDatePickerUtil
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButton
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButtonGroup
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class GolfScheduleFragment : Hilt_GolfScheduleFragment<GolfContract.View, GolfContract.Presenter>(), GolfContract.View,
        RadioRealButtonGroup.OnClickedButtonListener, DatePickerDialog.OnDateSetListener, GolfStringCoursePickerView.OnCourseListener,
        View.OnClickListener, NumberStepCounter.OnStepListener, GolfStringClubPickerView.OnClubListener {

    /**
     * Holds the search being edited. onViewCreated replaces it with the saved filter when one
     * exists, and onClick saves it back.
     */
    private var schedule: GolfSchedule = GolfSchedule()

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private lateinit var binding: FragmentGolfScheduleViewBinding

    override val analyticsScreenName: String = TAG

    override val layoutResId: Int = R.layout.fragment_golf_schedule_view

    /**
     * Hands the base class the injected presenter, so golfPresenter must be injected before this
     * is called.
     */
    override fun createPresenter(): GolfPresenter {
        return golfPresenter
    }

    @Inject
    lateinit var golfPresenter: GolfPresenter

    private var currentClub: ClubModel? = null

    /**
     * Stays null until the presenter delivers settings. While it is null the action button stays
     * disabled and date changes are ignored.
     */
    private var courseSettings: GolfCourseSettings? = null
    /**
     * Keeps the cluster club list so onResume can rebuild the club picker without requesting it
     * again.
     */
    private var clubList: List<ClubModel>? = null
    private var isNetwork = false
    private var isCluster = false

    /**
     * Shows the club's access message, with an option to call the club line. It needs a non-null
     * currentClub, and the call button reads currentClub again when tapped.
     */
    private fun noBookTeeTime() {
        val builder = AlertDialog.Builder(requireContext())
        val currentClub = currentClub!!
        builder.setMessage(currentClub.accessMessage)
                .setPositiveButton(R.string.A) { _, _ ->
                    requireActivity().phoneEvent(PhoneModel.formatPhoneNumberForCall(this@GolfScheduleFragment.currentClub!!.clubLinePhone))
                    analyticsService.clubContactPhone()
                }
                .setNegativeButton(R.string.u6) { dialog, _ -> dialog.dismiss() }
                .show()
    }


    /**
     * Syncs the three-button date group with a position in availableDates. Positions 0 and 1
     * select their own buttons. Any higher position selects the third button and puts that date on
     * its label, converted from "yyyy-MM-dd" to "E, MMM d". For example, position 4 labels the
     * third button with the fifth available date. Nothing happens before settings arrive.
     */
    private fun setDatePickerPosition(selectDatePos: Int) {
        val courseSettings = courseSettings
        if (courseSettings != null) {
            when (selectDatePos) {
                0 -> {
                    binding.radioGroup.setPosition(selectDatePos)
                }
                1 -> {
                    binding.radioGroup.setPosition(selectDatePos)
                }
                else -> {
                    // any later date is shown on the third button
                    binding.radioGroup.setPosition(2)
                    binding.radioPrimary.setText(DateStringer.getFormattedString(courseSettings.availableDates[selectDatePos], "E, MMM d", "yyyy-MM-dd"))
                }
            }
        }
    }

    /**
     * Opens the calendar only when settings exist and getAvailableTimePosition returns a value
     * below 2. The current start date is parsed with the slash pattern, while the allowed dates
     * are parsed with the dash pattern they come in.
     */
    private fun showDatePicker() {
        val settings = courseSettings
        if (settings != null) {
            if (schedule.getAvailableTimePosition(settings.availableDates) < 2) {
                val fmg = requireActivity().supportFragmentManager
                val calendar = DateStringer.getCalendarFromString(schedule.startDate, "yyyy/MM/dd")
                val availableDates = ArrayList<Calendar>(settings.availableDates.size)
                for (x in settings.availableDates) {
                    availableDates.add(DateStringer.getCalendarFromString(x, "yyyy-MM-dd"))
                }
                MaterialDatePickerUtil.createPicker(fmg, this, calendar, availableDates)
            }
        }
    }

    /**
     * The button is enabled only when settings are loaded and list at least one course.
     */
    private fun validateButtonEnabled() {
        if (courseSettings != null) {
            binding.actionButton.isEnabled = !courseSettings!!.courses.isEmpty()
            if (currentClub != null) {
                if (!isNetwork && schedule.course.courseId == "") {
                }
            }
        } else {
            binding.actionButton.isEnabled = false
        }
    }

    /**
     * A course picked before settings load is not stored, but the button state is still
     * re-checked.
     */
    override fun onCourseSelected(golfCourse: GolfCourse) {
        if (courseSettings != null) {
            schedule.course = golfCourse
        }
        validateButtonEnabled()
    }

    /**
     * The stepper's minimum is set to 1 in onViewCreated, so headcount does not fall below 1
     * through the stepper.
     */
    override fun onStepChanged(stepCount: Int) {
        schedule.headcount = stepCount
    }

    /**
     * isNetwork defaults to false when there are no arguments. A network search starts from an
     * empty course.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCluster = sharedPreferencesUtil.isClusterMember()
        currentClub = arguments?.getParcelable(EXTRA_CLUB)
        isNetwork = if (arguments != null) requireArguments().getBoolean(EXTRA_IS_NETWORK) else false
        if (isNetwork) {
            schedule.course = GolfCourse()
        }
    }

    override fun showRefreshLoading(show: Boolean) {}
    override fun setViewItems(items: List<BaseRecyclerItem>) {}
    override fun setClubModel(clubModel: ClubModel) {}
    /**
     * Caches the cluster clubs and fills the club picker, with currentClub preselected when it is
     * set.
     */
    override fun setClusterClubs(clubs: List<ClubModel>) {
        clubList = clubs
        binding.clubPicker.info(clubs, currentClub).listener = this
    }

    /**
     * An empty entityCode counts as clearing the club. The course is reset and the course and
     * detail sections are hidden. Otherwise the settings for the chosen club are requested and the
     * course picker is shown.
     */
    override fun onClubSelected(club: ClubModel) {
        if (club.entityCode.isNotEmpty()) {
            currentClub = club
            presenter?.getCourseSettings(club.entityCode, isNetwork, isCluster)
            binding.coursePicker.setExists(true)
        }else{
            currentClub = null
            schedule.course = GolfCourse()
            binding.coursePicker.setExists(false)
            binding.subtitleText.setExists(false)
            binding.detailsLayout.setExists(false)
        }
        validateButtonEnabled()
    }

    /**
     * Caches the settings and moves the date buttons to where the schedule's start date falls
     * among the available dates. Then it rebuilds the course picker and the message list. The
     * message views are removed first because onResume calls this again with cached settings, and
     * without the removal the messages would be added twice.
     */
    override fun setCourseSettings(courseSettings: GolfCourseSettings) {
        this.courseSettings = courseSettings
        setDatePickerPosition(schedule.getSelectionPosition(courseSettings.availableDates))
        binding.coursePicker.info(courseSettings.courses, schedule.course).listener = this
        validateButtonEnabled()

        binding.subtitleLayout.removeAllViews()
        for (message in courseSettings.messages) {
            binding.subtitleLayout.addView(GolfMessageView(requireContext()).info(message.message))
        }

        binding.subtitleText.setExists(true)
        binding.detailsLayout.setExists(true)
    }

    override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {}
    override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {}
    override fun slotLocked(teeTime: GolfTeeTime, golfLock: GolfLockSlotModel, locked: Boolean) {}
    override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {}
    override fun reservationCanceled() {}
    override fun reservationFailed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        binding = FragmentGolfScheduleViewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The saved filter replaces the whole schedule, so in network mode a saved course takes the
     * place of the empty one set in onCreate. All widgets are filled from the schedule after that
     * replacement.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityUtil.hideBottomNavigation(true)
        SharedPreferencesUtil(requireContext()).golfFilterSettings?.let { schedule = it }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.clickListener = this
        binding.enabled = isNetwork
        binding.timeframePicker.fragmentManager = requireActivity().supportFragmentManager
        binding.timeframePicker.setTime(schedule.startTime, schedule.endTime)
        binding.stepCounter.listener = this
        binding.stepCounter.stepCount.set(schedule.headcount)
        binding.stepCounter.stepMin = 1
        binding.radioGroup.setOnClickedButtonListener(this)
        binding.radioGroup.setState(false)
        binding.radioGroup.invalidate()
        binding.subtitleLayout.removeAllViews()
    }

    /**
     * In network or single-club mode, this reuses cached settings or fetches them for currentClub,
     * which must be non-null here, and shows that one club in the picker. In cluster mode it
     * re-applies the cached club list and settings only when the club, the settings and the list
     * are all present. Otherwise it requests the cluster clubs from the presenter.
     */
    override fun onResume() {
        super.onResume()
        if (isNetwork || !isCluster) {
            if (courseSettings != null) {
                setCourseSettings(courseSettings!!)
            }else{
                presenter?.getCourseSettings(currentClub!!.entityCode, isNetwork, isCluster)
            }
            if(!isNetwork)
                binding.coursePicker.setExists(true)
            binding.clubPicker.info(listOf(currentClub!!), currentClub)
        } else {
            if (currentClub != null && courseSettings != null && clubList != null) {
                setClusterClubs(clubList!!)
                setCourseSettings(courseSettings!!)
                binding.coursePicker.setExists(true)
            } else {
                presenter?.getClusterClubs()
            }
        }
    }

    /**
     * Copies the time window into the schedule and saves it before navigating, so the next visit
     * starts from these choices. Non-network users reach the tee sheet only when isGolfClub is
     * set; otherwise they see the access dialog. A non-null currentClub is required on both
     * navigation paths.
     */
    override fun onClick(v: View?) {
        schedule.startTime = binding.timeframePicker.startTime
        schedule.endTime = binding.timeframePicker.endTime
        SharedPreferencesUtil(requireContext()).setGolfFilterSettings(schedule)
        if (!isNetwork) {
            if (sharedPreferencesUtil.isGolfClub) {
                findNavController().navigate(R.id.d0, GolfTeeSheetFragment.newInstance(schedule, currentClub!!))
            } else {
                noBookTeeTime()
            }
        } else {
            findNavController().navigate(R.id.e0, GolfTeeSheetNetworkFragment.newInstance(schedule, currentClub!!))
        }
    }

    /**
     * Buttons 0 and 1 set today or tomorrow and reset the third button's label. Button 2 only
     * opens the picker; the date changes later, in onDateSet.
     */
    override fun onClickedButton(button: RadioRealButton?, position: Int) {
        when (position) {
            0 -> {
                schedule.startDate = DateStringer.getTodayDate("yyyy/MM/dd")
                binding.radioPrimary.text = getString(R.string.k3)
            }
            1 -> {
                schedule.startDate = DateStringer.getPlusDaysDate(1, "yyyy/MM/dd")
                binding.radioPrimary.text = getString(R.string.k3)
            }
            2 -> {
                showDatePicker()
            }
        }
    }

    /**
     * monthOfYear starts at zero, hence the +1. The string has no zero padding: month index 2 and
     * day 7 give ".../3/7". Today and tomorrow are formatted with the unpadded "yyyy/M/d" pattern
     * so the strings can match exactly. A match moves the selection back to button 0 or 1; any
     * other date only relabels the third button.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val dateString = year.toString() + "/" + (monthOfYear + 1) + "/" + dayOfMonth
        schedule.startDate = dateString
        val todayString = DateStringer.getTodayDate("yyyy/M/d")
        val tomorrowString = DateStringer.getPlusDaysDate(todayString, 1, "yyyy/M/d")
        if (dateString == todayString) {
            setDatePickerPosition(0)
        } else if (dateString == tomorrowString) {
            setDatePickerPosition(1)
        } else {
            binding.radioPrimary.text = DateStringer.getFormattedString(dateString, "E, MMM d", "yyyy/MM/dd")
        }
    }

    companion object {
        const val EXTRA_IS_NETWORK = "extra_is_network"
        const val EXTRA_CLUB = "extra_club"
        const val TAG = "GolfScheduleFragment"

        /**
         * Builds the arguments for single-club or cluster mode. They are read back in onCreate
         * under the same keys.
         */
        @JvmStatic
        fun newInstanceNormal(club: ClubModel): Bundle {
            val extras = Bundle()
            extras.putParcelable(EXTRA_CLUB, club)
            extras.putBoolean(EXTRA_IS_NETWORK, false)
            return extras
        }

        @JvmStatic
        fun newInstanceNetwork(club: ClubModel): Bundle {
            val extras = Bundle()
            extras.putParcelable(EXTRA_CLUB, club)
            extras.putBoolean(EXTRA_IS_NETWORK, true)
            return extras
        }
    }
}
