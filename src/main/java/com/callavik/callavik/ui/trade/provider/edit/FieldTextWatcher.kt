/*
 * Clears the error on a form field's TextInputLayout as soon as its text changes. An error set by
 * validate or showFieldError therefore disappears while the user edits, and returns only on the
 * next such call.
 */
package com.callavik.callavik.ui.trade.provider.edit

import android.text.Editable
import android.text.TextWatcher

class FieldTextWatcher(private val viewHolder: PayoutAccountFormActivity.FieldViewHolder) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        viewHolder.textInputLayout.error = null
        viewHolder.textInputLayout.isErrorEnabled = false
    }
}
