/*
 * Binds a ProfileScreenBindings view model to a profile layout of sixteen view slots, 0 being the
 * root. Twelve observable fields of the model are registered under local ids 0 to 11. Their change
 * callbacks each set one dirty bit, and setViewModel and invalidateAll set bits 0x1000 and 0x2000.
 * executeBindings snapshots and clears the bits, re-reads only the fields whose bit is set,
 * re-registers them, and then writes the views under the same masks. Four cached listener stubs
 * forward clicks on the label, info text and two buttons to handlers on the current model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AbsSpinnerBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.commons.extensions.ObservableString;
import com.callavik.callavik.ui.profile.ProfileScreenBindings;

public class ProfileBinding2 extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewgroup, 12);
    sViewsWithIds.put(R.id.vipLvl, 13);
    sViewsWithIds.put(R.id.circularProgressBar, 14);
    sViewsWithIds.put(R.id.newsletter_switches, 15);
  }
  // views
  private final RelativeLayout root;
  private final TextView label;
  private final ScrollView scrollView;
  private final TextView descriptionText;
  private final TextView valueText;
  private final TextView subtitleText;
  private final TextView infoText;
  private final Button buttonPrimary;
  private final Button buttonSecondary;
  public final ProgressBar circularProgressBar;
  public final ImageView avatarImage;
  public final Spinner defaultCurrency;
  public final ProgressBar loadingBar;
  public final LinearLayout newsletterSwitches;
  public final LinearLayout viewGroup;
  public final FrameLayout vipLevel;
  // variables
  private ProfileScreenBindings viewModel;
  private ProfileBinding2.LabelClickListener labelClickListener;
  private ProfileBinding2.InfoClickListener infoClickListener;
  private ProfileBinding2.PrimaryButtonClickListener primaryButtonClickListener;
  private ProfileBinding2.SecondaryButtonClickListener secondaryButtonClickListener;
  // one bit per observed field (0x1 - 0x800), 0x1000 for the view model itself
  private long mDirtyFlags = -1L;

  public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
    // 12 is the number of local observable field ids, matching cases 0 to 11 in onFieldChange and
    // the ids passed to updateRegistration.
    super(bindingComponent, root, 12);
    // Slot numbers here are the array indexes read below; slot 0 is the RelativeLayout root.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.circularProgressBar = (ProgressBar) bindings[14];
    this.avatarImage = (ImageView) bindings[3];
    this.avatarImage.setTag(null);
    this.defaultCurrency = (Spinner) bindings[10];
    this.defaultCurrency.setTag(null);
    this.loadingBar = (ProgressBar) bindings[1];
    this.loadingBar.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.label = (TextView) bindings[11];
    this.label.setTag(null);
    this.scrollView = (ScrollView) bindings[2];
    this.scrollView.setTag(null);
    this.descriptionText = (TextView) bindings[4];
    this.descriptionText.setTag(null);
    this.valueText = (TextView) bindings[5];
    this.valueText.setTag(null);
    this.subtitleText = (TextView) bindings[6];
    this.subtitleText.setTag(null);
    this.infoText = (TextView) bindings[7];
    this.infoText.setTag(null);
    this.buttonPrimary = (Button) bindings[8];
    this.buttonPrimary.setTag(null);
    this.buttonSecondary = (Button) bindings[9];
    this.buttonSecondary.setTag(null);
    this.newsletterSwitches = (LinearLayout) bindings[15];
    this.viewGroup = (LinearLayout) bindings[12];
    this.vipLevel = (FrameLayout) bindings[13];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 8192 is 0x2000, a bit above every per-field bit; every mask in executeBindings includes
        // 0x3000, so a full invalidate re-reads every field and rewrites every view.
        mDirtyFlags = 8192L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1L makes this true until the first executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 27 is the only variable id this binding accepts; any other id returns false so the caller
    // can tell the variable was not stored.
    if (27 == variableId) {
      setViewModel((ProfileScreenBindings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1000 is in every mask, so a new model makes the next pass read all twelve fields from it
   * and move each registration from the old model's fields to the new ones.
   */
  public void setViewModel(ProfileScreenBindings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the first argument given to updateRegistration; e.g. id 6 is the field from
    // getConsentChecked, so its change sets bit 0x40 and later updates buttonSecondary's alpha.
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((ObservableString) object, fieldId);
        case 1 :
            return onChangeSubtitle((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
        case 3 :
            return onChangeDescription((ObservableString) object, fieldId);
        case 4 :
            return onChangeVisible((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeValue((ObservableString) object, fieldId);
        case 6 :
            return onChangeLoading((ObservableField<Boolean>) object, fieldId);
        case 7 :
            return onChangeInfo((ObservableString) object, fieldId);
        case 8 :
            return onChangeSelected((ObservableField<Boolean>) object, fieldId);
        case 9 :
            return onChangeButton((ObservableString) object, fieldId);
        case 10 :
            return onChangeSpinner((android.databinding.ObservableList<String>) object, fieldId);
        case 11 :
            return onChangeVip((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Local id 0 is the getCurrentSelection field feeding subtitleText's text. Like the other eleven
   * handlers, only fieldId 0, a whole-object change, marks a bit; other property ids return false.
   */
  private boolean onChangeTitle(ObservableString viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 1 is the getVersionText field, whose value is handed to loadImage for avatarImage.
   */
  private boolean onChangeSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 2 is the getToggleState field, which sets whether the defaultCurrency spinner is
   * clickable.
   */
  private boolean onChangeEnabled(ObservableField<Boolean> viewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 3 is the getWalletList field, shown as descriptionText's text.
   */
  private boolean onChangeDescription(ObservableString viewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 4 is the getProgressVisible field, which sets subtitleText's visibility.
   */
  private boolean onChangeVisible(ObservableBoolean viewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 5 is the getRetryAction field, shown as buttonPrimary's text.
   */
  private boolean onChangeValue(ObservableString viewModelValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 6 is the getConsentChecked field, which picks buttonSecondary's alpha.
   */
  private boolean onChangeLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 7 is the getSelectedWallet field, shown as valueText's text.
   */
  private boolean onChangeInfo(ObservableString viewModelInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 8 is the getConsentVisible field, which picks buttonPrimary's alpha.
   */
  private boolean onChangeSelected(ObservableField<Boolean> viewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 9 is the getDismissAction field, shown as buttonSecondary's text.
   */
  private boolean onChangeButton(ObservableString viewModelButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 10 is the list from getTitle, registered as an observable itself, so a list change
   * marks bit 0x400 and refills the spinner entries.
   */
  private boolean onChangeSpinner(android.databinding.ObservableList<String> viewModelSpinnerItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 11 is the getLoadingFlag field, which swaps visibility between loadingBar and
   * scrollView.
   */
  private boolean onChangeVip(ObservableBoolean viewModelVip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the shared flags inside the lock means a change arriving during this pass sets fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the model once keeps this pass on one model even if setViewModel runs meanwhile.
    ProfileScreenBindings viewModel = this.viewModel;
    // These defaults reach a view only when its bit is set but the model or field is null, e.g.
    // text null, flags false, alpha 0f.
    float buttonPrimaryAlpha = 0f;
    float buttonSecondaryAlpha = 0f;
    android.databinding.ObservableList<String> viewModelSpinnerItems = null;
    String viewModelDescriptionText = null;
    String viewModelValueText = null;
    String viewModelAvatarUrl = null;
    String viewModelSubtitleText = null;
    String viewModelPrimaryButtonText = null;
    String viewModelSecondaryButtonText = null;
    boolean viewModelSpinnerEnabled = false;
    boolean viewModelLoading = false;
    boolean viewModelNotLoading = false;
    boolean viewModelSubtitleVisible = false;
    ProfileBinding2.LabelClickListener labelClickListenerValue = null;
    ProfileBinding2.InfoClickListener infoClickListenerValue = null;
    ProfileBinding2.PrimaryButtonClickListener primaryButtonClickListenerValue = null;
    ProfileBinding2.SecondaryButtonClickListener secondaryButtonClickListenerValue = null;

    // 0x3fff covers bits 0x1 to 0x2000, so any pending field, model or invalidate bit enters the
    // read phase.
    if ((dirtyFlags & 0x3fffL) != 0) {
        // Example: if only the getCurrentSelection field changed, dirtyFlags is 0x1; 0x1 & 0x3001
        // is nonzero so this block runs, while 0x1 & 0x3002 is zero so the avatar block is
        // skipped.
        if ((dirtyFlags & 0x3001L) != 0) {
            ObservableString viewModelSubtitleTextField = null;
            if (viewModel != null) {
                viewModelSubtitleTextField = viewModel.getCurrentSelection();
            }
            // Called even with null so a registration on a previous model's field is dropped when
            // there is no field to watch.
            updateRegistration(0, viewModelSubtitleTextField);
            if (viewModelSubtitleTextField != null) {
                viewModelSubtitleText = viewModelSubtitleTextField.get();
            }
        }
        // Listeners are refreshed only for a new model or full invalidate; with a null model all
        // four values stay null and the views' listeners are cleared further down.
        if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
            if (labelClickListener == null) {
                labelClickListener = new ProfileBinding2.LabelClickListener();
            }
            labelClickListenerValue = labelClickListener.setViewModel(viewModel);
            if (infoClickListener == null) {
                infoClickListener = new ProfileBinding2.InfoClickListener();
            }
            infoClickListenerValue = infoClickListener.setViewModel(viewModel);
            if (primaryButtonClickListener == null) {
                primaryButtonClickListener = new ProfileBinding2.PrimaryButtonClickListener();
            }
            primaryButtonClickListenerValue = primaryButtonClickListener.setViewModel(viewModel);
            if (secondaryButtonClickListener == null) {
                secondaryButtonClickListener = new ProfileBinding2.SecondaryButtonClickListener();
            }
            secondaryButtonClickListenerValue = secondaryButtonClickListener.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ObservableField<String> viewModelAvatarUrlField = null;
            if (viewModel != null) {
                viewModelAvatarUrlField = viewModel.getVersionText();
            }
            updateRegistration(1, viewModelAvatarUrlField);
            if (viewModelAvatarUrlField != null) {
                viewModelAvatarUrl = viewModelAvatarUrlField.get();
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ObservableField<Boolean> viewModelSpinnerEnabledField = null;
            if (viewModel != null) {
                viewModelSpinnerEnabledField = viewModel.getToggleState();
            }
            updateRegistration(2, viewModelSpinnerEnabledField);
            // safeUnbox turns a null Boolean, from a missing field or an unset value, into false.
            viewModelSpinnerEnabled = ViewDataBinding.safeUnbox(
                    viewModelSpinnerEnabledField != null ? viewModelSpinnerEnabledField.get() : null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            ObservableString viewModelDescriptionTextField = null;
            if (viewModel != null) {
                viewModelDescriptionTextField = viewModel.getWalletList();
            }
            updateRegistration(3, viewModelDescriptionTextField);
            if (viewModelDescriptionTextField != null) {
                viewModelDescriptionText = viewModelDescriptionTextField.get();
            }
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ObservableBoolean viewModelSubtitleVisibleField = null;
            if (viewModel != null) {
                viewModelSubtitleVisibleField = viewModel.getProgressVisible();
            }
            updateRegistration(4, viewModelSubtitleVisibleField);
            // An ObservableBoolean yields a primitive, so a missing field falls back to false
            // before boxing and unboxing.
            viewModelSubtitleVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(
                    viewModelSubtitleVisibleField != null ? viewModelSubtitleVisibleField.get() : false));
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ObservableString viewModelPrimaryButtonTextField = null;
            if (viewModel != null) {
                viewModelPrimaryButtonTextField = viewModel.getRetryAction();
            }
            updateRegistration(5, viewModelPrimaryButtonTextField);
            if (viewModelPrimaryButtonTextField != null) {
                viewModelPrimaryButtonText = viewModelPrimaryButtonTextField.get();
            }
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ObservableField<Boolean> viewModelSecondaryButtonActiveField = null;
            if (viewModel != null) {
                viewModelSecondaryButtonActiveField = viewModel.getConsentChecked();
            }
            updateRegistration(6, viewModelSecondaryButtonActiveField);
            boolean viewModelSecondaryButtonActive = ViewDataBinding.safeUnbox(
                    viewModelSecondaryButtonActiveField != null ? viewModelSecondaryButtonActiveField.get() : null);
            // The 0x10000 and 0x20000 bits record the chosen branch in this local copy only, since
            // the shared flags were already cleared.
            if((dirtyFlags & 0x3040L) != 0) {
                if(viewModelSecondaryButtonActive) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: a true value gives alpha 1.0, a false or null value gives 0.5.
            buttonSecondaryAlpha = ((viewModelSecondaryButtonActive) ? (1.0F) : (0.5F));
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ObservableString viewModelValueTextField = null;
            if (viewModel != null) {
                viewModelValueTextField = viewModel.getSelectedWallet();
            }
            updateRegistration(7, viewModelValueTextField);
            if (viewModelValueTextField != null) {
                viewModelValueText = viewModelValueTextField.get();
            }
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ObservableField<Boolean> viewModelPrimaryButtonActiveField = null;
            if (viewModel != null) {
                viewModelPrimaryButtonActiveField = viewModel.getConsentVisible();
            }
            updateRegistration(8, viewModelPrimaryButtonActiveField);
            boolean viewModelPrimaryButtonActive = ViewDataBinding.safeUnbox(
                    viewModelPrimaryButtonActiveField != null ? viewModelPrimaryButtonActiveField.get() : null);
            // The 0x4000 and 0x8000 bits record the chosen branch in this local copy only, as with
            // the secondary button above.
            if((dirtyFlags & 0x3100L) != 0) {
                if(viewModelPrimaryButtonActive) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Same rule for the primary button: active gives 1.0, otherwise 0.5.
            buttonPrimaryAlpha = ((viewModelPrimaryButtonActive) ? (1.0F) : (0.5F));
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ObservableString viewModelSecondaryButtonTextField = null;
            if (viewModel != null) {
                viewModelSecondaryButtonTextField = viewModel.getDismissAction();
            }
            updateRegistration(9, viewModelSecondaryButtonTextField);
            if (viewModelSecondaryButtonTextField != null) {
                viewModelSecondaryButtonText = viewModelSecondaryButtonTextField.get();
            }
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            if (viewModel != null) {
                viewModelSpinnerItems = viewModel.getTitle();
            }
            // No get() is needed because the list itself is handed to setEntries below.
            updateRegistration(10, viewModelSpinnerItems);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            ObservableBoolean viewModelLoadingField = null;
            if (viewModel != null) {
                viewModelLoadingField = viewModel.getLoadingFlag();
            }
            updateRegistration(11, viewModelLoadingField);
            boolean viewModelLoadingValue = false;
            if (viewModelLoadingField != null) {
                viewModelLoadingValue = viewModelLoadingField.get();
            }
            // Both polarities are kept so the two views always get opposite visibility; e.g.
            // loading true shows loadingBar and hides scrollView.
            boolean viewModelLoadingInverted = !viewModelLoadingValue;
            viewModelLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelLoadingValue));
            viewModelNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelLoadingInverted));
        }
    }
    // Each write below uses the same mask as the read that fills its local, so a view is only
    // written when its source was re-read; otherwise it would receive the default null or false.
    if((dirtyFlags & 0x3002L) != 0) {
        // Passes the getVersionText value with both Drawable arguments null.
        ViewBindings.loadImage(this.avatarImage, viewModelAvatarUrl, (Drawable)null, (Drawable)null);
    }
    if ((dirtyFlags & 0x3004L) != 0) {
            // A false or missing toggle state makes the spinner not clickable.
            this.defaultCurrency.setClickable(viewModelSpinnerEnabled);
    }
    if ((dirtyFlags & 0x3400L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.defaultCurrency, viewModelSpinnerItems);
    }
    if ((dirtyFlags & 0x3800L) != 0) {
            // When the model or field is null both locals stay false, so loadingBar and scrollView
            // are both hidden.
            ViewBindings.setVisible(this.loadingBar, viewModelLoading);
            ViewBindings.setVisible(this.scrollView, viewModelNotLoading);
    }
    if((dirtyFlags & 0x3000L) != 0) {
        // Each view gets its own stub; a null value removes the earlier listener.
        this.label.setOnClickListener(labelClickListenerValue);
        this.infoText.setOnClickListener(infoClickListenerValue);
        this.buttonPrimary.setOnClickListener(primaryButtonClickListenerValue);
        this.buttonSecondary.setOnClickListener(secondaryButtonClickListenerValue);
    }
    if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionText);
    }
    if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
    }
    if((dirtyFlags & 0x3001L) != 0) {
        // subtitleText's text and visibility come from different fields with different bits, so
        // either can change without rewriting the other.
        TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
    }
    if ((dirtyFlags & 0x3010L) != 0) {
            ViewBindings.setVisible(this.subtitleText, viewModelSubtitleVisible);
    }
    // View.setAlpha is only available from API 11
    if ((dirtyFlags & 0x3100L) != 0 && getBuildSdkInt() >= 11) {
            // Uses the alpha chosen from the getConsentVisible field.
            this.buttonPrimary.setAlpha(buttonPrimaryAlpha);
    }
    if((dirtyFlags & 0x3020L) != 0) {
        TextViewBindingAdapter.setText(this.buttonPrimary, viewModelPrimaryButtonText);
    }
    if((dirtyFlags & 0x3040L) != 0 && getBuildSdkInt() >= 11) {
        // Uses the alpha chosen from the getConsentChecked field.
        this.buttonSecondary.setAlpha(buttonSecondaryAlpha);
    }
    if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.buttonSecondary, viewModelSecondaryButtonText);
    }
  }
  // Listener Stub Implementations
  public static class LabelClickListener implements android.view.View.OnClickListener{
      /**
       * Stub for label clicks; setViewModel returns null for a null model so the caller clears the
       * listener, and onClick forwards to onTermsClick.
       */
      private ProfileScreenBindings value;
      public ProfileBinding2.LabelClickListener setViewModel(ProfileScreenBindings value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.onTermsClick(arg0);
      }
  }
  /**
   * Stub for infoText clicks, forwarding to onSupportClick on the stored model; it returns null
   * from setViewModel for a null model so no listener is installed.
   */
  public static class InfoClickListener implements android.view.View.OnClickListener{
      private ProfileScreenBindings value;
      public ProfileBinding2.InfoClickListener setViewModel(ProfileScreenBindings value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.onSupportClick(arg0);
      }
  }
  /**
   * Stub for buttonPrimary clicks, forwarding to onMetalsTermsClick on the stored model, with the
   * same null rule as the other stubs.
   */
  public static class PrimaryButtonClickListener implements android.view.View.OnClickListener{
      private ProfileScreenBindings value;
      public ProfileBinding2.PrimaryButtonClickListener setViewModel(ProfileScreenBindings value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.onMetalsTermsClick(arg0);
      }
  }
  /**
   * Stub for buttonSecondary clicks, forwarding to onPrivacyClick on the stored model, with the
   * same null rule as the other stubs.
   */
  public static class SecondaryButtonClickListener implements android.view.View.OnClickListener{
      private ProfileScreenBindings value;
      public ProfileBinding2.SecondaryButtonClickListener setViewModel(ProfileScreenBindings value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.onPrivacyClick(arg0);
      }
  }
}
