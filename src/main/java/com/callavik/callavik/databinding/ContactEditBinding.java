/*
 * Connects one contact field view model to a row made of a spinner, a text view, an icon and three
 * text inputs, and keeps them in step both ways. Observable changes in the model set bits in
 * dirtyFlags through onFieldChange, and the framework's rebind then calls executeBindings, which
 * re-reads only the flagged values and pushes them into the views. In the other direction, four
 * inverse listeners copy spinner selections and typed text back into the same observables. Once
 * attached, the two click handlers forward taps on the text view and the icon to the view model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.contacts.edit.field.ContactEditViewModels;

public class ContactEditBinding extends ViewDataBinding {
    /**
     * Both tables stay null because the layout has no included layouts and no views that are
     * looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Spinner spinner;
    private final LinearLayout rootLayout;
    private final TextView textView;
    private final ImageView iconView;
    private final TextInputLayout firstInputLayout;
    private final EditText firstInput;
    private final TextInputLayout secondInputLayout;
    private final EditText secondInput;
    private final TextInputLayout thirdInputLayout;
    private final EditText thirdInput;
    /**
     * Shared by executeBindings, the inverse listeners and the click handlers; it may be null, and
     * then every bound value falls back to null, false or 0.
     */
    private ContactEditViewModels.ContactFieldViewModel viewModel;
    // Writes the spinner's selection back into the view model
    private InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read before the null checks, so an edit made while no view model is attached is
            // simply dropped rather than stored.
            int selectedItemPosition = spinner.getSelectedItemPosition();
            ContactEditViewModels.ContactFieldViewModel viewModel = ContactEditBinding.this.viewModel;
            if (viewModel != null) {
                ObservableInt modelSelection = viewModel.getSelectedPosition();
                if (modelSelection != null) {
                    modelSelection.set(selectedItemPosition);
                }
            }
        }
    };
    // Writes the first input's text back into the view model
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString gives the current text as a String; this value goes into getValue(),
            // the same observable that executeBindings reads for this input, which closes the
            // two-way loop.
            String modelInputTextGet = TextViewBindingAdapter.getTextString(firstInput);
            ContactEditViewModels.ContactFieldViewModel viewModel = ContactEditBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> modelInputText = viewModel.getValue();
                if (modelInputText != null) {
                    modelInputText.set(modelInputTextGet);
                }
            }
        }
    };
    // Writes the second input's text back into the view model
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextGet = TextViewBindingAdapter.getTextString(secondInput);
            ContactEditViewModels.ContactFieldViewModel viewModel = ContactEditBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> modelText = viewModel.getName();
                if (modelText != null) {
                    modelText.set(modelTextGet);
                }
            }
        }
    };
    // Writes the third input's text back into the view model
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelNoteTextGet = TextViewBindingAdapter.getTextString(thirdInput);
            ContactEditViewModels.ContactFieldViewModel viewModel = ContactEditBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> modelNoteText = viewModel.getDestinationTag();
                if (modelNoteText != null) {
                    modelNoteText.set(modelNoteTextGet);
                }
            }
        }
    };
    /**
     * Created lazily on the first rebind that has a view model and then reused, with each rebind
     * only swapping the view model it holds.
     */
    private ContactEditBinding.IconClickHandler mIconClickHandler;
    private ContactEditBinding.TextClickHandler mTextClickHandler;
    // One bit per observed field and the view model; 0x800 requests a full rebind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContactEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 is the number of observables this binding can watch, matching local field ids 0
        // to 10 in onFieldChange.
        super(bindingComponent, root, 11);
        // mapBindings walks the tagged layout and returns its 10 views in tag order, so the
        // indices below must match the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.spinner = (Spinner) bindings[2];
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other code.
        this.spinner.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.firstInputLayout = (TextInputLayout) bindings[3];
        this.firstInputLayout.setTag(null);
        this.firstInput = (EditText) bindings[4];
        this.firstInput.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.secondInputLayout = (TextInputLayout) bindings[6];
        this.secondInputLayout.setTag(null);
        this.secondInput = (EditText) bindings[7];
        this.secondInput.setTag(null);
        this.thirdInputLayout = (TextInputLayout) bindings[8];
        this.thirdInputLayout.setTag(null);
        this.thirdInput = (EditText) bindings[9];
        this.thirdInput.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that all views get their initial values and the inverse
        // listeners are attached.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 alone matches every mask tested in executeBindings,
            // so a full pass makes any other bits redundant.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the change handlers and executeBindings use, so a flag
            // set on another thread is not missed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the variable id of the view model
        if (27 == variableId) {
            setViewModel((ContactEditViewModels.ContactFieldViewModel) variable);
        } else {
            // Reporting false lets the caller know the id does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ContactEditViewModels.ContactFieldViewModel viewModel) {
        // Observes the view model as local field 1, so a whole-object change from it reaches
        // onChangeViewModel; passing a new model drops the listener on the old one.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is part of every field mask in executeBindings, so swapping the model
            // re-reads and re-registers every observable against the new one.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot that was given to updateRegistration, and it picks which dirty
        // bit to set; ids outside 0 to 10 report no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((ContactEditViewModels.ContactFieldViewModel) object, fieldId);
            case 2:
                return onChangeModelVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeModelError((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModelText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeModelInputText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeModelErrorText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeModelEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeModelNoteHint((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeModelSelection((ObservableInt) object, fieldId);
            case 10:
                return onChangeModelNoteText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelHint(ObservableField<String> modelHint, int fieldId) {
        // A fieldId of 0 means the whole observable changed; any other id is ignored and false is
        // returned, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ContactEditViewModels.ContactFieldViewModel viewModel, int fieldId) {
        // Only a whole-object notification from the view model marks it dirty; notifications for
        // single properties with other ids do not cause a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisible(ObservableBoolean modelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelError(ObservableField<String> modelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelText(ObservableField<String> modelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelInputText(ObservableField<String> modelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelErrorText(ObservableField<String> modelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEnabled(ObservableBoolean modelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNoteHint(ObservableField<String> modelNoteHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSelection(ObservableInt modelSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNoteText(ObservableField<String> modelNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactEditViewModels.ContactFieldViewModel viewModel = this.viewModel;
        boolean modelEnabledGet = false;
        int modelSelectionGet = 0;
        BaseAdapter optionsAdapter = null;
        String modelHintGet = null;
        ContactEditBinding.TextClickHandler textClickListener = null;
        ContactEditBinding.IconClickHandler iconClickListener = null;
        boolean modelVisibleGet = false;
        String modelErrorGet = null;
        String modelTextGet = null;
        String modelInputTextGet = null;
        String modelErrorTextGet = null;
        String modelNoteTextGet = null;
        String modelNoteHintGet = null;

        // 0xfff covers all twelve bits; with no bit set, both the reads and the view updates are
        // skipped.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask joins the field's own bit with 0x2 (new view model) and 0x800 (full
            // rebind). For example, if only the name changed, dirtyFlags is 0x10: 0x10 & 0x812 is
            // nonzero, so the name is read and the second input is updated, while 0x10 & 0x882 is
            // 0, so the enabled state is left alone.
            if ((dirtyFlags & 0x803L) != 0) {
                ObservableField<String> modelHint = viewModel != null ? viewModel.getAddressHint() : null;
                // Re-registering at each read moves the listener for slot 0 onto the current
                // model's observable, and a null observable leaves nothing registered in that
                // slot.
                updateRegistration(0, modelHint);
                if (modelHint != null) {
                    modelHintGet = modelHint.get();
                }
            }
            // Adapter and click listeners depend only on the model object itself. When it is null
            // they stay null, so the adapter and both click listeners set below are cleared.
            if ((dirtyFlags & 0x802L) != 0 && viewModel != null) {
                if (mIconClickHandler == null) {
                    mIconClickHandler = new ContactEditBinding.IconClickHandler();
                }
                iconClickListener = mIconClickHandler.withViewModel(viewModel);
                optionsAdapter = viewModel.getAdapter();
                if (mTextClickHandler == null) {
                    mTextClickHandler = new ContactEditBinding.TextClickHandler();
                }
                textClickListener = mTextClickHandler.withViewModel(viewModel);
            }
            if ((dirtyFlags & 0x806L) != 0) {
                ObservableBoolean modelVisible = viewModel != null ? viewModel.getSupportsDestinationTag() : null;
                updateRegistration(2, modelVisible);
                // safeUnbox with a false fallback means a missing model or observable hides the
                // third input layout.
                modelVisibleGet = safeUnbox(modelVisible != null ? modelVisible.get() : false);
            }
            if ((dirtyFlags & 0x80aL) != 0) {
                ObservableField<String> modelError = viewModel != null ? viewModel.getAddress() : null;
                updateRegistration(3, modelError);
                if (modelError != null) {
                    modelErrorGet = modelError.get();
                }
            }
            if ((dirtyFlags & 0x812L) != 0) {
                ObservableField<String> modelText = viewModel != null ? viewModel.getName() : null;
                updateRegistration(4, modelText);
                if (modelText != null) {
                    modelTextGet = modelText.get();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                ObservableField<String> modelInputText = viewModel != null ? viewModel.getValue() : null;
                updateRegistration(5, modelInputText);
                if (modelInputText != null) {
                    modelInputTextGet = modelInputText.get();
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                ObservableField<String> modelErrorText = viewModel != null ? viewModel.getError() : null;
                updateRegistration(6, modelErrorText);
                if (modelErrorText != null) {
                    modelErrorTextGet = modelErrorText.get();
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                ObservableBoolean modelEnabled = viewModel != null ? viewModel.getEditable() : null;
                updateRegistration(7, modelEnabled);
                // A missing editable flag gives false, which disables all five views below.
                modelEnabledGet = safeUnbox(modelEnabled != null ? modelEnabled.get() : false);
            }
            if ((dirtyFlags & 0x902L) != 0) {
                ObservableField<String> modelNoteHint = viewModel != null ? viewModel.getDestinationTagHint() : null;
                updateRegistration(8, modelNoteHint);
                if (modelNoteHint != null) {
                    modelNoteHintGet = modelNoteHint.get();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                ObservableInt modelSelection = viewModel != null ? viewModel.getSelectedPosition() : null;
                updateRegistration(9, modelSelection);
                if (modelSelection != null) {
                    // Without a model the selection stays 0, so the spinner is asked for its first
                    // item.
                    modelSelectionGet = modelSelection.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> modelNoteText = viewModel != null ? viewModel.getDestinationTag() : null;
                updateRegistration(10, modelNoteText);
                if (modelNoteText != null) {
                    modelNoteTextGet = modelNoteText.get();
                }
            }
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // One editable flag drives the spinner, the text view and all three inputs together.
            this.spinner.setEnabled(modelEnabledGet);
            this.textView.setEnabled(modelEnabledGet);
            this.firstInput.setEnabled(modelEnabledGet);
            this.secondInput.setEnabled(modelEnabledGet);
            this.thirdInput.setEnabled(modelEnabledGet);
        }
        // The adapter goes first: setting it resets the spinner to its first item.
        if ((dirtyFlags & 0x802L) != 0) {
            this.spinner.setAdapter(optionsAdapter);
            this.textView.setOnClickListener(textClickListener);
            this.iconView.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // The adapter uses this to skip setSelection when the spinner already shows this
            // position, which avoids a round trip through spinnerListener.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, modelSelectionGet);
        }
        // The inverse listeners are attached only on a full rebind, as in the constructor's first
        // pass, because they read this.viewModel at the time of each event rather than holding a
        // model.
        if ((dirtyFlags & 0x800L) != 0) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner,
                    (AdapterViewBindingAdapter.OnItemSelected) null,
                    (AdapterViewBindingAdapter.OnNothingSelected) null, this.spinnerListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , this.firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , this.secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , this.thirdInputListener);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // The first input's layout shows the text of the model's error observable; null clears
            // the error.
            this.firstInputLayout.setError(modelErrorTextGet);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            this.firstInput.setHint(modelHintGet);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // The adapter skips setting text that equals what is already shown, so text that
            // firstInputListener has just written back does not replace the text and move the
            // cursor.
            TextViewBindingAdapter.setText(this.firstInput, modelInputTextGet);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            this.secondInputLayout.setError(modelErrorGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, modelTextGet);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            // Visibility of the whole third layout follows the model's destination tag support
            // flag, through the shared ViewBindings helper.
            ViewBindings.setVisible(this.thirdInputLayout, modelVisibleGet);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.thirdInput.setHint(modelNoteHintGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, modelNoteTextGet);
        }
    }

    /**
     * Lets the binding keep one listener instance while pointing it at whichever view model is
     * current.
     */
    public static class TextClickHandler implements android.view.View.OnClickListener {
        private ContactEditViewModels.ContactFieldViewModel viewModel;

        public ContactEditBinding.TextClickHandler withViewModel(ContactEditViewModels.ContactFieldViewModel value) {
            this.viewModel = value;
            // Returning null for a null model makes executeBindings clear the click listener
            // rather than attach one that has no model to call.
            return (value == null) ? (null) : (this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // viewModel is set whenever this handler is attached, because withViewModel only
            // returns this for a model that is not null.
            viewModel.onPickAssetClick(arg0);
        }
    }

    /**
     * Same pattern as TextClickHandler, but a tap forwards to the view model's confirm action
     * instead of its pick action.
     */
    public static class IconClickHandler implements android.view.View.OnClickListener {
        private ContactEditViewModels.ContactFieldViewModel viewModel;

        public ContactEditBinding.IconClickHandler withViewModel(ContactEditViewModels.ContactFieldViewModel value) {
            this.viewModel = value;
            return (value == null) ? (null) : (this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The view passed in is the icon view that was tapped, forwarded unchanged.
            viewModel.onConfirmClick(arg0);
        }
    }
}
