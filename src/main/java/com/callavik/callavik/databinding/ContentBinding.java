/*
 * Binds an info card layout of six views to an InfoCardViewModel whose five observable fields each
 * drive one dirty bit. Setting the view model, invalidating, or a field change reported through
 * onFieldChange sets bits in dirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the fields whose masks match,
 * re-registers each field under its slot and pushes the values to the views. Clicks go through two
 * reusable listener objects that forward to the view model.
 */
package com.callavik.callavik.databinding;

import com.callavik.callavik.ui.infocard.InfoCardViewModel;

public class ContentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private InfoCardViewModel viewModel;
    /**
     * Bits: 0x1 title, 0x2 visible, 0x4 icon, 0x8 the field from getButtonText, 0x10 the field
     * from getDescription, 0x20 view model replaced, 0x40 full invalidation; the constructor
     * overwrites the initial all-ones value through invalidateAll.
     */
    private long dirtyFlags = -1L;
    
    private final android.widget.ScrollView container;
    public final android.widget.ImageView icon;
    
    private final android.widget.TextView primaryLink;
    
    private final android.widget.Button secondaryButton;
    private final android.widget.TextView subtitle;
    private final android.widget.TextView title;
    /**
     * Each listener is created on the first rebind with a non-null view model and reused after
     * that; later rebinds only swap the view model it forwards to.
     */
    private SecondaryClickListener mSecondaryListener;
    private PrimaryClickListener mPrimaryListener;
    public ContentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Six views come back by index: 0 is the root ScrollView and 1 to 5 are the children
        // assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.container = (android.widget.ScrollView) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        this.primaryLink = (android.widget.TextView) bindings[4];
        this.primaryLink.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[5];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Marks every binding as pending so the first executeBindings fills all views.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every mask in
                // executeBindings, so earlier partial bits need not be kept.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that every writer uses.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts; any other id leaves state unchanged and
        // returns false.
        if (27 == variableId) {
            setViewModel((InfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(InfoCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a new view model causes all fields
            // to be re-read and both listeners to be rebound.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 title, 1 visible,
        // 2 icon, 3 the getButtonText field, 4 the getDescription field; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePrimaryText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
        // Only field id 0 sets the bit, and a true result lets the base class schedule a rebind;
        // the four handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(android.databinding.ObservableField<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryText(android.databinding.ObservableField<String> PrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        boolean visibleGet = false;
        com.callavik.callavik.ui.infocard.InfoCardViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable iconGet = null;
        java.lang.String subtitleGet = null;
        java.lang.String primaryTextGet = null;
        android.databinding.ObservableField<java.lang.String> titleAndroidDatabindingObservableFieldGet = null;
        SecondaryClickListener viewModelOnSecondaryClickListenerAndroidViewViewOnClickListenerInfoCardViewModelOnSecondaryClick = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> iconAndroidDatabindingObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> primaryTextAndroidDatabindingObservableFieldGet = null;
        PrimaryClickListener viewModelOnPrimaryClickListenerAndroidViewViewOnClickListenerInfoCardViewModelOnPrimaryClick = null;
        android.databinding.ObservableField<java.lang.String> subtitleAndroidDatabindingObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.Boolean> visibleAndroidDatabindingObservableFieldGet = null;

        // 0x7f covers all seven bits, so the view model and its fields are read only when at least
        // one bit is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: a title change sets 0x1, which matches 0x61 but not 0x60, 0x62, 0x64,
                // 0x68 or 0x70, so only the title is re-read and set on its view.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.title

                        titleAndroidDatabindingObservableFieldGet = ((viewModel != null) ? viewModel.getTitle() : null);

                    // Slot 0 is re-registered on every pass, so the change listener stays on
                    // whichever title field the current view model returns.
                    updateRegistration(0, titleAndroidDatabindingObservableFieldGet);

                        if (titleAndroidDatabindingObservableFieldGet != null) {
                            // read viewModel.title.get()
                            titleGet = titleAndroidDatabindingObservableFieldGet.get();
                        }
                }
                if ((dirtyFlags & 0x60L) != 0) {

                        // With a null view model both listener variables stay null, so the views
                        // below receive null click listeners.
                        if (viewModel != null) {
                            // read viewModel::onSecondaryClick
                            viewModelOnSecondaryClickListenerAndroidViewViewOnClickListenerInfoCardViewModelOnSecondaryClick = (((mSecondaryListener == null) ? (mSecondaryListener = new SecondaryClickListener()) : mSecondaryListener).withViewModel(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::onPrimaryClick
                            viewModelOnPrimaryClickListenerAndroidViewViewOnClickListenerInfoCardViewModelOnPrimaryClick = (((mPrimaryListener == null) ? (mPrimaryListener = new PrimaryClickListener()) : mPrimaryListener).withViewModel(viewModel));
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.visible
                        visibleAndroidDatabindingObservableFieldGet = ((viewModel != null) ? viewModel.isVisible() : null);

                    // Slot 1 follows the visible field; the unboxing below turns a null view
                    // model, a null field or a null value into false.
                    updateRegistration(1, visibleAndroidDatabindingObservableFieldGet);


                        // read safeUnbox(viewModel.visible.get())
                        visibleGet = android.databinding.ViewDataBinding.safeUnbox(((visibleAndroidDatabindingObservableFieldGet != null) ? visibleAndroidDatabindingObservableFieldGet.get() : null));
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.icon
                        iconAndroidDatabindingObservableFieldGet = ((viewModel != null) ? viewModel.getIcon() : null);

                    updateRegistration(2, iconAndroidDatabindingObservableFieldGet);


                        // read viewModel.icon.get()
                        iconGet = ((iconAndroidDatabindingObservableFieldGet != null) ? iconAndroidDatabindingObservableFieldGet.get() : null);
                }
                // The field from getButtonText feeds subtitleGet, which ends up on
                // secondaryButton, not on the subtitle view.
                if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.subtitle
                        subtitleAndroidDatabindingObservableFieldGet = ((viewModel != null) ? viewModel.getButtonText() : null);

                    updateRegistration(3, subtitleAndroidDatabindingObservableFieldGet);


                        // read viewModel.subtitle.get()
                        subtitleGet = ((subtitleAndroidDatabindingObservableFieldGet != null) ? subtitleAndroidDatabindingObservableFieldGet.get() : null);
                }
                // The field from getDescription feeds primaryTextGet, which the subtitle TextView
                // displays.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryText
                            primaryTextAndroidDatabindingObservableFieldGet = viewModel.getDescription();
                        }

                    updateRegistration(4, primaryTextAndroidDatabindingObservableFieldGet);

                        if (primaryTextAndroidDatabindingObservableFieldGet != null) {
                            // read viewModel.primaryText.get()
                            primaryTextGet = primaryTextAndroidDatabindingObservableFieldGet.get();
                        }
                }
        }
        // Each view update below uses the same mask as the read that produced its value, so a
        // value is pushed only when it was read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, primaryTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both listeners are set together because both depend only on the view model bit 0x20
            // or on full invalidation.
            this.primaryLink.setOnClickListener(viewModelOnPrimaryClickListenerAndroidViewViewOnClickListenerInfoCardViewModelOnPrimaryClick);
            this.secondaryButton.setOnClickListener(viewModelOnSecondaryClickListenerAndroidViewViewOnClickListenerInfoCardViewModelOnSecondaryClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The value passed here is false whenever the view model or its visible field is null.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.primaryLink, visibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, subtitleGet);
        }
    }
    /**
     * Forwards clicks on primaryLink to the view model bound at the last rebind; withViewModel
     * returns null for a null view model, so the result can go straight to setOnClickListener.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.infocard.InfoCardViewModel value;
        public PrimaryClickListener withViewModel(com.callavik.callavik.ui.infocard.InfoCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set by withViewModel before the listener reaches a view, and
            // executeBindings does that only with a non-null view model.
            this.value.onPrimaryClick(view); 
        }
    }    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.infocard.InfoCardViewModel value;
        /**
         * Counterpart of PrimaryClickListener for secondaryButton; it forwards to onSecondaryClick
         * and also returns null for a null view model.
         */
        public SecondaryClickListener withViewModel(com.callavik.callavik.ui.infocard.InfoCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSecondaryClick(view); 
        }
    }
}
