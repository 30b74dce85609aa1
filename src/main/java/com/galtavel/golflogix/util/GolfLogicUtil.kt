/*
 * Derives scorecard values from a round's list of HoleData. It lays out scorecard rows with
 * front-nine, back-nine and course total rows, and sums score, putts, par, bunkers, pitches, chips
 * and penalties for a section. It counts fairway and green-in-regulation hits against attempts,
 * and picks drawable resources for score, fairway and GIR results. Fairway results move between
 * the app's Fairway enum and the server's integer codes through a two-way mapping whose codes
 * differ from the app-side constants. The object keeps no mutable state, so its functions can be
 * called in any order.
 */
package com.galtavel.golflogix.util

import androidx.annotation.DrawableRes
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.Fairway
import com.galtavel.golflogix.core.GreenInRegulation
import com.galtavel.golflogix.core.ScoreHoleType
import com.galtavel.golflogix.ui.player.datamodels.HoleData
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings
import com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal

object GolfLogicUtil {
    /**
     * Used as the id of the player built by getDefaultPlayerInfo.
     */
    const val mainPlayerId = 1
    /**
     * Holes per nine; the front-nine total row is inserted at this index, just after the ninth
     * hole row.
     */
    const val halfHoleCount = 9
    const val maxPlayerCountInGame = 4

    /**
     * App-side integer codes for fairway results; they differ from the server codes below, e.g. a
     * hit is 3 here but 2 on the server.
     */
    const val FAIRWAY_LONG = 0
    const val FAIRWAY_HOOK = 1
    const val FAIRWAY_PULL = 2
    const val FAIRWAY_HIT = 3
    const val FAIRWAY_PUSH = 4
    const val FAIRWAY_SLICE = 5
    const val FAIRWAY_SHORT = 6
    const val FAIRWAY_HIT_BUNKER = 7
    const val NOT_APPLICABLE = 8
    const val NONE=9
    /**
     * Server codes read and written only by the two mapping functions at the end; any value
     * outside 1 to 8 decodes to Fairway.NONE.
     */
    private const val FAIRWAY_LONG_SERVER=6
    private const val FAIRWAY_HOOK_SERVER=1
    private const val FAIRWAY_PULL_SERVER=7
    private const val FAIRWAY_HIT_SERVER=2
    private const val FAIRWAY_PUSH_SERVER=8
    private const val FAIRWAY_SLICE_SERVER=3
    private const val FAIRWAY_SHORT_SERVER=4
    private const val FAIRWAY_HIT_BUNKER_SERVER=5

    const val minHandicapValue = -10.0f
    const val maxHandicapValue = 36.4f



    /**
     * Builds the scorecard rows from the given holes
     * @param holes - the hole data of the round
     * @return returns the list of hole info with extra rows of the proper types for the
     * front nine and back nine totals and the overall total
     */
    fun getHoleInfoList(holes: List<HoleData>): List<ScorecardHoleInfo>? {
        val result: MutableList<ScorecardHoleInfo> = mutableListOf()
        //adding all the holes in the hole list
        holes.forEach { hole ->
            result.add(ScorecardHoleInfo(holeInfo = hole))
        }
        //for front nine total row
        if (holes.size >= halfHoleCount) {
            // With exactly nine holes, index 9 equals the list size, so the front total is
            // appended at the end; with fewer than nine holes no total rows are added at all.
            result.add(
                halfHoleCount,
                ScorecardHoleInfo(
                    holeInfo = HoleData(-1),
                    type = ScoreHoleType.FrontNineTotalInfo
                )
            )
        }

        //for the back nine total and the overall total
        if (holes.size > (halfHoleCount * 2) - 1) {
            // Requires at least 18 holes; both rows are appended after the last hole, back total
            // first. Example: 18 holes give 21 rows, with holes 1 to 9, the front total at index
            // 9, holes 10 to 18, then the back and course totals.
            result.add(
                ScorecardHoleInfo(
                    holeInfo = HoleData(-1),
                    type = ScoreHoleType.BackNineTotalInfo
                )
            )
            result.add(
                ScorecardHoleInfo(
                    holeInfo = HoleData(-1),
                    type = ScoreHoleType.CourseTotalInfo
                )
            )
        }

        return result
    }

