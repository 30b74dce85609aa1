/*
 * Two-way binding of a player form, in which three edit fields mirror the view model's name, email
 * and handicap MutableLiveData. On each pass, executeBindings snapshots the dirty bits. It
 * re-reads and re-registers only the live data whose own bit, the view-model bit or the
 * full-rebind bit is set, then pushes those values into the fields. In the other direction, a text
 * watcher on each field runs an InverseBindingListener that writes the edited text back into the
 * matching live data. Live data changes return through onFieldChange, which maps local fields 0, 1
 * and 2 to the email, name and handicap bits.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.scorecard.viewmodel.AddPlayerViewModel;

public class FragmentCreateNewPlayerBindingImpl extends FragmentCreateNewPlayerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 8, which the constructor passes as the three text
        // views, the frame layout and the list. The edit fields in slots 1 to 3 are not in this
        // table.
        sViewsWithIds.put(R.id.E1, 4);
        sViewsWithIds.put(R.id.B1, 5);
        sViewsWithIds.put(R.id.A1, 6);
        sViewsWithIds.put(R.id.R, 7);
        sViewsWithIds.put(R.id.w0, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    // Two-way binding: pushes edited text back into the view model's live data
    @NonNull
    public InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment the watcher fires.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEditText);
            AddPlayerViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelEmail = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEmailJavaLangObjectNull = false;

            // A missing view model or a missing email live data drops the edit, and nothing is
            // kept for a later retry.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // This write is observed as local field 0, which sets 0x1 and rebinds only the
                    // email field. TextViewBindingAdapter.setText then finds the same text and
                    // leaves the field alone, so the cycle ends.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public InverseBindingListener handicapEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(handicapEditText);
            AddPlayerViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelHandicap = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelHandicapJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHandicap = viewModel.getHandicap();

                viewModelHandicapJavaLangObjectNull = (viewModelHandicap) != (null);
                if (viewModelHandicapJavaLangObjectNull) {
                    viewModelHandicap.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            AddPlayerViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelName = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCreateNewPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the three edit fields and the five views found by id. There are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public FragmentCreateNewPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed live data: 0 is email, 1 is name and 2 is handicap.
        // The edit-field slots run in reverse, so email is slot 3, handicap slot 2 and name slot
        // 1.
        super(bindingComponent, root, 3
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Tags are cleared on the edit fields and the root, the views that are not located by id.
        this.emailEditText.setTag(null);
        this.handicapEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every test in executeBindings(), so all three texts are set and the watchers
                // installed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the view-model variable. Any other id returns false and changes nothing.
        if (27 == variableId) {
            setViewModel((AddPlayerViewModel) variable);
        }
        else {
            variableSet = false;
            }
          return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddPlayerViewModel ViewModel) {
        // The field is written before the dirty bit, so executeBindings() reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three field masks (0x19, 0x1a, 0x1c), so a new model refreshes
            // every field and re-registers all three live data. The watchers are left as they are
            // because 0x8 & 0x10 is 0.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 27 before the rebind is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings,
        // not a view or variable id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHandicap((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 sets the email bit. Other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // Name changes set 0x2, which only the 0x1a mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandicap(MutableLiveData<String> ViewModelHandicap, int fieldId) {
        // Handicap changes set 0x4, which only the 0x1c mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        // The model is read once, and every getter below goes through this local copy.
        AddPlayerViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelHandicapGetValue = null;
        MutableLiveData<java.lang.String> viewModelEmail = null;
        MutableLiveData<java.lang.String> viewModelName = null;
        MutableLiveData<java.lang.String> viewModelHandicap = null;

        // 0x1f is the union of all five bits, so this guard passes whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: an email change alone gives 0x1. Since 0x1 & 0x19 = 0x1 while 0x1 & 0x1a
            // and 0x1 & 0x1c are both 0, only the email live data is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Points slot 0 at the current email live data, so a replaced model's old live
                    // data no longer drives this field. With a null model, null is passed.
                    updateLiveDataRegistration(0, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelHandicap = viewModel.getHandicap();
                    }
                    updateLiveDataRegistration(2, viewModelHandicap);

                    if (viewModelHandicap != null) {
                        viewModelHandicapGetValue = viewModelHandicap.getValue();
                    }
            }
        }
        // Sets the value read above. With a null model or null live data, the field receives null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue);
        }
        // Watchers are installed only on a full rebind (0x10), which is the first pass after
        // invalidateAll. The before and on-change callbacks are null, so only the inverse listener
        // reacts to edits.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.handicapEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, handicapEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
        }
        // Handicap text follows its own mask, so an email or name change leaves this field
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.handicapEditText, viewModelHandicapGetValue);
        }
        // Name text uses the 0x1a mask, which a name change, a new model or a full rebind
        // satisfies.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, viewModelNameGetValue);
        }
    }
    // dirty bits: 0x1 viewModel.email, 0x2 viewModel.name, 0x4 viewModel.handicap,
    // 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
