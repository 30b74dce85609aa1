/*
 * Holds the three Spinner views of the dining input details layout and inflates layout P2 into a
 * binding. The inflate overloads differ only in the component; the short form uses
 * DataBindingUtil's default. Both cast the result to this type, so layout P2 must produce a
 * subclass of it.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class WidgetDiningInputDetailsViewBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; the subclass passes slot 2 here, slot 1 to secondSpinner and
     * slot 3 to thirdSpinner.
     */
    public final Spinner firstSpinner;

    public final Spinner secondSpinner;

    public final Spinner thirdSpinner;

    public WidgetDiningInputDetailsViewBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, Spinner firstSpinner,
                                                  Spinner secondSpinner, Spinner thirdSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
    }

    public static WidgetDiningInputDetailsViewBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetDiningInputDetailsViewBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot, Object component) {
        return (WidgetDiningInputDetailsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.P2, root, attachToRoot, component);
    }
}
