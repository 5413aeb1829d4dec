/*
 * Fills a contact screen with a collapsing toolbar from a ContactDetailPresenter: avatar, name,
 * email, two lists with their adapters, a badge row and two action texts. The presenter itself is
 * observable slot 0 and its emailVisible field is slot 1, and a change on either sets a dirty bit.
 * executeBindings then re-reads the presenter's getters and rewrites the views in one pass. Values
 * other than emailVisible come from plain getters, so they refresh only when the presenter reports
 * a change with id 0, is replaced, or the binding is invalidated.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.contacts.ContactDetailPresenter;
import com.callavik.callavik.ui.contacts.adapter.ContactAdapter;
import com.callavik.callavik.ui.custom.AvatarView;
import com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter;

public class ContactDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * These four views have no bound values. They are found by resource id, placed at indices 10
     * to 13 of the bindings array, and keep their tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.fragment_contact_detail_appbar_layout, 10);
        viewsWithIds.put(R.id.fragment_contact_detail_collapsing_toolbar_layout, 11);
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.contact_details_nested_scrollview, 13);
    }
    // views
    public final TextView action1;
    public final TextView action2;
    public final NestedScrollView contentScroll;
    public final RecyclerView contactsList;
    public final RecyclerView contactTransactionsList;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    private final TextView nameText;
    private final TextView emailText;
    private final LinearLayout detailRow;
    private final LinearLayout badgeRow;
    public final AvatarView avatar;
    public final Toolbar toolbar;
    // variables
    private ContactDetailPresenter viewModel;
    // listeners
    private EditClickListener editListener;
    private RemoveClickListener removeListener;
    /**
     * Dirty bits are 0x1 presenter, 0x2 emailVisible and 0x4 full invalidation. The constructor
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ContactDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the presenter and 1 for its emailVisible field.
        super(bindingComponent, root, 2);
        // Fourteen views are collected. Indices 10 to 13 come from viewsWithIds, and the rest are
        // the views whose tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.action1 = (TextView) bindings[5];
        this.action1.setTag(null);
        this.action2 = (TextView) bindings[6];
        this.action2.setTag(null);
        this.contentScroll = (NestedScrollView) bindings[13];
        this.contactsList = (RecyclerView) bindings[7];
        this.contactsList.setTag(null);
        this.contactTransactionsList = (RecyclerView) bindings[9];
        this.contactTransactionsList.setTag(null);
        this.appBar = (AppBarLayout) bindings[10];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[11];
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.detailRow = (LinearLayout) bindings[4];
        this.detailRow.setTag(null);
        this.badgeRow = (LinearLayout) bindings[8];
        this.badgeRow.setTag(null);
        this.avatar = (AvatarView) bindings[1];
        this.avatar.setTag(null);
        this.toolbar = (Toolbar) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x7, so a full invalidation rewrites every bound
                // view.
                mDirtyFlags = 0x4L;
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
        // 27 is the id of the bound view model variable
        if (27 == variableId) {
            setViewModel((ContactDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ContactDetailPresenter viewModel) {
        // Registering the presenter as slot 0 routes its change notifications to onFieldChange.
        // Its getters are then re-read when it signals a change.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onChangeViewModel((ContactDetailPresenter) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ContactDetailPresenter ViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a notification with id 0 marks the presenter dirty. A change reported
                    // for a single property id returns false, and the views keep their old values.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // On its own this bit reaches only the two visibility writes under mask 0x7.
                    mDirtyFlags |= 0x2L;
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
            // Clearing the flags inside the same lock as the snapshot keeps a concurrent change
            // from being lost; it sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        // variable value
        ContactDetailBinding.RemoveClickListener viewModelOnRemoveClickListener = null;
        boolean viewModelEmailVisibleGet = false;
        ContactDetailPresenter viewModel = ContactDetailBinding.this.viewModel;
        ContactAdapter viewModelContactsAdapter = null;
        ContactDetailBinding.EditClickListener viewModelOnEditClickListener = null;
        ObservableBoolean viewModelEmailVisible = null;
        TransactionAdapter viewModelTransactionsAdapter = null;
        java.lang.CharSequence viewModelNameGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.CharSequence viewModelName = null;
        boolean viewModelIsRefreshing = false;
        java.lang.String viewModelEmail = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the presenter bit plus full invalidation. With a null presenter every value
            // keeps its default, so both lists get null adapters, both texts get null and both
            // listeners are removed.
            if (((dirtyFlags & 0x5L) != 0)) {
                        // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.contactsAdapter
                    viewModelContactsAdapter = viewModel.getContactsAdapter();
                    // read viewModel.name
                    viewModelName = viewModel.getTitle();
                    // read viewModel.transactionsAdapter
                    viewModelTransactionsAdapter = viewModel.getTransactionsAdapter();
                    // read viewModel.isRefreshing()
                    viewModelIsRefreshing = viewModel.getRefreshing();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmailAddress();
                    // The name and email are used as returned. The same name feeds both nameText
                    // and the avatar.
                    viewModelEmailGet = viewModelEmail;
                    viewModelNameGet = viewModelName;
                    // edit click listener bound to viewModel
                    if (editListener == null) {
                        editListener = new EditClickListener();
                    }
                    viewModelOnEditClickListener = editListener.setValue(viewModel);
                    // remove click listener bound to viewModel
                    if (removeListener == null) {
                        removeListener = new RemoveClickListener();
                    }
                    viewModelOnRemoveClickListener = removeListener.setValue(viewModel);
                    // read safeUnbox(viewModel.isRefreshing())
                    viewModelIsRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshing);
                }
            }

                // read viewModel.emailVisible
            viewModelEmailVisible = viewModel != null ? viewModel.getEmailVisible() : null;
            // This read sits outside the masked blocks, so emailVisible is re-read and
            // re-registered on every pass that has any bit set.
            updateRegistration(1, viewModelEmailVisible);
                // read viewModel.emailVisible.get()
            viewModelEmailVisibleGet = viewModelEmailVisible != null ? viewModelEmailVisible.get() : false;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.action1.setOnClickListener(viewModelOnEditClickListener);
            this.action2.setOnClickListener(viewModelOnRemoveClickListener);
            this.contactsList.setAdapter(viewModelContactsAdapter);
            this.contactTransactionsList.setAdapter(viewModelTransactionsAdapter);
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
            TextViewBindingAdapter.setText(this.emailText, viewModelEmailGet);
            // The badge row's visibility follows the presenter's refreshing value.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.badgeRow, viewModelIsRefreshing);
            com.callavik.callavik.commons.ViewBindings.setContactName(this.avatar, viewModelNameGet);
        }
        // 0x7 includes the emailVisible bit. For example, flags of 0x2 fail 0x5 but pass 0x7, so a
        // change to that field alone rewrites only these two visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

            com.callavik.callavik.commons.ViewBindings.setVisible(this.emailText, viewModelEmailVisibleGet);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.detailRow, viewModelEmailVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class RemoveClickListener implements android.view.View.OnClickListener {
        private ContactDetailPresenter value;
        public RemoveClickListener setValue(ContactDetailPresenter value) {
            this.value = value;
            // Returns null when there is no presenter, so the caller clears the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on action2 go to onPlaceholderClick on the presenter.
            this.value.onPlaceholderClick(arg0);
        }
    }
    public static class EditClickListener implements android.view.View.OnClickListener {
        private ContactDetailPresenter value;
        public EditClickListener setValue(ContactDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on action1 go to onSendClick on the presenter.
            this.value.onSendClick(arg0); 
        }
    }
}
