/*
 * Holds the stat summary screen's arguments and converts them to and from a Bundle under
 * "arg_round" and "arg_summary_mode". toBundle writes each value with putParcelable or
 * putSerializable, depending on which interface its type implements. fromBundle reverses this and
 * falls back to defaults when a key is absent. For example, a bundle holding only "arg_round"
 * yields that round with SummaryMode.ALL.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galtavel.golflogix.ui.roundsstats.model.Round
import com.galtavel.golflogix.ui.roundsstats.view.StatSummaryFragment.SummaryMode
import java.io.Serializable

data class StatSummaryFragmentArgs(
    val argRound: Round? = null,
    val argSummaryMode: StatSummaryFragment.SummaryMode = SummaryMode.ALL
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Round::class.java)) {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatSummaryFragmentArgs {
      // The bundle's class loader is set to this class's loader so that app classes stored in it,
      // such as a Parcelable Round, can be unmarshalled.
      bundle.classLoader = StatSummaryFragmentArgs::class.java.classLoader
      val argRound : Round?
      if (bundle.containsKey("arg_round")) {
        if (Parcelable::class.java.isAssignableFrom(Round::class.java) ||
            Serializable::class.java.isAssignableFrom(Round::class.java)) {
          // A stored null yields a null round, the same result as a missing key.
          argRound = bundle.get("arg_round") as Round?
        } else {
          // Throws only when the key is present but Round implements neither interface.
          throw UnsupportedOperationException(Round::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        argRound = null
      }
      val argSummaryMode : SummaryMode
      if (bundle.containsKey("arg_summary_mode")) {
        if (Parcelable::class.java.isAssignableFrom(SummaryMode::class.java) ||
            Serializable::class.java.isAssignableFrom(SummaryMode::class.java)) {
          // A present key holding null throws IllegalArgumentException because the mode is
          // non-null, whereas an absent key falls back to ALL below.
          argSummaryMode = bundle.get("arg_summary_mode") as SummaryMode?
              ?: throw IllegalArgumentException("Argument \"arg_summary_mode\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(SummaryMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        argSummaryMode = SummaryMode.ALL
      }
      return StatSummaryFragmentArgs(argRound, argSummaryMode)
    }
  }
}
