package com.callavik.callavik.ui.wallets.create

import android.databinding.ObservableField

/**
 * Wallet form fields.
 *
 * Represents data binding fields.
 */
interface WalletFormFields {
    /**
     * Title field.
     */
    val titleField : ObservableField<String>

    /**
     * Name field.
     */
    val nameField : ObservableField<String>
}
