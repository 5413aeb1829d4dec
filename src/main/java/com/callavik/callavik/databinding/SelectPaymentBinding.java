/*
 * Binds a payment-selection screen to a SelectPaymentViewModel. A title text follows an observable
 * string from the model, and a progress bar's visibility follows an observable boolean; the
 * currency spinner and provider list are only exposed as views. setViewModel and the two
 * observable callbacks each OR a bit into dirtyFlags and ask for a rebind. executeBindings then
 * snapshots the bits and re-reads and re-registers only the observables whose own bit, or the
 * model or full bit, is set. The bits are 0x1 title string, 0x2 loading flag, 0x4 model replaced
 * and 0x8 full invalidate.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.commons.extensions.ObservableString;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel;

public class SelectPaymentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.currency, 3);
    sViewsWithIds.put(R.id.paymentProviderList, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final ProgressBar loadingIndicator;

  @NonNull
  public final Spinner currency;
  
  @NonNull
  public final RecyclerView paymentProviderList;
  
  // variables
  private SelectPaymentViewModel viewModel;

  // dirty flag
  private  long dirtyFlags = -1L;

  public SelectPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of observable slots. updateRegistration uses id 0 for the title string
    // and id 1 for the loading flag, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2);

    // Five slots: 0 root, 1 title, 2 progress bar, and 3 and 4 the views listed in sViewsWithIds.
    // Only the slots that later take values get setTag(null).
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // currency and paymentProviderList have ids only, and no expression writes to them
    // here.
    this.currency = (Spinner) bindings[3]; 
    this.rootLayout = (LinearLayout) bindings[0]; 
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1]; 
    this.titleText.setTag(null);
    this.loadingIndicator = (ProgressBar) bindings[2]; 
    this.loadingIndicator.setTag(null);
    this.paymentProviderList = (RecyclerView) bindings[4]; 
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 is the generated id of the bound view model variable
    if (27 == variableId) {
      setViewModel((SelectPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SelectPaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 lies inside both the 0xd and 0xe masks, so the next pass re-reads both observables
      // from the new model and moves both registrations to them.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCurrency((ObservableString) object, fieldId);
      case 1 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrency(ObservableString Currency, int fieldId) {
    // Only a change of the whole observable (field id 0) marks the bit. Returning true tells the
    // caller that the binding needs a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the bits and clears the field under the lock. A change that arrives while this pass
    // runs therefore sets a fresh bit for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean eLoadingBoo = false;
    java.lang.String viewModelTitle = null;
    ObservableString currencyObservable = null;
    ObservableBoolean loadingObservable = null;
    SelectPaymentViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd combines the title bit (0x1), the model bit (0x4) and the full bit (0x8). For
        // example, if only the loading flag changed, dirtyFlags is 0x2, 0x2 & 0xd is 0, and the
        // title is neither re-read nor rewritten.
        if (((dirtyFlags & 0xdL) != 0)) {

                // read viewModel.getCurrency()
                currencyObservable = null;
                if (viewModel != null) {
                    // read viewModel.getCurrency()
                    currencyObservable = viewModel.getHeader();
                }
                // Registers slot 0 on the current observable. With a null model it is given null,
                // which drops the old registration so a discarded model no longer triggers
                // rebinds.
                updateRegistration(0, currencyObservable);


                if (currencyObservable != null) {
                    // read viewModel.getCurrency().get()
                    viewModelTitle = currencyObservable.get();
                }
        }
        if (((dirtyFlags & 0xeL) != 0)) {

                // read viewModel.getLoading()
                loadingObservable = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    loadingObservable = viewModel.getLoading();
                }
                updateRegistration(1, loadingObservable);


                // A null model or null observable leaves eLoadingBoo false, so the indicator is
                // hidden.
                if (loadingObservable != null) {
                    // read viewModel.getLoading().get()
                    eLoadingBoo = loadingObservable.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ViewBindings.setVisible(this.loadingIndicator, eLoadingBoo);
    }
  }
}
