/*
 * Draws outlined text by rendering the text three times per onDraw. It does one normal pass, then
 * a stroke pass in white (-1), then a fill pass on top in black, switching the shared paint style
 * and the text colour between passes.
 */
package com.galtavel.golflogix.ui.player.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FcbOutlinedTextView : AppCompatTextView {
    /**
     * A null context throws here through the !!, although the parameter type allows null.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textColor: Int = -1
        val strokeColor: Int = Color.BLACK
        val strokeWidth = 5

        val paint = paint
        paint.style = Paint.Style.STROKE
        paint.strokeMiter = 10f

        this.setTextColor(textColor)
        paint.strokeWidth = strokeWidth.toFloat()
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL
        this.setTextColor(strokeColor)
        super.onDraw(canvas)
    }

}
