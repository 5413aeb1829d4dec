package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.interfaces.Asset

/** Helper class that is used as a serializable container for a list of price updates */
class CommodityPriceUpdates(val commodity: List<Asset>?)
