/*
 * Keeps the views of a detail screen in step with a DetailContract view model through Android data
 * binding. The constructor pulls 25 views out of the inflated layout and asks for a first full
 * bind. setWalletDetail swaps the model, and onFieldChange runs when one of the 27 registered
 * observables fires; both only set bits in the shared dirtyFlags word under the object's lock.
 * executeBindings later takes and clears that word, re-reads only the values whose bits are set,
 * re-registers those observables and pushes the results into the views. Three small listener
 * classes carry clicks from the title and the two buttons back to the model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.commons.extensions.ObservableString;
import com.callavik.callavik.ui.wallets.detail.injection.DetailContract;

/**
 * Binds a DetailContract (a transaction or trade detail) to the transaction detail layout. Each
 * observable the view model exposes gets its own bit in dirtyFlags, so that a change to one value
 * rewrites only the views that depend on it.
 */
public class WalletDetailBinding3 extends ViewDataBinding {
    /**
     * No included layouts; passed as-is to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to fixed slots in the bindings array
     * by the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView badgeText;
    public final LinearLayout contentLayout;
    public final TextView codeText;
    public final TextView rateText;
    public final TextView dateText;
    public final TextView secondaryAmount;
    public final ImageView iconView;
    public final TextView changeLabel;
    public final TextView subtitleText;
    public final TextView nameText;
    /**
     * Private views are written only by executeBindings; the public ones can also be reached from
     * outside the binding.
     */
    private final TextView buyLabel;
    private final TextView receiveLabel;
    private final Button receiveButton;
    private final TextView sendLabel;
    private final Button sendButton;
    private final TextView feeText;
    private final LinearLayout pendingContainer;
    public final TextView statusText;
    private final LinearLayout holdingsContainer;
    public final TextView addressText;
    public final TextView walletAddressText;
    private final LinearLayout rootLayout;
    /**
     * Listener instances are created lazily on the first bind with a non-null model and then
     * reused, re-pointed at each new model through setValue.
     */
    private OnFirstClickListener firstClickListener;
    private OnSecondClickListener secondClickListener;
    private OnThirdClickListener thirdClickListener;
    /**
     * Written in setWalletDetail outside the lock and read once per pass at the top of
     * executeBindings.
     */
    private DetailContract walletDetail;
    // bits 0-26: observable fields, bit 27: walletDetail variable, bit 28: invalidateAll
    private long dirtyFlags = -1;
    /**
     * Like the other public views, fixed for the life of the binding once the constructor assigns
     * it.
     */
    public final TextView detailTitle;
    public final Toolbar toolbar;
    public final TextView infoText;

