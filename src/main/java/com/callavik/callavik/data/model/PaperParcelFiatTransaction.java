/*
 * Moves a FiatTransaction through a Parcel. writeToParcel writes twenty-six values in a fixed
 * order, and CREATOR.createFromParcel reads them back in that order into the FiatTransaction
 * constructor. The wallet, payment provider, payout account, trade and tags go through Parcelable
 * adapters, the date through a Serializable adapter, and the type, direction and status through
 * enum adapters. Both directions share these static adapters. Only currentFiatAmount and
 * transactionTags carry a presence marker through the nullable helpers.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.TransactionDirection;
import com.callavik.callavik.data.model.enums.TransactionStatus;
import com.callavik.callavik.data.model.enums.TransactionType;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFiatTransaction {

    static final TypeAdapter<FiatWallet> FIAT_WALLET_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final TypeAdapter<PaymentProvider> PAYMENT_PROVIDER_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final TypeAdapter<PayoutAccount> PAYOUT_ACCOUNT_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Date implements Serializable rather than Parcelable, so this adapter carries it through Java
     * serialization.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
            new SerializableAdapter<>();

    static final TypeAdapter<TransactionType> TRANSACTION_TYPE_ENUM_ADAPTER =
            new EnumAdapter<>(TransactionType.class);

    static final TypeAdapter<TransactionDirection> TRANSACTION_DIRECTION_ENUM_ADAPTER =
            new EnumAdapter<>(TransactionDirection.class);

    static final TypeAdapter<TransactionStatus> TRANSACTION_STATUS_ENUM_ADAPTER =
            new EnumAdapter<>(TransactionStatus.class);

    static final TypeAdapter<Trade> TRADE_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final TypeAdapter<TransactionTag> TRANSACTION_TAG_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Wraps the tag element adapter. The list is only used through the nullable helpers, so a null
     * tag list and an empty one come back different.
     */
    static final TypeAdapter<List<TransactionTag>> TRANSACTION_TAG_LIST_ADAPTER =
            new ListAdapter<>(TRANSACTION_TAG_PARCELABLE_ADAPTER);

    static final Parcelable.Creator<FiatTransaction> CREATOR
            = new Parcelable.Creator<FiatTransaction>() {
        @Override
        public FiatTransaction createFromParcel(Parcel source) {
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String fiatWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The nested models and the enums below are read directly with their adapters, with no
            // presence marker. The write side does the same, so both sides must stay unwrapped or
            // be wrapped together.
            FiatWallet fiatWallet = FIAT_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
            String fiatId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String paymentProviderId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            PaymentProvider paymentProvider = PAYMENT_PROVIDER_PARCELABLE_ADAPTER.readFromParcel(source);
            String payoutAccountId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            PayoutAccount payoutAccount = PAYOUT_ACCOUNT_PARCELABLE_ADAPTER.readFromParcel(source);
            double fiatAmount = source.readDouble();
            // A boxed Double with a presence marker, so a missing current amount reads back as
            // null rather than 0.0.
            Double currentFiatAmount = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
            String currentFiatId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            double fee = source.readDouble();
            Date date = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
            TransactionType type = TRANSACTION_TYPE_ENUM_ADAPTER.readFromParcel(source);
            TransactionDirection direction = TRANSACTION_DIRECTION_ENUM_ADAPTER.readFromParcel(source);
            TransactionStatus status = TRANSACTION_STATUS_ENUM_ADAPTER.readFromParcel(source);
            // Only exactly 1 reads as true, matching the 1 or 0 that writeToParcel emits.
            boolean requires2faApproval = source.readInt() == 1;
            boolean confirmed = source.readInt() ==1;
            String paymentUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String purpose = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String recipient = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Pairs with getFrom in writeToParcel by position, not by name.
            String senderAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Trade trade = TRADE_PARCELABLE_ADAPTER.readFromParcel(source);
            String creditCard = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            boolean savingsTransaction = source.readInt() == 1;
            List<TransactionTag> transactionTags = Utils.readNullable(source, TRANSACTION_TAG_LIST_ADAPTER);

            // Argument order must equal the constructor's parameter order. Neighbouring strings
            // such as purpose and recipient would still compile if swapped.
            return new FiatTransaction(id, fiatWalletId, fiatWallet, fiatId, paymentProviderId, paymentProvider, payoutAccountId, payoutAccount, fiatAmount, currentFiatAmount, currentFiatId, fee, date, type, direction, status, requires2faApproval, confirmed, paymentUrl, purpose, recipient, senderAddress, trade, creditCard, savingsTransaction, transactionTags);
        }

        @Override
        public FiatTransaction[] newArray(int size) {
            return new FiatTransaction[size];
        }
    };

    private PaperParcelFiatTransaction() { }

    /**
     * value must be non-null since its getters are called directly. Several getter names differ
     * from the read-side locals (getProviderId, getProvider, getAmount, getTime, getFrom), so
     * order, not names, ties each write to its read.
     */
    static void writeToParcel(FiatTransaction value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatWalletId(), dest, flags);
        FIAT_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getFiatWallet(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProviderId(), dest, flags);
        PAYMENT_PROVIDER_PARCELABLE_ADAPTER.writeToParcel(value.getProvider(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPayoutAccountId(), dest, flags);
        PAYOUT_ACCOUNT_PARCELABLE_ADAPTER.writeToParcel(value.getPayoutAccount(), dest, flags);
        dest.writeDouble(value.getAmount());
        Utils.writeNullable(value.getCurrentFiatAmount(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrentFiatId(), dest, flags);
        dest.writeDouble(value.getFee());
        DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getTime(), dest, flags);
        TRANSACTION_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
        TRANSACTION_DIRECTION_ENUM_ADAPTER.writeToParcel(value.getDirection(), dest, flags);
        TRANSACTION_STATUS_ENUM_ADAPTER.writeToParcel(value.getStatus(), dest, flags);
        dest.writeInt(value.getRequires2faApproval() ? 1 : 0);
        dest.writeInt(value.getConfirmed() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurpose(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRecipient(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFrom(), dest, flags);
        TRADE_PARCELABLE_ADAPTER.writeToParcel(value.getTrade(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCreditCard(), dest, flags);
        dest.writeInt(value.getSavingsTransaction() ? 1 : 0);
        // This is the last entry. A field appended after it needs a matching read after
        // transactionTags.
        Utils.writeNullable(value.getTransactionTags(), dest, flags, TRANSACTION_TAG_LIST_ADAPTER);
    }
}
