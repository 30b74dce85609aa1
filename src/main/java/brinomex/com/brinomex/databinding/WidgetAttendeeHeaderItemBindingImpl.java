/*
 * Binds header text, title, subtitle and two visibility flags onto an attendee header row. Each of
 * the five setters stores its value, ORs one bit into mDirtyFlags under the object lock, notifies
 * the property change and requests a rebind. executeBindings() swaps the flags to zero and writes
 * only the views whose masks match. The rebind bit 0x20 is set by invalidateAll() at construction,
 * so the first pass writes every view. Both the subheader and the title view receive a text write
 * and a setExists call, each driven by its own bit.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class WidgetAttendeeHeaderItemBindingImpl extends WidgetAttendeeHeaderItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view is found by id. It lands in slot 4 of the bindings array, and the
        // constructor passes that slot up as the icon view.
        sViewsWithIds.put(R.id.y7, 4);
    }


    /**
     * Every bit is set before the constructor's invalidateAll() call, so hasPendingBindings()
     * reports true from the start.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView headerView;
    public final TextView subheaderView;
    public final TextView titleView;

    public WidgetAttendeeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers slots 0 to 3 for the bound views plus slot 4 for the
        // id-mapped icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WidgetAttendeeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's tag is cleared once the view is taken from its slot. setRootTag(root)
        // then attaches this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView = (android.widget.TextView) bindings[1];
        this.headerView.setTag(null);
        this.subheaderView = (android.widget.TextView) bindings[2];
        this.subheaderView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind bit that every mask in executeBindings() contains.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // An unknown variable id leaves variableSet false so the caller learns the id was not
        // taken. A value of the wrong type fails its String or Boolean cast with
        // ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setTitleVisible((java.lang.Boolean) variable);
        }
        else if (174 == variableId) {
            setSubtitleVisible((java.lang.Boolean) variable);
        }
        else if (186 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (121 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        // The OR keeps bits from earlier setters that are not yet bound, so several setters called
        // before one pass all take effect together.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTitleVisible(java.lang.Boolean titleVisible) {
        this.mTitleVisible = titleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setSubtitleVisible(java.lang.Boolean subtitleVisible) {
        this.mSubtitleVisible = subtitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(java.lang.String headerText) {
        this.mHeaderText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and requests another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.Boolean titleVisible = null;
        java.lang.Boolean subtitleVisible = null;
        java.lang.String headerText = null;
        boolean titleVisibleBoolean = false;
        boolean subtitleVisibleBoolean = false;
        java.lang.String subtitle = null;

        title = mTitle;
        titleVisible = mTitleVisible;
        subtitleVisible = mSubtitleVisible;
        headerText = mHeaderText;
        subtitle = mSubtitle;

        // Each mask pairs one variable's bit with the rebind bit 0x20. For example, after
        // setTitleVisible alone dirtyFlags is 0x2: 0x2 & 0x21 is 0, so the title text is skipped,
        // while 0x2 & 0x22 is 0x2, so the title visibility is applied.
        long dirtyFlagsOrTitle = dirtyFlags & 0x21L;
        long dirtyFlagsOrTitleVisible = dirtyFlags & 0x22L;
        if (dirtyFlagsOrTitleVisible != 0) {



                    // safeUnbox turns a null Boolean into false, so an unset flag passes false to
                    // setExists.
                    titleVisibleBoolean = ViewDataBinding.safeUnbox(titleVisible);
        }
        long dirtyFlagsOrSubtitleVisible = dirtyFlags & 0x24L;
        if (dirtyFlagsOrSubtitleVisible != 0) {



                    subtitleVisibleBoolean = ViewDataBinding.safeUnbox(subtitleVisible);
        }

        if ((dirtyFlags & 0x28L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, headerText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheaderView, subtitle);
        }
        // subheaderView takes its text from the subtitle bit 0x10 and its visibility from the
        // subtitleVisible bit 0x4, so changing one leaves the other unwritten.
        if (dirtyFlagsOrSubtitleVisible != 0) {
                brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.subheaderView, subtitleVisibleBoolean);
        }
        if (dirtyFlagsOrTitle != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlagsOrTitleVisible != 0) {
                brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.titleView, titleVisibleBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): titleVisible
        flag 2 (0x4L): subtitleVisible
        flag 3 (0x8L): headerText
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
