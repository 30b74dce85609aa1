/*
 * Carries the one required Round argument of the summary screen and converts it to and from a
 * Bundle under the key "arg_round". Both directions choose the storage method by checking whether
 * the Round class implements Parcelable or Serializable. fromBundle rejects a missing or null
 * value instead of returning an empty argument.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.galtavel.golflogix.ui.roundsstats.model.Round

import java.io.Serializable

data class RoundSummaryFragmentArgs(
  val argRound: Round
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The class is checked, not the instance, and Parcelable wins, so a Round implementing both is
    // stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Round::class.java)) {
      result.putParcelable("arg_round", this.argRound as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Round::class.java)) {
      result.putSerializable("arg_round", this.argRound as Serializable)
    } else {
      throw UnsupportedOperationException(Round::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoundSummaryFragmentArgs {
      // Sets this class's loader so the Round class can be resolved when the stored value is
      // unmarshalled.
      bundle.setClassLoader(RoundSummaryFragmentArgs::class.java.classLoader)
      val __argRound : Round?
      if (bundle.containsKey("arg_round")) {
        if (Parcelable::class.java.isAssignableFrom(Round::class.java) ||
            Serializable::class.java.isAssignableFrom(Round::class.java)) {
          // A stored null casts to null here and is rejected just below.
          __argRound = bundle.get("arg_round") as Round?
        } else {
          throw UnsupportedOperationException(Round::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argRound == null) {
          throw IllegalArgumentException("Argument \"arg_round\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_round\" is missing and does not have an android:defaultValue")
      }
      return RoundSummaryFragmentArgs(__argRound)
    }
  }
}
