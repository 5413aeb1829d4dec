/*
 * Moves a CryptoTransaction through an Android Parcel, with writeToParcel and CREATOR walking the
 * same twenty-five values in the same order. Strings use the shared string adapter, the amounts
 * and the fee are raw doubles, and the time is a Serializable Date. Type, direction and status
 * each have their own enum adapter. The two wallets and the trade are nested Parcelables, and the
 * tags form an optional list of nested TransactionTag parcels. The static adapters are created
 * once when the class loads and are shared by every read and write.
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

final class PaperParcelCryptoTransaction {
  /**
   * One adapter serves both the transaction's own wallet and its related wallet. Which one is
   * which depends only on its position in the stream.
   */
  static final TypeAdapter<BaseWallet> BASE_WALLET_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<TransactionType> TRANSACTION_TYPE_ENUM_ADAPTER = new EnumAdapter<TransactionType>(TransactionType.class);

  static final TypeAdapter<TransactionDirection> TRANSACTION_DIRECTION_ENUM_ADAPTER = new EnumAdapter<TransactionDirection>(TransactionDirection.class);

  static final TypeAdapter<TransactionStatus> TRANSACTION_STATUS_ENUM_ADAPTER = new EnumAdapter<TransactionStatus>(TransactionStatus.class);

  static final TypeAdapter<Trade> TRADE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<TransactionTag> TRANSACTION_TAG_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Java initialises these static fields in source order, so the TransactionTag element adapter
   * above must be declared first. If it were moved below, it would still be null when this list
   * adapter is built.
   */
  static final TypeAdapter<List<TransactionTag>> TRANSACTION_TAG_LIST_ADAPTER = new ListAdapter<TransactionTag>(TRANSACTION_TAG_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<CryptoTransaction> CREATOR = new Parcelable.Creator<CryptoTransaction>() {
    @Override
    public CryptoTransaction createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String walletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      BaseWallet cryptoWallet = BASE_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      String cryptocoinId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String relatedWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      BaseWallet relatedWallet = BASE_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      // amount, amountEur and currentFiatAmount are three consecutive doubles, and fee comes
      // later. Reordering them would not throw; it would quietly swap the numbers.
      double amount = source.readDouble();
      double amountEur = source.readDouble();
      double currentFiatAmount = source.readDouble();
      String currentFiatId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String contactId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double fee = source.readDouble();
      Date time = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      // The three enums are read in the order type, direction, status, each with its own adapter,
      // matching the three writes in writeToParcel.
      TransactionType type = TRANSACTION_TYPE_ENUM_ADAPTER.readFromParcel(source);
      TransactionDirection direction = TRANSACTION_DIRECTION_ENUM_ADAPTER.readFromParcel(source);
      TransactionStatus status = TRANSACTION_STATUS_ENUM_ADAPTER.readFromParcel(source);
      // requires2faApproval and confirmed are ints compared against 1, so only the value 1 reads
      // as true.
      boolean requires2faApproval = source.readInt() == 1;
      boolean confirmed = source.readInt() == 1;
      String purpose = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String recipient = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String from = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Trade trade = TRADE_PARCELABLE_ADAPTER.readFromParcel(source);
      String destinationTag = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String txId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The tag list may be null, so it is wrapped in readNullable. As a result, a null list and
      // an empty list come back as different values.
      List<TransactionTag> transactionTags = Utils.readNullable(source, TRANSACTION_TAG_LIST_ADAPTER);
      // The constructor arguments follow the read order, which in turn matches the write order
      // below. Adding a field means updating all three places.
      return new CryptoTransaction(id, walletId, cryptoWallet, cryptocoinId, relatedWalletId, relatedWallet, amount, amountEur, currentFiatAmount, currentFiatId, contactId, fee, time, type, direction,
          status, requires2faApproval, confirmed, purpose, recipient, from, trade, destinationTag, txId, transactionTags);
    }

    @Override
    public CryptoTransaction[] newArray(int size) {
      return new CryptoTransaction[size];
    }
  };

  private PaperParcelCryptoTransaction() {}

  static void writeToParcel(CryptoTransaction object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getWalletId(), dest, flags);
    BASE_WALLET_PARCELABLE_ADAPTER.writeToParcel(object.getCryptoWallet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getCryptocoinId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getRelatedWalletId(), dest, flags);
    BASE_WALLET_PARCELABLE_ADAPTER.writeToParcel(object.getRelatedWallet(), dest, flags);
    dest.writeDouble(object.getAmount());
    dest.writeDouble(object.getAmountEur());
    dest.writeDouble(object.getCurrentFiatAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getCurrentFiatId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getContactId(), dest, flags);
    dest.writeDouble(object.getFee());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(object.getTime(), dest, flags);
    TRANSACTION_TYPE_ENUM_ADAPTER.writeToParcel(object.getType(), dest, flags);
    TRANSACTION_DIRECTION_ENUM_ADAPTER.writeToParcel(object.getDirection(), dest, flags);
    TRANSACTION_STATUS_ENUM_ADAPTER.writeToParcel(object.getStatus(), dest, flags);
    dest.writeInt(object.getRequires2faApproval() ? 1 : 0);
    dest.writeInt(object.getConfirmed() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getPurpose(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getRecipient(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getFrom(), dest, flags);
    TRADE_PARCELABLE_ADAPTER.writeToParcel(object.getTrade(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getDestinationTag(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getTxId(), dest, flags);
    // This is the last write, mirroring the nullable read of the tags at the end of
    // createFromParcel.
    Utils.writeNullable(object.getTransactionTags(), dest, flags, TRANSACTION_TAG_LIST_ADAPTER);
  }
}
