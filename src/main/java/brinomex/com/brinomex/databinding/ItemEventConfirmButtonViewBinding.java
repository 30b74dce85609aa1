/*
 * Declares a confirm-button binding with no named views, because the layout's root itself is the
 * button. It has three variables: the button text, a click listener and a nullable Boolean enabled
 * state. The subclass implements the setters, and the getters return the stored fields.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.event.recycler.register.EventConfirmButton;

public abstract class ItemEventConfirmButtonViewBinding extends ViewDataBinding {

    public String mText;
    public EventConfirmButton.ClickListener mListener;
    /**
     * This is a Boolean object, not a boolean, so it can be null. The subclass unboxes null as
     * false.
     */
    public Boolean mEnabled;

    public ItemEventConfirmButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(String Text);

    @Nullable
    public String getText() {
      return mText;
    }

    public abstract void setListener(EventConfirmButton.ClickListener Listener);

    @Nullable
    public EventConfirmButton.ClickListener getListener() {
      return mListener;
    }

    public abstract void setEnabled(Boolean Enabled);

    @Nullable
    public Boolean getEnabled() {
      return mEnabled;
    }

    public static ItemEventConfirmButtonViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventConfirmButtonViewBinding bind(View view,
                                                         Object component) {
        // The cast assumes the layout id item_event_confirm_button_view yields this binding type.
        return (ItemEventConfirmButtonViewBinding) ViewDataBinding.bind(component, view, R.layout.item_event_confirm_button_view);
    }

}
