package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.data.model.IdentityProvider
import io.reactivex.functions.Function

/**
 * Returns a copy of the given [IdentityProvider] list ordered by their sort value.
 */
internal object IdentityProviderSorter : Function<List<IdentityProvider>, List<IdentityProvider>> {

    /**
     * sortedWith returns a new list and is stable, so providers with equal sort values keep their
     * response order.
     */
    override fun apply(`in`: List<IdentityProvider>): List<IdentityProvider> =
        `in`.sortedWith(IdentityProviderSortComparator())
}
