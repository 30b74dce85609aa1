/*
 * Shows a golf statistics summary as a list of titled sections in a RecyclerView, for one round or
 * for all rounds. onViewCreated sets up the list, obtains RSViewModel and registers every observer
 * before any request goes out. It then either takes the single round's gameId or fetches all
 * rounds to fill the gameId list. From there the LiveData results form a chain: each observer asks
 * the view model for the next statistic and appends its own section. The order is scoring average
 * (ALL only), outcomes, score on par, fairway, greens in regulation, putting, chipping, then
 * penalties. The penalties observer ends the chain by refreshing the adapter and hiding the
 * progress indicator.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentStatSummaryBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.roundsstats.adapter.SummarySectionAdapter
import com.galtavel.golflogix.ui.roundsstats.db.ChippingAndPitchingStatistics
import com.galtavel.golflogix.ui.roundsstats.db.FairwayValueStatistics
import com.galtavel.golflogix.ui.roundsstats.db.GIRValueStatistics
import com.galtavel.golflogix.ui.roundsstats.db.PenaltiesStatistics
import com.galtavel.golflogix.ui.roundsstats.db.PuttingPerformanceStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoreOnParStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoringAverageStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoringOutcomeStatistics
import com.galtavel.golflogix.ui.roundsstats.model.Round
import com.galtavel.golflogix.ui.roundsstats.model.SummaryItem
import com.galtavel.golflogix.ui.roundsstats.viewmodel.RSViewModel
import com.galtavel.golflogix.util.CommonUtil
import kotlin.math.roundToInt

/**
 * Represents the statistics and summary of score, parScore and putting performances section etc.
 */
class StatSummaryFragment : BaseFragment(R.layout.fragment_stat_summary) {

    /**
     * Read only after the view exists; initRecyclerView uses it from onViewCreated.
     */
    private val viewBinding: FragmentStatSummaryBinding by viewBindingFragment(FragmentStatSummaryBinding::bind)

    /**
     * Assigned in onViewCreated before observeLiveData runs, so every request and mapper
     * (mapScoreOnParResult calls parScore) depends on that order.
     */
    private lateinit var viewModel: RSViewModel
    /**
     * Defaults to ALL and is replaced in onCreate when navigation arguments are present.
     */
    var summaryMode = SummaryMode.ALL
    /**
     * Needed in PER_ROUND mode: onViewCreated dereferences it with !!, and the putting request
     * falls back to id 0 when it is null.
     */
    var round: Round? = null
    /**
     * Game ids sent with most statistics requests; filled from round in PER_ROUND, or from every
     * round in roundResult in ALL mode, and only appended to here.
     */
    var gameId: MutableList<Long> = mutableListOf<Long>()


    /**
     * PER_ROUND limits the summary to the round passed in the arguments, while ALL covers every
     * round returned by getAllRounds; it arrives as argSummaryMode.
     */
    @Keep
    enum class SummaryMode(val type: Int) {
        PER_ROUND(0), ALL(1)
    }

    /**
     * The result comes back through the roundResult observer, which fills gameId and then starts
     * the statistics chain; progress stays visible until the penalties observer hides it.
     */
    private fun fetchGame() {
        (activity as BaseActivity<*>).showProgress()
        viewModel.getAllRounds()
    }

    /**
     * Sections are appended one per callback, so their on-screen order is the order of the request
     * chain in observeLiveData.
     */
    internal val sectionedAdapter = SectionRecyclerViewAdapter()

    /**
     * Size is not fixed because sections keep being added as each result arrives.
     */
    private fun initRecyclerView() {
        val recyclerView = viewBinding.recyclerView
        recyclerView.let {
            it?.layoutManager = LinearLayoutManager(it?.context)
            it?.adapter = sectionedAdapter
            it?.setHasFixedSize(false)
        }
    }

    /**
     * Starts the chain: PER_ROUND begins at scoring outcomes, so no scoring-average section
     * appears; ALL begins at scoring average, whose observer then requests outcomes.
     */
    private fun loadStatistics() {
        (activity as BaseActivity<*>).showProgress()
        if (summaryMode == SummaryMode.PER_ROUND) {
            viewModel.getScoringOutComes(gameId)
        } else if (summaryMode == SummaryMode.ALL) {
            viewModel.getScoringAverage(gameId)
        }
    }

