/*
 * Declares the views of a profile address editor, five inputs with five text labels and two
 * guidelines, plus one AddressModel variable and static bind entry points that attach the binding
 * to a view of its layout. The implementation copies the model's address line, second line, city,
 * state or province and zip into the inputs when the address is set. getAddress returns the stored
 * model, which is null before setAddress.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.profile.AddressModel;

public abstract class ItemProfileEditAddressViewBinding extends ViewDataBinding {
    public final EditText addressLine2Input;
    public final TextView addressLine2Label;
    public final EditText addressLineInput;
    public final TextView addressLineLabel;
    public final EditText cityInput;
    public final TextView cityLabel;
    public final Guideline startGuideline;
    /**
     * The state field is an AutoCompleteTextView rather than an EditText. The binding still writes
     * only plain text into it.
     */
    public final AutoCompleteTextView stateInput;
    public final TextView stateLabel;
    public final Guideline endGuideline;
    public final EditText zipInput;
    public final TextView zipLabel;
    public AddressModel mAddress;
    /**
     * Parameters arrive in this order from the subclass. Many share a type, so a misordered
     * argument compiles but wires the wrong view.
     */
    public ItemProfileEditAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressLine2Input
        , TextView addressLine2Label
        , EditText addressLineInput
        , TextView addressLineLabel
        , EditText cityInput
        , TextView cityLabel
        , Guideline startGuideline
        , AutoCompleteTextView stateInput
        , TextView stateLabel
        , Guideline endGuideline
        , EditText zipInput
        , TextView zipLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLine2Input = addressLine2Input;
        this.addressLine2Label = addressLine2Label;
        this.addressLineInput = addressLineInput;
        this.addressLineLabel = addressLineLabel;
        this.cityInput = cityInput;
        this.cityLabel = cityLabel;
        this.startGuideline = startGuideline;
        this.stateInput = stateInput;
        this.stateLabel = stateLabel;
        this.endGuideline = endGuideline;
        this.zipInput = zipInput;
        this.zipLabel = zipLabel;
    }
    public abstract void setAddress(AddressModel address);

    @Nullable
    public AddressModel getAddress() {
      return mAddress;
    }

    @SuppressWarnings("unused")
    public static ItemProfileEditAddressViewBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @SuppressWarnings("unused")
    public static ItemProfileEditAddressViewBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast assumes the view came from this layout. bind passes the default component.
        return (ItemProfileEditAddressViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.Z1);
    }
}
