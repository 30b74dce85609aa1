/*
 * Holds typed references to the scorecard header's views, a RecyclerView, three TextViews and four
 * plain Views, for callers to reach through the binding. The constructor only stores the views it
 * is handed; the matching subclass supplies them from its mapped views, and the root and local
 * field count go to ViewDataBinding.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewScorecardHeaderBinding extends ViewDataBinding {

    public final RecyclerView rvScoreHeader;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;

    public ViewScorecardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvScoreHeader, TextView text1, TextView text2, TextView text3, View view1
        , View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvScoreHeader = rvScoreHeader;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

}
