/*
 * Binds a navigation layout to ten variables: nine Boolean flags that each show or hide views
 * through CcBinding.setShowView, and one click listener that is fanned out to fourteen views. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, then reapplies only the views whose masks intersect them.
 * invalidateAll sets a separate bit that every mask contains, so the first pass after construction
 * refreshes every view. The listener is wrapped in one OnClickListenerImpl that is created once
 * and repointed on later passes.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class NavigationFabViewBindingImpl extends NavigationFabViewBinding {

    /**
     * Null tells mapBindings that there are no included layouts to bind for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. Slots 16 and 17 are filled this way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.x6, 16);
        sViewsWithIds.put(R.id.y7, 17);
    }
    // views
    public final android.widget.ScrollView mboundView0;
    // listeners
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Scans root into an 18-slot array (indices 0 to 17) that holds the tagged views and the two
     * id-mapped views, then delegates to the array constructor.
     */
    public NavigationFabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes the views to the superclass in parameter
     * order, which is not index order. Changing either side without the other would put the wrong
     * view in a field or throw ClassCastException.
     */
    public NavigationFabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the tags that mapBindings used to find each view, so they do not stay visible
        // through getTag(). The id-mapped views at slots 16 and 17 are not touched here.
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.valueView.setTag(null);
        this.footerLayout.setTag(null);
        this.badgeLayout.setTag(null);
        this.captionView.setTag(null);
        this.countView.setTag(null);
        this.badgeText.setTag(null);
        this.hintView.setTag(null);
        this.extraView.setTag(null);
        this.footerView.setTag(null);
        this.rowLayout.setTag(null);
        // Slot 0 holds the root ScrollView, which is cast and has its tag cleared like the other
        // views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root, so a later bind or getBinding on the same
        // view finds it instead of building another.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so every view gets its initial
        // visibility and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 10 alone rather than OR-ing it in. Every mask in
                // executeBindings includes 0x400, so this one bit forces every binding to run. It
                // also overwrites the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which covers the time between a setter or invalidateAll and
        // the next executeBindings. The check uses the same lock as the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable by its numeric id to the matching setter. An id this layout does
        // not declare returns false, so callers can tell the variable was ignored. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (96 == variableId) {
            setShowDining((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setShowLogout((java.lang.Boolean) variable);
        }
        else if (92 == variableId) {
            setShowGolf((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setShowAccount((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setShowHome((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setShowHelp((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setShowSettings((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (183 == variableId) {
            setShowEvents((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDining(java.lang.Boolean ShowDining) {
        // Each setter follows the same three steps: store the value, OR its own bit into
        // mDirtyFlags under the lock, then notify observers of the variable id and schedule a
        // rebind. Several sets before the next pass merge into one. For example, setShowDining
        // then setShowGolf leave 0x1 | 0x4 = 0x5.
        this.mShowDining = ShowDining;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setShowLogout(java.lang.Boolean ShowLogout) {
        this.mShowLogout = ShowLogout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShowGolf(java.lang.Boolean ShowGolf) {
        this.mShowGolf = ShowGolf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setShowAccount(java.lang.Boolean ShowAccount) {
        this.mShowAccount = ShowAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShowHome(java.lang.Boolean ShowHome) {
        this.mShowHome = ShowHome;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(java.lang.Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setShowHelp(java.lang.Boolean ShowHelp) {
        this.mShowHelp = ShowHelp;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShowSettings(java.lang.Boolean ShowSettings) {
        this.mShowSettings = ShowSettings;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x100 is tested in executeBindings through mask 0x500, both to rewrap the listener
        // and to reassign it on all fourteen views.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setShowEvents(java.lang.Boolean ShowEvents) {
        this.mShowEvents = ShowEvents;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the superclass is
        // 0), so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it. Each mask below pairs
        // one variable's bit with the full-refresh bit 0x400.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value of
        // a variable even if a setter runs meanwhile.
        java.lang.Boolean showGolf = mShowGolf;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLogout = false;
        android.view.View.OnClickListener ClickListenerOnClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowHome = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGolf = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean showEvents = mShowEvents;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEvents = false;
        java.lang.Boolean showLogout = mShowLogout;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDining = false;
        java.lang.Boolean showAccount = mShowAccount;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBadge = false;
        java.lang.Boolean showDining = mShowDining;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowAccount = false;
        java.lang.Boolean showBadge = mShowBadge;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowHelp = false;
        java.lang.Boolean showHelp = mShowHelp;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSettings = false;
        java.lang.Boolean showSettings = mShowSettings;
        java.lang.Boolean showHome = mShowHome;

        // safeUnbox turns a null Boolean into false, so an unset flag hides its view instead of
        // throwing. When a mask misses, the local keeps false, and it is then used only under that
        // same mask, which also misses.
        if ((dirtyFlags & 0x401L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowDining = ViewDataBinding.safeUnbox(showDining);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowLogout = ViewDataBinding.safeUnbox(showLogout);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowBadge = ViewDataBinding.safeUnbox(showBadge);
        }
        // If clickListener is null, the local stays null and the views below get a null listener,
        // which clears any earlier one. Otherwise the single OnClickListenerImpl is created on
        // first use and pointed at the new listener.
        if ((dirtyFlags & 0x500L) != 0) {
            if (clickListener != null) {
                ClickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowEvents = ViewDataBinding.safeUnbox(showEvents);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowGolf = ViewDataBinding.safeUnbox(showGolf);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowHelp = ViewDataBinding.safeUnbox(showHelp);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowAccount = ViewDataBinding.safeUnbox(showAccount);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowHome = ViewDataBinding.safeUnbox(showHome);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowSettings = ViewDataBinding.safeUnbox(showSettings);
        }
        // Example: setClickListener(l) leaves 0x100. Since 0x100 & 0x500 is nonzero, all fourteen
        // views get the wrapper, while every visibility mask is skipped, for example 0x100 & 0x440
        // = 0.
        if ((dirtyFlags & 0x500L) != 0) {
            this.iconView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.labelView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.titleView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.subtitleView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.detailView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.valueView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.footerLayout.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.badgeLayout.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.captionView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.countView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.badgeText.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.hintView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.extraView.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.rowLayout.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            CcBinding.setShowView(this.labelView, androidxDatabindingViewDataBindingSafeUnboxShowHelp);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            CcBinding.setShowView(this.titleView, androidxDatabindingViewDataBindingSafeUnboxShowAccount);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            CcBinding.setShowView(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxShowBadge);
        }
        // showLogout drives three views at once: footerLayout, badgeLayout and footerView.
        if ((dirtyFlags & 0x402L) != 0) {
            CcBinding.setShowView(this.footerLayout, androidxDatabindingViewDataBindingSafeUnboxShowLogout);
            CcBinding.setShowView(this.badgeLayout, androidxDatabindingViewDataBindingSafeUnboxShowLogout);
            CcBinding.setShowView(this.footerView, androidxDatabindingViewDataBindingSafeUnboxShowLogout);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            CcBinding.setShowView(this.captionView, androidxDatabindingViewDataBindingSafeUnboxShowEvents);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            CcBinding.setShowView(this.hintView, androidxDatabindingViewDataBindingSafeUnboxShowHome);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            CcBinding.setShowView(this.valueView, androidxDatabindingViewDataBindingSafeUnboxShowGolf);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            CcBinding.setShowView(this.extraView, androidxDatabindingViewDataBindingSafeUnboxShowSettings);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            CcBinding.setShowView(this.countView, androidxDatabindingViewDataBindingSafeUnboxShowDining);
        }
        // No setter sets 0x400, so this runs only on a full refresh: rowLayout is forced visible
        // after invalidateAll and left alone otherwise.
        if ((dirtyFlags & 0x400L) != 0) {
            CcBinding.setShowView(this.rowLayout, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDining
        flag 1 (0x2L): showLogout
        flag 2 (0x4L): showGolf
        flag 3 (0x8L): showAccount
        flag 4 (0x10L): showHome
        flag 5 (0x20L): showBadge
        flag 6 (0x40L): showHelp
        flag 7 (0x80L): showSettings
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): showEvents
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener that clicks are forwarded to. Each rebind with a non-null clickListener
         * replaces it in place.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise. A null listener therefore
         * clears the views' listeners instead of installing a wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view unchanged, to the current value.
            this.value.onClick(arg0); 
        }
    }
}
