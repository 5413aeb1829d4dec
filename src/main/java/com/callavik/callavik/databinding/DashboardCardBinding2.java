/*
 * Keeps a dashboard card's ten views in step with a DashboardViewModel. A call to setViewModel, or
 * a change in any of twelve ObservableFields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. It re-reads and re-registers
 * only the fields whose bit, or the model or full-refresh bit, is set, then pushes the values into
 * text, visibility, progress, image and click listeners. Three nested listener classes forward
 * clicks on tvTitle, tvSubtitle and tvAmount to the model's onPrimaryClick, onSecondaryClick and
 * onTertiaryClick.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.custom.CountdownView;
import com.callavik.callavik.ui.dashboard.overview.DashboardViewModel;

/**
 * Dirty bits 0x1 through 0x800 belong to observable slots 0 through 11, in the order of
 * onFieldChange. Bit 0x1000 marks a newly set view model and 0x2000 a full invalidation. Each read
 * and write in executeBindings tests its own slot bit plus 0x3000, so setting the model or calling
 * invalidateAll refreshes every view, while a single field change touches only its own views.
 */
public class DashboardCardBinding2 extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no included layouts and no id lookups, mapBindings locates all ten views by binding index
   * alone.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final ImageView ivIcon;
  public final CountdownView countdown;
  public final TextView tvAmount;
  /**
   * The root card is only ever shown or hidden, driven by the field from isLoadingVisible().
   */
  private final CardView cardRoot;
  /**
   * tvValue only receives text, from the field returned by getSubtitleText().
   */
  private final TextView tvValue;
  private final TextView tvStatus;
  public final ProgressBar progressBar;
  public final TextView tvPercent;
  // variables
  private DashboardViewModel mViewModel;
  /**
   * The three listeners are created on the first pass that has a non-null model and are reused
   * afterwards; each keeps the model it was last given.
   */
  private HeaderClickListener mHeaderListener;
  private DetailClickListener mDetailListener;
  private ActionClickListener mActionListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2000
   * before any binding pass runs.
   */
  private long mDirtyFlags = -1L;
  public DashboardCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Twelve observable slots, one per local field id handled in onFieldChange and passed to
    // updateRegistration.
    super(bindingComponent, root, 12);
    // Ten views, at indices 0 to 9; index 0 is the root CardView and the rest are cast one by one
    // below.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.tvTitle = (TextView) bindings[7];
    // Each bound view's tag is cleared once mapBindings has found it, as is done for all ten
    // views.
    this.tvTitle.setTag(null);
    this.tvSubtitle = (TextView) bindings[8];
    this.tvSubtitle.setTag(null);
    this.ivIcon = (ImageView) bindings[1];
    this.ivIcon.setTag(null);
    this.countdown = (CountdownView) bindings[4];
    this.countdown.setTag(null);
    this.tvAmount = (TextView) bindings[9];
    this.tvAmount.setTag(null);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.tvValue = (TextView) bindings[2];
    this.tvValue.setTag(null);
    this.tvStatus = (TextView) bindings[3];
    this.tvStatus.setTag(null);
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.tvPercent = (TextView) bindings[6];
    this.tvPercent.setTag(null);
    setRootTag(root);
    // Schedules the first full pass. If no model has been set by then, every visibility binds to
    // false, texts to null, progress to 0 and all click listeners to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, since 0x2000 is in every mask and already covers any bits
      // set earlier.
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, whether from invalidateAll, setViewModel or a single field change not
      // yet bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 27 is accepted and routed to setViewModel. Any other id returns false, telling the
    // caller this layout has no such variable.
    if (27 == variableId) {
      setViewModel((DashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DashboardViewModel ViewModel) {
    // The model object itself is not registered as an observable. Only its twelve fields report
    // changes, and they are registered during executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    // Notifies observers of this binding that the variable with id 27 changed, then asks for a
    // rebind so the 0x1000 bit is acted on.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration. For example, slot 4 is registered
    // with the field from getFooterText(), so a set() on it arrives here as case 4 and marks 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeShowTitle((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeProgress((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeIconUrl((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeCountdownVisible((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onChangeStatusText((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeCardVisible((ObservableField<Boolean>) object, fieldId);
      case 6 :
        return onChangeHighlighted((ObservableField<Boolean>) object, fieldId);
      case 7 :
        return onChangeStatusVisible((ObservableField<Boolean>) object, fieldId);
      case 8 :
        return onChangeLoading((ObservableField<Boolean>) object, fieldId);
      case 9 :
        return onChangeValueText((ObservableField<String>) object, fieldId);
      case 10 :
        return onChangePercentText((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
    }
    // An unknown slot returns false, so no rebind is scheduled.
    return false;
  }
  private boolean onChangeShowTitle(ObservableField<Boolean> ViewModelShowTitle, int fieldId) {
    // ObservableField reports a set() with field id 0, so only that id marks the slot dirty.
    // Returning true makes the base class schedule a rebind, while any other id leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 makes the next pass re-read this Integer field and call setProgress on progressBar.
   */
  private boolean onChangeProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 makes the next pass reload ivIcon from this String field.
   */
  private boolean onChangeIconUrl(ObservableField<String> ViewModelIconUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 only affects the countdown view's visibility.
   */
  private boolean onChangeCountdownVisible(ObservableField<Boolean> ViewModelCountdownVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 refreshes tvStatus text, separately from its visibility, which uses 0x80.
   */
  private boolean onChangeStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 shows or hides the whole card root.
   */
  private boolean onChangeCardVisible(ObservableField<Boolean> ViewModelCardVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 drives tvTitle's visibility.
   */
  private boolean onChangeHighlighted(ObservableField<Boolean> ViewModelHighlighted, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusVisible(ObservableField<Boolean> ViewModelStatusVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 drives the visibility of both progressBar and tvPercent.
   */
  private boolean onChangeLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeValueText(ObservableField<String> ViewModelValueText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x400 refreshes tvPercent text.
   */
  private boolean onChangePercentText(ObservableField<String> ViewModelPercentText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800 drives tvSubtitle's visibility.
   */
  private boolean onChangeEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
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
    // Snapshot the bits and clear them under the lock. A field that changes while this pass runs
    // sets a new bit and gets another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand whenever the model or a field is null: false hides a view, null text is
    // set as is, progress becomes 0 and a null listener removes the click handler.
    boolean viewModelShowTitleGet = false;
    boolean viewModelHighlightedGet = false;
    String viewModelPercentTextGet = null;
    boolean viewModelCardVisibleGet = false;
    String viewModelStatusTextGet = null;
    boolean viewModelLoadingGet = false;
    DashboardViewModel viewModel = mViewModel;
    boolean viewModelCountdownVisibleGet = false;
    String viewModelValueTextGet = null;
    String viewModelIconUrlGet = null;
    HeaderClickListener viewModelOnTertiaryClickViewHeader = null;
    boolean viewModelStatusVisibleGet = false;
    int viewModelProgressGet = 0;
    DetailClickListener viewModelOnSecondaryClickViewDetail = null;
    boolean viewModelEnabledGet = false;
    ActionClickListener viewModelOnPrimaryClickViewActio = null;
    // 0x3fff covers all fourteen bits; when none are set, nothing is read and the write phase
    // below finds no matching mask either.
    if ((dirtyFlags & 0x3fffL) != 0) {
      if ((dirtyFlags & 0x3001L) != 0) {
        ObservableField<Boolean> viewModelShowTitle = null;
        if (viewModel != null) {
          // read viewModel.showTitle
          viewModelShowTitle = viewModel.isErrorVisible();
        }
        // Registration runs even when the field is null, so slot 0 stops observing the field of a
        // previously bound model.
        updateRegistration(0, viewModelShowTitle);
        if (viewModelShowTitle != null) {
          // read viewModel.showTitle.get()
          viewModelShowTitleGet = ViewDataBinding.safeUnbox(viewModelShowTitle.get());
        }
      }
          if ((dirtyFlags & 0x3002L) != 0) {
            ObservableField<Integer> viewModelProgress = null;
            if (viewModel != null) {
              // read viewModel.progress
              viewModelProgress = viewModel.getIconResource();
            }
            updateRegistration(1, viewModelProgress);
            if (viewModelProgress != null) {
              // read viewModel.progress.get()
              viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress.get());
            }
          }
              if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> viewModelIconUrl = null;
                if (viewModel != null) {
                  // read viewModel.iconUrl
                  viewModelIconUrl = viewModel.getTitleText();
                }
                updateRegistration(2, viewModelIconUrl);
                if (viewModelIconUrl != null) {
                  // read viewModel.iconUrl.get()
                  viewModelIconUrlGet = viewModelIconUrl.get();
                }
              }
                  if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableField<Boolean> viewModelCountdownVisible = null;
                    if (viewModel != null) {
                      // read viewModel.countdownVisible
                      viewModelCountdownVisible = viewModel.isRefreshing();
                    }
                    updateRegistration(3, viewModelCountdownVisible);
                    if (viewModelCountdownVisible != null) {
                      // read viewModel.countdownVisible.get()
                      viewModelCountdownVisibleGet = ViewDataBinding.safeUnbox(viewModelCountdownVisible.get());
                    }
                  }
                      if ((dirtyFlags & 0x3010L) != 0) {
                        ObservableField<String> viewModelStatusText = null;
                        if (viewModel != null) {
                          // read viewModel.statusText
                          viewModelStatusText = viewModel.getFooterText();
                        }
                        updateRegistration(4, viewModelStatusText);
                        if (viewModelStatusText != null) {
                          // read viewModel.statusText.get()
                          viewModelStatusTextGet = viewModelStatusText.get();
                        }
                      }
                          if ((dirtyFlags & 0x3020L) != 0) {
                            ObservableField<Boolean> viewModelCardVisible = null;
                            if (viewModel != null) {
                              // read viewModel.cardVisible
                              viewModelCardVisible = viewModel.isLoadingVisible();
                            }
                            updateRegistration(5, viewModelCardVisible);
                            if (viewModelCardVisible != null) {
                              // read viewModel.cardVisible.get()
                              viewModelCardVisibleGet = ViewDataBinding.safeUnbox(viewModelCardVisible.get());
                            }
                          }
                              // Listeners are rebuilt only for the model or full-refresh bits; a
                              // field change never touches them. With a null model all three stay
                              // null, and the click handlers are removed in the write phase.
                              if ((dirtyFlags & 0x3000L) != 0) {
                                if (viewModel != null) {
                                  // read viewModel::onTertiaryClick
                                  if (mHeaderListener == null) {
                                    mHeaderListener = new HeaderClickListener();
                                  }
                                  // For a non-null model, setViewModel returns the listener
                                  // itself, ready to install.
                                  viewModelOnTertiaryClickViewHeader = mHeaderListener.setViewModel(viewModel);
                                  // read viewModel::onSecondaryClick
                                  if (mDetailListener == null) {
                                    mDetailListener = new DetailClickListener();
                                  }
                                  viewModelOnSecondaryClickViewDetail = mDetailListener.setViewModel(viewModel);
                                  // read viewModel::onPrimaryClick
                                  if (mActionListener == null) {
                                    mActionListener = new ActionClickListener();
                                  }
                                  viewModelOnPrimaryClickViewActio = mActionListener.setViewModel(viewModel);
                                }
                              }
                                  if ((dirtyFlags & 0x3040L) != 0) {
                                    ObservableField<Boolean> viewModelHighlighted = null;
                                    if (viewModel != null) {
                                      // read viewModel.highlighted
                                      viewModelHighlighted = viewModel.isDataVisible();
                                    }
                                    updateRegistration(6, viewModelHighlighted);
                                    if (viewModelHighlighted != null) {
                                      // read viewModel.highlighted.get()
                                      viewModelHighlightedGet = ViewDataBinding.safeUnbox(viewModelHighlighted.get());
                                    }
                                  }
                                      if ((dirtyFlags & 0x3080L) != 0) {
                                        ObservableField<Boolean> viewModelStatusVisible = null;
                                        if (viewModel != null) {
                                          // read viewModel.statusVisible
                                          viewModelStatusVisible = viewModel.isSelected();
                                        }
                                        updateRegistration(7, viewModelStatusVisible);
                                        if (viewModelStatusVisible != null) {
                                          // read viewModel.statusVisible.get()
                                          viewModelStatusVisibleGet = ViewDataBinding.safeUnbox(viewModelStatusVisible.get());
                                        }
                                      }
                                          if ((dirtyFlags & 0x3100L) != 0) {
                                            ObservableField<Boolean> viewModelLoading = null;
                                            if (viewModel != null) {
                                              // read viewModel.loading
                                              viewModelLoading = viewModel.isButtonEnabled();
                                            }
                                            updateRegistration(8, viewModelLoading);
                                            if (viewModelLoading != null) {
                                              // read viewModel.loading.get()
                                              viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading.get());
                                            }
                                          }
                                              if ((dirtyFlags & 0x3200L) != 0) {
                                                ObservableField<String> viewModelValueText = null;
                                                if (viewModel != null) {
                                                  // read viewModel.valueText
                                                  viewModelValueText = viewModel.getSubtitleText();
                                                }
                                                updateRegistration(9, viewModelValueText);
                                                if (viewModelValueText != null) {
                                                  // read viewModel.valueText.get()
                                                  viewModelValueTextGet = viewModelValueText.get();
                                                }
                                              }
                                                  if ((dirtyFlags & 0x3400L) != 0) {
                                                    ObservableField<String> viewModelPercentText = null;
                                                    if (viewModel != null) {
                                                      // read viewModel.percentText
                                                      viewModelPercentText = viewModel.getActionText();
                                                    }
                                                    updateRegistration(10, viewModelPercentText);
                                                    if (viewModelPercentText != null) {
                                                      // read viewModel.percentText.get()
                                                      viewModelPercentTextGet = viewModelPercentText.get();
                                                    }
                                                  }
                                                      if ((dirtyFlags & 0x3800L) != 0) {
                                                        ObservableField<Boolean> viewModelEnabled = null;
                                                        if (viewModel != null) {
                                                          // read viewModel.enabled
                                                          viewModelEnabled = viewModel.isEmptyVisible();
                                                        }
                                                        updateRegistration(11, viewModelEnabled);
                                                        if (viewModelEnabled != null) {
                                                          // read viewModel.enabled.get()
                                                          viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled.get());
                                                        }
                                                      }
    }
    // Write phase. Each write tests the same mask as its read, so a view is only updated with a
    // value actually read in this pass.
    if ((dirtyFlags & 0x3000L) != 0) {

      this.tvTitle.setOnClickListener(viewModelOnPrimaryClickViewActio);
      this.tvSubtitle.setOnClickListener(viewModelOnSecondaryClickViewDetail);
      this.tvAmount.setOnClickListener(viewModelOnTertiaryClickViewHeader);
    }
    if ((dirtyFlags & 0x3040L) != 0) {

      // tvTitle carries both a click listener and a visibility, which come from different bits and
      // can change independently.
      ViewBindings.setVisible(this.tvTitle, viewModelHighlightedGet);
    }
    if ((dirtyFlags & 0x3800L) != 0) {

      ViewBindings.setVisible(this.tvSubtitle, viewModelEnabledGet);
    }
    if ((dirtyFlags & 0x3004L) != 0) {

      ImageView ivIconView = this.ivIcon;
      Drawable drawableNull = null;
      // No placeholder or error drawable is passed along with the String from getTitleText().
      ViewBindings.loadImage(ivIconView, viewModelIconUrlGet, drawableNull, drawableNull);
    }
    if ((dirtyFlags & 0x3008L) != 0) {

      ViewBindings.setVisible(this.countdown, viewModelCountdownVisibleGet);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

      // tvAmount's visibility comes from the field returned by isErrorVisible().
      ViewBindings.setVisible(this.tvAmount, viewModelShowTitleGet);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

      ViewBindings.setVisible(this.cardRoot, viewModelCardVisibleGet);
    }
    if ((dirtyFlags & 0x3200L) != 0) {

      TextViewBindingAdapter.setText(this.tvValue, viewModelValueTextGet);
    }
    if ((dirtyFlags & 0x3010L) != 0) {

      TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTextGet);
    }
    if ((dirtyFlags & 0x3080L) != 0) {

      // tvStatus text and visibility come from separate fields with separate bits, so either can
      // update without the other.
      ViewBindings.setVisible(this.tvStatus, viewModelStatusVisibleGet);
    }
    if ((dirtyFlags & 0x3002L) != 0) {

      // Progress value comes from the Integer field returned by getIconResource().
      this.progressBar.setProgress(viewModelProgressGet);
    }
    if ((dirtyFlags & 0x3100L) != 0) {

      // One flag from isButtonEnabled() shows or hides both views together.
      ViewBindings.setVisible(this.progressBar, viewModelLoadingGet);
      ViewBindings.setVisible(this.tvPercent, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0x3400L) != 0) {

      TextViewBindingAdapter.setText(this.tvPercent, viewModelPercentTextGet);
    }
  }
  // Listener Stub Implementations
  public static class HeaderClickListener implements android.view.View.OnClickListener{
    private DashboardViewModel viewModel;
    /**
     * Returns null for a null model, so the result can go straight to setOnClickListener and clear
     * the handler.
     */
    public HeaderClickListener setViewModel(DashboardViewModel value) {
      this.viewModel = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Dereferences the stored model. The binding installs this listener only after setViewModel
      // was given a non-null model.
      this.viewModel.onTertiaryClick(arg0); 
    }
  }
  public static class DetailClickListener implements android.view.View.OnClickListener{
    private DashboardViewModel viewModel;
    /**
     * Same null rule as the header listener: a null model yields null so the click handler on
     * tvSubtitle is cleared.
     */
    public DetailClickListener setViewModel(DashboardViewModel value) {
      this.viewModel = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.viewModel.onSecondaryClick(arg0); 
    }
  }
  public static class ActionClickListener implements android.view.View.OnClickListener{
    private DashboardViewModel viewModel;
    /**
     * Same null rule, here for the listener set on tvTitle.
     */
    public ActionClickListener setViewModel(DashboardViewModel value) {
      this.viewModel = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.viewModel.onPrimaryClick(arg0); 
    }
  }
}
