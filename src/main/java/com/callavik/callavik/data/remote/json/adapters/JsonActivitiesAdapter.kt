/*
 * Turns the parsed JSON activity feed into an Activities model. Each attribute list is run through
 * the crypto-transaction, fiat-transaction or trade converter, and the results are gathered into
 * five lists. Conversion only goes one way: writing Activities back always throws.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Activities
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.remote.json.JsonActivities
import com.callavik.callavik.data.remote.json.JsonTrade
import com.callavik.callavik.data.remote.json.JsonTransaction
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class JsonActivitiesAdapter {

    /**
     * Plain instances whose fromJson is called directly for each element, not through Moshi.
     */
    val cryptoTransactionAdapter = JsonCryptoTransactionAdapter()
    val fiatTransactionAdapter = JsonFiatTransactionAdapter()
    private val tradesAdapter = JsonTradeAdapter()

    @FromJson
    fun fromJson(data: JsonActivities) : Activities {

        // Each list keeps append order, so sources read earlier come first; for example trades
        // holds commodity trades before regular trades.
        val cryptoTransactions = ArrayList<CryptoTransaction>()
        val trades = ArrayList<Trade>()
        val fiatTransactions = ArrayList<FiatTransaction>()
        val pendingCryptoTransactions = ArrayList<CryptoTransaction>()
        val pendingFiatTransactions = ArrayList<FiatTransaction>()

        // If attributes is null, every this?. chain stops and all five lists stay empty; a null
        // sub-list likewise adds nothing.
        with(data.attributes) {

            // wallet transactions
            this?.walletTransactions?.map { cryptoTransactions.add(cryptoTransactionAdapter.fromJson(it)) }

            // commodity (metal) wallet transactions
            this?.commodity_walletTransactions?.map { cryptoTransactions.add(cryptoTransactionAdapter.fromJson(it)) }

            // commodity (metal) trades
            this?.commodity_trades?.map { trades.add(tradesAdapter.fromJson(it)) }

            // commodity (metal) pending wallet transactions
            this?.commodity_pendingWalletTransactions?.map { cryptoTransactions.add(cryptoTransactionAdapter.fromJson(it)) }

            // trades
            this?.trades?.map { trades.add(tradesAdapter.fromJson(it)) }

            // fiat wallet transactions
            this?.fiatWalletTransactions?.map { fiatTransactions.add(fiatTransactionAdapter.fromJson(it)) }

            // pending wallet transactions
            this?.pendingWalletTransactions?.map { pendingCryptoTransactions.add(cryptoTransactionAdapter.fromJson(it)) }

            // pending fiat wallet transactions
            this?.pendingFWTrasnactions?.map { pendingFiatTransactions.add(fiatTransactionAdapter.fromJson(it)) }
        }

        // The argument order must match Activities: crypto transactions, trades, fiat
        // transactions, then pending crypto and pending fiat.
        return Activities(cryptoTransactions, trades, fiatTransactions, pendingCryptoTransactions, pendingFiatTransactions)
    }

    @ToJson
    fun toJson(activities: Activities) : JsonActivities {
        // Any attempt to serialize Activities through this adapter fails with this exception.
        throw UnsupportedOperationException("Cannot serialize Activities")
    }
}
