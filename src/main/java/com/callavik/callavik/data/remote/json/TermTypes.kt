package com.callavik.callavik.data.remote.json

import com.i.a.h

/**
 * Each constant pairs with the lowercase key in its annotation.
 */
enum class TermTypes {
    @h(a = "group_policy") GROUP_POLICY,
    @h(a = "callavik_terms") CALLAVIK_TERMS,
    @h(a = "metal_terms") METAL_TERMS,
    @h(a = "payment_terms") PAYMENT_TERMS,
    @h(a = "payment_policy") PAYMENT_POLICY,
    @h(a = "unknown") UNKNOWN;
}
