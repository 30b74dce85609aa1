/*
 * Builds the navigation action from the rounds list to the round summary and packs the chosen
 * Round into a Bundle under "arg_round". The private constructor leaves the companion factory as
 * the only way to create it. The bundle is built again on every read of arguments.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtavel.golflogix.R
import com.galtavel.golflogix.ui.roundsstats.model.Round
import java.io.Serializable

class RoundsFragmentDirections private constructor() {
    data class ActionRoundSummaryFragment(val argRound: Round) : NavDirections {
        /**
         * The action id that the navigation graph uses for this destination.
         */
        override val actionId = R.id.l

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
            val result = Bundle()
            // Parcelable is tested first, so a Round that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Round::class.java)) {
                result.putParcelable("arg_round", this.argRound as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Round::class.java)) {
                result.putSerializable("arg_round", this.argRound as Serializable)
            } else {
                // Thrown when arguments is read, not when the action is created.
                throw UnsupportedOperationException(
                    Round::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun actionRoundSummaryFragment(argRound: Round): NavDirections =
            ActionRoundSummaryFragment(argRound)
    }
}
