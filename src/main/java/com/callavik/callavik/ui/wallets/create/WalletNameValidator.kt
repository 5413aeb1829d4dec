/*
 * Checks the name in any WalletFormFields: a null or blank name writes an error text into
 * titleField and throws ValidationException, otherwise titleField is cleared.
 */
package com.callavik.callavik.ui.wallets.create

import android.content.Context
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import javax.inject.Inject

class WalletNameValidator @Inject constructor(
        private val context: Context
) : BaseValidator<WalletFormFields>() {

    override fun validateState(state: WalletFormFields) {
        var pass = true

        // isNullOrBlank rejects null, "" and whitespace such as "  ", while "Savings" passes and
        // sets titleField to null.
        if (state.nameField.get().isNullOrBlank()) {
            pass = false
            state.titleField.set(context.getString(R.string.create_wallet_please_enter_a_name))
        } else {
            state.titleField.set(null)
        }

        if (!pass) {
            throw ValidationException()
        }
    }
}
