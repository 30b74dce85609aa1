/*
 * Data binding adapters that turn scorecard hole data into text, images, backgrounds, visibility,
 * typeface style and switch listeners. The binding framework calls each adapter when its XML
 * attribute changes. Most adapters check the column type first: single-hole columns show that
 * hole's own values, while front-nine, back-nine and course-total columns show a passed total or a
 * minus placeholder. The choice of fairway, greens-in-regulation and score drawables is handed to
 * GolfLogicUtil, and the score background adapter reuses the generic background adapter.
 */
package com.galtavel.golflogix.util

import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.ScoreHoleType
import com.galtavel.golflogix.core.ScorecardItem
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo
import com.google.android.material.switchmaterial.SwitchMaterial

object ViewBindingUtil {
    @JvmStatic
    @BindingAdapter("drawableStart")
    fun drawableStartResource(textView: TextView, @DrawableRes resource: Int?) {
        // A null resource leaves the existing compound drawables as they are instead of clearing
        // them.
        if (resource == null) return

        // The start slot gets the given resource and the end slot gets the minus icon; the top and
        // bottom slots are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(textView.context, resource),
            null,
            ContextCompat.getDrawable(textView.context, R.drawable.ic_minus),
            null
        )
    }

    @JvmStatic
    @BindingAdapter("dataForScorecardHeader")
    fun scorecardHeaderText(textView: TextView, value: ScorecardHoleInfo?) {
        if (value == null) return

        // With no else branch, this when expression must cover every ScoreHoleType case, so a new
        // type forces a new header here; a hole column shows its number, so hole 7 becomes "7".
        val headerText = when (value.type) {
            ScoreHoleType.HoleInfo -> value.holeInfo.hole.toString()
            ScoreHoleType.FrontNineTotalInfo -> textView.context.getString(R.string.out_scorecard_total_header)
            ScoreHoleType.BackNineTotalInfo -> textView.context.getString(R.string.in_scorecard_total_header)
            ScoreHoleType.CourseTotalInfo -> textView.context.getString(R.string.total_scorecard_total_header)
        }

        textView.text = headerText
    }

    @JvmStatic
    @BindingAdapter("dataFairwayBunkers", "totalFairwayBunker")
    fun textFairwayBunker(
        textView: TextView,
        value: ScorecardHoleInfo?,
        totalFairwayBunker: Int?
    ) {
        // Hole columns show their own count, total columns show the passed total
        val fairwayBunkers = value?.let {
            // A hole whose par makes the fairway not applicable yields null, so its cell shows no
            // bunker count.
            if (it.type == ScoreHoleType.HoleInfo) {
                if (GolfLogicUtil.isFairwayApplicable(it.holeInfo.parValue))
                    it.holeInfo.fairwayBunkers else null
            } else totalFairwayBunker
        }

        // A null value, a non-applicable hole or a null total all give an empty string, which
        // still overwrites any earlier text.
        textView.text = fairwayBunkers?.toString() ?: ""
    }

    @JvmStatic
    @BindingAdapter("dataForFairway")
    fun drawableFairway(imageView: ImageView, value: ScorecardHoleInfo?) {
        if (value == null) return

        // Hole columns get a hit or miss icon from GolfLogicUtil; total columns get the minus
        // icon.
        val drawableRes = when {
            value.type == ScoreHoleType.HoleInfo -> {
                if (GolfLogicUtil.isFairwayApplicable(value.holeInfo.parValue)) {
                    GolfLogicUtil.getDrawableAsPerFairway(value.holeInfo.fairwayHit)
                } else {
                    R.drawable.ic_no_fairway_hit
                }
            }
            else -> {
                R.drawable.ic_minus
            }
        }

        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, drawableRes))
    }

    @JvmStatic
    @BindingAdapter("dataForFairwayBunker")
    fun imageFairwayBunker(imageView: ImageView, value: ScorecardHoleInfo?) {
        // Only hole columns with a non-applicable fairway get an image here; every other case sets
        // null and clears the ImageView.
        val drawable = when {
            value == null -> null
            value.type == ScoreHoleType.HoleInfo && !GolfLogicUtil.isFairwayApplicable(value.holeInfo.parValue) -> {
                ContextCompat.getDrawable(imageView.context, R.drawable.ic_no_fairway_hit)
            }
            else -> null
        }

        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("dataForGir")
    fun drawableGir(imageView: ImageView, value: ScorecardHoleInfo?) {
        val greenInRegulation = value?.holeInfo?.greensInRegulation
        val drawableRes = when {
            // A missing item or a null greens-in-regulation value falls back to the minus icon.
            value == null || greenInRegulation == null -> R.drawable.ic_minus
            else -> GolfLogicUtil.getDrawableAsPerGir(greenInRegulation)
        }

        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, drawableRes))
    }

    @JvmStatic
    @BindingAdapter("dataForScoreText", "holeNumberForScoreText", "scoreColumnType")
    fun scoreTextOrTotal(
        textView: TextView,
        scoreValue: Int?,
        scoreTotal: Int?,
        columnType: ScoreHoleType
    ) {
        // The value bound to "holeNumberForScoreText" is shown only for the three total column
        // types; hole columns show scoreValue.
        val text = when (columnType) {
            ScoreHoleType.HoleInfo -> scoreValue?.toString() ?: ""
            ScoreHoleType.FrontNineTotalInfo,
            ScoreHoleType.BackNineTotalInfo,
            ScoreHoleType.CourseTotalInfo -> scoreTotal?.toString() ?: ""
        }

        textView.text = text
    }

    @JvmStatic
    @BindingAdapter("dataForScoreDrawable")
    fun scoreDrawableBackground(textView: TextView, holeData: ScorecardHoleInfo?) {
        val score = holeData?.holeInfo?.score
        // A background is picked from score and par only for a hole column with a recorded score;
        // otherwise null leads to a transparent background.
        val scoreDrawable = when {
            holeData != null && score != null
                    && holeData.type == ScoreHoleType.HoleInfo ->
                GolfLogicUtil.getScoreDrawable(
                    score,
                    holeData.holeInfo.parValue
                )
            else -> null
        }

        drawableBackground(textView, scoreDrawable)
    }

    @JvmStatic
    @BindingAdapter("drawableBackground")
    fun drawableBackground(view: View, @DrawableRes drawableBackground: Int?) {
        // Null maps to transparent, so a rebound view loses any earlier background.
        view.setBackgroundResource(drawableBackground ?: android.R.color.transparent)
    }

    @JvmStatic
    @BindingAdapter("visibilityStatus")
    fun isVisible(view: View, isVisible: Boolean) {
        // False sets GONE, not INVISIBLE, so the view takes up no layout space.
        view.isVisible = isVisible
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun isBoldStyle(textView: TextView, isBold: Boolean?) {
        // A null flag counts as not bold.
        val typefaceStyle = if (isBold == true) BOLD else NORMAL
        // A null typeface applies the style to the default font family, which replaces any custom
        // font on the view.
        textView.setTypeface(null, typefaceStyle)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["onToggleChanged", "switchItem"],
        requireAll = true
    )
    /**
     * Because requireAll is true, this adapter runs only when both the callback and the item are
     * bound.
     */
    fun onCheckedChanged(
        switch: SwitchMaterial,
        onToggle: (Boolean, ScorecardItem) -> Unit,
        scorecardItem: ScorecardItem
    ) {
        // Each rebind replaces the earlier listener, so toggles report the latest bound item;
        // programmatic setChecked calls fire it too.
        switch.setOnCheckedChangeListener { _, checked ->
            onToggle.invoke(checked, scorecardItem)
        }
    }
}
