package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.data.model.IdentityProvider

/**
 * Orders [IdentityProvider] instances by their sort value.
 */
internal class IdentityProviderSortComparator : Comparator<IdentityProvider> {
    /**
     * compareValues places providers with a null sort value before any provider with a value.
     */
    override fun compare(p1: IdentityProvider, p2: IdentityProvider) = compareValues(p1.sort, p2.sort)
}
