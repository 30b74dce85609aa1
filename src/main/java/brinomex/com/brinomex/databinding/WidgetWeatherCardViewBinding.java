/*
 * Declares the abstract binding for a weather card that holds an icon value, a title and a
 * description, and exposes the root ConstraintLayout and a RecyclerView to callers. Subclasses
 * implement the three setters, and the getters return the last stored values. inflate builds the
 * card from layout Z2, attaching it to the given parent when attached is true. The shorter inflate
 * passes the default binding component.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

public abstract class WidgetWeatherCardViewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * Boxed, so it can hold null; the subclass passes it unchanged to its drawable setter.
     */
    protected Integer icon;
    protected String title;
    protected String description;

    /**
     * Unlike the other widget bindings, this constructor receives the root layout itself, so
     * subclasses supply it from the bindings array.
     */
    public WidgetWeatherCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout, RecyclerView recyclerView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setIcon(Integer icon);

    public Integer getIcon() {
      return icon;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
      return title;
    }

    public abstract void setDescription(String description);

    public String getDescription() {
      return description;
    }

    public static WidgetWeatherCardViewBinding inflate(LayoutInflater inflater, ViewGroup view, boolean attached) {
        return inflate(inflater, view, attached, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the binding created for layout Z2 is of this type.
     */
    public static WidgetWeatherCardViewBinding inflate(LayoutInflater inflater, ViewGroup view, boolean attached, Object component) {
        return (WidgetWeatherCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Z2, view, attached, component);
    }
}
