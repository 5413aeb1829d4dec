/*
 * Receives a batch of assets whose displayed prices should be refreshed.
 */
package com.callavik.callavik.ui.assets

import com.callavik.callavik.data.model.interfaces.Asset

interface AssetListView {

    fun updateAssets(assets: List<Asset>)
}
