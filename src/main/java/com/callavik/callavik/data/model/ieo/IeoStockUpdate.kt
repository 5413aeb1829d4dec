/*
 * Plain value, not parcelable, pairing an available stock amount with an optional ieoId.
 */
package com.callavik.callavik.data.model.ieo

class IeoStockUpdate(
        val ieoId: String? = null,
        val availableStock: Double)
