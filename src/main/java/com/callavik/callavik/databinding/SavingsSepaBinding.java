/*
 * Binds the SEPA information screen to a SavingsSepaViewModel. It gives the list its adapter, the
 * done button a close handler and the success icon its background. No observable fields are
 * registered, so updates happen only when setViewModel sets bit 0x1 or invalidateAll sets bit 0x2.
 * executeBindings then clears both bits and reapplies all three values together.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel;
import com.callavik.callavik.ui.savingsPlan.SepaInformationAdapter;

public class SavingsSepaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout rootLayout;
    private final RecyclerView recyclerView;
    private final Button doneButton;

    public final LinearLayout buttonContainer;
    public final ImageView successIcon;
    public final TextView successTitle;

    /**
     * The constructor's invalidateAll replaces the initial all-ones value with 0x2, which the 0x3
     * mask matches on the first pass.
     */
    private long dirtyFlags = -1L;

    // view model reference
    private SavingsSepaViewModel viewModel;

    /**
     * Created lazily on the first pass that has a view model and reused afterwards, only rebound
     * to the current view model.
     */
    private SepaClickListener cachedSepaClickListener;

    public SavingsSepaBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Zero observable-field slots, because this binding never calls updateRegistration.
        super(bindingComponent, root, 0);
        // Resolves six views: slots 0 to 3 are bound, and slots 4 and 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);

        this.recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag(null);

        this.doneButton = (Button)bindings[3];
        this.doneButton.setTag(null);

        this.buttonContainer = (LinearLayout)bindings[5];
        this.successIcon = (ImageView)bindings[1];
        this.successIcon.setTag(null);

        this.successTitle = (TextView)bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Only id 27 is handled; its value must be a SavingsSepaViewModel or the cast throws, and
        // any other id returns false.
        if (27 == variableId) {
            setViewModel((SavingsSepaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SavingsSepaViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsThisExecution;
        synchronized (this) {
            dirtyFlagsThisExecution = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SavingsSepaViewModel viewModel = this.viewModel;

        Drawable iconBackground = null;
        SepaClickListener sepaClickListener = null;
        SepaInformationAdapter adapter = null;
        // Both bits lead to the same work. With a null view model, the adapter, listener and
        // background stay null and are applied as such, clearing the list's adapter, the button's
        // handler and the icon's background.
        if ((dirtyFlagsThisExecution & 0x3L) != 0) {

            if (viewModel != null) {
                if (cachedSepaClickListener == null) {
                    cachedSepaClickListener = new SepaClickListener();
                }
                sepaClickListener = cachedSepaClickListener.bind(viewModel);
                adapter = viewModel.getAdapter();
                iconBackground = viewModel.getIconBackground();
            }
        }

        if ((dirtyFlagsThisExecution & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
            this.doneButton.setOnClickListener(sepaClickListener);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.successIcon, iconBackground);
        }
    }

    // static fields
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_title_tv, 4);
        sViewsWithIds.put(R.id.success_button_container, 5);
    }

    public static class SepaClickListener
            implements View.OnClickListener {
        private SavingsSepaViewModel viewModel;

        public SepaClickListener bind(SavingsSepaViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the done button gets no handler instead of
            // one that would dereference null in onClick.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onCloseClicked(view);
        }
    }
}
