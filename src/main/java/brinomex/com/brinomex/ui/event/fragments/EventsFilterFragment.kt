/*
 * A dialog fragment that edits an event filter, made of category toggles and an optional date, and
 * hands it back to its target fragment. newInstance stores a copy of the given model in the
 * arguments, and onCreate reads it into selectedEventFilterModel. onCreateView inflates the
 * binding, and buildFilterView wires every control so each change mutates that one model. An "all"
 * switch stays on only while no category is filtered. Confirming sends the model to the target
 * fragment's onActivityResult under EXTRA_FILTER, then dismisses.
 */
package brinomex.com.brinomex.ui.event.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentEventsFilterViewBinding
import brinomex.com.brinomex.models.events.EventFilterModel
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.event.recycler.filter.EventFilterItem
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.MaterialDatePickerUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventsFilterFragment: Hilt_EventsFilterFragment(), ConfirmButtonItem.ClickListener, EventFilterItem.OnFilterClicked{
    fun getLayoutResId() = R.layout.fragment_events_filter_view
    override fun getTheme(): Int = R.style.DialogTheme

    private lateinit var selectedEventFilterModel: EventFilterModel
    private lateinit var binding: FragmentEventsFilterViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the dialog starts from a default EventFilterModel, so it can still
        // open.
        selectedEventFilterModel = arguments?.getParcelable(EXTRA_FILTER) ?: EventFilterModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, getLayoutResId(),
            container,
            false
        )
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        buildFilterView(binding)
        return binding.root
    }

    private fun buildFilterView(binding: FragmentEventsFilterViewBinding) {
        // The menu and frame listeners below capture this list, which is filled further down in
        // this method before any click can reach them.
        val filterViews = mutableListOf<EventFilterItem>()
        binding.toolbar.inflateMenu(R.menu.menu_events_filter)
        // Any toolbar menu item resets all category filters and the selected date
        binding.toolbar.setOnMenuItemClickListener {
            selectedEventFilterModel.shownCategories.forEach { item -> item.filtered = false }
            filterViews.forEach { it.setChecked(false) }
            binding.switchView.isChecked = true
            selectedEventFilterModel.date = null
            binding.calendarPickerBinding.titleView.text = ""
            onCalendarClicked()
            return@setOnMenuItemClickListener true
        }

        // The switch stands for "all categories", so it starts on exactly when no shown category
        // is filtered.
        binding.switchView.isChecked = !checkIfFilterChecked()
        binding.filterFrame.setOnClickListener {
            // Acts only while the switch is off, so tapping the frame can turn the switch on and
            // clear all categories but never turn it off.
            if(binding.switchView.isChecked.not()) {
                selectedEventFilterModel.shownCategories.forEach { item -> item.filtered = false }
                filterViews.forEach { it.setChecked(false) }
                binding.switchView.isChecked = true
            }
        }

        // Clearing first keeps a recreated view from holding duplicate category items.
        binding.layoutContainer.removeAllViews()
        selectedEventFilterModel.shownCategories.forEach {
            val view = EventFilterItem(requireContext()).info(it)
            // Each item reports its check changes to onFilterChecked so the switch can follow
            // them.
            view.listener = this
            filterViews.add(view)
        }
        filterViews.forEach {  binding.layoutContainer.addView(it) }
        binding.calendarPickerBinding.subtitle = getString(R.string.events_filter_date)
        binding.calendarPickerBinding.title = selectedEventFilterModel.date
        binding.calendarPickerBinding.rootLayout.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            val listener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1
                selectedEventFilterModel.date = "$month/$dayOfMonth/$year"
                binding.calendarPickerBinding.title = selectedEventFilterModel.date
                // The title was set directly on the binding, so notifyChange refreshes the bound
                // views.
                binding.calendarPickerBinding.notifyChange()
                onCalendarClicked(year, month, dayOfMonth)
            }
            // Parses the stored date so the picker opens on the day already chosen.
            val calendar = DateStringer.getCalendarFromString(selectedEventFilterModel.date,"M/d/yyyy")
            MaterialDatePickerUtil.createPicker(
                fragmentManager,
                dateListener = listener,
                calendar = calendar,
                selectableDays = selectedEventFilterModel.selectableDays)
        }
        // Clears only the date, leaving the category choices as they are.
        binding.calendarPickerBinding.closeButton.setOnClickListener {
            selectedEventFilterModel.date = null
            binding.calendarPickerBinding.titleView.text = ""
            onCalendarClicked()
        }
        binding.confirmBtnBinding.clickListener = this
        // The confirm button receives a string resource id for its label.
        binding.confirmBtnBinding.count = R.string.events_filter_confirm
    }

    private fun checkIfFilterChecked(): Boolean {
        return selectedEventFilterModel.shownCategories.any { it.filtered }
    }

    private fun onCalendarClicked(
        year: Int? = null,
        monthOfYear: Int? = null,
        dayOfMonth: Int? = null) {
        // Only a complete year, month and day sets a date, and calling with no arguments clears
        // it, as the reset paths do.
        if(year != null && monthOfYear != null && dayOfMonth != null) {
            selectedEventFilterModel.date = "$monthOfYear/$dayOfMonth/$year"
        } else {
            selectedEventFilterModel.date = null
        }
    }

    override fun onConfirmClicked(view: View) {
        // The result is delivered only when a target fragment was set; otherwise the dialog closes
        // and the edits are dropped.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_FILTER, selectedEventFilterModel))
        dismiss()
    }

    override fun onFilterChecked(checked: Boolean) {
        // Checking any category turns "all" off, and unchecking one turns it back on only once no
        // category remains filtered.
        if(checked) binding.switchView.isChecked = false
        else {
            if(checkIfFilterChecked().not()) binding.switchView.isChecked = true
        }
    }

    companion object {
        const val TAG = "EventsFilterFragment"
        const val EXTRA_FILTER = "extra_filter"
        const val ALL_CLUBS_ID = "all_clubs"
        const val ALL_CLUBS_NAME = "All Clubs"
        @JvmStatic
        fun newInstance(eventFilterModel: EventFilterModel): EventsFilterFragment{
            return EventsFilterFragment().apply {
                arguments = Bundle().apply {
                    // The stored model is a copy() of the caller's, not the same instance.
                    putParcelable(EXTRA_FILTER, eventFilterModel.copy())
                }
            }
        }
    }


}
