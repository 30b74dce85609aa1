/*
 * Lets the user pick club-type filters and returns the list to the target fragment. newInstance
 * stores the FilterModel list in the arguments, and onCreate reads it back. onCreateView then
 * builds one BrowseFilterItem per model and keeps a switch in step with them, so the switch is on
 * only when no model is filtered. onCheck reads the filtered flags of filterModels, and onClick
 * returns that same list. onCreate must run before onCreateView because filterModels is lateinit.
 */
package brinomex.com.brinomex.ui.browseclubs.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentBrowseFilterViewBinding
import brinomex.com.brinomex.models.clubs.ClubTypeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowseFilterFragment: Hilt_BrowseFilterFragment(), View.OnClickListener, BrowseFilterItem.FilterCheckListener {

    companion object {
        const val EXTRA_FILTERS = "extra_filters"
        const val TAG = "BrowseFilterFragment"
        @JvmStatic
        fun newInstance(filters: List<FilterModel>): BrowseFilterFragment {
            val fragment = BrowseFilterFragment()
            val args = Bundle()
            // Copied into an ArrayList because the Bundle stores parcelable lists in that type.
            args.putParcelableArrayList(EXTRA_FILTERS, ArrayList(filters))
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun buildFilters(context: Context): List<FilterModel> {
            val filterGolf = FilterModel(ClubTypeEnum.GOLF, context.getString(R.string.t))
            val filterDining = FilterModel(ClubTypeEnum.BUSINESS, context.getString(R.string.r))
            val filterShopping = FilterModel(ClubTypeEnum.ATHLETIC, context.getString(R.string.q))
            val filterHotelSpa = FilterModel(ClubTypeEnum.SEMIPRIVATE, context.getString(R.string.z))
            val filterFunction = FilterModel(ClubTypeEnum.PUBLIC, context.getString(R.string.y))
            val filterActivities = FilterModel(ClubTypeEnum.ALLIANCE, context.getString(R.string.p))
            return listOf(filterGolf, filterDining, filterShopping, filterHotelSpa, filterFunction, filterActivities)
        }
    }

    private lateinit var filterModels: List<FilterModel>
    private lateinit var binding: FragmentBrowseFilterViewBinding

    override fun getTheme(): Int = R.style.b

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the arguments or the list are missing, so the fragment has to be
        // created through newInstance.
        this.filterModels = arguments?.getParcelableArrayList<FilterModel>(EXTRA_FILTERS) as List<FilterModel>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBrowseFilterViewBinding.inflate(inflater)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.button.setOnClickListener(this)
        // Each row gets this fragment as its listener, so changes to its checkbox come back
        // through onCheck.
        val clubsItems = filterModels.map { BrowseFilterItem(requireContext()).info(it).also { item -> item.listener = this } }
        clubsItems.forEach { binding.layout.addView(it) }
        // The switch starts on when nothing is filtered, so six unchecked models give true.
        binding.switchView.isChecked = !checkIfFilterChecked()
        binding.container.setOnClickListener {
            // Tapping the container while the switch is off unchecks every row and turns the
            // switch on. If the switch is already on, nothing happens.
            if (!binding.switchView.isChecked) {
                clubsItems.forEach { it.setChecked(false) }
                binding.switchView.isChecked = true
            }
        }
        return binding.root
    }

    override fun onClick(v: View?) {
        // Sends RESULT_OK with the list through the target's onActivityResult. With no target set,
        // the result is dropped, but the dialog still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_FILTERS, ArrayList(filterModels)))
        dismiss()
    }

    private fun checkIfFilterChecked(): Boolean {
        return filterModels.any { it.filtered }
    }

    /**
     * Checking any row turns the switch off. Unchecking a row turns it back on only when no model
     * is still filtered.
     */
    override fun onCheck(checked: Boolean) {
        if (checked) {
            binding.switchView.isChecked = false
        } else {
            if (!checkIfFilterChecked()) binding.switchView.isChecked = true
        }
    }
}
