/*
 * Shows a bottom sheet where the user picks a new party size with a step counter. The counter
 * starts at the reservation's current headcount and is bounded by the meal period's minimum and
 * maximum. The counter is filled each time the sheet is shown. Pressing the change button reports
 * the chosen count to the listener only when it differs from the current headcount, then closes
 * the sheet.
 */
package brinomex.com.brinomex.ui.dining.home.register

import android.content.Context
import android.widget.Button
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import com.google.android.material.bottomsheet.BottomSheetDialog

class DiningChangePartySizeSheet(context: Context, private val registerInfo: DiningRegisterInfo) {

    private val bottomSheet: BottomSheetDialog = BottomSheetDialog(context)
    private var stepCounter: NumberStepCounter?
    private var changeButton: Button?

    var partySizeChangeListener: ChangePartySizeListener? = null
        set(partySizeChangeListener) {
            field = partySizeChangeListener
        }

    init {
        bottomSheet.setContentView(R.layout.j1)
        stepCounter = bottomSheet.findViewById<NumberStepCounter>(R.id.Y2)
        changeButton = bottomSheet.findViewById<Button>(R.id.G2)

        // Seeding on show rather than once in init resets the counter to the stored headcount on
        // every reopening, so steps left unconfirmed earlier are discarded.
        bottomSheet.setOnShowListener { setupStepCounter() }

        changeButton?.setOnClickListener {
            val changePartySize: Int? = stepCounter?.stepCount?.get()
            // Only notify when a count is available and it differs from the current headcount
            if (changePartySize != null && changePartySize != registerInfo.reservationInfo.totalHeadcount) {
                partySizeChangeListener?.onPartySizeChanged(changePartySize)
            }
            dismiss()
        }
        create()
    }

    private fun setupStepCounter() {
        stepCounter?.stepCount?.set(registerInfo.reservationInfo.totalHeadcount)
        // When mealPeriod is null, both bounds are set to null.
        stepCounter?.stepMin = registerInfo.reservationInfo.mealPeriod?.partySizeMin
        stepCounter?.stepMax = registerInfo.reservationInfo.mealPeriod?.partySizeMax
    }

    fun create() {
        bottomSheet.create()
    }

    fun dismiss() {
        bottomSheet.dismiss()
    }

    fun show() {
        bottomSheet.show()
    }

    interface ChangePartySizeListener {
        fun onPartySizeChanged(newHeadcount: Int)
    }

}
