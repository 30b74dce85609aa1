/*
 * Declares the abstract binding for a saved-clubs list that has an empty state. It holds two
 * buttons, an empty-state container, a title and a subtitle, and a recycler view. The adapter and
 * showEmpty variables are stored in fields that the concrete subclass writes through its setters
 * and reads when it rebinds. showEmpty is an ObservableBoolean, so the subclass can rebind when
 * its value flips without the setter being called again. The inflate methods build the binding
 * from layout R.layout.n.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentClubSavedBinding extends ViewDataBinding {
    public CcRecyclerAdapter mAdapter;
    /**
     * This is an ObservableBoolean rather than a plain Boolean, so toggling it later updates the
     * views through the subclass's observer.
     */
    public ObservableBoolean mShowEmpty;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array;
     * _localFieldCount sizes the observer slots.
     */
    public FragmentClubSavedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.LinearLayout emptyLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter adapter);

    @Nullable
    public CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }

    public abstract void setShowEmpty(androidx.databinding.ObservableBoolean showEmpty);

    @Nullable
    public ObservableBoolean getShowEmpty() {
      return mShowEmpty;
    }

    public static FragmentClubSavedBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null when the app registers none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClubSavedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated detached and without a parent, so the caller attaches the root.
        return ViewDataBinding.<FragmentClubSavedBinding>inflateInternal(inflater, R.layout.n, null, false, bindingComponent);
    }
}
