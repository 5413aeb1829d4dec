package com.callavik.callavik.ui.trade.provider

import com.callavik.callavik.ui.base.marker.BaseView

/**
 * Contract for ViewModels showing provider details.
 */
interface ProviderDetailsContract<V : BaseView> : ProviderViewModel2<V>
