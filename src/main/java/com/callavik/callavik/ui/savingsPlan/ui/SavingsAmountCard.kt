/*
 * Custom card view that shows one savings plan coin: its tinted icon with logo, its name and
 * symbol, the initial buy label and the next buy date. Each constructor inflates the same layout
 * attached to this view and builds its own resource provider, so the binding and resources are
 * ready before any bind call. Callers use bind for the asset and plan, and call bindNextBuy
 * separately once a date is known.
 */
package com.callavik.callavik.ui.savingsPlan.ui

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.support.v4.graphics.drawable.DrawableCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import com.callavik.callavik.DateFormatter
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.AndroidResourceProvider
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.GlideHelper
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.databinding.SavingsPlanCoinBinding
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import com.callavik.callavik.ui.wallets.create.SvgRequestListener
import java.util.Date

class SavingsAmountCard : ConstraintLayout {

    /**
     * Set in every constructor; the layout is attached to this view because the third inflate
     * argument is true.
     */
    private var binding: SavingsPlanCoinBinding
    var resourceProvider: ResourceProvider
    val dateFormatter = DateFormatter()


    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.savings_coin_card, this, true)
        resourceProvider = AndroidResourceProvider(this.context)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.savings_coin_card, this, true)
        resourceProvider = AndroidResourceProvider(this.context)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.savings_coin_card, this, true)
        resourceProvider = AndroidResourceProvider(this.context)
    }

    fun bind(asset: Asset?, data: SavingsPlanData?) {
        loadIcon(asset)
        // For an asset named Alpha with symbol ALP this gives "Alpha (ALP)"; a null asset clears
        // the text.
        binding.cryptocoin.text = asset?.let { "${it.name} (${it.getAssetSymbol(true)})" }
        // Only whether data is null matters here: non-null shows the fixed now text, and null
        // clears the label.
        binding.initialbuy.text = data?.let { getNowText() }
    }

    fun bindNextBuy(nextBuy: Date) {
        binding.nextbuy.text = dateFormatter.formatDateTime(nextBuy)
    }


    private fun getNowText() = resourceProvider.getString(R.string.savings_amount_card_now)

    /**
     * Does nothing for a null asset, leaving any earlier icon in place. The circle is mutated
     * before tinting so the asset colour applies to this copy only. The logo is then loaded as an
     * SVG into a PictureDrawable, with an SvgRequestListener attached to the request.
     */
    private fun loadIcon(asset: Asset?) {
        asset?.let {
            val background = resourceProvider.getDrawable2(R.drawable.circle).mutate().apply {
                DrawableCompat.setTint(this, it.color)
            }
            binding.coinIcon.background = background
            GlideHelper.getRequestManager(context)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgRequestListener())
                    .load(Uri.parse(it.logoUrl))
                    .into(binding.coinIcon)
        }
    }

}
