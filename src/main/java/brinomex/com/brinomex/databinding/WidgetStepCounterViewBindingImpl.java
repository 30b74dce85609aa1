/*
 * Links a NumberStepCounter to the step counter widget: the count text and each button's enabled
 * state follow three observables on the counter, and button clicks are passed back to it.
 * setCounter and the observable change callbacks set bits in a five-bit mask. executeBindings
 * takes the mask, reads only the observables whose own bit or the counter bit is set, moves its
 * listeners onto them and updates the matching views. The two click listeners are fixed objects,
 * attached once on a full refresh, that look up the current counter at click time.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter;
import brinomex.com.brinomex.ui.common.numberstepper.StepperBinding;

public class WidgetStepCounterViewBindingImpl extends WidgetStepCounterViewBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * Each listener carries a source id, 2 for plus and 1 for minus, which dispatchClick switches
     * on.
     */
    public final View.OnClickListener plusListener;
    public final View.OnClickListener minusListener;
    public long dirtyFlags = -1;

    public WidgetStepCounterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WidgetStepCounterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 allowMinus, 1 stepCount, 2 allowPlus, matching
        // updateRegistration below and the cases in onFieldChange. The bindings array puts minus
        // at 1, count at 2 and plus at 3.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (Button) bindings[1]
                , (Button) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        setRootTag(root);
        this.plusListener = new OnClickListener(this, 2);
        this.minusListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, and it is the only bit that reattaches the click
            // listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the observable type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeAllowMinus((ObservableBoolean) variable, fieldId);
            case 1:
                return onChangeStepCount((ObservableInt) variable, fieldId);
            case 2:
                return onChangeAllowPlus((ObservableBoolean) variable, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These defaults stand when the counter or an observable is null: both buttons disabled
        // and a count of 0.
        boolean allowMinus = false;
        boolean allowPlus = false;
        int stepCount = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NumberStepCounter counter = this.counter;
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is allowMinus 0x1, counter 0x8 and refresh 0x10. Because 0x8 is in all three
            // read masks, replacing the counter re-reads every observable.
            if ((dirtyFlags & 0x19L) != 0) {
                // read counter.allowMinus
                androidx.databinding.ObservableBoolean counterGetAllowMinus = null;
                if (counter != null) {
                    counterGetAllowMinus = counter.getAllowMinus();
                }
                // Points slot 0 at the current observable, or at null when there is none, so later
                // changes reach onChangeAllowMinus only for the counter now bound.
                updateRegistration(0, counterGetAllowMinus);

                if (counterGetAllowMinus != null) {
                    allowMinus = counterGetAllowMinus.get();
                }
            }
            // 0x1a is stepCount 0x2, counter 0x8 and refresh 0x10. A stepCount change alone gives
            // mask 0x2, which passes here but fails 0x19 and 0x1c, so only the count text is
            // updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read counter.stepCount
                androidx.databinding.ObservableInt counterStepCount = null;
                if (counter != null) {
                    counterStepCount = counter.getStepCount();
                }
                updateRegistration(1, counterStepCount);

                if (counterStepCount != null) {
                    stepCount = counterStepCount.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read counter.allowPlus
                androidx.databinding.ObservableBoolean counterGetAllowPlus = null;
                if (counter != null) {
                    counterGetAllowPlus = counter.getAllowPlus();
                }
                updateRegistration(2, counterGetAllowPlus);

                if (counterGetAllowPlus != null) {
                    allowPlus = counterGetAllowPlus.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            StepperBinding.setTextNumber(this.countText, stepCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.minusButton.setEnabled(allowMinus);
        }
        // Reached only on a full refresh, such as the constructor's invalidateAll, because the
        // listeners are fixed and need no re-binding when the counter changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.minusButton.setOnClickListener(minusListener);
            this.plusButton.setOnClickListener(plusListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.plusButton.setEnabled(allowPlus);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        NumberStepCounter counterObj = counter;

        // Clicks arriving while no counter is bound are ignored.
        switch (sourceId) {
            case 1: {
                if (counterObj != null) {
                    counterObj.onMinusClicked();
                }
                break;
            }
            case 2: {
                if (counterObj != null) {
                    counterObj.onPlusClicked();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): counter.allowMinus
        flag 1 (0x2L): counter.stepCount
        flag 2 (0x4L): counter.allowPlus
        flag 3 (0x8L): counter
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (108 == variableId) {
            setCounter((NumberStepCounter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCounter(NumberStepCounter Counter) {
        this.counter = Counter;
        synchronized (this) {
            // Setting only 0x8 is enough, because each read mask includes it: for example 0x8 &
            // 0x1a is 0x8, so stepCount is read again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public final boolean onChangeAllowMinus(androidx.databinding.ObservableBoolean Obj, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true, which asks for a rebind; other
        // ids change nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStepCount(androidx.databinding.ObservableInt Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAllowPlus(androidx.databinding.ObservableBoolean Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
