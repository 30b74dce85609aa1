/*
 * Shows a screen with two tappable text views that lead either to the rounds destination or to the
 * stat summary in ALL mode. Click listeners are attached in onViewCreated. The toolbar title and
 * the view model are set up later, in onActivityCreated. The RSViewModel is scoped to the hosting
 * activity, so other fragments of that activity share the same instance and its isRoundFetched
 * flag. Every click is ignored until that flag is true.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentScoresAndStatsBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.roundsstats.viewmodel.RSViewModel

/**
 * [ScoresAndStatsFragment] provide Scores and Stats options
 */
class ScoresAndStatsFragment : BaseFragment(R.layout.D), View.OnClickListener {

    private val viewBinding: FragmentScoresAndStatsBinding by viewBindingFragment(
        FragmentScoresAndStatsBinding::bind
    )

    /**
     * Assigned only in onActivityCreated, so onClick must not run before then or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RSViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        val baseActivity = activity as BaseActivity<*>
        baseActivity.setToolbarTitle(R.string.o1)
        // Using the activity as the owner returns the same RSViewModel that sibling fragments get,
        // instead of a fragment-private copy.
        viewModel = ViewModelProvider(baseActivity).get(RSViewModel::class.java)
    }

    private fun setOnClickListener() {
        viewBinding.run {
            scoreText.setOnClickListener(this@ScoresAndStatsFragment)
            statsText.setOnClickListener(this@ScoresAndStatsFragment)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.f1 -> {
                // Returns silently, with no navigation, while round data has not been fetched yet.
                if (!viewModel.isRoundFetched) return
                findNavController().navigate(ScoresAndStatsFragmentDirections.actionToRoundsFragment())
            }

            R.id.g1 -> {
                if (!viewModel.isRoundFetched) return
                findNavController().navigate(
                    ScoresAndStatsFragmentDirections.actionToStatSummaryFragment(
                        argSummaryMode = StatSummaryFragment.SummaryMode.ALL
                    )
                )
            }
        }
    }
}
