/*
 * Airdrop list item pairing an earned amount, which is readable but not settable from outside,
 * with a coin.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropItem

class BestAffiliateInfo(earned: Double, val bestCoin: Cryptocoin) : AirdropItem {
    var earned: Double = earned
        private set
}
