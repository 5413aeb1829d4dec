package com.callavik.callavik.commons.coins

import com.callavik.callavik.commons.CoinSymbols

/** True for NEM (XEM), whose transfers carry a message. */
val String.isNemOrXem: Boolean
    get() = CoinSymbols.isNem(this)

/** True for Stellar (XLM), whose transfers carry a memo. */
val String.isStellar: Boolean
    get() = CoinSymbols.isXlm(this)
