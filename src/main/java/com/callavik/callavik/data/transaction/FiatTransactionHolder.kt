/*
 * Holds an optional fiat transaction, which starts as null and is read through its getter.
 */
package com.callavik.callavik.data.transaction

import com.callavik.callavik.data.model.FiatTransaction

class FiatTransactionHolder {

    private var fiatTransaction: FiatTransaction? = null

    fun getFiatTransaction(): FiatTransaction? {
        return fiatTransaction
    }

}
