/*
 * Serialises a SavingsPlan into a Parcel and rebuilds it, covering twenty-four values. Identifiers
 * and names are strings, and the fiat amount is a double. The fiat wallet, asset wallet and
 * payment account are nested Parcelables, and the payment history is a list. The schedule is
 * stored as an enum with day, timezone and time, followed by three dates, the plan state, three
 * flags and two totals. writeToParcel and the CREATOR walk the fields in exactly the same order,
 * and the values read go to the SavingsPlan constructor in that order. The static adapters are
 * shared by both directions.
 */
package com.callavik.callavik.data.model.savings;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.BaseWallet;
import com.callavik.callavik.data.model.FiatWallet;
import com.callavik.callavik.data.model.PaymentProvider;
import com.callavik.callavik.data.model.enums.Frequency;
import com.callavik.callavik.data.model.enums.SavingsPlanState;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSavingsPlan {
  static final TypeAdapter<FiatWallet> FIAT_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<BaseWallet> BASE_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<PaymentProvider> PAYMENT_PROVIDER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<SavingsPayments> SAVINGS_PAYMENTS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Each element of the payments list is written by the SavingsPayments parcel adapter above, so
   * this field depends on that one being initialised first.
   */
  static final TypeAdapter<List<SavingsPayments>> SAVINGS_PAYMENTS_LIST_ADAPTER =
      new ListAdapter<>(SAVINGS_PAYMENTS_PARCELABLE_ADAPTER);

  /**
   * Frequency and SavingsPlanState each get an EnumAdapter bound to their own class, which lets
   * the read side turn the stored entry back into a constant of the right enum.
   */
  static final TypeAdapter<Frequency> FREQUENCY_ENUM_ADAPTER =
      new EnumAdapter<>(Frequency.class);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<SavingsPlanState> SAVINGS_PLAN_STATE_ENUM_ADAPTER =
      new EnumAdapter<>(SavingsPlanState.class);

  static final Parcelable.Creator<SavingsPlan> CREATOR = new Parcelable.Creator<SavingsPlan>() {
    // Reads must follow writeToParcel entry by entry. Most neighbouring fields share a type
    // (strings, doubles, ints), so a wrong order would not throw; it would silently load values
    // into the wrong fields, for example swapping timezone and time.
    @Override public final SavingsPlan createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String fiatId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String fiatWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      FiatWallet fiatWallet = FIAT_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      double fiatAmount = source.readDouble();
      String assetId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String assetWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      BaseWallet wallet = BASE_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      PaymentProvider savingsPaymentAccount = PAYMENT_PROVIDER_PARCELABLE_ADAPTER.readFromParcel(source);
      // Only this list and the three dates below use readNullable, matching the writeNullable
      // calls; the other object fields go straight through their adapters.
      List<SavingsPayments> savingsPayments = Utils.readNullable(source, SAVINGS_PAYMENTS_LIST_ADAPTER);
      Frequency frequency = FREQUENCY_ENUM_ADAPTER.readFromParcel(source);
      int day = source.readInt();
      String timezone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String time = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date nextAt = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date createdAt = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date canceledAt = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      SavingsPlanState state = SAVINGS_PLAN_STATE_ENUM_ADAPTER.readFromParcel(source);
      // Booleans come back from ints: 1 means true, and any other value, 0 included, means false.
      boolean maintenanceEnabled = source.readInt() == 1;
      boolean confirmed = source.readInt() == 1;
      boolean payedInitial = source.readInt() == 1;
      double totalSpent = source.readDouble();
      int totalBuys = source.readInt();
      // The arguments are passed by position, so this order must also match the SavingsPlan
      // constructor's parameter order.
      return new SavingsPlan(id, name, fiatId, fiatWalletId, fiatWallet, fiatAmount, assetId, assetWalletId, wallet, savingsPaymentAccount, savingsPayments, frequency, day, timezone, time, nextAt, createdAt, canceledAt, state, maintenanceEnabled, confirmed, payedInitial, totalSpent, totalBuys);
    }

    @Override public final SavingsPlan[] newArray(int size) {
      return new SavingsPlan[size];
    }
  };

  private PaperParcelSavingsPlan() {
  }

  static void writeToParcel(SavingsPlan value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatWalletId(), dest, flags);
    FIAT_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getFiatWallet(), dest, flags);
    dest.writeDouble(value.getFiatAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAssetId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAssetWalletId(), dest, flags);
    BASE_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getWallet(), dest, flags);
    PAYMENT_PROVIDER_PARCELABLE_ADAPTER.writeToParcel(value.getSavingsPaymentAccount(), dest, flags);
    Utils.writeNullable(value.getSavingsPayments(), dest, flags, SAVINGS_PAYMENTS_LIST_ADAPTER);
    FREQUENCY_ENUM_ADAPTER.writeToParcel(value.getFrequency(), dest, flags);
    dest.writeInt(value.getDay());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTimezone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTime(), dest, flags);
    Utils.writeNullable(value.getNextAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getCreatedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getCanceledAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    SAVINGS_PLAN_STATE_ENUM_ADAPTER.writeToParcel(value.getState(), dest, flags);
    // Flags are written as 1 or 0 in the order maintenanceEnabled, confirmed, payedInitial; a
    // confirmed plan writes 1 for the second, which the CREATOR turns back into true.
    dest.writeInt(value.getMaintenanceEnabled() ? 1 : 0);
    dest.writeInt(value.isConfirmed() ? 1 : 0);
    dest.writeInt(value.getPayedInitial() ? 1 : 0);
    dest.writeDouble(value.getTotalSpent());
    dest.writeInt(value.getTotalBuys());
  }
}