    /**Summary of scoring average represented when select summary mode - ALL round**/
    private fun mapScoringAverageResult(
        stats: ScoringAverageStatistics
    ): List<SummaryItem> {

        // Values are shown exactly as the statistics object stringifies them, with no rounding.
        val summaryItems = mutableListOf<SummaryItem>()
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_sa_rounds_played), "${stats.roundsPlayed}"
            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_sa_low_score), "${stats.lowScore}"
            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_sa_high_score), "${stats.highestScore}"
            )
        )

        summaryItems.add(
            SummaryItem(
                getString(R.string.text_sa_avg_score_stat), "${stats.avgScore}"
            )
        )
        return summaryItems
    }

    /**Summary of Penalties represented when select summary mode - ALL and PER ROUND**/
    private fun mapPenaltiesResult(
        ps: PenaltiesStatistics
    ): List<SummaryItem> {
        //1. Total Penalties
        val pte = ps.penalties * 10
        // pte is the total scaled by ten; when it divides evenly the whole-number form is used,
        // otherwise the value is rounded to two places before formatting.
        val penalties =
            if ((pte % 10) == 0) CommonUtil.formatDigitWithZero(pte / 10) else CommonUtil.formatAfterDecimalPoint(
                CommonUtil.roundOfTwoPlaces(ps.penalties)
            )

        //2. Penalty Per Round
        val ptePerRound = ((ps.penalties.toDouble() / ps.total) * 10).toInt()
        // Only the first decimal digit decides the format, because the scaled value is truncated
        // by toInt. Example: 5 penalties over 2 rounds gives 25, so 2.5 is rounded and formatted;
        // 4 over 2 gives 20, so "2" comes from formatDigitWithZero; 1 over 20 gives 0.5 truncated
        // to 0, so whole-number 0 is shown.
        val penaltiesPerRound = if (ptePerRound % 10 == 0) {
            CommonUtil.formatDigitWithZero(ptePerRound / 10)
        } else {
            CommonUtil.formatAfterDecimalPoint(
                CommonUtil.roundOfTwoPlaces(ps.penalties.toDouble() / ps.total)
            )
        }

        val summaryItems = mutableListOf<SummaryItem>()
        summaryItems.add(SummaryItem(getString(R.string.text_p_of_penalties), "$penalties"))
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_p_average_penalties), "$penaltiesPerRound"
            )
        )
        return summaryItems
    }

    /**Summary of Putting Performance represented when select summary mode - ALL and PER ROUND**/
    private fun mapPuttingPerformance(
        pps: PuttingPerformanceStatistics
    ): List<SummaryItem> {
        // Total putts are passed through the same two-place rounding as the averages, even though
        // the count itself is whole.
        val summaryItems = mutableListOf<SummaryItem>()
        //1. Total Putts
        val totalputts = CommonUtil.formatAfterDecimalPoint(CommonUtil.roundOfTwoPlaces(pps.totalPutts.toDouble()))

        //2. Putt Average - Overall
        val puttAverageOverall =
            if (pps.numberOfHolePlayed != 0) {
                // Same first-decimal rule as penalties: 36 putts over 18 holes gives 2.0, scaled
                // 20, so "2" is shown; 31 over 18 gives 1.722, scaled 17, so the rounded 1.72 is
                // formatted. With no holes played the text is "0.0".
                val average = pps.totalPutts.toDouble() / pps.numberOfHolePlayed
                ((average * 10).toInt()).let {
                    if (it % 10 == 0) {
                        CommonUtil.formatDigitWithZero(it / 10)
                    } else {
                        CommonUtil.formatAfterDecimalPoint(CommonUtil.roundOfTwoPlaces(average))
                    }
                }
            } else "0.0"
        // PER_ROUND shows the total and the per-hole average; ALL replaces the total with putts
        // per round (totalPutts / totalGame, 0 when no games) and keeps the per-hole average.
        if (SummaryMode.PER_ROUND == summaryMode) {
            summaryItems.add(SummaryItem(getString(R.string.text_pp_total_puts), totalputts))
            summaryItems.add(SummaryItem(getString(R.string.text_pp_puts_per_hole), puttAverageOverall))
        } else {
            // PuttAverageRound
            val puttAverageRound = CommonUtil.formatAfterDecimalPoint(
                if (pps.totalGame > 0)
                    CommonUtil.roundOfTwoPlaces(pps.totalPutts.toDouble() / pps.totalGame)
                else 0f
            )
            summaryItems.add(SummaryItem(getString(R.string.text_pp_avg_put_round), puttAverageRound))
            summaryItems.add(SummaryItem(getString(R.string.text_pp_avg_put_hole), puttAverageOverall))
        }
        // The four missed-direction rows use constant zero values and are not derived from pps.
        summaryItems.add(SummaryItem(getString(R.string.text_pp_missed_short), "0", "0%", true))
        summaryItems.add(SummaryItem(getString(R.string.text_pp_missed_long), "0", "0%", true))
        summaryItems.add(SummaryItem(getString(R.string.text_pp_missed_left), "0", "0%", true))
        summaryItems.add(SummaryItem(getString(R.string.text_pp_missed_right), "0", "0%", true))
        // One-, two- and three-putt counts come straight from pps, each formatted by
        // formatDigitWithZero.
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_pp_1_put), CommonUtil.formatDigitWithZero(pps.putts1)
            )
        )

        summaryItems.add(
            SummaryItem(
                getString(R.string.text_pp_2_put), CommonUtil.formatDigitWithZero(pps.putts2)
            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_pp_3_put), CommonUtil.formatDigitWithZero(pps.putts3)
            )
        )

        return summaryItems
    }

    /**Summary of Green In Regulation represented when select summary mode - ALL and PER ROUND**/
    private fun mapGreenInRegulation(girValues: GIRValueStatistics): List<SummaryItem> {
        // tic is the number of greens hit, shown against total as "hit/total".
        val tic = CommonUtil.formatDigitWithZero(girValues.tic)
        val total = girValues.total
        val totalPar = CommonUtil.formatDigitWithZero(total)
        // A zero total is replaced by 1 only as the divisor, so the percentage becomes tic * 100
        // instead of a division by zero; the displayed total still reads from total.
        val tot = if (total == 0) {
            1
        } else {
            total
        }
        // The percentage is rounded to a whole number and then turned back into a float, so it
        // always prints with ".0": 5 of 18 gives 27.78, rounded to 28, shown as "28.0%".
        val value = (girValues.tic.toFloat() / tot * 100).roundToInt().toFloat()
        val summaryItems = mutableListOf<SummaryItem>()
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_gr_total_greens_hit), "$tic/$totalPar"
            )

        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_gr_percentage_hit), "$value%"
            )

        )
        return summaryItems
    }

    /**Summary of Fairway Hit Percentage represented when select summary mode - ALL and PER ROUND**/
    private fun mapFairwayHit(stats: FairwayValueStatistics): List<SummaryItem> {
        // Each row pairs a raw count with the matching percentage method on stats; long and hook
        // rows leave isVisible at its default, while the other six pass true.
        val summaryItems = mutableListOf<SummaryItem>()

        summaryItems.add(
            SummaryItem(
                getString(R.string.text_fh_long), "${stats.longHit}",
                "${stats.longHitPercentage()}"

            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_fh_hook), "${stats.hook}",
                "${stats.hookPercentage()}"

            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_fh_pull), "${stats.pull}",
                "${stats.pullPercentage()}",
                isVisible = true

            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_fh_hit), "${stats.hit}",
                "${stats.hitPercentage()}", isVisible = true

            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_fh_push), "${stats.push}",
                "${stats.pushPercentage()}", isVisible = true

            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_fh_slice), "${stats.slice}",
                "${stats.slicePercentage()}", isVisible = true

            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_fh_short), "${stats.shortHit}",
                "${stats.shortHitPercentage()}", isVisible = true

            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_fh_bunker), "${stats.bunker}",
                "${stats.bunkerPercentage()}", isVisible = true

            )
        )
        return summaryItems
    }

    /**Summary of Score On Par represented when select summary mode - ALL and PER ROUND**/
    private fun mapScoreOnParResult(result: List<ScoreOnParStatistics>): List<SummaryItem> {
        val summaryItems = mutableListOf<SummaryItem>()
        // Only the first entry for each of par 3, 4 and 5 is used; other par values are ignored,
        // and a missing par is sent to parScore as score 0.
        val three = result.firstOrNull { it.parValue == 3 }
        val four = result.firstOrNull { it.parValue == 4 }
        val five = result.firstOrNull { it.parValue == 5 }
        summaryItems.add(SummaryItem(getString(R.string.text_sp_par_3s), viewModel.parScore(three?.score ?: 0)))
        summaryItems.add(SummaryItem(getString(R.string.text_sp_par_4s), viewModel.parScore(four?.score ?: 0)))
        summaryItems.add(SummaryItem(getString(R.string.text_sp_par_5s), viewModel.parScore(five?.score ?: 0)))
        return summaryItems
    }

    /**Summary of Chipping And Pitching result represented when select summary mode - ALL and PER ROUND**/
    private fun mapChippingAndPitchingResult(cps: ChippingAndPitchingStatistics): List<SummaryItem> {
        val summaryItems = mutableListOf<SummaryItem>()
        // A null chipsValue makes both the chip and pitch counts 0.
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_cp_of_chips),
                CommonUtil.formatDigitWithZero(cps.chipsValue?.chipsSand ?: 0)
            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_cp_of_pitches),
                CommonUtil.formatDigitWithZero(cps.chipsValue?.pitches ?: 0)
            )
        )
        // Up-and-downs and sand saves are shown as raw "made/attempted" fractions.
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_cp_up_and_downs),
                "${cps.downUp}/${cps.numberOfDownHolePlayed}"
            )
        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_cp_sand_saves),
                "${cps.sandSaves}/${cps.numberOfSandHolePlayed}"
            )
        )
        // When attempts or successes are zero, "0.0" is used without calling the percentage
        // helper, which also keeps a zero attempt count out of the division.
        val scoreDownToUp =
            if (cps.numberOfDownHolePlayed == 0 || cps.downUp == 0) "0.0"
            else CommonUtil.getPercentScoreForFairwayhitInFloat(
                cps.downUp,
                cps.numberOfDownHolePlayed
            ).toString()
        summaryItems.add(SummaryItem(getString(R.string.text_cp_up_and_downs_percentage), "$scoreDownToUp%"))
        val sandSavesString =
            if (cps.numberOfSandHolePlayed == 0 || cps.sandSaves == 0) "0.0"
            else CommonUtil.getPercentScoreForFairwayhitInFloat(
                cps.sandSaves,
                cps.numberOfSandHolePlayed
            ).toString()
        summaryItems.add(SummaryItem(getString(R.string.text_cp_sand_saves_percentage), "$sandSavesString%"))
        return summaryItems
    }

    /**Summary of Scoring Out Comes represented when select summary mode - ALL and PER ROUND**/
    private fun mapScoringOutComes(stats: ScoringOutcomeStatistics): List<SummaryItem> {
        val summaryItems = mutableListOf<SummaryItem>()
        // Holes-in-one are the sum of the three ace counters.
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_so_holes_in_ones), "${stats.ace1 + stats.ace2 + stats.ace3}"
            )

        )
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_so_albatrosses), "${stats.albatross}"
            )

        )
        summaryItems.add(SummaryItem(getString(R.string.text_so_eagles), "${stats.eagles}"))
        summaryItems.add(
            SummaryItem(
                getString(R.string.text_so_birdies), "${stats.birdies}"
            )

        )
        summaryItems.add(SummaryItem(getString(R.string.text_so_par), "${stats.pars}"))
        summaryItems.add(SummaryItem(getString(R.string.text_so_bogeys), "${stats.bogeys}"))
        summaryItems.add(SummaryItem(getString(R.string.text_so_d_bogeys), "${stats.twoBogeys}"))
        summaryItems.add(SummaryItem(getString(R.string.text_so_t_bogeys), "${stats.threeBogeys}"))
        return summaryItems
    }

    /**
     * The toolbar title is set only when the fragment is attached, and the host is cast to
     * BaseActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            (activity as BaseActivity<*>).setToolbarTitle(R.string.text_stat_summary)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both mode and round are read from the navigation arguments; without arguments the
            // defaults (ALL, null) stay in place.
            summaryMode = StatSummaryFragmentArgs.fromBundle(it).argSummaryMode
            round = StatSummaryFragmentArgs.fromBundle(it).argRound
        }
    }

    /**
     * Each observer issues the next request before adding its own section, and a null result only
     * skips that section, so the chain still reaches penalties. Observers are bound to
     * viewLifecycleOwner and are removed when the view is destroyed.
     */
    private fun observeLiveData() {

        // Ids of all returned rounds are appended, then loadStatistics runs even when the list is
        // null or empty, in which case requests go out with whatever gameId already holds.
        viewModel.roundResult.observe(viewLifecycleOwner, Observer {
            it?.let { roundList ->
                if (roundList.isNotEmpty()) {
                    for (round in roundList) {
                        gameId.add(round.gameId)
                    }
                }
            }
            // Called from here rather than after fetchGame so the requests wait until the ids have
            // been collected.
            loadStatistics()
        })

        // The result is passed to mapScoringAverageResult without a null check, unlike the other
        // observers.
        viewModel.scoringAverageResult.observe(viewLifecycleOwner, Observer {
            viewModel.getScoringOutComes(gameId)
            sectionedAdapter.addSection(
                SummarySectionAdapter(
                    Header(getString(R.string.text_section_scoring_average)),
                    mapScoringAverageResult(it)
                )
            )
        })

        viewModel.scoringOutcomeResult.observe(viewLifecycleOwner, Observer {
            viewModel.getScoreOnPar(gameId)
            it?.let {
                sectionedAdapter.addSection(
                    SummarySectionAdapter(
                        Header(getString(R.string.text_section_scoring_out_come)),
                        mapScoringOutComes(it)
                    )
                )
            }

        })

        viewModel.scoreOnParResult.observe(viewLifecycleOwner, Observer {
            viewModel.getFairwayHit(gameId)
            it?.let {
                sectionedAdapter.addSection(
                    SummarySectionAdapter(
                        Header(getString(R.string.text_section_score_on_par)),
                        mapScoreOnParResult(it)
                    )
                )
            }

        })

        viewModel.fairwayHitResult.observe(viewLifecycleOwner, Observer {
            viewModel.getGreenInRegulation(gameId)
            it?.let {
                sectionedAdapter.addSection(
                    SummarySectionAdapter(
                        Header(getString(R.string.text_section_fairway_hit)),
                        mapFairwayHit(it)
                    )
                )
            }
        })

        viewModel.greenInRegulationResult.observe(viewLifecycleOwner, Observer {
            // In ALL mode putting uses the whole id list; in PER_ROUND it uses only the round's
            // own id, or 0 when round is null.
            if (summaryMode == SummaryMode.ALL) viewModel.getPuttingPerformance(gameId) else viewModel.getPuttingPerformance(
                round?.gameId ?: 0L
            )
            it?.let {
                sectionedAdapter.addSection(
                    SummarySectionAdapter(
                        Header(getString(R.string.text_section_green_in_regulation)),
                        mapGreenInRegulation(it)
                    )
                )
            }
        })
        viewModel.puttingPerformanceResult.observe(viewLifecycleOwner, Observer {
            viewModel.getChippingAndPitching(gameId)
            it?.let {
                sectionedAdapter.addSection(
                    SummarySectionAdapter(
                        Header(getString(R.string.text_section_putting_performance)),
                        mapPuttingPerformance(it)
                    )
                )
            }
        })

        viewModel.chippingAndPitchingResult.observe(viewLifecycleOwner, Observer {
            viewModel.getPenalties(gameId)
            it?.let {
                sectionedAdapter.addSection(
                    SummarySectionAdapter(
                        Header(getString(R.string.text_section_chipping_and_pitching)),
                        mapChippingAndPitchingResult(it)
                    )
                )
            }
        })

        // Last link of the chain: it issues no further request.
        viewModel.penaltiesResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                sectionedAdapter.addSection(
                    SummarySectionAdapter(
                        Header(getString(R.string.text_section_penalties)),
                        mapPenaltiesResult(it)
                    )
                )
            }
            // A full refresh runs once after the final section is added, and only then is the
            // progress indicator hidden.
            sectionedAdapter.notifyDataSetChanged()
            (activity as BaseActivity<*>).hideProgress()
        })

    }

    /**
     * The list and observers must exist before any request is made; otherwise early results would
     * have no observer to receive them and no adapter to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        viewModel = ViewModelProvider(this).get(RSViewModel::class.java)
        observeLiveData()
        if (summaryMode == SummaryMode.PER_ROUND) {
            // PER_ROUND requires round from the arguments; a null round throws here.
            gameId.add(round!!.gameId)
            loadStatistics()
        } else {
            fetchGame()
        }
    }

    /**
     * Assumes the host is ScoresAndStatsActivity and hides its empty view whenever this fragment
     * pauses.
     */
    override fun onPause() {
        super.onPause()
        (activity as ScoresAndStatsActivity).setEmptyView(View.INVISIBLE)
    }
}
