/*
 * Converts WizardData to and from an Android Parcel field by field, using PaperParcel type
 * adapters. writeToParcel pushes 32 values in a fixed order, and CREATOR.createFromParcel pulls
 * them back in that same order and passes them to the WizardData constructor by position. Nested
 * model objects go through ParcelableAdapter instances, enums through EnumAdapter, strings and
 * boxed values through StaticAdapters, and primitive doubles and booleans are written directly. A
 * Parcel carries no field names, so the two methods and the constructor signature must be kept in
 * lockstep.
 */
package com.callavik.callavik.ui.trade.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.AssetOffer;
import com.callavik.callavik.data.model.AssetTransaction;
import com.callavik.callavik.data.model.BaseWallet;
import com.callavik.callavik.data.model.ContactField;
import com.callavik.callavik.data.model.DestinationTag;
import com.callavik.callavik.data.model.Fiat;
import com.callavik.callavik.data.model.FiatTransaction;
import com.callavik.callavik.data.model.FiatWallet;
import com.callavik.callavik.data.model.InvestmentOffer;
import com.callavik.callavik.data.model.PayoutAccount;
import com.callavik.callavik.data.model.Provider;
import com.callavik.callavik.data.model.SepaInformation;
import com.callavik.callavik.data.model.Trade;
import com.callavik.callavik.data.model.enums.CalculationType;
import com.callavik.callavik.data.model.enums.SendType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWizardData {

  /**
   * Handles a WizardData nested inside WizardData, written from getSavedWizardData().
   */
  static final TypeAdapter<WizardData> wizardDataAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<FiatWallet> fiatWalletAdapter = new ParcelableAdapter<>(null);

  /**
   * Reused for two slots: the asset wallet near the start and the transfer-to wallet near the end.
   */
  static final TypeAdapter<BaseWallet> baseWalletAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<TradeKind> stepAdapter = new EnumAdapter<>(TradeKind.class);

  static final TypeAdapter<Trade> tradeAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<AssetOffer> assetOfferAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<InvestmentOffer> investmentOfferAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<Provider> providerAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<FiatTransaction> fiatTransactionAdapter = new ParcelableAdapter<>(null);

  /**
   * Unlike the TradeKind and SendType adapters, this one is called directly rather than through
   * Utils.readNullable/writeNullable.
   */
  static final TypeAdapter<CalculationType> calculationTypeAdapter = new EnumAdapter<>(CalculationType.class);

  static final TypeAdapter<SepaInformation> sepaInformationAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<PayoutAccount> payoutAccountAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<ContactField> contactFieldAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<SendType> sendTypeAdapter = new EnumAdapter<>(SendType.class);

  static final TypeAdapter<AssetTransaction> assetTransactionAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<Fiat> fiatAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<DestinationTag> destinationTagAdapter = new ParcelableAdapter<>(null);

  /**
   * Rebuilds WizardData by reading the 32 values in exactly the order writeToParcel wrote them.
   * Local names do not match the getters, so pair them by position.
   */
  static final Parcelable.Creator<WizardData> CREATOR = new Parcelable.Creator<WizardData>() {
    @Override public WizardData createFromParcel(Parcel source) {
      // The first value written is getAmount(); it arrives here as quote and becomes the first
      // constructor argument. For example, writing an amount of 25.0 and then a saved WizardData
      // means readDouble() returns 25.0 and the next read consumes the nested object.
      double quote = source.readDouble();
      WizardData wizardData = wizardDataAdapter.readFromParcel(source);
      FiatWallet selectedFiat = fiatWalletAdapter.readFromParcel(source);
      BaseWallet selectedAsset = baseWalletAdapter.readFromParcel(source);
      String preselectedAssetId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Reads the presence flag first, so a null TradeKind written by writeNullable comes back as
      // null.
      TradeKind tradeKind = Utils.readNullable(source, stepAdapter);
      // Booleans travel as ints, and only 1 reads as true. So isInFiat() true writes 1 and
      // restores true, while false writes 0 and restores false.
      boolean isBuyTransaction = source.readInt() == 1;
      Trade redeemedTrade = tradeAdapter.readFromParcel(source);
      AssetOffer assetOffer = assetOfferAdapter.readFromParcel(source);
      InvestmentOffer investmentOffer = investmentOfferAdapter.readFromParcel(source);
      // The boxed Double keeps null distinct from 0.0 through the nullable helper, unlike the
      // primitive doubles read with readDouble().
      Double currentFiatPrice = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Provider selectedProvider = providerAdapter.readFromParcel(source);
      FiatTransaction fiatTransaction = fiatTransactionAdapter.readFromParcel(source);
      // Holds the value written from getFees(), not getAmount().
      double amount = source.readDouble();
      CalculationType calculationType = calculationTypeAdapter.readFromParcel(source);
      boolean isPaymentSucessfull = source.readInt() == 1;
      SepaInformation sepaInformation = sepaInformationAdapter.readFromParcel(source);
      PayoutAccount payoutAccount = payoutAccountAdapter.readFromParcel(source);
      // String written from getRecipient().
      String amount1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ContactField selectedField = contactFieldAdapter.readFromParcel(source);
      SendType sendType = Utils.readNullable(source, sendTypeAdapter);
      // These two doubles are getExternalFee() and then getSendAmount(). Swapping the reads would
      // silently exchange them, since both are plain doubles.
      double selectedFiatWithdrawlFee = source.readDouble();
      double cryptoConvert = source.readDouble();
      AssetTransaction assetTransaction = assetTransactionAdapter.readFromParcel(source);
      Fiat fiat = fiatAdapter.readFromParcel(source);
      boolean isInternalTransaction = source.readInt() == 1;
      DestinationTag destinationTag = destinationTagAdapter.readFromParcel(source);
      // Restores the flag written from getTryInternal().
      boolean sendFiat = source.readInt() == 1;
      double cryptocoinConversionRate = source.readDouble();
      double calculationBaseAmount = source.readDouble();
      BaseWallet walletExchange = baseWalletAdapter.readFromParcel(source);
      // Last value in the stream: a nullable Boolean, separate from the primitive read into
      // isPaymentSucessfull.
      Boolean paymentSuccessful = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);

      // Arguments must stay in read order, because the constructor is matched to the stream by
      // position.
      return new WizardData(
          quote,
          wizardData,
          selectedFiat,
          selectedAsset,
          preselectedAssetId,
          tradeKind,
          isBuyTransaction,
          redeemedTrade,
          assetOffer,
          investmentOffer,
          currentFiatPrice,
          selectedProvider,
          fiatTransaction,
          amount,
          calculationType,
          isPaymentSucessfull,
          sepaInformation,
          payoutAccount,
          amount1,
          selectedField,
          sendType,
          selectedFiatWithdrawlFee,
          cryptoConvert,
          assetTransaction,
          fiat,
          isInternalTransaction,
          destinationTag,
          sendFiat,
          cryptocoinConversionRate,
          calculationBaseAmount,
          walletExchange,
          paymentSuccessful);
    }

    // Array creation required by Parcelable.Creator; the elements start null.
    @Override public WizardData[] newArray(int size) {
      return new WizardData[size];
    }
  };

  /**
   * Writes each field in the fixed order that createFromParcel reads. Adding or removing a field
   * means changing both methods and the WizardData constructor at the same position. flags is
   * passed through to every adapter.
   */
  static void writeToParcel(WizardData value, Parcel dest, int flags) {
    dest.writeDouble(value.getAmount());
    wizardDataAdapter.writeToParcel(value.getSavedWizardData(), dest, flags);
    fiatWalletAdapter.writeToParcel(value.getFiatWallet(), dest, flags);
    baseWalletAdapter.writeToParcel(value.getAssetWallet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPreselectedAssetId(), dest, flags);
    // The nullable helper writes a presence flag before the enum, so getType() may be null.
    Utils.writeNullable(value.getType(), dest, flags, stepAdapter);
    dest.writeInt(value.isInFiat() ? 1 : 0);
    tradeAdapter.writeToParcel(value.getTrade(), dest, flags);
    assetOfferAdapter.writeToParcel(value.getAssetOffer(), dest, flags);
    investmentOfferAdapter.writeToParcel(value.getInvestmentOffer(), dest, flags);
    // getFiatPrice() may be null here; the nullable helper preserves that, where writeDouble()
    // could not.
    Utils.writeNullable(value.getFiatPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    providerAdapter.writeToParcel(value.getProvider(), dest, flags);
    fiatTransactionAdapter.writeToParcel(value.getFiatTransaction(), dest, flags);
    dest.writeDouble(value.getFees());
    calculationTypeAdapter.writeToParcel(value.getCalculationType(), dest, flags);
    dest.writeInt(value.getWasPaymentSuccessful() ? 1 : 0);
    sepaInformationAdapter.writeToParcel(value.getSepaInformation(), dest, flags);
    payoutAccountAdapter.writeToParcel(value.getPayoutAccount(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRecipient(), dest, flags);
    contactFieldAdapter.writeToParcel(value.getContactField(), dest, flags);
    Utils.writeNullable(value.getSendType(), dest, flags, sendTypeAdapter);
    dest.writeDouble(value.getExternalFee());
    dest.writeDouble(value.getSendAmount());
    assetTransactionAdapter.writeToParcel(value.getCryptoTransaction(), dest, flags);
    fiatAdapter.writeToParcel(value.getFiat(), dest, flags);
    // Paired with isInternalTransaction on read.
    dest.writeInt(value.getSendInternalTransfer() ? 1 : 0);
    destinationTagAdapter.writeToParcel(value.getDestinationTag(), dest, flags);
    // Paired with sendFiat on read.
    dest.writeInt(value.getTryInternal() ? 1 : 0);
    dest.writeDouble(value.getAssetPriceInDefaultFiat());
    dest.writeDouble(value.getSendAmountForCalculation());
    // Same BaseWallet adapter as the asset wallet, used here in the last-but-one slot.
    baseWalletAdapter.writeToParcel(value.getTransferToWallet(), dest, flags);
    Utils.writeNullable(value.getTransferTransactionSuccessful(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
  }
}
