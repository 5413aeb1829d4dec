/*
 * Abstract contract adding wallet, coin, counterpart and euro-amount fields to Transaction;
 * subclasses supply the values and parcel code.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable

abstract class AssetTransaction : Parcelable, Transaction {

    abstract val txId: String?
    abstract val contactId: String?
    abstract val walletId: String
    abstract val amountEur: Double
    abstract val relatedWalletId: String?
    abstract val cryptocoinId: String
    abstract val destinationTag: String?
}
