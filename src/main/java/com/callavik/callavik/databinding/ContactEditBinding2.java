/*
 * Binds a contact edit form to a ContactEditViewModel. The constructor maps the layout's views and
 * calls invalidateAll, then setViewModel and onFieldChange set bits in the shared dirtyFlags
 * field. executeBindings takes a snapshot of those bits and clears them, reads the view model's
 * observable fields, re-registers each field in its slot, and pushes only the values whose bits
 * are set into the views. Text flows back the other way through two InverseBindingListeners, which
 * write each edit into the view model's getName and getEmail fields. Every read or write of
 * dirtyFlags happens inside synchronized(this).
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.contacts.edit.ContactEditViewModel;

public class ContactEditBinding2 extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps the view ids that carry no binding expression to their slots in the bindings array, so
   * mapBindings can place them at indices 9 to 11.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Forwards each click to onSaveClick of the view model it was last bound to. One instance is
   * kept and rebound on every pass.
   */
  public static class SaveClickListener implements View.OnClickListener {
    private ContactEditViewModel editor;
    /**
     * Returns null for a null view model, so the caller removes the click listener rather than
     * attaching one whose onClick would dereference null.
     */
    public SaveClickListener bind(ContactEditViewModel editor) {
      this.editor = editor;
      return (editor == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.editor.onSaveClick(arg0);
    }
  }
  /**
   * Forwards each click to onAddAddressClick of the bound view model. Like SaveClickListener, bind
   * returns null when the view model is null.
   */
  public static class DeleteClickListener implements View.OnClickListener {
    private ContactEditViewModel editor;
    public DeleteClickListener bind(ContactEditViewModel editor) {
      this.editor = editor;
      return (editor == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.editor.onAddAddressClick(arg0);
    }
  }
  public final FrameLayout buttonContainer;
  public final LinearLayout fieldsContainer;
  public final ScrollView formScroll;
  private final RelativeLayout rootLayout;
  private final TextInputLayout firstNameLayout;
  private final EditText firstNameInput;
  private final TextInputLayout lastNameLayout;
  private final EditText lastNameInput;
  private final ImageView photoImage;
  private final TextView cancelText;
  private final TextView saveText;
  private final Button deleteButton;
  private ContactEditViewModel viewModel;
  /**
   * Listener instances are created lazily in executeBindings and reused afterwards, so a rebind
   * only swaps the view model they point at.
   */
  private ContactEditBinding2.SaveClickListener saveListener;
  private ContactEditBinding2.DeleteClickListener deleteListener;

  /**
   * Pending-change bits: 0x1 getNameErrorVisible, 0x2 view model, 0x4 getEmailErrorVisible, 0x8
   * getNameError, 0x10 getName, 0x20 getSaving, 0x40 getEmailError, 0x80 getEmail, 0x100 full
   * rebind. The field starts at -1, so every bit is set until invalidateAll overwrites it.
   */
  private long dirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 11 follow the root at 0 and the eight bound views at 1 to 8, which gives the 12
    // slots requested from mapBindings.
    sViewsWithIds.put(R.id.contact_edit_form_sv, 9);
    sViewsWithIds.put(R.id.contact_details_fields_container, 10);
    sViewsWithIds.put(R.id.contact_details_button_container, 11);
  }

  public ContactEditBinding2(final DataBindingComponent bindingComponent, final View root) {
    // The 8 is the number of observer slots, which matches the registration ids 0 to 7 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 8);
    // mapBindings walks the root's hierarchy and returns each view at its tag index, or at the
    // index given in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.buttonContainer = (FrameLayout) bindings[11];
    this.fieldsContainer = (LinearLayout) bindings[10];
    this.formScroll = (ScrollView) bindings[9];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    this.firstNameLayout = (TextInputLayout) bindings[1];
    this.firstNameLayout.setTag(null);
    this.firstNameInput = (EditText) bindings[2];
    this.firstNameInput.setTag(null);
    this.lastNameLayout = (TextInputLayout) bindings[3];
    this.lastNameLayout.setTag(null);
    this.lastNameInput = (EditText) bindings[4];
    this.lastNameInput.setTag(null);
    this.photoImage = (ImageView) bindings[5];
    this.photoImage.setTag(null);
    this.cancelText = (TextView) bindings[6];
    this.cancelText.setTag(null);
    this.saveText = (TextView) bindings[7];
    this.saveText.setTag(null);
    this.deleteButton = (Button) bindings[8];
    this.deleteButton.setTag(null);
    // setRootTag stores this binding on the root view. The following invalidateAll schedules the
    // first full pass. By then the watcher fields are already set, because Java runs field
    // initializers right after super returns.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with only 0x100. Every mask tested in executeBindings includes that
      // bit, so the next pass refreshes every view and reattaches the text watchers.
      dirtyFlags = 0x100L;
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
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // 27 is the id of this binding's only variable. Any other id leaves the binding untouched and
    // returns false, telling the caller the variable was not consumed.
    if (27 == variableId) {
      setViewModel((ContactEditViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(final ContactEditViewModel viewModel) {
    // Observes the view model in slot 1, replacing any earlier registration in that slot, so its
    // changes reach onViewModelChanged.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 is part of every mask in executeBindings, so a new view model re-reads and
      // re-registers every nested observable field.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot number that was passed to updateRegistration. Each slot maps to one
    // dirty bit; for example, slot 4 (getName) sets 0x10. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onFirstNameErrorEnabledChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onViewModelChanged((ContactEditViewModel) object, fieldId);
      case 2 :
        return onLastNameErrorEnabledChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onFirstNameErrorChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onFirstNameChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onEditableChanged((ObservableBoolean) object, fieldId);
      case 6 :
        return onLastNameErrorChanged((ObservableField<String>) object, fieldId);
      case 7 :
        return onLastNameChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onFirstNameErrorEnabledChanged(ObservableField<Boolean> FirstNameErrorEnabled, int fieldId) {
    // A fieldId of 0 is the data binding id for a change to the whole object. Any other property
    // id is ignored, and false reports that no rebind is needed. The same rule applies to the
    // seven handlers below.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(ContactEditViewModel ViewModel, int fieldId) {
    // A whole-object change on the view model sets 0x2, the same bit setViewModel sets, so every
    // value is re-read.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onLastNameErrorEnabledChanged(ObservableField<Boolean> LastNameErrorEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onFirstNameErrorChanged(ObservableField<String> FirstNameError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onFirstNameChanged(ObservableField<String> FirstName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onEditableChanged(ObservableBoolean Editable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onLastNameErrorChanged(ObservableField<String> LastNameError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onLastNameChanged(ObservableField<String> LastName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ContactEditViewModel viewModel = this.viewModel;
    String lastNameError;
    String lastName;
    boolean firstNameErrorEnabled;
    boolean lastNameErrorEnabled;
    ContactEditBinding2.SaveClickListener saveListenerRun;
    String firstNameError;
    String firstName;
    boolean lastNameEnabled;
    boolean editable;
    boolean extrasVisible;
    boolean lastNameEditable;
    ContactEditBinding2.DeleteClickListener deleteListenerRun;

    // 0x1FF covers all eight observable bits and the full-rebind bit. When none of them is set,
    // every local falls back to null or false.
    if ((dirtyFlags & 0x1FFL) != 0) {
      // Example: 0x103 matches a full rebind (0x100), a new view model (0x2) or a
      // getNameErrorVisible change (0x1).
      if ((dirtyFlags & 0x103L) != 0) {
        ObservableField<Boolean> firstNameErrorEnabledField;
        if (viewModel != null) {
          firstNameErrorEnabledField = viewModel.getNameErrorVisible();
        } else {
          firstNameErrorEnabledField = null;
        }
        // Re-registering slot 0 points the observer at the current field. With a null view model,
        // null is passed and the slot is left without a field.
        updateRegistration(0, firstNameErrorEnabledField);
        // safeUnbox turns a null Boolean, or a missing field, into false.
        firstNameErrorEnabled = safeUnbox(firstNameErrorEnabledField != null ? firstNameErrorEnabledField.get() : null);
      } else {
        firstNameErrorEnabled = false;
      }
      if ((dirtyFlags & 0x106L) != 0) {
        ObservableField<Boolean> lastNameErrorEnabledField;
        if (viewModel != null) {
          lastNameErrorEnabledField = viewModel.getEmailErrorVisible();
        } else {
          lastNameErrorEnabledField = null;
        }
        updateRegistration(2, lastNameErrorEnabledField);
        lastNameErrorEnabled = safeUnbox(lastNameErrorEnabledField != null ? lastNameErrorEnabledField.get() : null);
      } else {
        lastNameErrorEnabled = false;
      }
      // The click listeners depend only on the view model, so they are rebuilt only on bit 0x2 or
      // 0x100. With a null view model both become null and the clicks are detached further below.
      if ((dirtyFlags & 0x102L) != 0 && viewModel != null) {
        // read viewModel.onSaveClick(android.view.View)

        if (saveListener == null) {
          saveListener = new SaveClickListener();
        }
        saveListenerRun = saveListener.bind(viewModel);


        // read viewModel.onAddAddressClick(android.view.View)

        if (deleteListener == null) {
          deleteListener = new DeleteClickListener();
        }
        deleteListenerRun = deleteListener.bind(viewModel);
      } else {
        saveListenerRun = null;
        deleteListenerRun = null;
      }
      if ((dirtyFlags & 0x10AL) != 0) {
        ObservableField<String> firstNameErrorField;
        if (viewModel != null) {
          firstNameErrorField = viewModel.getNameError();
        } else {
          firstNameErrorField = null;
        }
        updateRegistration(3, firstNameErrorField);
        if (firstNameErrorField != null) {
          firstNameError = firstNameErrorField.get();
        } else {
          firstNameError = null;
        }
      } else {
        firstNameError = null;
      }
      if ((dirtyFlags & 0x112L) != 0) {
        ObservableField<String> firstNameField;
        if (viewModel != null) {
          firstNameField = viewModel.getName();
        } else {
          firstNameField = null;
        }
        updateRegistration(4, firstNameField);
        if (firstNameField != null) {
          firstName = firstNameField.get();
        } else {
          firstName = null;
        }
      } else {
        firstName = null;
      }
      // 0x122 is the full rebind, the view model or getSaving. isEmailEditable is a plain getter
      // that is not observed, so it is re-read only when one of these bits is set.
      long editableDirty = dirtyFlags & 0x122L;
      if (editableDirty != 0) {
        ObservableBoolean editableField;
        if (viewModel != null) {
          editableField = viewModel.getSaving();
          lastNameEditable = viewModel.isEmailEditable();
        } else {
          editableField = null;
          lastNameEditable = false;
        }
        updateRegistration(5, editableField);
        if (editableDirty != 0) {
          if (lastNameEditable) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        if (editableField != null) {
          // The getSaving value sets the enabled state of the first input, the save text and the
          // delete button. It also seeds lastNameEnabled, which is narrowed after this block.
          lastNameEnabled = editableField.get();
        } else {
          lastNameEnabled = false;
        }
        editable = safeUnbox(Boolean.valueOf(lastNameEnabled));
        if ((dirtyFlags & 0x102L) != 0 && !lastNameEditable) {
          extrasVisible = true;
        } else {
          extrasVisible = false;
        }
      } else {
        lastNameEnabled = false;
        editable = false;
        extrasVisible = false;
        lastNameEditable = false;
      }
      if ((dirtyFlags & 0x142L) != 0) {
        ObservableField<String> lastNameErrorField;
        if (viewModel != null) {
          lastNameErrorField = viewModel.getEmailError();
        } else {
          lastNameErrorField = null;
        }
        updateRegistration(6, lastNameErrorField);
        if (lastNameErrorField != null) {
          lastNameError = lastNameErrorField.get();
        } else {
          lastNameError = null;
        }
      } else {
        lastNameError = null;
      }
      if ((dirtyFlags & 0x182L) != 0) {
        ObservableField<String> lastNameField;
        if (viewModel != null) {
          lastNameField = viewModel.getEmail();
        } else {
          lastNameField = null;
        }
        updateRegistration(7, lastNameField);
        if (lastNameField != null) {
          lastName = lastNameField.get();
        } else {
          lastName = null;
        }
      } else {
        lastName = null;
      }
    } else {
      lastNameError = null;
      lastName = null;
      firstNameErrorEnabled = false;
      lastNameErrorEnabled = false;
      saveListenerRun = null;
      deleteListenerRun = null;
      firstNameError = null;
      firstName = null;
      lastNameEnabled = false;
      editable = false;
      extrasVisible = false;
      lastNameEditable = false;
    }
    // Recomputed here because the earlier editableDirty belongs to the inner block.
    long editableDirty = dirtyFlags & 0x122L;
    // the last name can only be edited while editable and when the view model allows it
    if (editableDirty == 0 || !lastNameEditable) {
      lastNameEnabled = false;
    }
    if ((dirtyFlags & 0x10AL) != 0) {

        this.firstNameLayout.setError(firstNameError);
    }
    if ((dirtyFlags & 0x103L) != 0) {

        this.firstNameLayout.setErrorEnabled(firstNameErrorEnabled);
    }
    // Example: getSaving true and isEmailEditable false enable the first input, save and delete,
    // while the last-name input stays disabled.
    if (editableDirty != 0) {

        this.firstNameInput.setEnabled(editable);
        this.lastNameInput.setEnabled(lastNameEnabled);
        this.saveText.setEnabled(editable);
        this.deleteButton.setEnabled(editable);
    }
    if ((dirtyFlags & 0x112L) != 0) {

        TextViewBindingAdapter.setText(this.firstNameInput, firstName);
    }
    // The watchers are attached only on a full rebind, such as the first pass after construction,
    // so ordinary field changes do not add them again.
    if ((dirtyFlags & 0x100L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameWatcher);
    }
    if ((dirtyFlags & 0x142L) != 0) {

        this.lastNameLayout.setError(lastNameError);
    }
    if ((dirtyFlags & 0x106L) != 0) {

        this.lastNameLayout.setErrorEnabled(lastNameErrorEnabled);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        TextViewBindingAdapter.setText(this.lastNameInput, lastName);
    }
    // Click listeners and the photo and cancel visibility are applied only when the view model
    // changes or on a full rebind.
    if ((dirtyFlags & 0x102L) != 0) {

        ViewBindings.setVisible(this.photoImage, extrasVisible);
        ViewBindings.setVisible(this.cancelText, extrasVisible);
        this.saveText.setOnClickListener(saveListenerRun);
        this.deleteButton.setOnClickListener(deleteListenerRun);
    }
  }
  /**
   * Runs after the user edits lastNameInput and copies its text into viewModel.getEmail().
   * ObservableField.set notifies only when the value differs, which then sets bit 0x80 through
   * slot 7.
   */
  private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back to viewModel.getEmail()
      java.lang.String textInputGetText = TextViewBindingAdapter.getTextString(lastNameInput);
      // The view model is read at the moment of the edit. If it or its field is null, the edit is
      // not stored.
      ContactEditViewModel currentViewModel = viewModel;
      boolean viewModelNotNull = (currentViewModel) != (null);
      if (viewModelNotNull) {
        ObservableField<String> viewModelLastName = currentViewModel.getEmail();
        boolean viewModelLastNameNotNull = (viewModelLastName) != (null);
        if (viewModelLastNameNotNull) {


          viewModelLastName.set(textInputGetText);
        }
      }
    }
  };
  /**
   * Same flow as lastNameWatcher, but for firstNameInput and viewModel.getName(), whose change
   * reaches slot 4 and bit 0x10.
   */
  private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back to viewModel.getName()
      java.lang.String textInputGetText = TextViewBindingAdapter.getTextString(firstNameInput);
      ContactEditViewModel currentViewModel = viewModel;
      boolean viewModelNotNull = (currentViewModel) != (null);
      if (viewModelNotNull) {
        ObservableField<String> viewModelFirstName = currentViewModel.getName();
        boolean viewModelFirstNameNotNull = (viewModelFirstName) != (null);
        if (viewModelFirstNameNotNull) {


          viewModelFirstName.set(textInputGetText);
        }
      }
    }
  };
}
