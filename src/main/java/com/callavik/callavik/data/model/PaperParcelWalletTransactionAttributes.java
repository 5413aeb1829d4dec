/*
 * Converts WalletTransactionAttributes to and from an Android Parcel as eighteen values in one
 * fixed order. writeToParcel emits amounts and identifiers as strings and sends the time and
 * last-change record through their Parcelable implementations. The three enums use shared
 * EnumAdapter instances, the confirmation count is a raw int and the confirmed flag is 1 or 0. The
 * CREATOR reads the same sequence back and passes it to the eighteen-argument constructor.
 * Position is the only link between the two sides, so any added or moved field must change both
 * methods identically.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.TransactionDirection;
import com.callavik.callavik.data.model.enums.TransactionStatus;
import com.callavik.callavik.data.model.enums.TransactionType;
import com.callavik.callavik.data.remote.json.JsonTime;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelWalletTransactionAttributes {
  static final TypeAdapter<JsonTime> JSON_TIME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * There is one adapter per enum type, and each is used on both sides so that a value's encoding
   * on write matches its decoding on read.
   */
  static final TypeAdapter<TransactionDirection> TRANSACTION_DIRECTION_ENUM_ADAPTER =
      new EnumAdapter<>(TransactionDirection.class);

  static final TypeAdapter<TransactionType> TRANSACTION_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(TransactionType.class);

  static final TypeAdapter<TransactionStatus> TRANSACTION_STATUS_ENUM_ADAPTER =
      new EnumAdapter<>(TransactionStatus.class);

  static final TypeAdapter<LastChanged> LAST_CHANGED_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<WalletTransactionAttributes> CREATOR = new Parcelable.Creator<WalletTransactionAttributes>() {
    // Eleven of the values are strings, so a read shifted by one would not fail fast; it would,
    // for instance, drop the purpose text into walletId. The order below mirrors writeToParcel
    // line for line.
    @Override public WalletTransactionAttributes createFromParcel(Parcel in) {
      String amount = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String recipient = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      JsonTime time = JSON_TIME_PARCELABLE_ADAPTER.readFromParcel(in);
      // Read as a plain int, so the count is never null and comes back as whatever integer was
      // written: 3 stays 3.
      int confirmations = in.readInt();
      TransactionDirection direction = TRANSACTION_DIRECTION_ENUM_ADAPTER.readFromParcel(in);
      TransactionType type = TRANSACTION_TYPE_ENUM_ADAPTER.readFromParcel(in);
      TransactionStatus status = TRANSACTION_STATUS_ENUM_ADAPTER.readFromParcel(in);
      String amountEur = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String purpose = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String walletId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String contactId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Only a stored 1 yields true, which matches the 1/0 encoding in writeToParcel.
      boolean confirmed = in.readInt() == 1;
      String cryptocoinId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      LastChanged last_changed = LAST_CHANGED_PARCELABLE_ADAPTER.readFromParcel(in);
      String fee = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String current_fiat_id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String current_fiat_amount = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String tx_id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new WalletTransactionAttributes(amount, recipient, time, confirmations, direction, type, status, amountEur, purpose, walletId, contactId, confirmed, cryptocoinId, last_changed, fee, current_fiat_id, current_fiat_amount, tx_id);
    }

    // Parcelable.Creator requires this for arrays; it returns an array of the given length with
    // null slots.
    @Override public WalletTransactionAttributes[] newArray(int size) {
      return new WalletTransactionAttributes[size];
    }
  };

  /**
   * Not instantiable; all members are static.
   */
  private PaperParcelWalletTransactionAttributes() {
  }

  /**
   * value must be non-null since every getter is called on it, and the call order here defines the
   * layout createFromParcel expects.
   */
  static void writeToParcel(WalletTransactionAttributes value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAmount(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRecipient(), dest, flags);
    JSON_TIME_PARCELABLE_ADAPTER.writeToParcel(value.getTime(), dest, flags);
    // The confirmation count takes a single int slot between the time record and the direction
    // enum.
    dest.writeInt(value.getConfirmations());
    TRANSACTION_DIRECTION_ENUM_ADAPTER.writeToParcel(value.getDirection(), dest, flags);
    TRANSACTION_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    TRANSACTION_STATUS_ENUM_ADAPTER.writeToParcel(value.getStatus(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAmountEur(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurpose(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWalletId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getContactId(), dest, flags);
    dest.writeInt(value.getConfirmed() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCryptocoinId(), dest, flags);
    LAST_CHANGED_PARCELABLE_ADAPTER.writeToParcel(value.getLast_changed(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFee(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrent_fiat_id(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrent_fiat_amount(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTx_id(), dest, flags);
  }
}
