/*
 * Decides whether buy, sell, transfer, swap, withdraw, deposit, savings and fiat actions may
 * start, returning a ValidationResult that is either allowed or denied with a user-facing text
 * from ResourceProvider. Many public checks wrap one wallet or asset in a list and hand it to a
 * shared list check, so one rule set covers a single item and every item from DataRepository. The
 * list checks run in a fixed order: first whether any asset has the action enabled, then extra
 * gates such as version support or settings, and last whether some wallet's positive balance
 * reaches a euro minimum converted by CurrencyConverter. Metal assets, and for swaps and IEO
 * purchases any asset, are denied first when requiresVerification finds an allowDocumented asset
 * and a profile that is missing or unverified.
 */
package com.callavik.callavik.ui.trade

import com.callavik.callavik.R
import com.callavik.callavik.commons.lock.WithdrawLock
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.Settings
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.isSupported
import javax.inject.Inject

/**
 * Every collaborator is constructor-injected and the class keeps no other fields. Results depend
 * only on the repository, profile, settings and lock values read during the call.
 */
class TradeEligibility @Inject constructor(
        private val priceConverter: CurrencyConverter,
        private val resourceProvider: ResourceProvider,
        private val dataRepo: DataRepository,
        private val profileRepo: ProfileRepository,
        private val withdrawLock: WithdrawLock
) {

    // A single asset's own non-empty reason wins over the generic message
    private fun reasonOrDefault(predefinedReason: String?, default: String, size: Int) =
            if (size == 1) {
                // With size 1, a reason "X" is returned as is, while a null or empty reason falls
                // back to the default. With size 0 or 3 the default is used even if the first item
                // carries a reason.
                predefinedReason?.takeIf { it.isNotEmpty() } ?: default
            } else {
                default
            }

    fun checkBuy(coin: Asset?): ValidationResult {
        // The verification gate runs before the enabled check, so a disabled metal coin shown to
        // an unverified user reports the verification message. A null coin has no group and skips
        // this gate.
        if (coin?.assetGroupName == AssetGroup.METAL
                && listOf(coin).requiresVerification()) {
            return ValidationResult.deny(
                    resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, 1)
            )
        }
        return when {
            // A null coin and a coin with buyEnabled false get the same single-item message.
            coin == null || !coin.buyEnabled ->
                ValidationResult(
                        false,
                        resourceProvider.getQuantityString(R.plurals.buy_no_cryptocoin_active, 1)
                )
            else -> ValidationResult.allow()
        }
    }

    private fun checkBuyAssetsWithWallets(coins: List<Asset?>, fiatWallets: List<FiatWallet>): ValidationResult {
        // Null entries count as disabled, and an empty list also yields false. The deny branch
        // therefore covers empty input, and the fold below never runs on an empty list.
        val assetsPresent = coins.any { it?.buyEnabled ?: false }
        return when {
            !assetsPresent -> ValidationResult.deny(
                    reasonOrDefault(
                            coins.firstOrNull()?.unavailableReason,
                            resourceProvider.getQuantityString(R.plurals.buy_no_cryptocoin_active, coins.size),
                            coins.size
                    )
            )

            else -> {
                // Takes the smallest euro minimum across all coins, disabled ones included. For
                // example, minimums 10 and 25 give 10, so one wallet that can afford the cheapest
                // coin is enough.
                val minBuyEur = coins.fold(Double.MAX_VALUE) { acc, curr -> minOf(acc, curr!!.minBuyEur) }
                // Each wallet is compared in its own currency, because eurToFiat converts the euro
                // minimum for that wallet's fiat. Wallets without a fiat never qualify, and a zero
                // balance fails even if the converted minimum is zero.
                val atLeastOneFiatAboveMinBuy = fiatWallets.any { wallet ->
                    wallet.fiat?.let { fiat ->
                        wallet.balance > 0 && wallet.balance >= priceConverter.eurToFiat(minBuyEur, fiat)
                    } ?: false
                }
                when {
                    // The denial text is pluralised by the number of fiat wallets checked, not by
                    // the number of coins.
                    atLeastOneFiatAboveMinBuy -> ValidationResult.allow()
                    else -> ValidationResult(
                            false,
                            resourceProvider.getQuantityString(R.plurals.buy_no_wallet_has_required_balance, fiatWallets.size)
                    )
                }
            }
        }
    }

    private fun List<Asset?>.requiresVerification(): Boolean {
        // True when any asset has allowDocumented set; null entries count as false.
        val someAssetsMissingDocumentedVerification = this.any { asset -> asset?.allowDocumented ?: false }

        val profile = profileRepo.getProfile()
        // A missing profile counts as not verified, so with no profile loaded any allowDocumented
        // asset triggers the gate.
        val isNonVerified = profile?.let { !it.isDocumentedVerified && !it.isFullyVerified } ?: true

        // Both conditions must hold. A documented or fully verified user, or a list with no
        // allowDocumented asset, is never blocked here.
        return someAssetsMissingDocumentedVerification && isNonVerified
    }

    fun checkBuyAsset(asset: Asset?): ValidationResult {
        // Only a Cryptocoin in its IEO phase takes the stock and purchase path. Every other asset,
        // including null, goes through the regular buy check.
        return if (asset is Cryptocoin && asset.isInIeoPhase()) {
            // The asset is known to be in its IEO phase here, so checkPurchaseAsset passes its
            // first branch and checks balances against all fiat wallets from DataRepository.
            when {
                // Exact comparison with 0.0, so any positive stock passes. Sold-out is reported
                // before verification.
                asset.availableStock == 0.0 -> {
                    ValidationResult.deny(resourceProvider.getString(R.string.we_are_sold_out_title))
                }
                // Unlike the metal-only gate in the other branch, IEO purchases apply the
                // verification check to every asset group.
                listOf(asset).requiresVerification() -> {
                    ValidationResult.deny(
                            resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, 1)
                    )
                }
                else -> checkPurchaseAsset(asset, dataRepo.fiatWallets)
            }
        } else {
            if (asset?.assetGroupName == AssetGroup.METAL
                    && listOf(asset).requiresVerification()) {
                return ValidationResult.deny(
                        resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, 1)
                )
            }
            // A null asset becomes a one-element list holding null. checkBuyAssetsWithWallets then
            // finds nothing enabled and denies with the single-item message.
            checkBuyAssetsWithWallets(listOf(asset), dataRepo.fiatWallets)
        }
    }

    /**
     * Restricts the balance check to the one chosen fiat wallet; the denial message uses the
     * singular form.
     */
    fun checkBuyWithWallet(asset: Asset?, fromWallet: FiatWallet): ValidationResult =
            checkBuyAssetsWithWallets(listOf(asset), listOf(fromWallet))

    /**
     * Passes every asset from the repository. It allows when any asset is buy-enabled and some
     * fiat wallet covers the smallest minimum among all assets.
     */
    fun checkBuyAny(): ValidationResult =
            checkBuyAssetsWithWallets(dataRepo.allAssets, dataRepo.fiatWallets)

    fun checkTransferWallet(fromWallet: BaseWallet): ValidationResult {
        // Checks run in order: verification, then the transfer flag, then the wallet count and
        // balance.
        return if (fromWallet.asset?.assetGroupName == AssetGroup.METAL
                && listOf(fromWallet.asset).requiresVerification()) {
            ValidationResult.deny(
                    resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, 1)
            )
        } else if (fromWallet.asset?.transferEnabled == false) {
            return ValidationResult.deny(
                    resourceProvider.getString(R.string.transfer_for_wallet_not_possible)
            )
        } else {
            // Counts non-deleted wallets whose cryptocoinId matches the asset id. More than one is
            // required. For example, a source with balance 3 plus one other wallet of the same
            // asset gives size 2 and allows.
            val allAssetWallets = dataRepo.allWallets.filter {
                it.cryptocoinId == fromWallet.asset?.id && !it.deleted
            }
            when {
                fromWallet.balance > 0 && allAssetWallets.size > 1 -> ValidationResult.allow()
                else -> ValidationResult.deny(
                        resourceProvider.getString(R.string.transfer_for_wallet_not_possible)
                )
            }
        }
    }

    /**
     * Unlike checkTransferWallet, the positive balance may sit in any wallet of the asset. The
     * denial uses the plural wallets message.
     */
    fun checkTransferAsset(coin: Asset): ValidationResult {
        return when {
            coin.assetGroupName == AssetGroup.METAL &&
                    listOf(coin).requiresVerification() -> ValidationResult.deny(
                    resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, 1)
            )
            !coin.transferEnabled -> ValidationResult.deny(
                    resourceProvider.getString(R.string.transfer_for_wallet_not_possible)
            )
            else -> {
                val allAssetWallets = dataRepo.allWallets.filter {
                    it.cryptocoinId == coin.id && !it.deleted
                }
                // The infix `and` on Boolean evaluates both sides but gives the same result as &&.
                // Balances 0 and 5 across two wallets allow, while a single wallet holding 5 is
                // denied.
                if (allAssetWallets.any { it.balance > 0 } and (allAssetWallets.size > 1)) {
                    ValidationResult.allow()
                } else {
                    ValidationResult.deny(
                            resourceProvider.getString(R.string.transfer_for_wallets_not_possible)
                    )
                }
            }
        }
    }

    /**
     * Passes all repository wallets, so selling is judged across every holding at once.
     */
    fun checkSellAll(): ValidationResult = checkSellWallets(dataRepo.allWallets)

    /**
     * The metal verification gate applies only on this single-wallet entry; the list entries go
     * straight to checkSellWallets.
     */
    fun checkSellWallet(wallet: BaseWallet): ValidationResult {
        if (wallet.asset?.assetGroupName == AssetGroup.METAL
                && listOf(wallet.asset).requiresVerification()) {
            return ValidationResult.deny(
                    resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, 1)
            )
        }
        return checkSellWallets(listOf(wallet))
    }

    fun checkSellWallets(wallets: List<BaseWallet>): ValidationResult {
        val assets = wallets.map { it.asset }
        // An empty list finds no sell-enabled asset and is denied, with the message pluralised for
        // a count of 0.
        val assetsPresent = assets.any { it?.sellEnabled ?: false }
        return when {
            !assetsPresent -> ValidationResult.deny(
                    reasonOrDefault(
                            wallets.firstOrNull()?.asset?.unavailableReason,
                            resourceProvider.getQuantityString(R.plurals.sell_no_cryptocoin_active, assets.size),
                            assets.size
                    )
            )
            else -> {
                // Each wallet compares its balance with its own asset's minSellEur, converted to
                // asset units by eurToAsset. This wallet need not be the sell-enabled one found
                // above. For example, a minimum converting to 0.002 units lets 0.002 pass and
                // rejects 0.0019.
                val atLeastOneAssetAboveMinSell = wallets.any { wallet ->
                    wallet.asset?.let { asset ->
                        wallet.balance > 0 && wallet.balance >= priceConverter.eurToAsset(asset.minSellEur, asset)
                    } ?: false
                }
                when {
                    atLeastOneAssetAboveMinSell -> ValidationResult.allow()
                    else -> ValidationResult(
                            false,
                            resourceProvider.getQuantityString(R.plurals.sell_no_wallet_has_required_balance, wallets.size)
                    )
                }
            }
        }
    }

    /**
     * Runs the withdraw rules over every wallet in the repository.
     */
    fun checkWithdrawAll(): ValidationResult = checkWithdrawWallets(dataRepo.allWallets)

    fun checkWithdrawWallet(wallet: BaseWallet): ValidationResult {
        if (wallet.asset?.assetGroupName == AssetGroup.METAL
                && listOf(wallet.asset).requiresVerification()) {
            return ValidationResult.deny(
                    resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, 1)
            )
        }
        return checkWithdrawWallets(listOf(wallet))
    }

    fun checkWithdrawWallets(wallets: List<BaseWallet>): ValidationResult {
        val assets = wallets.map { it.asset }
        // Availability here uses withdrawEnabled, and for a single wallet the denial prefers its
        // asset's maintenanceReason rather than unavailableReason.
        val assetsPresent = assets.any { it?.withdrawEnabled ?: false }
        return when {
            !assetsPresent -> ValidationResult.deny(
                    reasonOrDefault(
                            wallets.firstOrNull()?.asset?.maintenanceReason,
                            resourceProvider.getQuantityString(R.plurals.send_no_cryptocoin_active, assets.size),
                            assets.size
                    )
            )
            // Denies unless at least one asset reports isSupported for the fixed argument. The
            // message is formatted with the first wallet's asset name.
            !assets.any { asset ->
                asset?.isSupported("1.6.6") ?: false
            } -> ValidationResult.deny(
                    resourceProvider.getStringFormatted(
                            R.string.withdraw_app_version_unsupported,
                            wallets.firstOrNull()?.asset?.name ?: ""
                    )
            )
            else -> {
                // No euro minimum applies to withdrawals; any positive balance in any checked
                // wallet is enough.
                val atLeastOneAssetHasBalance = wallets.any { wallet -> wallet.balance > 0 }
                when {
                    atLeastOneAssetHasBalance -> ValidationResult.allow()
                    else -> ValidationResult(
                            false,
                            resourceProvider.getQuantityString(R.plurals.send_no_wallet_has_required_balance, wallets.size)
                    )
                }
            }
        }
    }

    fun checkDepositWallet(wallet: BaseWallet): ValidationResult {
        // Wraps the wallet in a list so single and multiple deposits share one rule set.
        return checkDepositWallets(listOf(wallet))
    }

    /**
     * same as checkWithdrawWallets but without balance check
     */
    fun checkDepositWallets(wallets: List<BaseWallet>): ValidationResult {
        val assets = wallets.map { it.asset }
        // depositEnabled decides availability. For a single wallet, its asset's maintenanceReason
        // replaces the generic text.
        val assetsPresent = assets.any { it?.depositEnabled ?: false }
        return when {
            !assetsPresent -> {
                ValidationResult.deny(
                        reasonOrDefault(
                                wallets.firstOrNull()?.asset?.maintenanceReason,
                                resourceProvider.getQuantityString(R.plurals.deposit_no_cryptocoin_active, assets.size),
                                assets.size
                        )
                )
            }
            // The same version gate as withdrawals; passing it allows the deposit without looking
            // at balances.
            !assets.any { asset -> asset?.isSupported("1.6.6") ?: false } -> {
                ValidationResult.deny(
                        resourceProvider.getStringFormatted(
                                R.string.withdraw_app_version_unsupported,
                                wallets.firstOrNull()?.asset?.name ?: ""
                        )
                )
            }
            else -> ValidationResult.allow()
        }
    }

    fun checkCanCreateSavings(): ValidationResult {
        // Reads the current settings from DataRepository on each call.
        return validateSavingsSettings(dataRepo.settings)
    }

    private fun validateSavingsSettings(settings: Settings?): ValidationResult {
        return when {
            // Only an explicit false denies. Null settings or a null flag both allow.
            settings?.canCreateSavings == false -> {
                ValidationResult(
                        false,
                        resourceProvider.getString(R.string.savings_plan_create_disabled)
                )
            }
            else -> ValidationResult.allow()
        }
    }

    fun checkBuyWithFiat(asset: Asset, fiatWallet: FiatWallet): ValidationResult {
        return checkPurchaseAsset(asset, listOf(fiatWallet))
    }

    fun checkPurchaseWallet(wallet: BaseWallet?): ValidationResult {
        return checkPurchaseAsset(wallet?.asset, dataRepo.fiatWallets)
    }

    fun checkFiatDeposit(): ValidationResult {
        // The profile is fetched twice, and denial needs both flags to be false. A missing profile
        // makes both comparisons null rather than false, so the deposit is allowed.
        return if (profileRepo.getProfile()?.isFullyVerified == false &&
                profileRepo.getProfile()?.isDocumentedVerified == false) {
            ValidationResult.deny(
                    resourceProvider.getString(R.string.fiat_deposit_not_verified)
            )
        } else {
            ValidationResult.allow()
        }
    }

    fun checkFiatWithdrawWallet(wallet: FiatWallet): ValidationResult {
        return this.checkFiatWithdrawWallets(listOf(wallet))
    }

    fun checkFiatWithdrawAll(): ValidationResult {
        return this.checkFiatWithdrawWallets(dataRepo.fiatWallets)
    }

        /**
         * Local functions run only when the when reaches them, so the balance scan is skipped
         * while the lock is active.
         */
        private fun checkFiatWithdrawWallets(wallets: List<FiatWallet>): ValidationResult {
            fun hasWalletWithEnoughBalance(): Boolean {
                return wallets.any { wallet ->
                    val fiat = wallet.fiat
                    val fiatBalance = wallet.balance
                    // Each wallet uses its own fiat's minWithdrawEur converted into that fiat, and
                    // a wallet with no fiat never counts.
                    fiat != null && fiatBalance > 0 && fiatBalance >= priceConverter.eurToFiat(fiat.minWithdrawEur, fiat)
                }
            }

            fun isWithdrawalProcedureLocked() = withdrawLock.isLocked()

            return when {
                // The lock is tested first, so a locked user sees the lock reason whatever the
                // balances are.
                isWithdrawalProcedureLocked() -> {
                    ValidationResult.deny(
                            resourceProvider.getString(R.string.fiat_withdraw_two_fa_lock_reason)
                    )
                }
                // The message plural follows the number of wallets checked, for example 1 when
                // called from checkFiatWithdrawWallet.
                hasWalletWithEnoughBalance().not() -> {
                    ValidationResult.deny(
                            resourceProvider.getQuantityString(R.plurals.fiat_withdraw_no_wallet_has_required_balance, wallets.size)
                    )
                }
                else -> ValidationResult.allow()
            }
        }

        fun checkSwapWallet(wallet: BaseWallet): ValidationResult {
        // IEO-phase assets go to checkSwapAsset, which checks stock and balances across all
        // wallets. Every other wallet goes through the list check.
        return if (wallet.asset != null && wallet.asset?.isInIeoPhase() == true) {
            checkSwapAsset(wallet.asset)
        } else {
            checkSwapWallets(listOf(wallet))
        }
    }

    fun checkSwapWallets(wallets: List<BaseWallet>): ValidationResult {
        val assets = wallets.map { it.asset }
        return when {
            // Verification here applies to every asset group, not only metals, with the message
            // pluralised by the asset count.
            assets.requiresVerification() -> ValidationResult.deny(
                    resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, assets.size)
            )
            // Swap availability is gated by buyEnabled, not sellEnabled. For a single wallet, its
            // asset's unavailableReason is preferred over the generic swap text.
            !wallets.any { it.asset?.buyEnabled ?: false } -> ValidationResult.deny(
                    reasonOrDefault(
                                    wallets.firstOrNull()?.asset?.unavailableReason,
                                    resourceProvider.getString(R.string.swap_disabled_error),
                                    wallets.size
                            )
            )
            else -> {
                // Assets still in their IEO phase never count toward the swap balance, even when
                // enough coins are held.
                val hasAnyAssetAboveMinSell = wallets.any { wallet ->
                    val asset = wallet.asset
                    asset != null && wallet.balance > 0 &&
                            wallet.balance >= priceConverter.eurToAsset(asset.minSellEur, asset) &&
                            !asset.isInIeoPhase()
                }
                // Missing settings or a missing flag leave swapping enabled. A disabled flag wins
                // over any balance because it is tested first.
                val swapEnabled = dataRepo.settings?.swapEnabled ?: true
                when {
                    !swapEnabled -> ValidationResult(
                            false,
                            resourceProvider.getString(R.string.swap_disabled_error)
                    )
                    hasAnyAssetAboveMinSell -> ValidationResult.allow()
                    else -> ValidationResult(
                            false,
                            resourceProvider.getString(R.string.swap_not_enough_coins_error)
                    )
                }
            }
        }
    }

    /**
     * Checks the asset itself for its IEO phase, stock and verification, but judges balances over
     * every wallet in the repository rather than wallets of this asset.
     */
    private fun checkSwapAsset(asset: Asset?): ValidationResult {
        val assets = listOf(asset)
        return when {
            // Assets past their IEO phase are denied at once. A null asset skips the stock and
            // verification branches and reaches the balance check.
            asset != null && !asset.isInIeoPhase() -> ValidationResult(false, "")
            asset is Cryptocoin && asset.availableStock == 0.0 -> ValidationResult.deny(
                    resourceProvider.getString(R.string.we_are_sold_out_title)
            )
            // With one asset, reasonOrDefault prefers the asset's own unavailableReason over the
            // verification message.
            asset?.assetGroupName == AssetGroup.METAL && assets.requiresVerification() -> ValidationResult.deny(
                    reasonOrDefault(
                            assets.firstOrNull()?.unavailableReason,
                            resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, assets.size),
                            assets.size
                    )
            )
            else -> {
                // wallets of the asset with id "33" do not count towards the swap balance
                val hasAssetWithAboveMinSell = dataRepo.allWallets
                        .filterNot { it.asset?.id == "33" }
                        .any { wallet ->
                    val walletAsset = wallet.asset
                    // Each wallet is measured against its own asset's converted minSellEur;
                    // wallets without an asset are ignored.
                    walletAsset != null &&
                            wallet.balance > 0 &&
                            wallet.balance >= priceConverter.eurToAsset(walletAsset.minSellEur, walletAsset)
                }

                when {
                    hasAssetWithAboveMinSell -> ValidationResult.allow()
                    else -> ValidationResult(
                            false,
                            resourceProvider.getString(R.string.swap_not_enough_coins_error)
                    )
                }
            }
        }
    }

    fun checkSwapCryptoWallets(): ValidationResult {
        return checkSwapWallets(dataRepo.allWallets)
    }

    /**
     * Accepts only IEO-phase assets. Branches run in order, so the metal check comes before the
     * null check, and a null asset passes it because it has no group.
     */
    private fun checkPurchaseAsset(asset: Asset?, fiatWallets: List<FiatWallet>): ValidationResult {
        return when {
            // A non-IEO asset is denied immediately through the constructor rather than deny.
            asset != null && !asset.isInIeoPhase() -> {
                ValidationResult(false, "")
            }
            asset?.assetGroupName == AssetGroup.METAL && listOf(asset).requiresVerification() -> {
                ValidationResult.deny(reasonOrDefault(listOf(asset).firstOrNull()?.unavailableReason,
                        resourceProvider.getQuantityString(R.plurals.asset_disabled_non_verified_user, 1),
                        1))
            }
            asset == null -> {
                ValidationResult.deny(
                        resourceProvider.getQuantityString(R.plurals.buy_no_cryptocoin_active, 1)
                )
            }
            else -> {
                // Folding a one-element list from Double.MAX_VALUE yields the asset's own
                // minBuyEur, for example 20 gives 20.
                val minBuyEur = listOf(asset).fold(Double.MAX_VALUE) { acc, curr ->
                    minOf(acc, curr!!.minBuyEur)
                }
                // The converted minimum is recomputed per fiat wallet, so the cheapest currency
                // does not decide for the others.
                val atLeastOneFiatAboveMinBuy = fiatWallets.any { wallet ->
                    wallet.fiat?.let { fiat ->
                        wallet.balance > 0 && wallet.balance >= priceConverter.eurToFiat(minBuyEur, fiat)
                    } ?: false
                }
                when {
                    atLeastOneFiatAboveMinBuy -> ValidationResult.allow()
                    else -> ValidationResult(
                            false,
                            resourceProvider.getQuantityString(R.plurals.buy_no_wallet_has_required_balance, fiatWallets.size)
                    )
                }
            }
        }
    }

    /**
     * allow() leaves reason null and deny() sets it. Several checks build denied results with the
     * constructor directly.
     */
    class ValidationResult(
        val allowed: Boolean,
        val reason: String? = null
    ) {

        companion object {

            fun allow(): ValidationResult = ValidationResult(true)

            fun deny(reason: String): ValidationResult = ValidationResult(false, reason)
        }
    }
}