    /**
     * returns the total values for a part of round i.e. front nine or back nine
     * @param holeList - the hole list containing hole data for the segregated section
     */
    fun getTotalScoreInfo(holeList: List<HoleData>): ScorecardTotal {
        val result = ScorecardTotal()
        // Fairway and GIR tallies are kept as hits over attempts and stored as Pair(hits,
        // attempts).
        var fairwayTotalPairNumerator = 0
        var fairwayTotalPairDenominator = 0
        var girTotalPairNumerator = 0
        var girTotalPairDenominator = 0

        holeList.forEach {
            //fetching fairway total values
            if (isFairwayApplicable(it.parValue) && (it.fairwayHit != Fairway.NONE)) {
                fairwayTotalPairDenominator += 1
                if (it.fairwayHit == Fairway.FAIRWAY_HIT) {
                    fairwayTotalPairNumerator += 1
                }
            }

            //fetching GIR total values
            if (it.greensInRegulation != null) {
                girTotalPairDenominator += 1
                if (it.greensInRegulation == GreenInRegulation.Hit) {
                    girTotalPairNumerator += 1
                }
            }
            // totalScore and totalPutts stay null until some hole has a value, so a section with
            // no entries differs from a zero total; the other counters treat null as 0.
            it.score?.let { score ->
                result.totalScore = (result.totalScore ?: 0) + score
            }
            it.putts?.let { putts ->
                result.totalPutts = (result.totalPutts ?: 0) + putts
            }
            result.totalParValue += it.parValue
            result.totalFairwayBunkers += it.fairwayBunkers ?: 0
            result.totalGreensideBunkers += it.greenSideBunkers ?: 0
            result.totalPitches += it.pitches ?: 0
            result.totalChips += it.chipsGreen ?: 0
            result.totalPenalties += it.penalties ?: 0

            // The pairs are rewritten on every pass, so after the loop they hold the full tallies;
            // with an empty list they keep whatever ScorecardTotal starts with.
            result.totalFairwayHit =
                Pair(first = fairwayTotalPairNumerator, second = fairwayTotalPairDenominator)
            result.totalGir = Pair(first = girTotalPairNumerator, second = girTotalPairDenominator)
        }

        return result
    }

    fun getFront9TotalScore(holeList: List<HoleData>): ScorecardTotal {
        // Fewer than nine holes yields the totals of an empty list rather than a partial front
        // nine.
        return if(holeList.size >= halfHoleCount){
            val holes = holeList.take(halfHoleCount)
            getTotalScoreInfo(holes)
        }else {
            getTotalScoreInfo(emptyList())
        }
    }

    fun getBack9TotalScore(holeList: List<HoleData>): ScorecardTotal {
        // A back-nine total is built only when the list has at least 19 entries; otherwise the
        // empty-list totals are returned.
        return if(holeList.size >= 19){
            val holes = holeList.drop(10).take(halfHoleCount)
            getTotalScoreInfo(holes)
        }else {
            getTotalScoreInfo(emptyList())
        }
    }


    fun getFront9ParTotal(holeList: List<HoleData>): Int {
        // Returns 0 rather than a partial sum when the round has fewer than nine holes.
        return if(holeList.size >= halfHoleCount){
            val holes = holeList.take(halfHoleCount)
            getTotalPar(holes)
        }else {
            0
        }
    }

    fun getBack9ParTotal(holeList: List<HoleData>): Int {
        return if(holeList.size >= 19){
            val holes = holeList.drop(halfHoleCount + 1).take(halfHoleCount)
            getTotalPar(holes)
        }else {
            0
        }
    }

    fun getFront9FairwayTotal(holeList: List<HoleData>): Pair<Int,Int> {
        // Under nine holes gives Pair(0, 0) instead of a partial tally.
        return if(holeList.size >= halfHoleCount){
            val holes = holeList.take(halfHoleCount)
            getFairwayTotal(holes)
        }else {
            Pair(0, 0)
        }
    }

    fun getBack9FairwayTotal(holeList: List<HoleData>): Pair<Int,Int> {
        return if(holeList.size >= 19){
            val holes = holeList.drop(halfHoleCount + 1).take(halfHoleCount)
            getFairwayTotal(holes)
        }else {
            Pair(0, 0)
        }
    }

    fun getTotalPar(holeList: List<HoleData>): Int {
        var total = 0
        for (hole in holeList) {
            total += hole.parValue
        }
        return total
    }

    /**
     * Applies the same eligibility rule as getTotalScoreInfo and returns Pair(hits, attempts).
     */
    fun getFairwayTotal(holeList: List<HoleData>): Pair<Int,Int> {
        var fairwayTotalPairNumerator = 0
        var fairwayTotalPairDenominator = 0
        holeList.forEach {
            if (isFairwayApplicable(it.parValue) && (it.fairwayHit != Fairway.NONE)) {
                fairwayTotalPairDenominator += 1
                if (it.fairwayHit == Fairway.FAIRWAY_HIT) {
                    fairwayTotalPairNumerator += 1
                }
            }
        }
        return Pair(fairwayTotalPairNumerator,fairwayTotalPairDenominator)
    }

    /**
     * calculates greens in regulation score for given hole
     */
    fun calculateGIR(holeData: HoleData): GreenInRegulation? {
        // GIR needs both score and putts. Strokes to reach the green are score minus putts, and
        // reaching it at least two strokes under par counts as Hit. Example: par 4, score 5, 2
        // putts gives 3 strokes, and 4 - 3 = 1, so Miss; score 4 with 2 putts gives 4 - 2 = 2, so
        // Hit.
        return if (holeData.score == null || holeData.putts == null) {
            null
        }
        else {
            if (holeData.parValue - ((holeData.score ?: 0) - (holeData.putts ?: 0)) >= 2) GreenInRegulation.Hit else GreenInRegulation.Miss
        }
    }

