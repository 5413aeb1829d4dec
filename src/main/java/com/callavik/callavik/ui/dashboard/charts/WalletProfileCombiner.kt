/*
 * A combineLatest function that puts the latest wallet snapshot and profile into a Pair without
 * changing them. In observeWalletsAndProfile, each emitted pair triggers a new buy-eligibility
 * check.
 */
package com.callavik.callavik.ui.dashboard.charts

import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Profile
import io.reactivex.functions.BiFunction

object WalletProfileCombiner :
    BiFunction<DataRepository.WalletSnapshot, Profile, Pair<DataRepository.WalletSnapshot, Profile>> {

    override fun apply(wallets: DataRepository.WalletSnapshot, profile: Profile): Pair<DataRepository.WalletSnapshot, Profile> {
        return Pair(wallets, profile)
    }

}
