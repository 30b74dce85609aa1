/*
 * Binds the add-player screen to an AddPlayerViewModel. The message text, and the visibility of
 * the button and the message, follow the model's LiveData count of additional players allowed; a
 * click on the button asks the model to switch to add-new-player mode. Three dirty bits drive it:
 * 0x1 when the LiveData changes, 0x2 when a new view model is set and 0x4 for a full rebind.
 * executeBindings re-reads the LiveData whenever any of these is set and re-registers it as
 * observed field 0, but it attaches the click listener only on a full rebind.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.generated.callback.OnClickListener;
import com.galtavel.golflogix.ui.scorecard.viewmodel.AddPlayerViewModel;

public class FragmentAddNewPlayerToGameFragmentBindingImpl extends FragmentAddNewPlayerToGameFragmentBinding implements OnClickListener.Listener{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is mapped by id, into slot 3. The button and message in slots 2
        // and 1 carry bound expressions, and the constructor clears their tags.
        sViewsWithIds.put(R.id.q0, 3);
    }
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback1;

    public FragmentAddNewPlayerToGameFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public FragmentAddNewPlayerToGameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addPlayerButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Created once with source id 1, so the same listener instance is reused across rebinds.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoOfAdditionPlayersAllowed((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoOfAdditionPlayersAllowed(LiveData<Integer> ViewModelNoOfAdditionPlayersAllowed, int fieldId) {
        // A LiveData change arrives with field id 0 and sets bit 0x1, which falls inside the 0x7
        // mask that executeBindings uses to recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 is the only variable, and it goes through setViewModel so the rebind bookkeeping
        // runs. Any other id returns false.
        if (27 == variableId) {
            setViewModel((AddPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddPlayerViewModel ViewModel) {
        // Replacing the model sets 0x2, which makes executeBindings fetch the new model's LiveData
        // and move the field-0 registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddPlayerViewModel viewModel = mViewModel;
        // Any of bits 0x1, 0x2 or 0x4 means the count may have changed, so the text and visibility
        // are recomputed together.
        long viewModelDirty = dirtyFlags & 0x7L;
        Integer viewModelNoOfAdditionPlayersAllowedGetValue = null;
        String messageText = null;
        int playersVisibility = 0;

        if (viewModelDirty != 0) {
                LiveData<Integer> viewModelNoOfAdditionPlayersAllowed;
                if (viewModel != null) {
                    viewModelNoOfAdditionPlayersAllowed = viewModel.getNoOfAdditionPlayersAllowed();
                } else {
                    viewModelNoOfAdditionPlayersAllowed = null;
                }
                // Registering null drops any earlier observation, so once the view model is
                // cleared the old LiveData stops delivering updates.
                updateLiveDataRegistration(0, viewModelNoOfAdditionPlayersAllowed);
                if (viewModelNoOfAdditionPlayersAllowed != null) {
                    viewModelNoOfAdditionPlayersAllowedGetValue = viewModelNoOfAdditionPlayersAllowed.getValue();
                }
                // On every recompute, the count is formatted into string resource R.string.e using
                // the message view's resources.
                messageText = String.format(messageView.getResources().getString(R.string.e), viewModelNoOfAdditionPlayersAllowedGetValue);

                // safeUnbox maps a null count to 0. Example: a value of 2 keeps both views visible
                // and the message shows 2, while a value of 0 or null hides both.
                boolean hasAdditionalPlayers = safeUnbox(viewModelNoOfAdditionPlayersAllowedGetValue) > 0;
                if (viewModelDirty != 0) {
                    if(hasAdditionalPlayers) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // hidden while no more players may be added
                if (!hasAdditionalPlayers) {
                    playersVisibility = View.GONE;
                }
        }
        // The listener is attached only on a full rebind, and mCallback1 is the same instance each
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addPlayerButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The button and the message share one visibility value, so they are shown or
                // hidden together.
                this.addPlayerButton.setVisibility(playersVisibility);
            TextViewBindingAdapter.setText(this.messageView, messageText);
                this.messageView.setVisibility(playersVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click uses whichever model is current; with no
        // model set, the click does nothing.
        AddPlayerViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.setUiStateToAddNewPlayerMode();
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
