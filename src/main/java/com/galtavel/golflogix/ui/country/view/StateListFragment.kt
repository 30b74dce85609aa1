/*
 * Lets the user pick one state of a given country from a sectioned, searchable list, then hands
 * the choice back to the launching activity. onCreate reads the country and any earlier choice
 * from the arguments. onViewCreated asks the view model for that country's states. The observer
 * then marks the earlier choice, groups the states through the data source and adds one section
 * per non-empty group. Typing or pressing the search action filters each filterable section and
 * toggles the host activity's empty view. Tapping a row puts that State into a result Intent and
 * finishes the activity.
 */
package com.galtavel.golflogix.ui.country.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentStateListBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.extension.setActionListener
import com.galtavel.golflogix.extension.setTextChangedListener
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.country.adapter.SimpleSectionAdapter
import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.model.State
import com.galtavel.golflogix.ui.country.repo.CountryDataSource
import com.galtavel.golflogix.ui.country.viewmodel.CountryViewModel
import com.galtavel.golflogix.util.ColorPalette

import java.util.Locale

class StateListFragment : BaseFragment(R.layout.fragment_state_list),
    SimpleSectionAdapter.ClickListener {

    private val viewBinding by viewBindingFragment(FragmentStateListBinding::bind)
    private val dataSource = CountryDataSource()
    private val sectionedAdapter: SectionRecyclerViewAdapter =
        SectionRecyclerViewAdapter()
    private lateinit var viewModel: CountryViewModel
    private var country: Country? = null
    private var state: State? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so the requested states survive recreation of
        // its view.
        viewModel = ViewModelProvider(this).get(CountryViewModel::class.java)
        // Arguments are optional; without a country no states are requested and the list stays
        // empty.
        arguments?.let {
            country = it.getParcelable("args_country_selected")
            state = it.getParcelable("args_state_selected")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as BaseActivity<*>).setTitle(R.string.title_state_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.palette = ColorPalette
        country?.run {
            // The code is upper-cased with the default locale before the lookup, and the states
            // arrive later through allStateResult.
            viewModel.getAllState(code!!.uppercase(Locale.getDefault()))
        }
        setToolbarTitle(R.string.title_state_list)
        initRecyclerView()
        observeLiveData()
        with(viewBinding.includeSearch) {
            // The search key action and every text change run the same filtering path.
            this.editTextSearch.setActionListener { onActionSearch() }
            this.editTextSearch.setTextChangedListener { afterTextChanged(it) }
        }
    }

    override fun onItemRootViewClicked(adapter: SimpleSectionAdapter, itemAdapterPosition: Int) {
        (adapter.getSelectedItem(itemAdapterPosition) as State).run {
            activity?.let {
                (activity as ClubEarthActivity).hideKeyboard()
                val returnIntent = Intent().apply {
                    // this@run is the clicked State, not the Intent being built by apply.
                    putExtra("arg_parcel", this@run)
                }
                // RESULT_OK plus the parcel under arg_parcel lets the launching activity read the
                // chosen state.
                it.setResult(Activity.RESULT_OK, returnIntent)
                it.finish()
            }
        }
    }

    private fun initRecyclerView() {
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = sectionedAdapter
            setHasFixedSize(true)
        }
    }

    private fun observeLiveData() {
        viewModel.allStateResult.observe(viewLifecycleOwner, {
            // ifEmpty turns an empty list into null, so an empty result is skipped just like a
            // null one.
            it?.ifEmpty { null }?.let {
                // Mark the previously chosen state as selected
                state?.let { selectedState ->
                    it.firstOrNull { item ->
                        item.code == selectedState.code && item.countryCode == selectedState.countryCode
                    }?.selected = true
                }
                // Each entry's key becomes a section header and its value becomes that section's
                // rows.
                val dataOrdered = dataSource.sortState(it)
                for (entry in dataOrdered) {
                    // Groups without states are skipped, so no header appears without rows.
                    if (entry.value.isNullOrEmpty()) {
                        continue
                    }
                    sectionedAdapter.addSection(
                        SimpleSectionAdapter(
                            Header(entry.key),
                            entry.value,
                            this@StateListFragment
                        )
                    )
                }
                // One full refresh runs after all sections are added, not one per section.
                sectionedAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun onActionSearch() {
        (activity as ClubEarthActivity).hideKeyboard()
        viewBinding.includeSearch.editTextSearch.text.toString().run {
            afterTextChanged(this)
        }
    }

    private fun afterTextChanged(query: String) {
        // Only sections that implement FilterableSection are narrowed; any other section keeps all
        // its rows.
        sectionedAdapter.sections.values.forEach {
            if (it is FilterableSection<*>) {
                it.filter(query)
            }
        }
        // The empty check runs after filtering, so itemCount counts only the rows that still
        // match.
        showEmptyViewIfRequired()
        sectionedAdapter.notifyDataSetChanged()
    }

    private fun showEmptyViewIfRequired() {
        // If any row is left, the host's empty view is hidden; if no row matches, it is shown.
        if (sectionedAdapter.itemCount > 0) (activity as ClubEarthActivity).setEmptyView(View.INVISIBLE, getString(R.string.text_no_state_found))
        else {
            (activity as ClubEarthActivity).setEmptyView(View.VISIBLE)
        }
    }
}
