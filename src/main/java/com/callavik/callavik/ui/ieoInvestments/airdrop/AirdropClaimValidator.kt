/*
 * Decides whether the user may claim an airdrop and returns a ClaimResult instead of throwing.
 * checkClaim runs its checks in a fixed order and stops at the first failure: already claimed, not
 * yet started, already ended, required verification level, then coin balance. The first three
 * failures carry localized messages. A verification failure carries empty texts and the UNVERIFIED
 * reason, so callers can tell it apart only by reason.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.enums.AirdropVerificationLevels
import com.callavik.callavik.data.model.ieo.Airdrop
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AirdropClaimValidator @Inject constructor(private val resourceProvider: ResourceProvider, private val dataRepo: DataRepository, private val formatter: AmountFormatter,
                                                private val profileRepo: ProfileRepository) {

    fun checkClaim(airdrop: Airdrop): ClaimResult {
        if (airdrop.claimed) {
            return ClaimResult.createFailure(resourceProvider.getString(R.string.claim_airdrop_error_already_claimed))
        }
        // Uses the current device time. Both date checks compare epoch milliseconds and include
        // the bounds, so a claim made exactly at startDate or endDate passes.
        val now: Date = Calendar.getInstance().time
        if (now.time < airdrop.startDate.time) {
            return ClaimResult.createFailure(resourceProvider.getString(R.string.claim_airdrop_error_not_started))
        }
        if (now.time > airdrop.endDate.time) {
            return ClaimResult.createFailure(resourceProvider.getString(R.string.claim_airdrop_error_expired))
        }
        // A null minimum level skips this check. Because profile is read with ?., a null profile
        // gives null == false, which is false, so it passes both levels. For DOCUMENTED_VERIFIED,
        // a fully verified profile passes even when it is not documented verified; only a profile
        // false on both flags fails. Any other level adds no requirement.
        airdrop.claimRequirements.minimumVerificationLevel?.let {
            when (it) {
                AirdropVerificationLevels.FULLY_VERIFIED -> {
                    if (profileRepo.profile?.isFullyVerified == false) return ClaimResult.createFailure("", "", ClaimResult.ClaimFailureReason.UNVERIFIED)
                }
                AirdropVerificationLevels.DOCUMENTED_VERIFIED -> {
                    if (profileRepo.profile?.isFullyVerified == false && profileRepo.profile?.isDocumentedVerified == false) {
                        return ClaimResult.createFailure("", "", ClaimResult.ClaimFailureReason.UNVERIFIED)
                    }
                }
                else -> {}
            }
        }
        // The balance check runs only when both the amount and the coin are set. If either is
        // null, the claim is allowed. When it runs, its result is returned as the final verdict.
        airdrop.claimRequirements.amountOfCoinRequired?.let { requiredAmount ->
            airdrop.claimRequirements.coinRequired?.let { cryptocoin ->
                return checkCoinBalance(cryptocoin, requiredAmount)
            }
        }
        return ClaimResult.createAllowed()
    }

    /**
     * Allows the claim if any wallet for this coin has a non-null asset and a balance of at least
     * requiredAmount, so an equal balance passes. For example, with 100.0 required, a balance of
     * 100.0 is allowed and 99.5 is not. With no matching wallet, any is false and the message
     * shows the required amount formatted with 0 decimals.
     */
    private fun checkCoinBalance(cryptocoin: Cryptocoin, requiredAmount: Double): ClaimResult {
        val wallets = dataRepo.cryptoWallets.filter { it.cryptocoinId == cryptocoin.id }
        if (wallets.any { it.asset != null && it.balance >= requiredAmount }) {
            return ClaimResult.createAllowed()
        } else {
            val formattedCoinAmount = formatter.formatCrypto(requiredAmount, cryptocoin, 0)
            val message = String.format(resourceProvider.getStringFormatted(R.string.claim_airdrop_error_too_little_coin, formattedCoinAmount))
            return ClaimResult.createFailure(message, reason = ClaimResult.ClaimFailureReason.DOES_NOT_HAVE_REQUIRED_BALANCE)
        }
    }

    /**
     * isClaimable is true only through createAllowed, which leaves message, detail and reason
     * null. createFailure always sets it false. detail is private, so callers can read only
     * message and reason.
     */
    class ClaimResult(val isClaimable: Boolean, val message: String? = null, private val detail: String? = null, val reason: ClaimFailureReason? = null) {
        companion object {

            fun createAllowed() = ClaimResult(true)

            fun createFailure(body: String, detail: String? = null, reason: ClaimFailureReason? = null) =
                    ClaimResult(false, body, detail, reason)
        }

        enum class ClaimFailureReason {
            UNVERIFIED,
            HAS_NOT_STARTED,
            HAS_EXPIRED,
            DOES_NOT_HAVE_REQUIRED_BALANCE
        }
    }
}
