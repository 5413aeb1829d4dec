/*
 * Binds an EnrollPinViewModel to a PIN entry screen in both directions. executeBindings pushes the
 * model's pin string into pinView through ViewBindings.getPinText. pinTextWatcher, attached once
 * by bindPinWatcher on a full invalidation, writes the view's text back into the model's pin
 * field. The save button's enabled state and click handler, and the error shown on the PIN
 * EditText, are read from the model's fields. Unlike the card binding above, the model itself is
 * registered in slot 0, so its own change notifications also refresh these reads.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.custom.ConfigurableScrollView;
import com.callavik.callavik.ui.custom.PinView;
import com.callavik.callavik.ui.onboarding.EnrollPinViewModel;

/**
 * Binds an EnrollPinViewModel to the PIN form. Bit 0x1 marks the model being set or its own change
 * notification, 0x2 the pin field, 0x4 buttonEnabled, 0x8 a full invalidation and 0x10 the PIN
 * error. The masks combine them: 0x9 = 0x8 | 0x1 for the click listener, 0xb = 0x8 | 0x2 | 0x1
 * for the pin text, 0xd = 0x8 | 0x4 | 0x1 for the enabled state and 0x19 = 0x10 | 0x8 | 0x1 for
 * the error shown on the PIN field.
 */
public class RegisterPinBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The two containers are found by id at indices 3 and 4, so their tags are not cleared in the
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.register_input_container, 3);
    sViewsWithIds.put(R.id.save_pin_buttoncontainer, 4);
  }
  // views
  private final RelativeLayout rootLayout;
  public final ConfigurableScrollView scrollView;
  public final Button saveButton;
  public final FrameLayout buttonContainer;
  public final PinView pinView;
  // variables
  private EnrollPinViewModel mViewModel;
  private PinButtonClickListener mClickListener;
  // Inverse Binding Event Handlers
    private InverseBindingListener pinTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //  ((com.callavik.callavik.ui.custom.PinView) views[1]).getText()
            String callbackArg_0 = pinView.getText();
            // localize variables for thread safety
            // viewModel
            EnrollPinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.pin
                ObservableField<String> viewModelPin = viewModel.getPin();
                // viewModel.pin != null
                boolean viewModelPinJavaLangObjectNull = false;
                // viewModel.pin
                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {


                    viewModelPin.set(callbackArg_0);
                }
            }
        }
    };

  /**
   * All bits are set at first, then replaced with 0x8 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public RegisterPinBinding(DataBindingComponent bindingComponent, View root) {
    // There are four observable slots: 0 is the view model itself, 1 is pin, 2 is
    // buttonEnabled and 3 the PIN error.
    super(bindingComponent, root, 4);
    // Five views in total: indices 0 to 2 are bound views whose tags are cleared, and 3 and 4 come
    // from the id map.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (ConfigurableScrollView) bindings[3];
    this.saveButton = (Button) bindings[2];
    this.saveButton.setTag(null);
    this.buttonContainer = (FrameLayout) bindings[4];
    this.pinView = (PinView) bindings[1];
    this.pinView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8, which is in every mask, so all reads and writes run. It is also the only bit
      // that attaches pinTextWatcher, so setViewModel alone never re-attaches it.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (27 == variableId) {
      setViewModel((EnrollPinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(EnrollPinViewModel ViewModel) {
    // Registering before storing means a null model drops the observer from any previous one,
    // while a non-null model routes its own notifications to onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((EnrollPinViewModel) object, fieldId);
      case 1 :
        return onChangePinText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeButtonEnabled((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangePinError((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(EnrollPinViewModel ViewModel, int fieldId) {
    // Only a whole-object notification, field id 0, marks the model dirty. A notification for one
    // specific property id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePinText(ObservableField<String> ViewModelPinText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonEnabled(ObservableField<Boolean> ViewModelButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePinError(ObservableField<String> ViewModelPinError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x10 is tested only by mask 0x19, so it re-reads the error field and updates the PIN
        // EditText without touching the button or the pin text.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PinButtonClickListener viewModelOnSubmitClickVi = null;
    boolean viewModelButtonEnabledGet = false;
    String viewModelPinTextGet = null;
    String viewModelPinErrorGet = null;
    EnrollPinViewModel viewModel = mViewModel;
    // 0x1f covers all five bits; with none set, no field is read and no view is written.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x9L) != 0) {
        // With a null model the listener stays null, and setOnClickListener(null) below removes
        // the save button's click handler.
        if (viewModel != null) {
          // read viewModel::onSubmitClick
          if (mClickListener == null) {
            mClickListener = new PinButtonClickListener();
          }
          viewModelOnSubmitClickVi = mClickListener.setViewModel(viewModel);
        }
      }
          if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> viewModelPinText = null;
            if (viewModel != null) {
              // read viewModel.pin
              viewModelPinText = viewModel.getPin();
            }
            // Registered even when null, so slot 1 stops observing a previous model's pin field.
            updateRegistration(1, viewModelPinText);
            if (viewModelPinText != null) {
              // read viewModel.pin.get()
              viewModelPinTextGet = viewModelPinText.get();
            }
          }
              if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelButtonEnabled = null;
                if (viewModel != null) {
                  // read viewModel.buttonEnabled
                  viewModelButtonEnabled = viewModel.getEnabled();
                }
                updateRegistration(2, viewModelButtonEnabled);
                if (viewModelButtonEnabled != null) {
                  // read viewModel.buttonEnabled.get()
                  viewModelButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelButtonEnabled.get());
                }
              }
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField<String> viewModelPinError = null;
        if (viewModel != null) {
          // read viewModel.email, where PinCodeValidator writes its message
          viewModelPinError = viewModel.getEmail();
        }
        // Slot 3 observes the same field whose value is shown as the PIN error.
        updateRegistration(3, viewModelPinError);
        if (viewModelPinError != null) {
          viewModelPinErrorGet = viewModelPinError.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.saveButton.setEnabled(viewModelButtonEnabledGet);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.saveButton.setOnClickListener(viewModelOnSubmitClickVi);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // A null message clears the error.
      this.pinView.getEditText().setError(viewModelPinErrorGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Runs for a pin change, a model change or a full invalidation, passing the model's pin
      // string, or null, together with the view.
      ViewBindings.getPinText(this.pinView, viewModelPinTextGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on a full invalidation, which happens in the constructor and on later
      // invalidateAll calls.
      ViewBindings.bindPinWatcher(this.pinView, pinTextWatcher);
    }
  }
  // Listener Stub Implementations
  public static class PinButtonClickListener implements android.view.View.OnClickListener{
    private EnrollPinViewModel viewModel;
    /**
     * Returns null for a null model, so the save button's handler is cleared. onClick dereferences
     * the model and relies on the listener being installed only after a non-null one was set.
     */
    public PinButtonClickListener setViewModel(EnrollPinViewModel value) {
      this.viewModel = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.viewModel.onSubmitClick(arg0); 
    }
  }
}
