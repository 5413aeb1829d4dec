/*
 * View model for the screen shown once a savings plan is active, supplying the values that
 * ViewSettings asks for. Most getters fetch a drawable or string from ResourceProvider on each
 * access. The description is built from the stored plan, coin and fiat. Both click handlers post
 * an EmptyPlaceholder on the event bus before navigating.
 */
package com.callavik.callavik.ui.savingsPlan.successScreens

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.DateFormatter
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewSettings
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.profile.MySavingsActivity
import com.callavik.callavik.ui.savingsPlan.EmptyPlaceholder
import javax.inject.Inject

class ActivePlanViewModel @Inject
constructor(private val callavikApi: ApiService,
            private val alerter: MessageDisplay,
            private val dataRepo: DataRepository,
            private val profileRepo: ProfileRepository,
            private val formatter: AmountFormatter,
            private val rxBus: EventBus,
            private val navigator: Navigator,
            private val resources: ResourceProvider) :
        BaseAndroidViewModel(), ViewSettings {


    // Read only by description, which needs all three to be non-null before it can produce text.
    private var savingsPlan: SavingsPlan? = null
    private var cryptocoin: Cryptocoin? = null
    private var fiat: Fiat? = null

    private val dateFormatter = DateFormatter()
    // Returned by primaryBinding, so every caller gets this same ObservableBoolean instance and
    // sees its changes.
    private val loadingState = ObservableBoolean(false)
    override val title: String = ""
    override val subtitle: String = ""
    private val hint: String = ""
    // Backs isExpanded and starts as false.
    private var active: Boolean = false
    private val buttonVisible: Boolean = true

    override val primaryBinding: ObservableBoolean get() {
        return loadingState
    }

    override val icon: Drawable get() {
        return resources.getDrawable(R.drawable.illu_crypto_trade)
    }

    override val activeIcon: Drawable get() {
        return resources.getDrawable(R.drawable.ic_savings)
    }

    @get:SuppressLint("RestrictedApi")
    override val background: Drawable get() {
        // Calling mutate() gives this drawable its own state, so tinting it with the success
        // colour leaves other users of the shared circle resource untouched.
        val drawable = resources.getDrawable(R.drawable.circle).mutate()
        DrawableCompat.setTint(drawable, resources.getColor(R.color.success))
        return drawable
    }

    override val label: String get() {
        return resources.getString(R.string.savings_plan_success_active_title)
    }

    override val description: String get() {
        // Every part of the message needs the plan, its nextAt, the coin and the fiat. If any of
        // them is null, the description is an empty string rather than a partial message.
        if (savingsPlan != null && savingsPlan!!.nextAt != null && cryptocoin != null && fiat != null) {
            // Format arguments in order: frequency title, coin name, fiat amount formatted with
            // the coin's fiat precision, then the next execution time.
            return String.format(resources.getString(R.string.savings_plan_success_active_message),
                    savingsPlan!!.frequency.title,
                    cryptocoin!!.name,
                    formatter.formatFiat(this.savingsPlan!!.fiatAmount, fiat!!, cryptocoin!!.precisionForFiat),
                    dateFormatter.formatDateTime(savingsPlan!!.nextAt!!, false, true, false))
        }
        return ""
    }

    override val helpText: String get() {
        return resources.getString(R.string.savings_plan_success_goto_savingsplans)
    }

    override val footer: String get() {
        return resources.getString(R.string.done)
    }

    override val isSelectable: Boolean get() {
        return buttonVisible
    }

    override val isExpanded: Boolean get() {
        return active
    }

    override val tag: String get() {
        return hint
    }

    // Unlike onTitleClick, which only posts the event and pops, this also opens MySavingsActivity
    // before popping this screen off the back stack.
    override fun onPrimaryClick(view: View) {
        this.rxBus.post(EmptyPlaceholder())
        navigator.openActivity(MySavingsActivity::class.java)
        navigator.popBackStack()
    }

    override fun onTitleClick(view: View) {
        this.rxBus.post(EmptyPlaceholder())
        navigator.popBackStack()
    }

    override fun onSubtitleClick(view: View) {

    }

    override fun clear() {

    }
}
