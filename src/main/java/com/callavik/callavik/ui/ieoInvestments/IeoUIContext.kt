/*
 * Bundles the resource provider and amount formatter that the IEO states read for their texts and
 * formatted amounts.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter

interface IeoUIContext {

    val resourceProvider: ResourceProvider

    val amountFormatter: AmountFormatter

}
