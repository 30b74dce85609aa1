/*
 * Shows the rounds as a list with one section per year-month key, filters the list with a search
 * box, and opens a round's summary when it is tapped. The fragment gets the activity-scoped
 * RSViewModel, observes roundResult and then asks for all rounds. Each emission rebuilds the
 * sections of a single SectionRecyclerViewAdapter. Typing and the search action both pass the
 * query to every filterable section and refresh the list. The empty-state text belongs to the host
 * activity, so the fragment shows or hides it from the adapter's itemCount and casts its activity
 * to ScoresAndStatsActivity.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentRoundsBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.extension.setActionListener
import com.galtavel.golflogix.extension.setTextChangedListener
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.roundsstats.adapter.RoundSectionAdapter
import com.galtavel.golflogix.ui.roundsstats.model.Round
import com.galtavel.golflogix.ui.roundsstats.viewmodel.RSViewModel
import com.galtavel.golflogix.util.CommonUtil

/**
 * Implements the section click listener, so each RoundSectionAdapter it creates reports taps back
 * to this fragment.
 */
class RoundsFragment : BaseFragment(R.layout.C), RoundSectionAdapter.ClickListener {

    /**
     * Built from requireView(), so the fragment's view must exist the first time the binding is
     * read.
     */
    private val viewBinding: FragmentRoundsBinding by viewBindingFragment { FragmentRoundsBinding.bind(it.requireView()) }

    private lateinit var viewModel: RSViewModel
    /**
     * One adapter instance lasts for the fragment's life; its sections are replaced on each load,
     * and the adapter itself is not.
     */
    private val sectionedAdapter = SectionRecyclerViewAdapter()

    private fun addSectionHeader(header: String, list: List<Round>) {
        // Each month group becomes its own section, with its key as the header text and this
        // fragment as the click listener.
        sectionedAdapter.addSection(RoundSectionAdapter(Header(header), list, this))
    }

    private fun afterTextChanged(query: String) {
        // The safe cast means only sections that are FilterableSection get the query, and any
        // other section is left unfiltered.
        sectionedAdapter.sections.values.forEach { section ->
            (section as? FilterableSection<*>)?.filter(query)
        }
        // Checked after filtering, so a query that matches nothing shows the activity's empty
        // text.
        showEmptyViewIfRequired()
        sectionedAdapter.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionedAdapter
            setHasFixedSize(false)
        }
    }

    private fun loadRounds(rounds: List<Round>) {
        // Clearing first stops repeated emissions from stacking duplicate month sections.
        sectionedAdapter.removeAllSections()
        sectionedAdapter.notifyDataSetChanged()

        // groupBy keeps keys in first-seen order, so rounds dated March, February, March give a
        // March section with two rounds followed by a February section with one.
        rounds.groupBy { CommonUtil.getYearMonthFromDate(it.startTime) }
            .forEach { map -> addSectionHeader(map.key, map.value) }

        showEmptyViewIfRequired()
        sectionedAdapter.notifyDataSetChanged()
    }

    private fun observeLiveData() {
        viewModel.roundResult.observe(viewLifecycleOwner, {
            // A null or empty list clears the sections instead of grouping them.
            if (it != null && it.isNotEmpty())
                loadRounds(it)
            else {
                sectionedAdapter.removeAllSections()
                sectionedAdapter.notifyDataSetChanged()
            }
            showEmptyViewIfRequired()
        })
    }

    private fun onActionSearch() {
        (activity as BaseActivity<*>).hideKeyboard()
        // Uses the current text as the query, the same path that typing takes.
        viewBinding.editTextSearch.text.toString().let { afterTextChanged(it) }
    }

    private fun showEmptyViewIfRequired() {
        // Zero items shows the empty text, and any item hides it with INVISIBLE, so it keeps its
        // layout space.
        val visibility = if (sectionedAdapter.itemCount > 0) View.INVISIBLE else View.VISIBLE
        (activity as ScoresAndStatsActivity).setEmptyView(visibility)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as BaseActivity<*>).apply {
            setToolbarTitle(R.string.l1)
            // The provider is given the activity, so this is the same RSViewModel instance that
            // ScoresAndStatsActivity binds.
            viewModel = ViewModelProvider(this).get(RSViewModel::class.java)
        }
        observeLiveData()
        viewModel.getAllRounds()
    }

    override fun onItemRootViewClicked(adapter: RoundSectionAdapter, itemAdapterPosition: Int) {
        // The section adapter turns the tapped position into its Round, which becomes the
        // navigation argument.
        val round = adapter.getSelectedItem(itemAdapterPosition)
        val action = RoundsFragmentDirections.actionRoundSummaryFragment(round)
        findNavController().navigate(action)
    }

    override fun onPause() {
        super.onPause()
        (activity as ScoresAndStatsActivity).setEmptyView(View.INVISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before the search listeners that can filter it are attached.
        initRecyclerView()

        // Handle search EditText OnEditorActionListener.
        // Hiding keyboard on search click.
        viewBinding.editTextSearch.apply {
            setActionListener { onActionSearch() }
            // Handle search EditText text changed.
            setTextChangedListener { afterTextChanged(it) }
        }
    }
}
