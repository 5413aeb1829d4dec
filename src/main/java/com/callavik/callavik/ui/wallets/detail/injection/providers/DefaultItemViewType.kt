/*
 * Default list row kind that carries no data and reports the DEFAULT code.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

class DefaultItemViewType : ItemViewType() {

    override val viewType: Int
        get() = DEFAULT
}
