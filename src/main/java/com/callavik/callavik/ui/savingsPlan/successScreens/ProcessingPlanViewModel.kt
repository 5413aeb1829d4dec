/*
 * Supplies the content and click handling for a result screen shown after a savings plan is
 * submitted, through the ViewSettings properties that the bound layout reads. Most text and
 * drawables are getters, so each read fetches them again from the resource provider instead of
 * storing them. The loading flag stays false and the done button flag stays true, because nothing
 * in this class changes them. Both click handlers post an EmptyPlaceholder on the event bus before
 * navigating, so listeners receive it before the screen is popped.
 */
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

class ProcessingPlanViewModel @Inject
constructor(private val callavikApi: ApiService, private val alerter: MessageDisplay, private val dataRepo: DataRepository,
            private val profileRepo: ProfileRepository, private val formatter: AmountFormatter,
            private val rxBus: EventBus, private val navigator: Navigator, private val resources: ResourceProvider): BaseAndroidViewModel(), ViewSettings {


    // Exposed as primaryBinding; nothing here sets it, so the bound view always sees false.
    private val loadingState = ObservableBoolean(false)
    private var loading = false
    private val doneButtonVisible = true

    override val primaryBinding get() = loadingState
    override val title = ""
    override val activeIcon: Drawable get() = resources.getDrawable2(R.drawable.ic_savings)
    override val subtitle = ""
    // mutate() gives this circle its own drawable state, so tinting it with the success colour
    // does not also tint other places that draw the same circle resource.
    @get:SuppressLint("RestrictedApi")
    override val background get() = resources.getDrawable2(R.drawable.circle).mutate().apply {
        DrawableCompat.setTint(this, resources.getColor(R.color.success))
    }

    override val icon get() = resources.getDrawable2(R.drawable.illu_crypto_trade)
    override val label: String get() = resources.getString(R.string.savings_plan_generic_title)
    override val description: String get() = resources.getString(R.string.savings_plan_generic_message)
    override val helpText: String get() = resources.getString(R.string.savings_plan_success_goto_savingsplans)
    override val footer get() = resources.getString(R.string.done)
    override val isSelectable get() = doneButtonVisible
    override val isExpanded get() = loading
    override val tag = ""


    // Opens the savings overview first, then pops this screen off the back stack so that pressing
    // back does not return to it.
    override fun onPrimaryClick(view: View) {
        rxBus.post(EmptyPlaceholder())
        navigator.openActivity(MySavingsActivity::class.java)
        navigator.popBackStack()
    }

    // Posts the same bus event as the primary click but only leaves the screen, without opening
    // another activity.
    override fun onTitleClick(view: View) {
        rxBus.post(EmptyPlaceholder())
        navigator.popBackStack()
    }

    override fun onSubtitleClick(view: View) {}
    override fun clear() { }

}
