/*
 * A ConstraintLayout widget that inflates its own layout and tints its background with the
 * palette's primary color when it is created. Callers then use setScoreMode to switch between
 * showing score text and showing a link icon; setScoreMode also re-enables the view and passes the
 * text to setScore. Every lookup uses findViewById with !!, so the inflated layout must contain
 * each of these ids, or the call throws.
 */
package com.galtavel.golflogix.ui.customwidget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtavel.golflogix.R
import com.galtavel.golflogix.util.ColorPalette

class CustomScoreButton : ConstraintLayout {

    /**
     * Each constructor inflates R.layout.n into this view before calling setColor, because
     * setColor looks up a child that exists only after inflation.
     */
    constructor(ctx: Context) : super(ctx) {
        var inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.n, this)
        setColor()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        var inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.n, this)
        setColor()
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        var inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.n, this)
        setColor()
    }

    private fun setColor() {
        // The cast throws a ClassCastException unless that child's background is a
        // GradientDrawable, and setColor then recolors that drawable.
        val scoreButtonBackgroundColor = findViewById<ConstraintLayout>(R.id.j0)!!.background as GradientDrawable
        val primaryColor = ColorPalette.primaryColor
        val backgroundColor = primaryColor
        scoreButtonBackgroundColor.setColor(backgroundColor)
    }

    fun setScore(score: String) {
        val text : TextView = findViewById<TextView>(R.id.E)!!
        text.setText(score)
    }

    fun setScoreMode(isScoring: Boolean, score : String = "") {
        val scoreButtonView = findViewById<ConstraintLayout>(R.id.j0)!!
        scoreButtonView.isEnabled = true

        val linkIconView : ImageView = findViewById<ImageView>(R.id.k0)!!
        val text : TextView = findViewById<TextView>(R.id.E)!!

        // An empty score falls back to icon mode even when isScoring is true, so
        // setScoreMode(true) with the default "" shows the icon.
        if (isScoring && score.length > 0) {
            /* Scoring mode. Make scoring features visible, show score */
            linkIconView.visibility = View.GONE
            text.visibility = View.VISIBLE
            setScore(score)
        }
        else {
            /* Mode selection mode. Hide scoring features, show link icon */
            linkIconView.visibility = View.VISIBLE
            text.visibility = View.GONE
        }
    }
}
