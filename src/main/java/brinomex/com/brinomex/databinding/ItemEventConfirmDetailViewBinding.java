/*
 * Declares the views and variables of an event registration confirmation detail. The views are
 * header and footer sections, date, time, location and price rows with their text views, start and
 * end icons, a name text and a guideline. It carries seven variables (title, price, registration,
 * subtitle, confirmed flag, a DateStringer and the event). Each has an abstract setter for a
 * subclass to implement and a @Nullable getter that returns the stored field. The static bind
 * methods attach the binding to an existing view of item_event_confirm_detail_view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.events.EventModel;
import brinomex.com.brinomex.models.events.registrationform.RegisterModel;
import brinomex.com.brinomex.util.DateStringer;

public abstract class ItemEventConfirmDetailViewBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final LinearLayout dateLayout;
    public final LinearLayout timeLayout;
    public final LinearLayout locationLayout;
    public final LinearLayout priceLayout;
    public final TextView dateText;
    public final Guideline guideline;
    public final TextView timeText;
    public final TextView locationText;
    public final TextView priceText;
    public final TextView nameText;
    public final LinearLayout footerLayout;
    /**
     * The variable fields are public, so code can read or write them directly. A direct write does
     * not go through the subclass setter.
     */
    public String mTitle;
    public String mPrice;
    public RegisterModel mRegistration;
    public String mSubtitle;
    public Boolean mConfirmed;
    public DateStringer mDateStringer;
    public EventModel mEvent;

    /**
     * Views arrive in this fixed parameter order and are stored unchanged, so a subclass must pass
     * them in the same order.
     */
    public ItemEventConfirmDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout, ImageView startIcon, ImageView endIcon, LinearLayout dateLayout, LinearLayout timeLayout, LinearLayout locationLayout, LinearLayout priceLayout, TextView dateText, Guideline guideline, TextView timeText, TextView locationText, TextView priceText, TextView nameText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.locationLayout = locationLayout;
        this.priceLayout = priceLayout;
        this.dateText = dateText;
        this.guideline = guideline;
        this.timeText = timeText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.footerLayout = footerLayout;
    }
    public abstract void setPrice(String Price);

    @Nullable
    public String getPrice() {
      return mPrice;
    }

    public abstract void setRegistration(RegisterModel Registration);

    @Nullable
    public RegisterModel getRegistration() {
      return mRegistration;
    }

    /**
     * Confirmed is a Boolean object, so null is a possible third state alongside true and false.
     */
    public abstract void setConfirmed(Boolean Confirmed);

    @Nullable
    public Boolean getConfirmed() {
      return mConfirmed;
    }

    public abstract void setTitle(String Title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }

    public abstract void setSubtitle(String Subtitle);

    @Nullable
    public String getSubtitle() {
      return mSubtitle;
    }

    public abstract void setDateStringer(DateStringer DateStringer);

    @Nullable
    public DateStringer getDateStringer() {
      return mDateStringer;
    }

    public abstract void setEvent(EventModel Event);

    @Nullable
    public EventModel getEvent() {
      return mEvent;
    }

    public static ItemEventConfirmDetailViewBinding bind(View view) {
        // Uses DataBindingUtil's default component for the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventConfirmDetailViewBinding bind(View view,
                                                         Object component) {
        // The cast assumes the binding created for this layout id is of this declared type.
        return (ItemEventConfirmDetailViewBinding) ViewDataBinding.bind(component, view, R.layout.item_event_confirm_detail_view);
    }

}
