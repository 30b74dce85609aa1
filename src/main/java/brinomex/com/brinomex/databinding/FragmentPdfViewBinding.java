/*
 * Holds the recycler view and toolbar of the pdf-view layout, and inflates R.layout.h0 into a
 * given parent. Unlike the other abstract bindings here, both inflate methods take a parent and
 * attachToRoot, so the caller decides whether the new views join that parent at once.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentPdfViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public FragmentPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FragmentPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

    public static FragmentPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the parent only supplies layout parameters; with true the views
        // are added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.h0, root, attachToRoot, component)
        ;    }

}
