/*
 * Carries updated coin prices; the list itself may be null.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.Cryptocoin

class PriceUpdates(val cryptoCoins: List<Cryptocoin>?)
