package com.callavik.callavik.ui.trade.swap

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewSettings
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

/**
 * Screen settings for the swap success screen.
 */
class SwapSuccessViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val formatter : AmountFormatter,
    private val navigator : Navigator
) : BaseAndroidViewModel(), ViewSettings {

    private var progressVisible = ObservableBoolean()
    private var swapData: SwapData? = null
    
    private val subtitle: String = ""
    private val subtitleSecondary: String = ""
    private val iconDrawable: Drawable = resourceProvider.getDrawable(R.drawable.ic_swap)
    private val buttonText: String = ""
    private var inProgress: Boolean = false
    private var walletButtonVisible: Boolean = false

    override fun clear() = Unit
    override fun isSelectable() = inProgress
    override fun getPrimaryBinding() = progressVisible
    override fun getTitle2() = subtitle
    override fun getSubtitle() = subtitleSecondary
    override fun getIcon() = resourceProvider.getDrawable(R.drawable.illu_crypto_trade)
    override fun getActiveIcon() = iconDrawable

    @SuppressLint("RestrictedApi")
    override fun getBackground(): Drawable {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from R.drawable.circle.
        val background = resourceProvider.getDrawable(R.drawable.circle).mutate()
        DrawableCompat.setTint(background, resourceProvider.getColor(R.color.success))
        return background
    }

    override fun getLabel(): String {
        return resourceProvider.getString(R.string.swap_success)
    }

    override fun getDescription(): String {

        // With no swap data set, the description is empty rather than a partly filled message.
        val swap = swapData ?: return ""

        // The message takes the source amount first and the received amount second, each with 8
        // decimals and its symbol.
        return String.format(
            resourceProvider.getString(R.string.swap_success_message),
            formatter.formatAsset(amount = swap.fromAmount, formatable = swap.fromCoin, precision = 8),
            formatter.formatAsset(amount = swap.toAmount, formatable = swap.toCoin, precision = 8)
        )
    }

    override fun getHelpText(): String {
        return resourceProvider.getString(R.string.done)
    }

    override fun getFooter(): String {
        return resourceProvider.getString(R.string.go_to_wallet_button_title)
    }

    override fun isExpanded(): Boolean = walletButtonVisible

    override fun getTag(): String = buttonText

    /**
     * Passing null clears the data, which leaves the description blank.
     */
    fun setSwapData(swapData: SwapData?) {
        this.swapData = swapData
    }

    override fun onPrimaryClick(view: View) {
        navigator.setContainerId(420)
    }
    override fun onSubtitleClick(view: View) = Unit
    override fun onTitleClick(view: View) = Unit
}
