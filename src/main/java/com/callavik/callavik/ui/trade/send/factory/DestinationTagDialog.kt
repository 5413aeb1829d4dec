/*
 * Shows a dialog where the user enters a destination tag for the coin passed in its arguments,
 * checks the entry against that coin's length limit while it is typed, and hands the built tag to
 * listener on confirm. injectDependencies reads the coin into both the dialog and
 * DestinationTagViewModel. onViewCreated then wires the length check, which keeps tagValid
 * current. confirm builds and delivers the tag only while that flag is true. For XLM, the spinner
 * position chooses between memo ID and memo text.
 */
package com.callavik.callavik.ui.trade.send.factory

import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.callavik.callavik.R
import com.callavik.callavik.commons.CoinSymbols
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.DestinationTag
import com.callavik.callavik.data.model.enums.DestinationTagType
import com.callavik.callavik.databinding.SendAmountBinding
import com.callavik.callavik.ui.base.BaseMvvmDialogFragment
import javax.inject.Inject

class DestinationTagDialog : BaseMvvmDialogFragment<SendAmountBinding, DestinationTagViewModel>(), RowActions {

    var listener: DestinationListener? = null

    @Inject
    lateinit var resourceProvider: ResourceProvider

    val tagEditText: EditText
        get() = binding.edittextTag
    val tagInputLayout: TextInputLayout
        get() = binding.tagTextinput
    val optionsSpinner: Spinner
        get() = binding.optionsSpinner

    private var coin: Cryptocoin? = null

    /**
     * Starts true, so the dialog can be confirmed before anything is typed; only the text watcher
     * changes it.
     */
    private var tagValid: Boolean = true

    override fun getLayoutId() = R.layout.dialog_receiver_tag

    override fun injectDependencies() {
        fragmentComponent.inject(this)
        arguments?.run {
            coin = getParcelable(ARGS_COIN)
            // The view model reads the same ARGS_COIN argument separately, so it can pick its
            // title and memo options from the coin.
            viewModel.coin = getParcelable<Cryptocoin>(ARGS_COIN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTagWatcher()
        applyMaxLength()
    }

    override fun confirm() {
        // While the entry is over the limit, confirm does nothing and the dialog stays open.
        if (tagValid) {
            listener?.onDestinationTagSelected(buildTag())
            dismiss()
        }
    }

    private fun applyMaxLength() {
        coin?.symbol?.let { symbol ->
            val maxLength = CoinSymbols.maxLength(symbol)
            // A maxLength of -1 means there is no limit, so the field and the counter are left
            // unchanged.
            if (maxLength != -1) {
                tagEditText.setMaxEms(maxLength)
                tagInputLayout.counterMaxLength = maxLength
            }
        }
    }

    private fun addTagWatcher() {
        tagEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val symbol = coin?.symbol ?: ""
                val maxLength = CoinSymbols.maxLength(symbol)
                // If maxLength is 10, an 11-character entry sets tagValid false and shows the
                // error. Deleting back to 10 characters clears both. Text is not cut off; it is
                // only flagged.
                if (maxLength != -1 && charSequence != null && charSequence.length > maxLength) {
                    tagValid = false
                    tagInputLayout.error = resourceProvider.getString(R.string.message_limit_error)
                } else {
                    tagValid = true
                    tagInputLayout.error = null
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun buildTag(): DestinationTag {
        val tag = DestinationTag(tagEditText.text.toString())
        if (coin?.symbol == "XLM") {
            // Position 0 maps to MEMO_ID and any other position to MEMO_TEXT, matching the order
            // in which DestinationTagViewModel adds tagNames.
            tag.type = if (optionsSpinner.selectedItemPosition == 0) DestinationTagType.MEMO_ID else DestinationTagType.MEMO_TEXT
        }
        return tag
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the caller's listener so the destroyed dialog no longer refers to it.
        listener = null
    }

    companion object {
        const val ARGS_COIN = "args_coin"
    }
}
