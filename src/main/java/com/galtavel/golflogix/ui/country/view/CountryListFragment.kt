/*
 * Shows countries in alphabetical sections with a search filter and returns the tapped country to
 * the caller. onCreate reads the previously selected country and gets the ViewModel. onViewCreated
 * starts loading, sets up the list and observes the result. Each non-empty result marks the
 * matching country as selected, groups the list by first letter through CountryDataSource and adds
 * one section per letter. Typing or the search action filters every filterable section and toggles
 * the host's empty view. A tap sets RESULT_OK with the country under ARG_PARCEL and finishes the
 * host, which is cast to ClubEarthActivity throughout.
 */
package com.galtavel.golflogix.ui.country.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentCountryListBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.extension.setActionListener
import com.galtavel.golflogix.extension.setTextChangedListener
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.country.adapter.SimpleSectionAdapter
import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.repo.CountryDataSource
import com.galtavel.golflogix.ui.country.viewmodel.CountryViewModel
import com.galtavel.golflogix.util.ColorPalette

class CountryListFragment :
        BaseFragment(R.layout.t),
        SimpleSectionAdapter.ClickListener {


    private lateinit var viewModel: CountryViewModel

    private val dataSource = CountryDataSource()
    private val sectionedAdapter = SectionRecyclerViewAdapter()

    private val viewBinding: FragmentCountryListBinding by viewBindingFragment {
        FragmentCountryListBinding.bind(requireView())
    }

    /**
     * The country passed in by the caller, used only to flag the matching entry as selected.
     */
    private var country: Country? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            country = it.getParcelable(ClubEarthActivity.ARGS_COUNTRY_SELECTED)
        }
        viewModel = ViewModelProvider(this).get(CountryViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setPalette(ColorPalette)
        // Loading before observing works because LiveData hands its latest value to an observer
        // once it starts observing.
        viewModel.getAllCountry()
        setToolbarTitle(R.string.q1)
        initRecyclerView()
        observeLiveData()
        viewBinding.includeSearch.editTextSearch.setActionListener {
            onActionSearch()
        }
        viewBinding.includeSearch.editTextSearch.setTextChangedListener {
            afterTextChanged(it)
        }
    }

    /**
     * Each section filters itself in place, so itemCount afterwards counts only the rows that
     * still match.
     */
    private fun afterTextChanged(s: String) {
        sectionedAdapter.sections.forEach { (_, u) ->
            if (u is FilterableSection<*>) {
                u.filter(s)
            }
        }
        showEmptyViewIfRequired()
        // The whole list is refreshed because the filter can change any section.
        sectionedAdapter.notifyDataSetChanged()
    }


    private fun initRecyclerView() {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionedAdapter
            setHasFixedSize(true)
        }
    }

    override fun onItemRootViewClicked(adapter: SimpleSectionAdapter, itemAdapterPosition: Int) {
        // This cast holds because this fragment only adds sections built from Country lists.
        val data = adapter.getSelectedItem(itemAdapterPosition) as Country
        activity?.let {
            (it as ClubEarthActivity).hideKeyboard()
            val intent = Intent()
            intent.putExtra(ClubEarthActivity.ARG_PARCEL, data)
            // The caller reads the chosen country from the ARG_PARCEL extra of this result.
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }


    private fun observeLiveData() {
        viewModel.allCountryResult.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                // Matching is by code. For example, a passed-in country with code "FR" flags the
                // "FR" entry in the loaded list.
                country?.run {
                    it.find { c -> c.code == code }?.let { country ->
                        country.selected = true
                    }
                }
                //Sort
                val sections = dataSource.sortCountry(it)
                sections.forEach {
                    // sortCountry already omits empty letters, so every entry passes this check.
                    if (it.value.isNotEmpty()) {
                        sectionedAdapter.addSection(
                                SimpleSectionAdapter(Header(it.key, ""), it.value, this)
                        )
                    }
                }
                sectionedAdapter.notifyDataSetChanged()
            }
        }

    }

    private fun onActionSearch() {
        (activity as ClubEarthActivity).hideKeyboard()
        afterTextChanged(viewBinding.includeSearch.editTextSearch.text.toString())
    }

    private fun showEmptyViewIfRequired() {

        // The empty view is hidden while any row remains and shown when the filter leaves zero
        // rows.
        if (sectionedAdapter.itemCount > 0) {
            (activity as ClubEarthActivity).setEmptyView(View.INVISIBLE, getString(R.string.q0))
        } else {
            (activity as ClubEarthActivity).setEmptyView(View.VISIBLE)
        }
    }


}
