/*
 * Abstract binding base for a layout with an EditText, two TextViews that the subclass colors, and
 * a ColorPalette variable. Its inflate method creates R.layout.Y with no parent and attachToRoot
 * false, so the returned root is not attached to any container.
 */
package com.galtavel.golflogix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public abstract class LayoutConfirmRoundScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final EditText etRoundScore;
    public ColorPalette mColorPalette;

    public LayoutConfirmRoundScoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etRoundScore, View v1, View v2, TextView primaryText,
        TextView textView0, TextView secondaryText, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the seven views passed in, only the EditText and the two TextViews colored by the
        // palette are stored as fields.
        this.etRoundScore = etRoundScore;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setColorPalette(@Nullable ColorPalette ColorPalette);

    @NonNull
    public static LayoutConfirmRoundScoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LayoutConfirmRoundScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Y, null, false, component);
    }

    public ColorPalette getColorPalette() {
        return mColorPalette;
    }
}
