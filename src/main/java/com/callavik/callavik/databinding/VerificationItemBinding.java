/*
 * Fills a fixed verification item from an IntroContent in one step per rebind. setViewModel marks
 * bit 0x1 and invalidateAll marks bit 0x2. executeBindings tests both bits together, reads all
 * eight getters when either is set, and writes every text and image in one block. With a null
 * holder every read is skipped, so all texts and images are set to null.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.ui.verification.flow.IntroContent;

/**
 * Binds an IntroContent to the root layout, three texts, four icons and a last text. Nothing here
 * is observed, so views update only after setViewModel or invalidateAll.
 */
public class VerificationItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means all nine views are found through their binding tags, which the
     * constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final ImageView firstIcon;
    private final ImageView secondIcon;
    private final ImageView thirdIcon;
    private final ImageView fourthIcon;
    private final TextView lastText;
    // variables
    private IntroContent viewModel;
    /**
     * Bit 0x1 is a new view model and 0x2 a full invalidation. The -1 start lasts only until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public VerificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // There are nine view slots: the root at 0, the three texts at 1 to 3, the icons at 4 to 7
        // and the last text at 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.firstIcon = (ImageView) bindings[4];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[5];
        this.secondIcon.setTag(null);
        this.thirdIcon = (ImageView) bindings[6];
        this.thirdIcon.setTag(null);
        this.fourthIcon = (ImageView) bindings[7];
        this.fourthIcon.setTag(null);
        this.lastText = (TextView) bindings[8];
        this.lastText.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 27 is accepted, and the cast throws ClassCastException if the value is not an
        // IntroContent.
        boolean variableSet = true;
        // 27 is the binding id of the view model variable
        if (27 == variableId) {
            setViewModel((IntroContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(IntroContent viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the new variable at once, while the views change only
        // in the requested rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setViewModel that arrives mid-pass set a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        final com.callavik.callavik.ui.verification.flow.IntroContent viewModel = this.viewModel;
        // All locals start null, and that null is what reaches the views when the holder is null.
        String viewModelSecondTextGetValue = null;
        String viewModelFirstTextGetValue = null;
        String lastText = null;
        String thirdText = null;
        Drawable viewModelThirdIconGetValue = null;
        Drawable viewModelBindingSecondIcon = null;
        Drawable viewModelBindingFourthIcon = null;
        Drawable viewModelBindingFirstIcon = null;

        // Either bit triggers the same full read, because no field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each getter is read once per pass, so the values shown are current only as of that
            // read.
            if (viewModel != null) {
                // read viewModel.getFourthIcon()
                viewModelBindingFourthIcon = viewModel.getLogoGiropay();
                // read viewModel.getThirdText()
                thirdText = viewModel.getFeature2();
                // read viewModel.getThirdIcon()
                viewModelThirdIconGetValue = viewModel.getLogoSofort();
                // read viewModel.getSecondText()
                viewModelSecondTextGetValue = viewModel.getFeature1();
                // read viewModel.getLastText()
                lastText = viewModel.getSubText();
                // read viewModel.getSecondIcon()
                viewModelBindingSecondIcon = viewModel.getLogoVisa();
                // read viewModel.getFirstText()
                viewModelFirstTextGetValue = viewModel.getBodyText();
                // read viewModel.getFirstIcon()
                viewModelBindingFirstIcon = viewModel.getLogoMastercard();
            }
        }

        // This mask repeats the one above, so the views are written exactly when the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelFirstTextGetValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelSecondTextGetValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, thirdText);
            // A null drawable clears the icon's image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstIcon, viewModelBindingFirstIcon);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondIcon, viewModelBindingSecondIcon);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, viewModelThirdIconGetValue);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fourthIcon, viewModelBindingFourthIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastText, lastText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map, so no field change marks this binding
        // dirty.
        return false;
    }
}
