/*
 * Renders the dashboard info widget from four bindable variables. Each change is recorded as a bit
 * in mDirtyFlags, and when executeBindings runs on the pass that requestRebind schedules, it
 * updates only the views whose bits are set. The date texts follow DateStringer, labelView follows
 * the user's formal name, and badgeFrame receives the negation of isVisible. Clicks on three views
 * reach dispatchClick through callbacks carrying source ids 1 to 3. dispatchClick reads mListener
 * at click time, so a new listener applies at the next click without a rebind. Flag writes and
 * reads share synchronized(this), so a setter racing the binding pass cannot lose its bit.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.R;

/**
 * Binds the dashboard info widget: four date strings from DateStringer, the user's formal name,
 * the Lottie view's visibility, and three click callbacks that all go through
 * dispatchClick by source id.
 */
public class WidgetDashboardInfoViewBindingImpl extends WidgetDashboardInfoViewBinding implements brinomex.com.brinomex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go to slots 9 to 11 of the twelve-slot
        // bindings array; slot 0 and slots 1 to 8 are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.o2, 9);
        sViewsWithIds.put(R.id.m2, 10);
        sViewsWithIds.put(R.id.n2, 11);
    }
    // click callbacks, numbered by their source id
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public WidgetDashboardInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the twelve slots that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WidgetDashboardInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order, not in slot order; the 0 means
        // no observable fields are tracked, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (brinomex.com.brinomex.ui.common.TextFitTextView) bindings[7]
            , (brinomex.com.brinomex.ui.common.TextFitTextView) bindings[8]
            , (brinomex.com.brinomex.ui.common.TextFitTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these nine views.
        this.labelView.setTag(null);
        this.progressFrame.setTag(null);
        this.contentLayout.setTag(null);
        this.badgeFrame.setTag(null);
        this.valueView.setTag(null);
        this.footerLayout.setTag(null);
        this.primaryValue.setTag(null);
        this.secondaryValue.setTag(null);
        this.tertiaryValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new brinomex.com.brinomex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new brinomex.com.brinomex.generated.callback.OnClickListener(this, 3);
        mCallback1 = new brinomex.com.brinomex.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with 0x10, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this single bit forces a full
                // pass even though it discards any earlier pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction, or after any setter, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids come from the BR table; an unlisted id leaves all state unchanged and returns false.
        if (32 == variableId) {
            setDateStringer((brinomex.com.brinomex.util.DateStringer) variable);
        }
        else if (94 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (196 == variableId) {
            setUser((brinomex.com.brinomex.models.UserModel) variable);
        }
        else if (69 == variableId) {
            setListener((brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView.DashboardInfoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets bit 0x1 under the lock, notifies property 32 and schedules a
     * rebind; the other three setters follow the same steps with bits 0x8, 0x2 and 0x4.
     */
    @Override
    public void setDateStringer(brinomex.com.brinomex.util.DateStringer DateStringer) {
        this.mDateStringer = DateStringer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x8; dispatchClick reads mListener when a click
     * arrives, so the new listener is used from the next click.
     */
    @Override
    public void setListener(brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView.DashboardInfoListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * executeBindings unboxes null as false, so a null value also passes true to badgeFrame.
     */
    @Override
    public void setIsVisible(java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setUser(brinomex.com.brinomex.models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    /**
     * Always false: values change only through the setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset together: a setter that runs during this pass sets its bit again and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGreetingValue = null;
        java.lang.String userDayOfWeekValue = null;
        java.lang.String userMonthYearValue = null;
        brinomex.com.brinomex.util.DateStringer dateStringer = mDateStringer;
        java.lang.String userDayNumberValue = null;
        boolean visibilityValue = false;
        java.lang.Boolean isVisible = mIsVisible;
        brinomex.com.brinomex.models.UserModel user = mUser;
        java.lang.String userFormalNameValue = null;

        // 0x11 means dateStringer changed or a full pass. Example: after only setUser, flags are
        // 0x4; 0x4 & 0x11 is 0, so the four date texts are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null DateStringer the four strings stay null and are still written to
                // their views.
                if (dateStringer != null) {
                    // read dateStringer.greetingString
                    userGreetingValue = dateStringer.getGreetingString();
                    // read dateStringer.dayString
                    userDayNumberValue = dateStringer.getDayString();
                    // read dateStringer.monthString
                    userMonthYearValue = dateStringer.getMonthString();
                    // read dateStringer.weekString
                    userDayOfWeekValue = dateStringer.getWeekString();
                }
        }
        // Example: isVisible true gives visibilityValue false; false or null gives true.
        if ((dirtyFlags & 0x12L) != 0) {

                // read !isVisible
                visibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isVisible)));
        }
        // A null user leaves the formal name null, and labelView is still set to it.
        if ((dirtyFlags & 0x14L) != 0) {

                if (user != null) {
                    // read user.formalName
                    userFormalNameValue = user.getFormalName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, userFormalNameValue);
        }
        // The callbacks never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.progressFrame.setOnClickListener(mCallback2);
            this.contentLayout.setOnClickListener(mCallback3);
            this.badgeFrame.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            brinomex.com.dynamitcore.extensions.ViewKt.setVisible(this.badgeFrame, visibilityValue);
        }
        // valueView gets the greeting; primaryValue, secondaryValue and tertiaryValue get the day,
        // month and week strings.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, userGreetingValue);
            this.primaryValue.setText(userDayNumberValue);
            this.secondaryValue.setText(userMonthYearValue);
            this.tertiaryValue.setText(userDayOfWeekValue);
        }
    }

    /**
     * Reads mListener once into a local. Source 1 calls onPlayGolfClicked, 2 calls onPhoneClicked
     * and 3 calls onClockClicked; a null listener or any other id makes the click do nothing.
     */
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView.DashboardInfoListener listener = mListener;

        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPlayGolfClicked();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPhoneClicked();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                        // listener.onClockClicked()
                        listener.onClockClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateStringer
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): user
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
