/*
 * Declares the bindable surface of a diner-notes item: a reservation model, two ObservableBoolean
 * flags and three views exposed by name. Getters return the stored fields, and the abstract
 * setters are left to a concrete subclass that maps the values onto views. Both bind overloads
 * attach to an already inflated view of layout c1 and cast the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningReservationModel;

public abstract class ItemDiningDinerNotesBinding extends ViewDataBinding {
    /**
     * These hold the last values given to the setters and are null until set.
     */
    public DiningReservationModel mReservation;
    public ObservableBoolean mShowNotes;
    public ObservableBoolean mShowEditor;
    public final TextView notesLabel;
    public final EditText notesInput;
    public final TextView editorLabel;

    public ItemDiningDinerNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView notesLabel, EditText notesInput, TextView editorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notesLabel = notesLabel;
        this.notesInput = notesInput;
        this.editorLabel = editorLabel;
    }

    public static ItemDiningDinerNotesBinding bind(View view) {
        // Delegates using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setReservation(DiningReservationModel Reservation);

    @Nullable
    public DiningReservationModel getReservation() {
      return mReservation;
    }

    public abstract void setShowNotes(ObservableBoolean ShowNotes);

    @Nullable
    public ObservableBoolean getShowNotes() {
      return mShowNotes;
    }

    public abstract void setShowEditor(ObservableBoolean ShowEditor);

    @Nullable
    public ObservableBoolean getShowEditor() {
      return mShowEditor;
    }

    public static ItemDiningDinerNotesBinding bind(View view, Object component) {
        return (ItemDiningDinerNotesBinding) ViewDataBinding.bind(component, view, R.layout.c1);
    }
}
