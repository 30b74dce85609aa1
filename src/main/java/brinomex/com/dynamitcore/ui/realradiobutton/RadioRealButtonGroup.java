/*
 * Lays RadioRealButtons out in a horizontal row of equal widths and keeps the button at position
 * checked while state is true. Every change, whether setPosition, setState, a click or a new
 * child, runs updateButtons, which recomputes each button's checked flag from position and state.
 * Buttons are counted among the RadioRealButton children only, so other children neither take a
 * position nor shift one.
 */
package brinomex.com.dynamitcore.ui.realradiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of RadioRealButtons of equal width, one of them checked. A click checks the button and
 * tells the listener, also when it was checked already; setPosition checks a button without
 * telling it. setState(false) shows no button checked until the next setPosition or click.
 */
public class RadioRealButtonGroup extends LinearLayout {

    public interface OnClickedButtonListener {
        void onClickedButton(RadioRealButton button, int position);
    }

    private OnClickedButtonListener onClickedButtonListener;
    private int position = 0;
    /**
     * false hides the check without losing position; setPosition turns it back on.
     */
    private boolean state = true;

    public RadioRealButtonGroup(Context context) {
        this(context, null);
    }

    public RadioRealButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        onClickedButtonListener = listener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // A position with no button, such as 3 among three buttons, leaves every button unchecked.
        this.position = position;
        this.state = true;
        updateButtons();
    }

    public void setState(boolean state) {
        this.state = state;
        updateButtons();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioRealButton) {
            final RadioRealButton button = (RadioRealButton) child;
            // Any params given for a button are replaced by width 0 and weight 1, so the buttons
            // share the width equally.
            params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            button.setOnClickListener(v -> {
                // The index is looked up at click time; e.g. children TextView, button, button
                // give 1 for the second button.
                setPosition(getButtons().indexOf(button));
                if (onClickedButtonListener != null) {
                    onClickedButtonListener.onClickedButton(button, position);
                }
            });
        }
        super.addView(child, index, params);
        updateButtons();
    }

    private List<RadioRealButton> getButtons() {
        List<RadioRealButton> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RadioRealButton) {
                buttons.add((RadioRealButton) getChildAt(i));
            }
        }
        return buttons;
    }

    private void updateButtons() {
        List<RadioRealButton> buttons = getButtons();
        for (int i = 0; i < buttons.size(); i++) {
            // e.g. position 1 with three buttons checks only the middle one.
            buttons.get(i).setChecked(state && i == position);
        }
    }
}
