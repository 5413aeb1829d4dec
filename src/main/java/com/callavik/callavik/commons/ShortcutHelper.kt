package com.callavik.callavik.commons

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.main.MainActivity

/**
 * Launcher shortcuts to the wallets the user opened. A shortcut starts MainActivity with the
 * wallet id as its "extra_wallet_id" extra, which MainActivity opens once the app is unlocked (a
 * shortcut keeps its extras as a PersistableBundle, so a nested Bundle would not come back as one).
 * Launcher shortcuts exist
 * from Android 7.1 (API 25) on; below that every call does nothing.
 */
class ShortcutHelper(private val context: Context) {

    private val shortcutManager: ShortcutManager?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context.getSystemService(ShortcutManager::class.java)
        } else {
            null
        }

    /**
     * Adds or updates the shortcut of the wallet. The id of the shortcut is the wallet id.
     */
    fun addWalletShortcut(wallet: BaseWallet) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        val manager = shortcutManager ?: return
        val intent = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("extra_wallet_id", wallet.id)
        val label = wallet.name.ifEmpty { wallet.asset?.name ?: wallet.id }
        val shortcut = ShortcutInfo.Builder(context, wallet.id)
            .setShortLabel(label)
            .setIcon(Icon.createWithResource(context, context.applicationInfo.icon))
            .setIntent(intent)
            .build()
        // Dynamic shortcuts are limited per app; the oldest one goes to make room.
        val existing = manager.dynamicShortcuts
        if (existing.none { it.id == wallet.id } && existing.size >= manager.maxShortcutCountPerActivity) {
            manager.removeDynamicShortcuts(listOf(existing.first().id))
        }
        manager.addDynamicShortcuts(listOf(shortcut))
    }

    /** Tells the launcher the shortcut of the wallet was used, so it can rank it. */
    fun reportShortcutUsed(walletId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        shortcutManager?.reportShortcutUsed(walletId)
    }

    /** Removes all wallet shortcuts and disables pinned ones, e.g. on logout. */
    fun disableAllShortcuts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        val manager = shortcutManager ?: return
        val ids = manager.dynamicShortcuts.map { it.id } + manager.pinnedShortcuts.map { it.id }
        manager.removeAllDynamicShortcuts()
        if (ids.isNotEmpty()) manager.disableShortcuts(ids)
    }
}
