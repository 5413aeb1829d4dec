package com.callavik.callavik.ui.savingsPlan.successScreens

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewSettings
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.profile.MySavingsActivity
import com.callavik.callavik.ui.savingsPlan.EmptyPlaceholder
import javax.inject.Inject

/**
 * Backs the generic success screen for a plan that is still processing. Every text and drawable
 * comes from fixed resources, and nothing here loads data.
 */
class ProcessingPlanViewModel @Inject
constructor(private val callavikApi: ApiService, private val alerter: MessageDisplay, private val dataRepo: DataRepository,
            private val profileRepo: ProfileRepository, private val formatter: AmountFormatter,
            private val rxBus: EventBus, private val navigator: Navigator, private val resources: ResourceProvider): BaseAndroidViewModel(), ViewSettings {


    // Starts false, and no code in this class changes it.
    private val loadingState = ObservableBoolean(false)
    private val description = ""
    private val subtitle = ""
    private var loading = false
    private val doneButtonVisible = true
    private val footer = ""

    override fun getPrimaryBinding() = loadingState
    override fun getTitle2() = subtitle
    override fun getActiveIcon(): Drawable = resources.getDrawable2(R.drawable.ic_savings)
    override fun getSubtitle() = description
    @SuppressLint("RestrictedApi")
    override fun getBackground() = resources.getDrawable2(R.drawable.circle).mutate().apply {
        DrawableCompat.setTint(this, resources.getColor(R.color.success))
    }

    override fun getIcon() = resources.getDrawable2(R.drawable.illu_crypto_trade)
    override fun getLabel(): String = resources.getString(R.string.savings_plan_generic_title)
    override fun getDescription(): String = resources.getString(R.string.savings_plan_generic_message)
    override fun getHelpText(): String = resources.getString(R.string.savings_plan_success_goto_savingsplans)
    override fun getFooter() = resources.getString(R.string.done)
    override fun isSelectable() = doneButtonVisible
    override fun isExpanded() = loading
    override fun getTag() = footer


    // Both click handlers post the same event before leaving the screen. Only the primary one also
    // opens MySavingsActivity before popping this screen.
    override fun onPrimaryClick(view: View) {
        rxBus.post(EmptyPlaceholder())
        navigator.openActivity(MySavingsActivity::class.java)
        navigator.popBackStack()
    }

    override fun onTitleClick(view: View) {
        rxBus.post(EmptyPlaceholder())
        navigator.popBackStack()
    }

    override fun onSubtitleClick(view: View) {}
    override fun clear() { }

}
