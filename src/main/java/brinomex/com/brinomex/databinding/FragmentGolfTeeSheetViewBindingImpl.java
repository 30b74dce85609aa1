/*
 * Binds the tee-sheet fragment layout by pushing three strings into three text views and a click
 * listener onto a linear layout. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. The constructor resolves all ten views once through
 * mapBindings and starts with every binding pending.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class FragmentGolfTeeSheetViewBindingImpl extends FragmentGolfTeeSheetViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views found by id go into slots 5 to 9 of the bindings array; slots 0 to 4 hold the
        // root, mboundView1 and the three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Q6, 5);
        sViewsWithIds.put(R.id.O6, 6);
        sViewsWithIds.put(R.id.N6, 7);
        sViewsWithIds.put(R.id.J6, 8);
        sViewsWithIds.put(R.id.P6, 9);
    }
    public final LinearLayout mboundView1;
    public OnClickListenerImpl mClickListenerSetLinkAndroidUtilClickUtilKtGetClickListener2;
    // bit flags of bound values awaiting rebind; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public FragmentGolfTeeSheetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentGolfTeeSheetViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[8]
                , (TabLayout) bindings[7]
                , (MaterialToolbar) bindings[6]
                , (ViewPager) bindings[9]
                , (AppBarLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView1 = (LinearLayout) bindings[1];
        // This clears the tags that mapBindings used to find these views; setRootTag then tags the
        // root with this binding.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with the single full-refresh bit 0x10 and schedules the
        // first executeBindings, so every view gets its value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means refresh everything, and every mask in executeBindings includes it, so
            // overwriting other pending bits loses nothing.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any unrecognized id returns false, and a value of the wrong type fails with
        // ClassCastException.
        boolean variableSet = true;
        if (29 == variableId) {
            setTitleText((String) variable);
        } else if (32 == variableId) {
            setSubtitleText((String) variable);
        } else if (74 == variableId) {
            setFooterText((String) variable);
        } else if (61 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass marks its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String titleText = mTitleText;
        final java.lang.String subtitleText = mSubtitleText;
        final java.lang.String footerText = mFooterText;
        final android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;
        // 0x18 is the listener bit 0x8 plus 0x10. A null listener leaves clickListenerImpl null,
        // so the layout's click handler is cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            if (clickListener != null) {
                mClickListenerSetLinkAndroidUtilClickUtilKtGetClickListener2 = (mClickListenerSetLinkAndroidUtilClickUtilKtGetClickListener2 == null) ? new OnClickListenerImpl() : mClickListenerSetLinkAndroidUtilClickUtilKtGetClickListener2;
                clickListenerImpl = mClickListenerSetLinkAndroidUtilClickUtilKtGetClickListener2.setListener(clickListener);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(clickListenerImpl);
        }
        // 0x11 is the title bit 0x1 plus 0x10. For example, after only setTitleText, dirtyFlags is
        // 0x1: 0x1 & 0x11 is nonzero, so the caption updates, while 0x12, 0x14 and 0x18 give zero
        // and those views are left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, titleText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, footerText);
        }
    }

    /**
     * Forwards clicks to the listener last given to setListener, so one wrapper instance is reused
     * across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener makes the caller install no listener, rather than
            // a wrapper that would forward to null.
            return value == null ? null : this;
        }


        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Each setter stores its value before marking its bit, so executeBindings reads the new value.
     */
    @Override
    public void setTitleText(java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(java.lang.String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setFooterText(java.lang.String FooterText) {
        this.mFooterText = FooterText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
}