    /**
     * calculates the type of score the hole represents
     */
    @DrawableRes
    fun getScoreDrawable(score: Int, parValue: Int): Int? {

        //a hole in one has its own drawable
        if (score == 1) {
            return R.drawable.z
        }

        //determining score type per param values
        val diff = score - parValue
        // Chosen by score minus par. Every difference of 2 or more shares one resource. Anything
        // below -2 that is not a hole in one, such as 2 on a par 5 (diff -3), falls to else and
        // reuses the -2 resource.
        return when {
            diff == -2 -> R.drawable.b
            diff == -1 -> R.drawable.a
            diff == 0 -> R.drawable.i
            diff == 1 -> R.drawable.x
            diff == 2 || diff == 3 || diff > 3 -> R.drawable.y
            else -> R.drawable.b

        }
    }

    /**
     * @returns fairway type drawable as per the fairway result
     */
    @DrawableRes
    fun getDrawableAsPerFairway(fairway: Fairway): Int {
        return when (fairway) {
            Fairway.FAIRWAY_LONG -> R.drawable.h
            Fairway.FAIRWAY_HOOK -> R.drawable.g
            Fairway.FAIRWAY_PULL -> R.drawable.j
            Fairway.FAIRWAY_HIT -> R.drawable.n
            Fairway.FAIRWAY_PUSH -> R.drawable.k
            Fairway.FAIRWAY_SLICE -> R.drawable.m
            Fairway.FAIRWAY_SHORT -> R.drawable.l
            Fairway.FAIRWAY_HIT_BUNKER -> R.drawable.f
            Fairway.NOT_APPLICABLE, Fairway.NONE -> R.drawable.i
        }
    }

    /**
     * determines whether fairway hit concept is applicable to the given hole
     */
    fun isFairwayApplicable(par: Int): Boolean {
        // Par 3 tee shots are excluded from every fairway tally that checks this.
        return par > 3
    }

    /**
     * @returns GIR type drawable as per the GIR result
     */
    @DrawableRes
    fun getDrawableAsPerGir(gir: GreenInRegulation): Int {
        return when (gir) {
            GreenInRegulation.Hit -> R.drawable.r
            GreenInRegulation.Miss -> R.drawable.n
        }
    }

    fun getDefaultPlayerInfo(): Player {
        // The main player gets id mainPlayerId and all four ScorecardSettings flags set to true.
        return Player(
            id = mainPlayerId,
            name = "You",
            isDefaultPlayer = true,
            settings = ScorecardSettings(true, true, true, true),
        )

    }

    /**
     * @param fairwayInt fairway value as sent by the server
     * converts the server value of fairway to the app supported value
     * @return returns the value according to app
     */
    fun getFairwayValueFromServerInt(fairwayInt: Int):Fairway{
        // Unknown server codes decode to Fairway.NONE instead of failing. Example: server 2
        // becomes FAIRWAY_HIT.
        return when(fairwayInt){
            FAIRWAY_LONG_SERVER->Fairway.FAIRWAY_LONG
            FAIRWAY_HOOK_SERVER->Fairway.FAIRWAY_HOOK
            FAIRWAY_PULL_SERVER->Fairway.FAIRWAY_PULL
            FAIRWAY_HIT_SERVER->Fairway.FAIRWAY_HIT
            FAIRWAY_PUSH_SERVER->Fairway.FAIRWAY_PUSH
            FAIRWAY_SLICE_SERVER->Fairway.FAIRWAY_SLICE
            FAIRWAY_SHORT_SERVER->Fairway.FAIRWAY_SHORT
            FAIRWAY_HIT_BUNKER_SERVER->Fairway.FAIRWAY_HIT_BUNKER
            else-> Fairway.NONE
        }
    }
    fun getServerFairwayValue(fairway: Fairway):Int{
        // Inverse of getFairwayValueFromServerInt for the eight shot results; NOT_APPLICABLE and
        // NONE go through else to -1, which decodes back to NONE.
        return when(fairway){
            Fairway.FAIRWAY_LONG->FAIRWAY_LONG_SERVER
            Fairway.FAIRWAY_HOOK->FAIRWAY_HOOK_SERVER
            Fairway.FAIRWAY_PULL->FAIRWAY_PULL_SERVER
            Fairway.FAIRWAY_HIT->FAIRWAY_HIT_SERVER
            Fairway.FAIRWAY_PUSH->FAIRWAY_PUSH_SERVER
            Fairway.FAIRWAY_SLICE->FAIRWAY_SLICE_SERVER
            Fairway.FAIRWAY_SHORT->FAIRWAY_SHORT_SERVER
            Fairway.FAIRWAY_HIT_BUNKER->FAIRWAY_HIT_BUNKER_SERVER
            else-> -1
        }
    }

}
