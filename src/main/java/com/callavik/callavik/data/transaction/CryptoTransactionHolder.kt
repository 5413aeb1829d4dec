/*
 * Holds an optional crypto transaction, which starts as null and is read through its getter.
 */
package com.callavik.callavik.data.transaction

import com.callavik.callavik.data.model.CryptoTransaction

class CryptoTransactionHolder {

    private var cryptoTransaction: CryptoTransaction? = null

    fun getCryptoTransaction(): CryptoTransaction? {
        return cryptoTransaction
    }

}
