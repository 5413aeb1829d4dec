/*
 * A dialog for creating a price alert, driven by PriceAlertDialogViewModel. onViewCreated moves
 * the asset and fiat from the fragment arguments into the view model and gives it a weak reference
 * to this dialog as its PriceAlertView. Through that reference the view model can close the dialog
 * or limit how many decimals the price field accepts. The window is resized to full width each
 * time the dialog resumes.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.databinding.PriceAlertBinding
import com.callavik.callavik.ui.base.BaseMvvmDialogFragment
import com.callavik.callavik.ui.base.DecimalInputFilter
import java.lang.ref.WeakReference

class PriceAlertDialogFragment : BaseMvvmDialogFragment<PriceAlertBinding, PriceAlertDialogViewModel>(), PriceAlertView {

    companion object {}
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_price_alert
    }

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }
    
    override fun onResume() {
        super.onResume()

        // The window exists by onResume, so sizing happens here. The !! throws if no dialog is
        // attached.
        val params = dialog!!.window!!.attributes

        // Full width with content height keeps the dialog from shrinking to its default narrow
        // size.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog!!.window!!.attributes = params
    }

    override fun onViewCreated(v: View, b: Bundle?) {
        super.onViewCreated(v, b)

        // dialogRef is set before refreshDialogTexts, so any callback the view model makes during
        // that refresh finds this view.
        viewModel.dialogRef = WeakReference(this)

        // Both values are null when the arguments or their keys are missing.
        viewModel.selectedAsset = arguments?.getParcelable<Asset>("asset")
        viewModel.selectedFiat = arguments?.getParcelable<Fiat>("fiat")
        viewModel.refreshDialogTexts()
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun setDecimalLimit(decimalLimit : Int) {
        // This replaces any filters already on the field with a single DecimalInputFilter.
        binding.priceEditText.filters = arrayOf<InputFilter>(DecimalInputFilter(decimalLimit))
    }
}
