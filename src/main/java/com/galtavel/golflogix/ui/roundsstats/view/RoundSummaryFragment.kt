/*
 * Shows the summary of one round, taken from the navigation arguments in onCreate. It binds that
 * round to the layout, loads a banner image and clears the first section's title drawables. Once
 * the activity exists, it gets the activity-scoped RSViewModel, observes its game data and asks
 * for the game by gameId. Each emission writes teeBoxName and totalScore into the same Round and
 * rebinds it. onClick routes layout clicks to the tee-box or scorecard activity, to per-round
 * stats, or to deleting the round after a confirmation.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import coil.imageLoader
import coil.request.ImageRequest

import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentRoundSummaryBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.roundsstats.model.Round
import com.galtavel.golflogix.ui.roundsstats.viewmodel.RSViewModel
import com.galtavel.golflogix.ui.scorecard.view.ScorecardActivity
import com.galtavel.golflogix.ui.teebox.view.AddTeeBoxActivity

class RoundSummaryFragment : BaseFragment(R.layout.fragment_round_summary) {

    private val viewBinding by viewBindingFragment(FragmentRoundSummaryBinding::bind)
    /**
     * Assigned only in onCreate, and only when arguments are present; onViewCreated,
     * onActivityCreated and onClick all read it afterwards.
     */
    private lateinit var round: Round
    /**
     * Taken from a provider keyed on the host activity, so fragments of the same activity that use
     * that provider share this instance.
     */
    private lateinit var viewModel: RSViewModel
    private val sectionedAdapter: SectionRecyclerViewAdapter =
        SectionRecyclerViewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // fromBundle throws IllegalArgumentException if "arg_round" is absent or null.
            val args = RoundSummaryFragmentArgs.fromBundle(it)
            round = args.argRound
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setRound(round)
        viewBinding.setFragment(this)
        loadRoundImage()
        setCompoundDrawablesWithIntrinsicBounds()
    }

    private fun loadRoundImage() {
        val imageView = viewBinding.imageRoundBanner
        val imageUrl =
            "https://images.example/android/partner/course_overview.jpg"
        // The request is enqueued, not run inline; the placeholder shows while loading, and the
        // same drawable stays if loading fails.
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .apply {
                placeholder(R.drawable.round_banner_placeholder)
                error(R.drawable.round_banner_placeholder)
            }
            .build()
        )
    }

    private fun observeLiveData() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.gameData.observe(viewLifecycleOwner) {
            // The shared round is changed in place, so later clicks, such as opening per-round
            // stats, pass the updated tee box name and score.
            viewBinding.setRound(round.apply {
                teeBoxName = it.teeBoxName
                totalScore = it.totalScore
            })
        }
    }

    private fun setCompoundDrawablesWithIntrinsicBounds() {
        // Passing zero for all four positions removes any start, top, end and bottom drawables
        // from this title view.
        viewBinding.firstSection.titleView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be a BaseActivity<*>, or this cast throws ClassCastException.
        val activity = activity as BaseActivity<*>
        activity.setToolbarTitle(R.string.round_summary_title)
        viewModel = ViewModelProvider(activity).get(RSViewModel::class.java)
        // viewModel must be assigned before observing, and the observer is attached before the
        // game is requested so that its result reaches the binding.
        observeLiveData()
        viewModel.getGame(round.gameId)
    }

    // Dispatches on the title text of the clicked item.
    fun onClick(view: View, title: String) {
        // Titles are compared with localized string resources; a title that matches none of them
        // does nothing.
        when (title) {
            getString(R.string.change_tee_box) -> {
                activity?.let {
                    val intent = Intent(it, AddTeeBoxActivity::class.java).apply {
                        // courseId goes through toInt(), while gameId is passed unchanged.
                        putExtra("courseId", round.courseId.toInt())
                        putExtra("gameId", round.gameId)
                    }
                    it.startActivityForResult(intent, -1, null)
                }
            }
            getString(R.string.view_scorecard) -> {
                activity?.let {
                    val intent = Intent(it, ScorecardActivity::class.java).apply {
                        putExtra("arg_game_id", round.gameId)
                        putExtra("arg_edit_mode", false)
                    }
                    it.startActivityForResult(intent, -1, null)
                }
            }
            getString(R.string.round_stats) -> {
                // Asks for PER_ROUND explicitly rather than taking the action's default mode, ALL.
                this.findNavController().navigate(
                    RoundSummaryFragmentDirections.actionToStatSummaryFragment(
                        argRound = round, argSummaryMode = StatSummaryFragment.SummaryMode.PER_ROUND
                    )
                )
            }
            getString(R.string.delete_round) -> {
                showConfirmAlertDialog(
                    R.string.dialog_delete_title,
                    R.string.dialog_delete_message,
                    R.string.dialog_delete_confirm
                ) {
                    // Runs only if the user confirms; the round is deleted, pending game details
                    // are synced, and then this screen is popped.
                    viewModel.deleteRound(round.gameId)
                    viewModel.syncAllUnSyncedGameDetail()
                    this.findNavController().popBackStack()
                }
            }
        }
    }

}
