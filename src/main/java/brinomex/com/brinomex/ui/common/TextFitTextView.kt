/*
 * A view that draws one line of white text and stretches it to fill its box. On each size change,
 * and on setText, which replays onSizeChanged with the current size, it first sets the text size
 * so the glyph height is 70% of the view height. It then sets textScaleX so the text width matches
 * the padded width. The text comes from setText, or from a "text" attribute read raw from the
 * AttributeSet.
 */
package brinomex.com.brinomex.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

class TextFitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var textPaint: Paint = TextPaint()
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var textBaseline: Int = 0

    var text: String = ""
    fun setText(text: CharSequence) {
        this.text = text.toString()
        // Before layout, width and height are 0, so the real fit happens when the first
        // onSizeChanged arrives.
        onSizeChanged(width, height, width, height)
    }

    init {
        with(textPaint) {
            textAlign = Paint.Align.CENTER
            color = Color.WHITE
            isAntiAlias = true
        }

        parseAttrs(attrs)
    }

    private fun parseAttrs(attrs: AttributeSet?) {
        attrs?.let {
            for (i in 0 until it.attributeCount) {
                val name = it.getAttributeName(i)
                // The name is matched case-insensitively, and the raw attribute string is stored
                // unresolved.
                if (name.equals("text", true)) {
                    val value = it.getAttributeValue(i)
                    text = value
                }
            }
        }
    }

    internal fun adjustTextScale() {
        var rect: Rect
        var textWidth: Int
        var textHeight: Int
        var scale: Float

        // getTextBounds applies textScaleX, so the old stretch is cleared before the width is
        // measured.
        textPaint.textScaleX = 1f
        rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        textWidth = rect.right - rect.left
        textHeight = rect.bottom - rect.top
        // Example: with h=100 and bounds top -50, bottom 10, the text height is 60 and
        // textBaseline is 30. onDraw then uses y=70, so the glyph spans 20 to 80 and is vertically
        // centered.
        textBaseline = rect.bottom + (viewHeight - textHeight) / 2
        // Example: an available width of 200 and a measured width of 100 give a scale of 2.
        scale = (viewWidth - paddingLeft - paddingRight) / textWidth.toFloat()
        textPaint.textScaleX = scale
    }

    internal fun adjustTextSize() {
        if (text.isEmpty()) {
            return
        }
        var textSize: Float
        var scale: Float
        var rect: Rect

        // The text is measured at a reference size of 100 and scaled linearly. Example: viewHeight
        // 100 and a measured height of 70 give a scale of 1.0, so the size stays 100.
        textPaint.textSize = 100f
        textPaint.textScaleX = 1f
        rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        val textHeight = rect.bottom - rect.top
        scale = viewHeight * 0.7f / textHeight
        textSize = scale * 100
        textPaint.textSize = textSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For one character, viewWidth is already half the real width, so x=viewWidth lands at the
        // view center, the same point as the other branch.
        if (text.length == 1) {
            canvas.drawText(
                text,
                viewWidth.toFloat(),
                (viewHeight - textBaseline).toFloat(),
                textPaint
            )
        } else {
            canvas.drawText(
                text,
                (viewWidth / 2).toFloat(),
                (viewHeight - textBaseline).toFloat(),
                textPaint
            )
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        // A single character is fitted into half the width and drawn at its right edge
        if (text.length == 1) {
            viewWidth /= 2
        }
        viewHeight = h
        adjustTextSize()
        adjustTextScale()
        invalidate()
    }
}
