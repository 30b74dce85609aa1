/*
 * Builds the navigation actions out of the round summary screen. One leads to the stat summary and
 * carries an optional round and a mode that defaults to ALL. The other leads to the tee box screen
 * and carries no arguments.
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

class RoundSummaryFragmentDirections private constructor() {
  data class ActionToStatSummaryFragment(
    val argRound: Round? = null,
    val argSummaryMode: SummaryMode = SummaryMode.ALL
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_stat_summary_fragment

    /**
     * A new Bundle is built on each access from the current field values.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Round::class.java)) {
        // A null round is still stored under "arg_round", so the key is present whenever Round
        // implements one of the two interfaces.
        result.putParcelable("arg_round", this.argRound as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Round::class.java)) {
        result.putSerializable("arg_round", this.argRound as Serializable?)
      }
      // The mode is never null, so it is cast to the non-null interface type before it is stored.
      if (Parcelable::class.java.isAssignableFrom(SummaryMode::class.java)) {
        result.putParcelable("arg_summary_mode", this.argSummaryMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SummaryMode::class.java)) {
        result.putSerializable("arg_summary_mode", this.argSummaryMode as Serializable)
      }
      return result
    }
  }

  companion object {
    fun actionToStatSummaryFragment(
      argRound: Round? = null,
      argSummaryMode: SummaryMode = SummaryMode.ALL
    ): NavDirections = ActionToStatSummaryFragment(argRound, argSummaryMode)

    /**
     * Only the action id is passed; the destination gets no arguments.
     */
    fun actionToTeeboxFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_teebox_fragment)
  }
}
