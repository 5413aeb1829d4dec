/*
 * Reads a stock value from a ValueHolder into an IeoStockUpdate, using 0.0 when holder or value is
 * absent; the first field is always null.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.ieo.IeoStockUpdate
import com.callavik.callavik.data.remote.ValueHolder
import com.squareup.moshi.FromJson

class JsonIeoStockAdapter {
    @FromJson
    fun fromJson(data: ValueHolder): IeoStockUpdate {
        return IeoStockUpdate(null,
                data.holder?.value ?: 0.0)
    }
}
