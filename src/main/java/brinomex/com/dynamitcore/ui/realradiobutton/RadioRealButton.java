/*
 * Styles a centred, clickable text label as checked or unchecked, repainting background and text
 * colour each time the checked flag is set. The constructor applies the unchecked look at once, so
 * a button shows its state before any group touches it.
 */
package brinomex.com.dynamitcore.ui.realradiobutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One button of a RadioRealButtonGroup: a label that the group checks and unchecks. A checked
 * button is filled with the theme's primary colour and shows its text in white; an unchecked one
 * is clear with its text in the primary colour.
 */
public class RadioRealButton extends AppCompatTextView {

    private boolean checked;

    public RadioRealButton(Context context) {
        this(context, null);
    }

    public RadioRealButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioRealButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // 8 dp in pixels, rounded; e.g. 16 px at density 2.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics()));
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        setFocusable(true);
        // Without this call the text keeps its default colour until setChecked runs.
        applyState();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Repaints even when the value is unchanged.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        applyState();
    }

    private void applyState() {
        int primary = primaryColor();
        if (checked) {
            GradientDrawable fill = new GradientDrawable();
            fill.setColor(primary);
            // 4 dp in pixels; e.g. 12 px at density 3.
            fill.setCornerRadius(getResources().getDisplayMetrics().density * 4);
            BackgroundHelper.applyBackground(this, fill);
            setTextColor(Color.WHITE);
        } else {
            BackgroundHelper.applyBackground(this, null);
            setTextColor(primary);
        }
    }

    private int primaryColor() {
        TypedValue value = new TypedValue();
        // The attribute counts only when it resolves, through references, to a plain colour int; a
        // colour state list or any other type falls back to dark grey.
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.DKGRAY;
    }
}
