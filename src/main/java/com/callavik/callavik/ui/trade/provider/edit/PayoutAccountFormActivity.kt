/*
 * Builds an edit form for a payout account from the fields that a payout provider declares,
 * prefilling values when an existing account is passed in. onCreate reads the provider, the
 * optional account and the fiat from the intent and hands them to the view model. It then inflates
 * one input per provider field and keeps a FieldViewHolder for each in viewHolders. Those holders
 * are the shared state behind the view contract: validate marks empty mandatory fields,
 * showFieldError targets a field by name, getPayoutFields turns every input into a request field,
 * and setFieldsEnabled locks or unlocks the inputs.
 */
package com.callavik.callavik.ui.trade.provider.edit

import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.FormField
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.PayoutProvider
import com.callavik.callavik.data.remote.json.requests.PayoutAccountRequest
import com.callavik.callavik.databinding.PayoutFormBinding
import com.callavik.callavik.ui.base.BaseActivity
import javax.inject.Inject

class PayoutAccountFormActivity
    :
        BaseActivity<PayoutFormBinding, PayoutAccountEditPresenter>(),
        PayoutAccountFormContract.PayoutAccountFormView {

    @Inject lateinit var resourceProvider: ResourceProvider

    private lateinit var payoutProvider: PayoutProvider
    // One entry per provider field, in the order of payoutProvider.fields; only createFieldView
    // adds to it.
    private val viewHolders = arrayListOf<FieldViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first, so resourceProvider is set by the time validate reads it.
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_payout_account_form)
        // binding variable id for the view model
        binding.setVariable(20, viewModel)
        // The provider and fiat extras are required, since a missing one makes the !! throw
        // NullPointerException. The account extra is optional, and without it the inputs start
        // empty.
        payoutProvider = intent.getParcelableExtra<PayoutProvider>(ARGS_PAYOUT_PROVIDER)!!
        val payoutAccount = if (intent.hasExtra(ARGS_PAYOUT_ACCOUNT)) {
            intent.getParcelableExtra<PayoutAccount>(ARGS_PAYOUT_ACCOUNT)
        } else {
            null
        }
        viewModel.setPayoutAccount(payoutAccount)
        val fiat: Fiat = intent.getParcelableExtra<Fiat>(ARGS_FIAT)!!
        viewModel.bind(payoutProvider, fiat)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.payout_account))
        // Runs last because it iterates payoutProvider.fields, which is only assigned above.
        addFormFields(payoutAccount)
    }

    private fun addFormFields(payoutAccount: PayoutAccount?) {
        val inflater = LayoutInflater.from(this)
        for (field in payoutProvider.fields) {
            val view = createFieldView(inflater, field, payoutAccount)
            binding.formFieldContainer.addView(view)
        }
    }

    private fun createFieldView(
            inflater: LayoutInflater,
            field: FormField,
            payoutAccount: PayoutAccount?
    ): View {
        val view = inflater.inflate(R.layout.form_input, binding.formFieldContainer, false)
        val viewHolder = FieldViewHolder(view, field)
        // Mandatory fields get a trailing asterisk; for example, alias "IBAN" becomes hint
        // "IBAN*".
        val hint = if (field.mandatory) "${field.alias}*" else field.alias
        viewHolder.textInputLayout.hint = hint
        // The field name is stored as the tag, and getPayoutFields reads it back as the request
        // key.
        viewHolder.editText.tag = field.name
        // The stored value is matched by provider field id. The first match wins, and no match or
        // a null value leaves the input empty.
        val accountFiled = payoutAccount?.fields
            ?.firstOrNull { it.payoutProviderFieldId == field.id }
        accountFiled?.value?.let {
            viewHolder.editText.setText(it, TextView.BufferType.EDITABLE)
        }
        // The watcher is added after the prefill, so setting the initial text does not trigger it.
        viewHolder.editText.addTextChangedListener(FieldTextWatcher(viewHolder))
        viewHolders.add(viewHolder)
        return view
    }

    override fun getPayoutFields(): ArrayList<PayoutAccountRequest.PayoutField> {
        val payoutFields = arrayListOf<PayoutAccountRequest.PayoutField>()
        for (viewHolder in viewHolders) {
            // Every input is sent in form order, including empty ones.
            val tag = viewHolder.editText.tag as String
            val value = viewHolder.editText.text.toString()
            payoutFields.add(PayoutAccountRequest.PayoutField(tag, value))
        }
        return payoutFields
    }

    override fun showFieldError(field: String, message: String) {
        // An unknown field name leaves the form unchanged; if names repeat, only the first
        // matching input gets the error.
        val viewHolder = viewHolders.firstOrNull {
            it.formField.name == field
        }
        viewHolder?.textInputLayout?.error = message
        viewHolder?.textInputLayout?.isErrorEnabled = true
    }

    override fun validate(): Boolean {
        var valid = true
        // All inputs are checked without stopping at the first failure, so every empty mandatory
        // field shows its error at once. For example, two mandatory fields with one empty return
        // false and mark just that one. Only zero-length text fails; whitespace passes.
        for (viewHolder in viewHolders) {
            if (viewHolder.formField.mandatory && viewHolder.editText.text.isEmpty()) {
                val errorMsg = resourceProvider.getStringFormatted(R.string.payout_account_form_field_required, viewHolder.formField.alias)
                viewHolder.textInputLayout.error = errorMsg
                viewHolder.textInputLayout.isErrorEnabled = true
                valid = false
            } else {
                // Clears any error left from an earlier validate or showFieldError.
                viewHolder.textInputLayout.error = null
                viewHolder.textInputLayout.isErrorEnabled = false
            }
        }
        return valid
    }

    override fun setFieldsEnabled(enabled: Boolean) {
        // Only the text inputs change state; error display is left as it is.
        for (viewHolder in viewHolders) {
            viewHolder.editText.isEnabled = enabled
        }
    }

    class FieldViewHolder(view: View, formField: FormField) {
        private val view = view
        val formField = formField
        /**
         * The !! requires the form_input layout to contain both ids, otherwise constructing the
         * holder throws.
         */
        val editText = view.findViewById<EditText>(R.id.form_input_et)!!
        val textInputLayout = view.findViewById<TextInputLayout>(R.id.form_input_layout)!!
    }

    companion object {

        const val ARGS_FIAT = "args_fiat"

        const val ARGS_PAYOUT_PROVIDER = "args_payout_provider"

        const val ARGS_PAYOUT_ACCOUNT = "args_payout_account"
    }
}
