/*
 * Binds a wallet creation form to a CreateWalletViewModel in both directions. The form holds a
 * coin-type spinner, a name field inside a TextInputLayout, and a create button. Changes to the
 * model, or to its name, error, loading and position fields, set bits in dirtyFlags.
 * executeBindings rereads what matches and writes enabled state, adapter, click handler,
 * selection, error and text. Two inverse listeners, attached under setup bit 0x20, push the chosen
 * spinner position and the typed name back into the model. The button's handler forwards clicks to
 * onCreateClick.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.callavik.callavik.ui.wallets.create.CoinSpinnerAdapter;
import com.callavik.callavik.ui.wallets.create.CreateWalletViewModel;

public class WalletCreateSpinnerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final Spinner typeSpinner;

    private final LinearLayout container;

    private final TextInputLayout inputLayout;

    private final EditText inputField;

    public final Button createButton;
    private CreateWalletViewModel viewModel;
    /**
     * Created the first time a model is present and reused afterwards; only its model reference is
     * swapped.
     */
    private WalletSpinnerClickHandler clickHandler;
    /**
     * Runs when the spinner's selection changes, once attached in executeBindings, and copies the
     * selected position into the model's getPosition value. With no model, or a null position
     * object, the selection is not stored.
     */
    private InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.position
            int positionValue = typeSpinner.getSelectedItemPosition();
            final boolean hasViewModel = (viewModel) != null;
            if (hasViewModel) {
                final ObservableInt viewModelPosition = viewModel.getPosition();
                final boolean hasPosition = (viewModelPosition) != null;
                if (hasPosition) {
                    viewModelPosition.set(positionValue);
                } // end if
            } // end if
        }
    };
    /**
     * Copies each edit of the name field into the model's getNameField value; with no model or a
     * null field, the edit is dropped.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.nameField
            String nameFieldValue = TextViewBindingAdapter.getTextString(inputField);
            final boolean hasViewModel = (viewModel) != null;
            if (hasViewModel) {
                final ObservableField<java.lang.String> viewModelNameField = viewModel.getNameField();
                final boolean hasNameField = (viewModelNameField) != null;
                if (hasNameField) {
                    viewModelNameField.set(nameFieldValue);
                } // end if
            } // end if
        }
    };


    /**
     * Bits 0x1 to 0x10 stand for slots 0 to 4 (name field, model, title field, loading state,
     * position), and 0x20 for invalidateAll. The constructor replaces the initial -1 with 0x20.
     */
    private long dirtyFlags = -1;

    public WalletCreateSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // Five local observable slots: the model and four of its fields.
        super(bindingComponent, root, 5);

        // Collects the five tagged views by binding index and clears each tag once the view is
        // found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.typeSpinner = (Spinner) bindings[3];
        this.typeSpinner.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.inputField = (EditText) bindings[2];
        this.inputField.setTag(null);
        this.createButton = (Button) bindings[4];
        this.createButton.setTag(null);

        setRootTag(root);

        // Invalidate.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 is part of every mask (0x23, 0x26, 0x22, 0x2a,
            // 0x32), so one invalidateAll redoes all reads and writes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((CreateWalletViewModel) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(CreateWalletViewModel viewModel) {
        // Registering the model in slot 1 makes a whole-object change set 0x2, which is in every
        // mask and so rereads everything. It also removes the listener from a previous model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((CreateWalletViewModel) object, fieldId);
            case 2:
                return onChangeViewModelError((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelPosition((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only fieldId 0 marks the bit in this and the following handlers; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CreateWalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError(ObservableField<String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPosition(ObservableInt ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass sets a new bit for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelGetLoadingState = null;
        ObservableInt viewModelGetPosition = null;
        int viewModelGetPositionGet = 0;
        CoinSpinnerAdapter viewModelGetAdapter = null;
        ObservableField<String> viewModelGetNameField = null;
        String viewModelGetNameFieldGet = null;
        boolean viewModelGetLoadingStateBoolean = false;
        WalletSpinnerClickHandler clickListener = null;
        ObservableField<java.lang.String> viewModelGetTitleField = null;
        java.lang.String viewModelGetTitleFieldGet = null;
        CreateWalletViewModel viewModel = this.viewModel;

        // 0x3f covers every bit the read branches test.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to the name field sets 0x1. 0x1 & 0x23 is nonzero but 0x1 & 0x26,
            // 0x22, 0x2a and 0x32 are zero, so only the name is reread and written.
            if ((dirtyFlags & 0x23L) != 0) {

                // read viewModel.Name.Field
                viewModelGetNameField = viewModel != null ? viewModel.getNameField() : null;
                updateRegistration(0, viewModelGetNameField);


                if (viewModelGetNameField != null) {
                    // read viewModel.Name.Field.Get()
                    viewModelGetNameFieldGet = viewModelGetNameField.get();
                } // end if
            } // end if
            if ((dirtyFlags & 0x26L) != 0) {

                // read viewModel.Title.Field
                viewModelGetTitleField = viewModel != null ? viewModel.getTitleField() : null;
                updateRegistration(2, viewModelGetTitleField);


                if (viewModelGetTitleField != null) {
                    // read viewModel.Title.Field.Get()
                    viewModelGetTitleFieldGet = viewModelGetTitleField.get();
                } // end if
            } // end if
            // The adapter object is not registered. A new adapter inside the same model is picked
            // up only after the model reports a whole-object change (0x2) or invalidateAll (0x20)
            // runs.
            if ((dirtyFlags & 0x22L) != 0) {

                // read viewModel.Adapter
                viewModelGetAdapter = viewModel != null ? viewModel.getAdapter() : null;
                // A null model gives a null handler, so the button loses its click action.
                clickListener = (viewModel) != (null) ? ((clickHandler == null) ? (clickHandler = new WalletSpinnerClickHandler()) : clickHandler).setViewModel(viewModel) : null;
            } // end if
            // safeUnbox turns a null field or value into false, disabling all three views below.
            if ((dirtyFlags & 0x2aL) != 0) {

                // read viewModel.LoadingState
                viewModelGetLoadingState = viewModel != null ? viewModel.getLoadingState() : null;
                updateRegistration(3, viewModelGetLoadingState);


                // read viewModel.LoadingState.Get()
                viewModelGetLoadingStateBoolean = safeUnbox(viewModelGetLoadingState != null ? viewModelGetLoadingState.get() : null);
            } // end if
            // A null position object leaves the value at 0, so the first item is selected.
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.Position
                viewModelGetPosition = viewModel != null ? viewModel.getPosition() : null;
                updateRegistration(4, viewModelGetPosition);


                if (viewModelGetPosition != null) {
                    // read viewModel.Position.Get()
                    viewModelGetPositionGet = viewModelGetPosition.get();
                } // end if
            } // end if
        } // end if
        // The loading-state value is the enabled flag for the spinner, the field and the button:
        // true enables them, false or null disables them.
        final boolean loadingStateChanged = (dirtyFlags & 0x2aL) != 0;
        if (loadingStateChanged) {
            this.typeSpinner.setEnabled(viewModelGetLoadingStateBoolean);
            this.inputField.setEnabled(viewModelGetLoadingStateBoolean);
            this.createButton.setEnabled(viewModelGetLoadingStateBoolean);
        } // end if
        // The adapter goes first: setting it resets the spinner to its first item.
        if ((dirtyFlags & 0x22L) != 0) {
            this.typeSpinner.setAdapter(viewModelGetAdapter);
            this.createButton.setOnClickListener(clickListener);
        } // end if
        if ((dirtyFlags & 0x32L) != 0) {
            // This runs after setAdapter in the same pass, so a new model's stored position is
            // applied over the adapter's reset. A change of only 0x10 skips setAdapter and only
            // moves the selection.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, viewModelGetPositionGet);
        } // end if
        // The listeners for the two-way paths are attached only on the setup bit, once per
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // On the first pass both listeners are attached before the name text is written below,
            // so that write reaches the text watcher.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner,
                    (AdapterViewBindingAdapter.OnItemSelected) null,
                    (AdapterViewBindingAdapter.OnNothingSelected) null, spinnerListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    inputListener);
        } // end if
        // The error shown by inputLayout comes from getTitleField in slot 2; null clears it.
        if ((dirtyFlags & 0x26L) != 0) {
            // write viewModel.Title.Field.Get()
            this.inputLayout.setError(viewModelGetTitleFieldGet);
        } // end if
        if ((dirtyFlags & 0x23L) != 0) {
            // write viewModel.Name.Field.Get()
            TextViewBindingAdapter.setText(this.inputField, viewModelGetNameFieldGet);
        } // end if
    }

    /**
     * onClick calls onCreateClick on the stored model; executeBindings installs this handler only
     * when the model is non-null.
     */
    public static class WalletSpinnerClickHandler implements View.OnClickListener {
        private CreateWalletViewModel viewModel;

        public WalletSpinnerClickHandler setViewModel(CreateWalletViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model gives the caller a null listener in one expression.
            return ((viewModel) == null ? null : this);
        }

        @Override
        public void onClick(View view) {

            viewModel.onCreateClick(view);
        }
    }

}