    static {
        // The toolbar and the content layout are found by id and get slots 23 and 24, after the 23
        // tagged views in slots 0 to 22; they have no tag to clear and are never touched by
        // executeBindings.
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.linearLayout, 24);
    }

    /**
     * Must run on the inflated layout whose tagged views match the slot numbers used below; a
     * mismatch fails at the casts.
     */
    public WalletDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 27 is the number of observable slots this binding can register, matching localFieldId 0
        // to 26 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 27);
        // 25 is the size of the returned array: slots 0 to 22 for tagged views, 23 and 24 for the
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.badgeText = (TextView) bindings[3];
        // Clears the tag the layout used to locate this view, leaving the view's tag free; each
        // tagged view gets the same treatment.
        this.badgeText.setTag(null);
        this.codeText = (TextView) bindings[14];
        this.codeText.setTag(null);
        // Found by id, so there is no binding tag to clear here.
        this.contentLayout = (LinearLayout) bindings[24];
        this.dateText = (TextView) bindings[17];
        this.dateText.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.secondaryAmount = (TextView) bindings[11];
        this.secondaryAmount.setTag(null);
        this.infoText = (TextView) bindings[10];
        this.infoText.setTag(null);
        this.walletAddressText = (TextView) bindings[12];
        this.walletAddressText.setTag(null);
        this.statusText = (TextView) bindings[13];
        this.statusText.setTag(null);
        this.detailTitle = (TextView) bindings[18];
        this.detailTitle.setTag(null);
        this.feeText = (TextView) bindings[20];
        this.feeText.setTag(null);
        this.pendingContainer = (LinearLayout) bindings[19];
        this.pendingContainer.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.addressText = (TextView) bindings[16];
        this.addressText.setTag(null);
        this.rateText = (TextView) bindings[6];
        this.rateText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.changeLabel = (TextView) bindings[5];
        this.changeLabel.setTag(null);
        // Slot 0 is the root of the layout; its tag is cleared like the others.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveButton = (Button) bindings[22];
        this.receiveButton.setTag(null);
        this.sendButton = (Button) bindings[21];
        this.sendButton.setTag(null);
        this.sendLabel = (TextView) bindings[7];
        this.sendLabel.setTag(null);
        this.receiveLabel = (TextView) bindings[8];
        this.receiveLabel.setTag(null);
        this.buyLabel = (TextView) bindings[9];
        this.buyLabel.setTag(null);
        this.holdingsContainer = (LinearLayout) bindings[15];
        this.holdingsContainer.setTag(null);
        // Found by id like contentLayout, so its tag is left alone.
        this.toolbar = (Toolbar) bindings[23];
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; without it every view would keep its layout defaults
        // until a model or observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 28; because every mask tested in executeBindings
            // includes bit 28, for example 0x10000000 & 0x18400000 is non-zero, this one bit still
            // refreshes every view.
            dirtyFlags = 0x10000000L;
        }
        // Asks for executeBindings to run later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones value left over if this is called before
            // the constructor's invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts; the object is cast to DetailContract,
        // so a different type under this id throws.
        if (27 == variableId) {
            setWalletDetail((DetailContract) variable);
        } else {
            // Any other id returns false, telling the caller the variable was not set here.
            variableSet = false;
        }
        return variableSet;
    }

    public void setWalletDetail(DetailContract walletDetail) {
        // Stored before the bit is set; executeBindings reads this field only after clearing the
        // flags, so a pass that starts after this line always sees the new model.
        this.walletDetail = walletDetail;
        synchronized (this) {
            // Bit 27 is part of every mask in executeBindings, so a new model causes all values to
            // be re-read, all 27 observables to be re-registered and the three click listeners to
            // be rebound.
            dirtyFlags |= 0x8000000L;
        }
        // Lets callbacks registered on this binding know that variable 27 changed.
        notifyPropertyChanged(27);
        // The rebind, not this setter, is what updates the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendLabel((ObservableString) object, fieldId);
            case 1 :
                return onChangeNameText((ObservableString) object, fieldId);
            case 2 :
                return onChangeReceiveLabelVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEmailText((ObservableString) object, fieldId);
            case 4 :
                return onChangeStatusVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDateText((ObservableString) object, fieldId);
            case 6 :
                return onChangeContainerVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeRateText((ObservableString) object, fieldId);
            case 9 :
                return onChangeReceiveTint((ObservableInt) object, fieldId);
            case 10 :
                return onChangeSecondaryAmount((ObservableString) object, fieldId);
            case 11 :
                return onChangeToggleVisible((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeLabelVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 14 :
                return onChangeAddressText((ObservableString) object, fieldId);
            case 15 :
                return onChangeFeeText((ObservableString) object, fieldId);
            case 16 :
                return onChangeStatusText((ObservableString) object, fieldId);
            case 17 :
                return onChangeBadgeVisible((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeNameLabel((ObservableString) object, fieldId);
            case 19 :
                return onChangeChangeLabelColor((ObservableInt) object, fieldId);
            case 20 :
                return onChangeBuyLabel((ObservableString) object, fieldId);
            case 21 :
                return onChangeRateLabel((ObservableString) object, fieldId);
            case 22 :
                return onChangeCodeText((ObservableString) object, fieldId);
            case 23 :
                return onChangeSendLabelVisible((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeSendTint((ObservableInt) object, fieldId);
            case 25 :
                return onChangeBadgeTint((ObservableInt) object, fieldId);
            case 26 :
                return onChangeTitleText((ObservableString) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    /**
     * Every handler below follows the same rule: only a fieldId of 0 sets the slot's bit, while
     * any other property id is ignored and returns false. Slot 0 sets 0x1, which drives
     * sendLabel's text.
     */
    private boolean onChangeSendLabel(ObservableString SendLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, drives nameText's text.
     */
    private boolean onChangeNameText(ObservableString NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives receiveLabel's visibility.
     */
    private boolean onChangeReceiveLabelVisible(ObservableBoolean ReceiveLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives changeLabel's text.
     */
    private boolean onChangeEmailText(ObservableString EmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives buyLabel's visibility.
     */
    private boolean onChangeStatusVisible(ObservableBoolean StatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives dateText's text.
     */
    private boolean onChangeDateText(ObservableString DateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives holdingsContainer's visibility.
     */
    private boolean onChangeContainerVisible(ObservableBoolean ContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives subtitleText; the only slot typed as ObservableField<String>.
     */
    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives badgeText's text.
     */
    private boolean onChangeRateText(ObservableString RateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, drives receiveLabel's background tint.
     */
    private boolean onChangeReceiveTint(ObservableInt ReceiveTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, drives secondaryAmount's text.
     */
    private boolean onChangeSecondaryAmount(ObservableString SecondaryAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, drives the visibility of both buttons at once.
     */
    private boolean onChangeToggleVisible(ObservableBoolean ToggleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, drives infoText's visibility.
     */
    private boolean onChangeLabelVisible(ObservableBoolean LabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, drives rateText's text color.
     */
    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, drives addressText's text.
     */
    private boolean onChangeAddressText(ObservableString AddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, drives feeText's text.
     */
    private boolean onChangeFeeText(ObservableString FeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, drives statusText's text.
     */
    private boolean onChangeStatusText(ObservableString StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, drives pendingContainer's visibility plus badgeText's left drawable
     * and text style.
     */
    private boolean onChangeBadgeVisible(ObservableBoolean BadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, drives receiveLabel's text.
     */
    private boolean onChangeNameLabel(ObservableString NameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, drives changeLabel's text color.
     */
    private boolean onChangeChangeLabelColor(ObservableInt ChangeLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, drives buyLabel's text.
     */
    private boolean onChangeBuyLabel(ObservableString BuyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, drives rateText's text.
     */
    private boolean onChangeRateLabel(ObservableString RateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, drives codeText's text.
     */
    private boolean onChangeCodeText(ObservableString CodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, drives sendLabel's visibility.
     */
    private boolean onChangeSendLabelVisible(ObservableBoolean SendLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000, drives sendLabel's background tint.
     */
    private boolean onChangeSendTint(ObservableInt SendTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000, drives buyLabel's background tint.
     */
    private boolean onChangeBadgeTint(ObservableInt BadgeTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000, drives detailTitle's text.
     */
    private boolean onChangeTitleText(ObservableString TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change arriving while
            // the views are being written sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model even if setWalletDetail
        // runs meanwhile.
        DetailContract walletDetail = this.walletDetail;
        // These defaults are what the views receive when the model or one of its observables is
        // null: null text, false for visibility flags, and 0 for colors and tints.
        String titleTextValue = null;
        String codeTextValue = null;
        String walletAddressValue = null;
        String sendButtonTextValue = null;
        OnFirstClickListener titleClickListener = null;
        OnSecondClickListener receiveClickListener = null;
        Drawable iconDrawable = null;
        OnThirdClickListener sendClickListener = null;
        String secondaryAmountValue = null;
        String statusTextValue = null;
        String dateTextValue = null;
        String addressTextValue = null;
        Drawable badgeDrawable = null;
        String badgeTextStyle = null;
        String feeTextValue = null;
        String sendLabelValue = null;
        String receiveLabelValue = null;
        String buyLabelValue = null;
        String changeLabelValue = null;
        String subtitleValue = null;
        String rateTextValue = null;
        String nameTextValue = null;
        String badgeTextValue = null;
        boolean codeVisible = false;
        boolean infoVisible = false;
        boolean holdingsVisible = false;
        boolean pending = false;
        boolean receiveButtonVisible = false;
        int sendTint = 0;
        boolean sendLabelVisible = false;
        int receiveTint = 0;
        boolean receiveLabelVisible = false;
        int buyTint = 0;
        boolean buyLabelVisible = false;
        int changeLabelColor = 0;
        int rateTextColor = 0;

        // 0x1fffffff covers bits 0 to 28, every bit this binding sets, so the read phase is
        // skipped when none of them is set.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // These values come from plain getters, not observables, so they are re-read only on
            // bit 27 or 28; a change inside the model shows up only after setWalletDetail or
            // invalidateAll.
            if ((dirtyFlags & 0x18000000L) != 0 && walletDetail != null) {
                // setValue returns the listener itself for a non-null model, and the instance is
                // kept for reuse on later passes.
                titleClickListener = (((this.firstClickListener == null) ? (this.firstClickListener = new OnFirstClickListener()) : this.firstClickListener).setValue(walletDetail));
                receiveClickListener = (((this.secondClickListener == null) ? (this.secondClickListener = new OnSecondClickListener()) : this.secondClickListener).setValue(walletDetail));
                sendClickListener = (((this.thirdClickListener == null) ? (this.thirdClickListener = new OnThirdClickListener()) : this.thirdClickListener).setValue(walletDetail));
                // codeText's visibility comes from getHasCreditCard and is applied in the write
                // phase under the same 0x18000000 mask.
                codeVisible = walletDetail.getHasCreditCard();
                walletAddressValue = walletDetail.getDateText();
                sendButtonTextValue = walletDetail.getTitle();
                iconDrawable = walletDetail.getIcon();
            }
            // Each block's mask is its slot bit plus bits 27 and 28; for slot 0 that is 0x1 |
            // 0x18000000 = 0x18000001, so the block runs when the observable fires, the model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x18000001L) != 0) {
                ObservableString walletDetailSendLabel = null;
                if (walletDetail != null) {
                    walletDetailSendLabel = walletDetail.getTag1Name();
                }
                // Registers the observable in slot 0, replacing whatever the slot held before;
                // when the model is null, null is passed and the slot ends up with no listener, so
                // the previous model's observable stops marking this binding dirty.
                updateRegistration(0, walletDetailSendLabel);
                if (walletDetailSendLabel != null) {
                    sendLabelValue = walletDetailSendLabel.get();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                ObservableString walletDetailName = null;
                if (walletDetail != null) {
                    walletDetailName = walletDetail.getTotalText();
                }
                updateRegistration(1, walletDetailName);
                if (walletDetailName != null) {
                    nameTextValue = walletDetailName.get();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                ObservableBoolean walletDetailReceiveLabelVisible = null;
                if (walletDetail != null) {
                    walletDetailReceiveLabelVisible = walletDetail.getTag2Visible();
                }
                updateRegistration(2, walletDetailReceiveLabelVisible);
                if (walletDetailReceiveLabelVisible != null) {
                    receiveLabelVisible = walletDetailReceiveLabelVisible.get();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                ObservableString walletDetailChangeLabel = null;
                if (walletDetail != null) {
                    walletDetailChangeLabel = walletDetail.getSubtitle3();
                }
                updateRegistration(3, walletDetailChangeLabel);
                if (walletDetailChangeLabel != null) {
                    changeLabelValue = walletDetailChangeLabel.get();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                ObservableBoolean walletDetailBuyLabelVisible = null;
                if (walletDetail != null) {
                    walletDetailBuyLabelVisible = walletDetail.getTag3Visible();
                }
                updateRegistration(4, walletDetailBuyLabelVisible);
                if (walletDetailBuyLabelVisible != null) {
                    buyLabelVisible = walletDetailBuyLabelVisible.get();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                ObservableString walletDetailDateText = null;
                if (walletDetail != null) {
                    walletDetailDateText = walletDetail.getSubtitle();
                }
                updateRegistration(5, walletDetailDateText);
                if (walletDetailDateText != null) {
                    dateTextValue = walletDetailDateText.get();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                ObservableBoolean walletDetailHoldingsVisible = null;
                if (walletDetail != null) {
                    walletDetailHoldingsVisible = walletDetail.getDescriptionVisible();
                }
                updateRegistration(6, walletDetailHoldingsVisible);
                if (walletDetailHoldingsVisible != null) {
                    holdingsVisible = walletDetailHoldingsVisible.get();
                }
            }
            // Same pattern as the other blocks, but typed ObservableField<String> to match the
            // cast in onFieldChange.
            if ((dirtyFlags & 0x18000080L) != 0) {
                ObservableField<String> walletDetailSubtitle = null;
                if (walletDetail != null) {
                    walletDetailSubtitle = walletDetail.getButtonLabel();
                }
                updateRegistration(7, walletDetailSubtitle);
                if (walletDetailSubtitle != null) {
                    subtitleValue = walletDetailSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                ObservableString walletDetailBadgeText = null;
                if (walletDetail != null) {
                    walletDetailBadgeText = walletDetail.getRelatedTradeTitle();
                }
                updateRegistration(8, walletDetailBadgeText);
                if (walletDetailBadgeText != null) {
                    badgeTextValue = walletDetailBadgeText.get();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                ObservableInt walletDetailReceiveTint = null;
                if (walletDetail != null) {
                    walletDetailReceiveTint = walletDetail.getTag2Color();
                }
                updateRegistration(9, walletDetailReceiveTint);
                if (walletDetailReceiveTint != null) {
                    receiveTint = walletDetailReceiveTint.get();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                ObservableString walletDetailSecondaryAmount = null;
                if (walletDetail != null) {
                    walletDetailSecondaryAmount = walletDetail.getAmountText();
                }
                updateRegistration(10, walletDetailSecondaryAmount);
                if (walletDetailSecondaryAmount != null) {
                    secondaryAmountValue = walletDetailSecondaryAmount.get();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                ObservableBoolean walletDetailReceiveButtonVisible = null;
                if (walletDetail != null) {
                    walletDetailReceiveButtonVisible = walletDetail.getActionVisible();
                }
                updateRegistration(11, walletDetailReceiveButtonVisible);
                if (walletDetailReceiveButtonVisible != null) {
                    receiveButtonVisible = walletDetailReceiveButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                ObservableBoolean walletDetailInfoVisible = null;
                if (walletDetail != null) {
                    walletDetailInfoVisible = walletDetail.getButtonEnabled();
                }
                updateRegistration(12, walletDetailInfoVisible);
                if (walletDetailInfoVisible != null) {
                    infoVisible = walletDetailInfoVisible.get();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                ObservableInt walletDetailRateColor = null;
                if (walletDetail != null) {
                    // The int from getIconResource is used below as rateText's text color, not as
                    // a resource id.
                    walletDetailRateColor = walletDetail.getIconResource();
                }
                updateRegistration(13, walletDetailRateColor);
                if (walletDetailRateColor != null) {
                    rateTextColor = walletDetailRateColor.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                ObservableString walletDetailAddressText = null;
                if (walletDetail != null) {
                    walletDetailAddressText = walletDetail.getReferenceText();
                }
                updateRegistration(14, walletDetailAddressText);
                if (walletDetailAddressText != null) {
                    addressTextValue = walletDetailAddressText.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                ObservableString walletDetailFeeText = null;
                if (walletDetail != null) {
                    walletDetailFeeText = walletDetail.getFeeText();
                }
                updateRegistration(15, walletDetailFeeText);
                if (walletDetailFeeText != null) {
                    feeTextValue = walletDetailFeeText.get();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                ObservableString walletDetailStatusText = null;
                if (walletDetail != null) {
                    walletDetailStatusText = walletDetail.getStatusText();
                }
                updateRegistration(16, walletDetailStatusText);
                if (walletDetailStatusText != null) {
                    statusTextValue = walletDetailStatusText.get();
                }
            }
            // Bit 17 plus bits 27 and 28; one boolean read here sets three things on two views in
            // the write phase.
            long pendingFlags = dirtyFlags & 0x18020000L;
            if (pendingFlags != 0) {
                ObservableBoolean walletDetailPending = null;
                if (walletDetail != null) {
                    walletDetailPending = walletDetail.getLoading();
                }
                updateRegistration(17, walletDetailPending);
                if (walletDetailPending != null) {
                    pending = walletDetailPending.get();
                }
                if (pendingFlags != 0) {
                    if (pending) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L;
                    }
                }
                // The words bold and normal are handed to ViewBindings.setTextStyle for badgeText.
                if (pending) {
                    badgeTextStyle = "bold";
                } else {
                    badgeTextStyle = "normal";
                }
                if (pending) {
                    // Loaded through badgeText's context; when not pending the drawable is null,
                    // which removes any left drawable set by an earlier pass.
                    badgeDrawable = getDrawableFromResource(this.badgeText, R.drawable.transaction_pending_badge);
                } else {
                    badgeDrawable = null;
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                ObservableString walletDetailReceiveLabel = null;
                if (walletDetail != null) {
                    walletDetailReceiveLabel = walletDetail.getTag2Name();
                }
                updateRegistration(18, walletDetailReceiveLabel);
                if (walletDetailReceiveLabel != null) {
                    receiveLabelValue = walletDetailReceiveLabel.get();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                ObservableInt walletDetailChangeLabelColor = null;
                if (walletDetail != null) {
                    walletDetailChangeLabelColor = walletDetail.getStatusColor();
                }
                updateRegistration(19, walletDetailChangeLabelColor);
                if (walletDetailChangeLabelColor != null) {
                    changeLabelColor = walletDetailChangeLabelColor.get();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                ObservableString walletDetailBuyLabel = null;
                if (walletDetail != null) {
                    walletDetailBuyLabel = walletDetail.getTag3Name();
                }
                updateRegistration(20, walletDetailBuyLabel);
                if (walletDetailBuyLabel != null) {
                    buyLabelValue = walletDetailBuyLabel.get();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                ObservableString walletDetailRateLabel = null;
                if (walletDetail != null) {
                    walletDetailRateLabel = walletDetail.getSwapTitle();
                }
                updateRegistration(21, walletDetailRateLabel);
                if (walletDetailRateLabel != null) {
                    rateTextValue = walletDetailRateLabel.get();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                ObservableString walletDetailCode = null;
                if (walletDetail != null) {
                    walletDetailCode = walletDetail.getDateLabel();
                }
                updateRegistration(22, walletDetailCode);
                if (walletDetailCode != null) {
                    codeTextValue = walletDetailCode.get();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                ObservableBoolean walletDetailSendLabelVisible = null;
                if (walletDetail != null) {
                    walletDetailSendLabelVisible = walletDetail.getTag1Visible();
                }
                updateRegistration(23, walletDetailSendLabelVisible);
                if (walletDetailSendLabelVisible != null) {
                    sendLabelVisible = walletDetailSendLabelVisible.get();
                }
            }
            // 0x19000000 is slot 24's bit 0x1000000 plus bits 27 and 28.
            if ((dirtyFlags & 0x19000000L) != 0) {
                ObservableInt walletDetailSendTint = null;
                if (walletDetail != null) {
                    walletDetailSendTint = walletDetail.getTag1Color();
                }
                updateRegistration(24, walletDetailSendTint);
                if (walletDetailSendTint != null) {
                    sendTint = walletDetailSendTint.get();
                }
            }
            // 0x1a000000 is slot 25's bit 0x2000000 plus bits 27 and 28.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                ObservableInt walletDetailBuyTint = null;
                if (walletDetail != null) {
                    walletDetailBuyTint = walletDetail.getTag3Color();
                }
                updateRegistration(25, walletDetailBuyTint);
                if (walletDetailBuyTint != null) {
                    buyTint = walletDetailBuyTint.get();
                }
            }
            // 0x1c000000 is slot 26's bit 0x4000000 plus bits 27 and 28.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                ObservableString walletDetailTitle = null;
                if (walletDetail != null) {
                    walletDetailTitle = walletDetail.getDescriptionText();
                }
                updateRegistration(26, walletDetailTitle);
                if (walletDetailTitle != null) {
                    titleTextValue = walletDetailTitle.get();
                }
            }
        }

        if ((dirtyFlags & 0x18400000L) != 0) {
            // Only slot 22 or a model change rewrites this text; its visibility is set separately
            // below.
            TextViewBindingAdapter.setText(this.codeText, codeTextValue);
        }
        // With a null model all three listeners stay null here, so setOnClickListener(null)
        // removes click handling from the title and both buttons.
        if ((dirtyFlags & 0x18000000L) != 0) {
            ViewBindings.setVisible(this.codeText, codeVisible);
            TextViewBindingAdapter.setText(this.walletAddressText, walletAddressValue);
            this.detailTitle.setOnClickListener(titleClickListener);
            this.sendButton.setOnClickListener(sendClickListener);
            // sendButton's label comes from the plain getTitle getter, so it only changes with the
            // model.
            TextViewBindingAdapter.setText(this.sendButton, sendButtonTextValue);
            this.receiveButton.setOnClickListener(receiveClickListener);
            // Like the other values in this block, the icon is refreshed only on bit 27 or 28.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryAmount, secondaryAmountValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            // detailTitle also carries the first click listener, set in the model block above.
            TextViewBindingAdapter.setText(this.detailTitle, titleTextValue);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressTextValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            ViewBindings.setVisible(this.infoText, infoVisible);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            ViewBindings.setVisible(this.holdingsContainer, holdingsVisible);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            // Visibility, left drawable and text style are written together because all three come
            // from the same pending value.
            ViewBindings.setVisible(this.pendingContainer, pending);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.badgeText, badgeDrawable);
            ViewBindings.setTextStyle(this.badgeText, badgeTextStyle);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            TextViewBindingAdapter.setText(this.feeText, feeTextValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            // The action button and the cancel button are offered together.
            ViewBindings.setVisible(this.sendButton, receiveButtonVisible);
            ViewBindings.setVisible(this.receiveButton, receiveButtonVisible);
        }
        // background tint lists need API 21
        if ((dirtyFlags & 0x19000000L) != 0 && getBuildSdkInt() >= 21) {
            // Converters.convertColorToColorStateList wraps the single color int so it can be used
            // as a tint list.
            this.sendLabel.setBackgroundTintList(Converters.convertColorToColorStateList(sendTint));
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.sendLabel, sendLabelValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            ViewBindings.setVisible(this.sendLabel, sendLabelVisible);
        }
        // Same API guard as for sendLabel; on older devices receiveTint is still read and
        // registered but never applied.
        if ((dirtyFlags & 0x18000200L) != 0 && getBuildSdkInt() >= 21) {
            this.receiveLabel.setBackgroundTintList(Converters.convertColorToColorStateList(receiveTint));
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            TextViewBindingAdapter.setText(this.receiveLabel, receiveLabelValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            ViewBindings.setVisible(this.receiveLabel, receiveLabelVisible);
        }
        // Slot 25 drives buyLabel's tint; same API guard as the two labels above.
        if ((dirtyFlags & 0x1a000000L) != 0 && getBuildSdkInt() >= 21) {
            this.buyLabel.setBackgroundTintList(Converters.convertColorToColorStateList(buyTint));
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            TextViewBindingAdapter.setText(this.buyLabel, buyLabelValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            ViewBindings.setVisible(this.buyLabel, buyLabelVisible);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            TextViewBindingAdapter.setText(this.changeLabel, changeLabelValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            // The raw int is used as a color, so the default 0 from a null observable or model
            // gives fully transparent text.
            this.changeLabel.setTextColor(changeLabelColor);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            TextViewBindingAdapter.setText(this.rateText, rateTextValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            // Uses the value read from getIconResource; 0 when it is missing, which makes the text
            // transparent.
            this.rateText.setTextColor(rateTextColor);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            // badgeText's text has its own mask, separate from the pending block that set its
            // drawable and style.
            TextViewBindingAdapter.setText(this.badgeText, badgeTextValue);
        }
    }

    /**
     * Forwards clicks on the send button to the view model's onViewDetached (the transaction action).
     */
    public static class OnThirdClickListener implements View.OnClickListener {
        /**
         * The model this listener forwards to; replaced on each bind by setValue.
         */
        private DetailContract value;

        /**
         * Returns null for a null model so the caller's setOnClickListener call clears the click
         * handler instead of attaching a listener with nothing to call.
         */
        public OnThirdClickListener setValue(DetailContract value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on value being non-null; setValue only hands this listener out when it is.
            value.onViewDetached(view);
        }
    }

    /**
     * Forwards clicks on the receive button to the view model's onViewDestroyed (cancel).
     */
    public static class OnSecondClickListener implements View.OnClickListener {
        /**
         * The model this listener forwards to; replaced on each bind by setValue.
         */
        private DetailContract value;

        /**
         * Same rule as the other listeners: null in gives null out, so no listener is attached
         * without a model.
         */
        public OnSecondClickListener setValue(DetailContract value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on value being non-null, which setValue's null return keeps true for any
            // listener actually attached.
            value.onViewDestroyed(view);
        }
    }

    /**
     * Forwards clicks on the title text to the view model's onViewAttached (related trade).
     */
    public static class OnFirstClickListener implements View.OnClickListener {
        /**
         * The model this listener forwards to; replaced on each bind by setValue.
         */
        private DetailContract value;

        /**
         * Same rule as the other listeners: a null model yields null so detailTitle gets no click
         * listener.
         */
        public OnFirstClickListener setValue(DetailContract value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on value being non-null, which setValue's null return keeps true for any
            // listener actually attached.
            value.onViewAttached(view);
        }
    }
}
