/*
 * Lists the tee boxes of one course, taken from the navigation arguments, and lets the user pick
 * one for a game. Loading starts in onActivityCreated with a network request; the teeBoxResult
 * observer refills the shared list and then asks for database entries, whose observer appends
 * them, sorts by slope and redraws the adapter. Picking a row sends the game id and the row's
 * name, rating and slope to the view model, and a true teeBoxUpdate makes the host activity go
 * back.
 */
package com.galtavel.golflogix.ui.teebox.view

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.FragmentTeeboxBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.roundsstats.adapter.TeeBoxRecyclerAdapter
import com.galtavel.golflogix.ui.teebox.model.TeeBox
import com.galtavel.golflogix.ui.teebox.viewmodel.TeeboxViewModel
import com.galtavel.golflogix.util.ColorPalette
import java.util.Collections

class TeeBoxFragment : BaseFragment(R.layout.fragment_teebox) {

    private lateinit var viewModel: TeeboxViewModel
    private lateinit var teeBoxRecyclerAdapter: TeeBoxRecyclerAdapter
    private val viewBinding: FragmentTeeboxBinding by viewBindingFragment {
        FragmentTeeboxBinding.bind(requireView())
    }
    /**
     * The adapter keeps this same list instance, so it is only cleared and filled in place, never
     * reassigned, or the adapter would stop seeing the data.
     */
    private var tBoxesList = arrayListOf<TeeBox>()
    private val teeBoxArgs by navArgs<TeeBoxFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.palette = ColorPalette
        viewModel = ViewModelProvider(this).get(TeeboxViewModel::class.java)
        // The adapter is built before the observers are attached because the database observer
        // calls notifyDataSetChanged on it.
        initRecyclerView()
        initClickListener()
        initObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.actionSave)
        menuItem.isVisible = false //hide this item
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Runs after onViewCreated, so viewModel is already set when getTeeBoxList uses it; the host
     * must be an AddTeeBoxActivity for the cast.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AddTeeBoxActivity).controlCancelButtonVisibility(true)
        activity
        getTeeBoxList()
    }

    /**
     * The add link stays hidden and the spinner shows until the database result arrives.
     */
    private fun getTeeBoxList() {
        viewBinding.textAddTeebox.visibility = View.GONE
        viewBinding.infiniteLoading.visibility = View.VISIBLE
        viewModel.getTeeBoxByCourse(teeBoxArgs.courseId)
    }

    private fun initClickListener() {
        viewBinding.textAddTeebox.setOnClickListener {
            val fragmentDirections = TeeBoxFragmentDirections.
            actionToAddTeeBoxFragment(teeBoxArgs.courseId)
            findNavController().navigate(fragmentDirections)
        }
    }

    private fun initObserver() {
        viewModel.teeBoxResult.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> {
                    // Every network result clears the list; the database entries are
                    // appended after it.
                    tBoxesList.clear()
                    // A null or empty network list leaves the list empty.
                    result.data.list?.takeIf { it.isNotEmpty() }?.let {
                        tBoxesList.addAll(it)
                    }
                }
                is Result.Error -> {
                    tBoxesList.clear()
                }
            }
            // Runs for both success and error, so local tee boxes still appear when the network
            // call fails.
            viewModel.getTeeBoxByCourseFromDb(teeBoxArgs.courseId)
        })

        viewModel.teeBoxUpdate.observe(viewLifecycleOwner, { isCompleted ->
            if (isCompleted)
                (activity as AddTeeBoxActivity).onBackPressed()
        })

        viewModel.teeBoxDbResult.observe(viewLifecycleOwner, { result ->
            viewBinding.textAddTeebox.visibility = View.VISIBLE
            viewBinding.infiniteLoading.visibility = View.GONE
            result.takeIf { it.isNotEmpty() }?.let {
                tBoxesList.addAll(it)
            }
            // Slopes 113, 131, 125 end up as 131, 125, 113; Collections.sort is stable, so equal
            // slopes keep their order.
            Collections.sort(tBoxesList, SlopeDescendingComparator)
            teeBoxRecyclerAdapter.notifyDataSetChanged()
        })
    }

    private fun initRecyclerView() {
        // The callback pairs the gameId from the arguments with the tapped row's values.
        teeBoxRecyclerAdapter = TeeBoxRecyclerAdapter(tBoxesList,
            { selectedItem ->
                viewModel.updateTeeBox(
                    teeBoxArgs.gameId,
                    selectedItem.name,
                    selectedItem.rating,
                    selectedItem.slope
                )
            })
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = teeBoxRecyclerAdapter
            setHasFixedSize(false)
        }
    }
}
