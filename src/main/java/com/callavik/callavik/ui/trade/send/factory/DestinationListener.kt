/*
 * A callback that receives a selected destination tag.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.data.model.DestinationTag

interface DestinationListener {

    fun onDestinationTagSelected(destinationTag: DestinationTag)
}
