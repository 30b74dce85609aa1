/*
 * Declares the view fields and bindable variables for a search form layout: a club picker, an app
 * bar, a search button, two spinners and a toolbar, plus a fragment, an observable can-search flag
 * and a search text. The setters are abstract and are implemented by
 * FragmentDiningSearchFormViewBindingImpl, while the getters just return the m-fields that those
 * setters fill. Instances come from the inflate overloads, which delegate to
 * ViewDataBinding.inflateInternal.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment;

public abstract class FragmentDiningSearchFormViewBinding extends ViewDataBinding {

    public final brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView clubPicker;

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final android.widget.Button searchButton;

    public final android.widget.Spinner spinner;

    public final brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView formSpinnerView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Written by setFragment. A bound view can read it later, so it may change without any view
     * being updated at that moment.
     */
    public DiningSearchFormFragment mFragment;

    /**
     * Observable so that changes to its value, not just replacing the object, can reach the views
     * after setCanSearch registers it.
     */
    public ObservableBoolean mCanSearch;

    public String mSearchText;

    /**
     * The view arguments arrive already cast from the bindings array that the subclass builds, and
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    public FragmentDiningSearchFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView clubPicker
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.Button searchButton
        , android.widget.Spinner spinner
        , brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView formSpinnerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubPicker = clubPicker;
        this.appBar = appBar;
        this.searchButton = searchButton;
        this.spinner = spinner;
        this.formSpinnerView = formSpinnerView;
        this.toolbar = toolbar;
    }
    public abstract void setFragment(DiningSearchFormFragment Fragment);

    @Nullable
    public DiningSearchFormFragment getFragment() {
      return mFragment;
    }
    public abstract void setCanSearch(ObservableBoolean CanSearch);

    @Nullable
    public ObservableBoolean getCanSearch() {
      return mCanSearch;
    }
    public abstract void setSearchText(String searchText);

    @Nullable
    public String getSearchText() {
      return mSearchText;
    }
    /**
     * Uses the process-wide default binding component, which can be null when none has been set.
     */
    public static FragmentDiningSearchFormViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiningSearchFormViewBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a container itself.
        return (FragmentDiningSearchFormViewBinding)ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.E, null, false, component);
    }
}
