/*
 * Builds the navigation directions that leave this screen: one action with no arguments, and one
 * carrying an optional Round and a SummaryMode. The outer constructor is private, so callers
 * obtain directions only through the companion factories. The keys "arg_round" and
 * "arg_summary_mode" written here must match the keys that StatSummaryFragmentArgs.fromBundle
 * reads.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtavel.golflogix.R
import com.galtavel.golflogix.ui.roundsstats.model.Round
import com.galtavel.golflogix.ui.roundsstats.view.StatSummaryFragment.SummaryMode
import java.io.Serializable

class ScoresAndStatsFragmentDirections private constructor() {
  data class ActionToStatSummaryFragment(
    val argRound: Round? = null,
    val argSummaryMode: StatSummaryFragment.SummaryMode = SummaryMode.ALL
  ) : NavDirections {
    override val actionId: Int = R.id.p

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The put method is chosen from Round's runtime type. If Round implements neither
        // interface, the key is left out and the receiver reads the round as null.
        if (Parcelable::class.java.isAssignableFrom(Round::class.java)) {
          // A null argRound is still stored under the key, so the reader finds the key present and
          // gets null back.
          result.putParcelable("arg_round", this.argRound as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Round::class.java)) {
          result.putSerializable("arg_round", this.argRound as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SummaryMode::class.java)) {
          result.putParcelable("arg_summary_mode", this.argSummaryMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SummaryMode::class.java)) {
          result.putSerializable("arg_summary_mode", this.argSummaryMode as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionToRoundsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.n)

    /**
     * With both defaults this gives a null round and ALL mode, which is what
     * ScoresAndStatsFragment relies on by passing only the mode.
     */
    fun actionToStatSummaryFragment(
      argRound: Round? = null,
      argSummaryMode: StatSummaryFragment.SummaryMode = SummaryMode.ALL
    ): NavDirections = ActionToStatSummaryFragment(argRound, argSummaryMode)
  }
}
