/*
 * Binds a wallet name form to a RenameWalletViewModel in both directions; the form holds an input
 * field inside a TextInputLayout and a create button. Changes to the model or its fields set bits
 * in dirtyFlags. executeBindings rereads the name, error-text and loading fields whose masks
 * match, then writes text, error, enabled state and a click handler to the views. In the other
 * direction, a text watcher attached under setup bit 0x10 copies each edit into the model's name
 * field. The button's handler forwards clicks to onRenameClick.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.callavik.callavik.ui.wallets.create.RenameWalletViewModel;

public class WalletCreateFormBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final Button createButton;

    private final LinearLayout container;

    private final TextInputLayout inputLayout;

    private final EditText inputField;
    private RenameWalletViewModel viewModel;
    /**
     * Created the first time a model is present and reused on later passes; only its model
     * reference changes.
     */
    private WalletCreateClickHandler clickHandler;
    /**
     * Runs on each text change once executeBindings has attached it, and copies the field's text
     * into the current model's name field. With no model, or a null name field, the edit goes
     * nowhere.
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
     * Bits 0x1, 0x2, 0x4 and 0x8 stand for slots 0 to 3 (name field, model, title field, loading
     * state), and 0x10 for invalidateAll. The constructor replaces the initial -1 with 0x10.
     */
    private long dirtyFlags = -1;

    public WalletCreateFormBinding(DataBindingComponent bindingComponent, View root) {
        // Four local observable slots: the model itself plus three of its fields.
        super(bindingComponent, root, 4);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.createButton = (Button) bindings[3];
        this.createButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.inputField = (EditText) bindings[2];
        this.inputField.setTag(null);

        setRootTag(root);

        // Invalidate.
        invalidateAll();
    }

    /**
     * 0x10 is in every mask (0x13, 0x16, 0x1a, 0x12), so one call redoes every read and write and
     * re-attaches the text watcher.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
            setViewModel((RenameWalletViewModel) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(RenameWalletViewModel viewModel) {
        // Registering the model in slot 1 means a whole-object change on it sets 0x2, which is in
        // every mask, so every field is reread. Re-registering also removes the listener from any
        // previous model.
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
                return onChangeViewModel((RenameWalletViewModel) object, fieldId);
            case 2:
                return onChangeViewModelError((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only fieldId 0 marks the bit; other property ids return false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RenameWalletViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets a change during the pass set a new bit and cause
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelGetLoadingStateBoolean = false;
        WalletCreateClickHandler clickListener = null;
        ObservableField<Boolean> viewModelGetLoadingState = null;
        ObservableField<String> viewModelGetNameField = null;
        java.lang.String viewModelGetNameFieldGet = null;
        String viewModelGetTitleFieldGet = null;
        ObservableField<java.lang.String> viewModelGetTitleField = null;
        RenameWalletViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after typing, the inverse listener sets the name field, which notifies slot
            // 0 and gives 0x1. 0x1 & 0x13 is nonzero, so this read and the setText below run.
            if ((dirtyFlags & 0x13L) != 0) {

                // read viewModel.Name.Field
                viewModelGetNameField = viewModel != null ? viewModel.getNameField() : null;
                updateRegistration(0, viewModelGetNameField);


                if (viewModelGetNameField != null) {
                    // read viewModel.Name.Field.Get()
                    viewModelGetNameFieldGet = viewModelGetNameField.get();
                } // end if
            } // end if
            // The error shown by inputLayout comes from getTitleField in slot 2; a null field or
            // value passes null to setError.
            if ((dirtyFlags & 0x16L) != 0) {

                // read viewModel.Title.Field
                viewModelGetTitleField = viewModel != null ? viewModel.getTitleField() : null;
                updateRegistration(2, viewModelGetTitleField);


                if (viewModelGetTitleField != null) {
                    // read viewModel.Title.Field.Get()
                    viewModelGetTitleFieldGet = viewModelGetTitleField.get();
                } // end if
            } // end if
            // safeUnbox turns a null field or null value into false, which disables both the
            // button and the field below.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.LoadingState
                viewModelGetLoadingState = viewModel != null ? viewModel.getLoadingState() : null;
                updateRegistration(3, viewModelGetLoadingState);


                // read viewModel.LoadingState.Get()
                viewModelGetLoadingStateBoolean = safeUnbox(viewModelGetLoadingState != null ? viewModelGetLoadingState.get() : null);
            } // end if
            if ((dirtyFlags & 0x12L) != 0) {

                // With a null model, setViewModel returns null, so null is installed as the
                // listener and the button does nothing on click.
                clickListener = (viewModel) != (null) ? ((clickHandler == null) ? (clickHandler = new WalletCreateClickHandler()) : clickHandler).setViewModel(viewModel) : null;
            } // end if
        } // end if
        final boolean loadingStateChanged = (dirtyFlags & 0x1aL) != 0;
        // The loading-state value is used directly as the enabled flag: true enables both views,
        // false or null disables them.
        if (loadingStateChanged) {
            // write viewModel.LoadingState.Get()
            this.createButton.setEnabled(viewModelGetLoadingStateBoolean);
            this.inputField.setEnabled(viewModelGetLoadingStateBoolean);
        } // end if
        if ((dirtyFlags & 0x12L) != 0) {
            this.createButton.setOnClickListener(clickListener);
        } // end if
        if ((dirtyFlags & 0x16L) != 0) {
            // write viewModel.Title.Field.Get()
            this.inputLayout.setError(viewModelGetTitleFieldGet);
        } // end if
        // On the first pass this text is written before the watcher below is attached.
        if ((dirtyFlags & 0x13L) != 0) {
            // write viewModel.Name.Field.Get()
            TextViewBindingAdapter.setText(this.inputField, viewModelGetNameFieldGet);
        } // end if
        // The text watcher is attached only on the setup bit, so it is installed once per
        // invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    inputListener);
        } // end if
    }

    /**
     * onClick calls onRenameClick on the stored model. executeBindings installs this handler only
     * when the model is non-null.
     */
    public static class WalletCreateClickHandler implements View.OnClickListener {
        private RenameWalletViewModel viewModel;

        public WalletCreateClickHandler setViewModel(RenameWalletViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller choose between a handler and no
            // listener in one expression.
            return ((viewModel) == null ? null : this);
        }

        @Override
        public void onClick(View view) {

            viewModel.onRenameClick(view);
        }
    }

}
