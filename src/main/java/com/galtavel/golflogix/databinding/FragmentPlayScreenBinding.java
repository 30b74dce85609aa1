/*
 * Holds the views of a screen layout for an abstract data binding; a generated subclass supplies
 * those views and applies a ColorPalette. The constructor keeps the views it is given as final
 * fields. setPalette is left to the subclass, which stores the palette in mPalette. bind looks up
 * the binding for a view that is already inflated.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.customwidget.CustomScoreButton;
import com.galtavel.golflogix.ui.player.view.FairwayImageView;
import com.galtavel.golflogix.ui.player.view.FcbOutlinedTextView;
import com.galtavel.golflogix.util.ColorPalette;

public abstract class FragmentPlayScreenBinding extends ViewDataBinding {

    public final Button btnPinCancel;

    public final Button btnSavePin;

    public final CustomScoreButton btnScore;

    public final LinearLayout scoreRowLayout;

    public final LinearLayout llFcb;

    public final LinearLayout llPinControl;

    /**
     * Null until the subclass's setPalette stores a palette; getPalette returns it as is.
     */
    public ColorPalette mPalette;

    public final FcbOutlinedTextView txtBack;

    public final FcbOutlinedTextView txtCenter;

    public final FcbOutlinedTextView txtFront;

    public final TextView txtHole;

    public final TextView txtPrevHole;

    public final TextView txtNextHole;

    public final TextView txtSymbol;

    public final TextView txtParHandicap;

    public final FairwayImageView viewFairway;

    /**
     * Several parameter names differ from the fields they fill. firstButton and secondButton go to
     * btnPinCancel and btnSavePin, detailsLayout to llFcb, and footerLayout to llPinControl.
     * parTextView, yardsTextView and distanceTextView go to txtBack, txtCenter and txtFront.
     * strokesTextView, scoreTextView, totalTextView and labelTextView go to txtPrevHole,
     * txtNextHole, txtSymbol and txtParHandicap.
     */
    public FragmentPlayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton, Button secondButton, CustomScoreButton scoreButton,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
            LinearLayout scoreRowLayout, LinearLayout detailsLayout,
            LinearLayout footerLayout, RelativeLayout relativeLayout,
            FcbOutlinedTextView parTextView, FcbOutlinedTextView yardsTextView,
            FcbOutlinedTextView distanceTextView, TextView holeTextView, TextView strokesTextView,
            TextView scoreTextView, TextView totalTextView, TextView labelTextView,
            FairwayImageView fairwayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPinCancel = firstButton;
        this.btnSavePin = secondButton;
        this.btnScore = scoreButton;
        this.scoreRowLayout = scoreRowLayout;
        this.llFcb = detailsLayout;
        this.llPinControl = footerLayout;
        this.txtBack = parTextView;
        this.txtCenter = yardsTextView;
        this.txtFront = distanceTextView;
        this.txtHole = holeTextView;
        this.txtPrevHole = strokesTextView;
        this.txtNextHole = scoreTextView;
        this.txtSymbol = totalTextView;
        this.txtParHandicap = labelTextView;
        this.viewFairway = fairwayView;
    }

    public abstract void setPalette(ColorPalette palette);

    public static FragmentPlayScreenBinding bind(View view) {
        // Uses the default binding component and layout id y, and casts the result to this type.
        return (FragmentPlayScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.y);
    }

    /**
     * Returns null until a palette has been set.
     */
    public ColorPalette getPalette() {
        return mPalette;
    }
}
