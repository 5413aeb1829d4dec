/*
 * Supplies the confirmation screen shown after a savings plan is added: the texts, icons and
 * success-tinted circle it binds through ViewSettings, and the handlers for its two taps. Most
 * properties are getters, so each read asks ResourceProvider again instead of caching. The
 * description combines the asset name, the plan's frequency title, a schedule phrase built by
 * formatFrequency and a formatted fiat amount, and gives an empty string whenever a needed value
 * is missing. Both click handlers post an EmptyPlaceholder on the event bus before they navigate.
 */
package com.callavik.callavik.ui.savingsPlan.successScreens

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.DateFormatter
import com.callavik.callavik.R
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.enums.Frequency
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewSettings
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.profile.MySavingsActivity
import com.callavik.callavik.ui.savingsPlan.EmptyPlaceholder
import java.text.DateFormatSymbols
import java.util.Calendar
import javax.inject.Inject

class AddedPlanViewModel @Inject constructor(
  private val callavikApi: ApiService,
  private val alerter: MessageDisplay,
  private val dataRepo: DataRepository,
  private val profileRepo: ProfileRepository,
  private val formatter: AmountFormatter,
  private val rxBus: EventBus,
  private val navigator: Navigator,
  private val resources: ResourceProvider) : BaseAndroidViewModel(),
    ViewSettings {

  /**
   * Plan, asset and fiat state read by description; each starts as null, and description needs all
   * three to be set before it produces text.
   */
  private var savingsPlan: SavingsPlan? = null
  private var cryptocoin: Cryptocoin? = null
  private var fiat: Fiat? = null

  private val dateFormatter = DateFormatter()

  /*==================================================================================================================*/
  /* Settings                                                                                                         */
  /*==================================================================================================================*/

  override val primaryBinding = ObservableBoolean(false)
  /**
   * Only this class can set it, and nothing here does, so it stays false.
   */
  override var isExpanded: Boolean = false
    private set
  /**
   * Fixed blank texts; unlike label and description they never consult resources.
   */
  override val tag: String = ""
  override val title: String = ""
  override val subtitle: String = ""
  override val icon: Drawable
    get() = resources.getDrawable(R.drawable.illu_crypto_trade)

  override val activeIcon: Drawable
    get() = resources.getDrawable(R.drawable.ic_savings)


  override val background: Drawable
    /**
     * Silences the restricted-API lint check raised by the DrawableCompat call below.
     */
    @SuppressLint("RestrictedApi")
    get() {
      // mutate() gives this drawable its own state, so the tint applied next does not spread to
      // other users of the shared circle drawable.
      val imageDrawable = resources.getDrawable(R.drawable.circle).mutate()
      // Tinted with the success colour; the failed, pending and deposit-failed screens tint the
      // same circle with failure or warning colours.
      DrawableCompat.setTint(imageDrawable, resources.getColor(R.color.success))
      // A newly mutated and tinted drawable is built on every read.
      return imageDrawable
    }

  override val label: String
    get() = resources.getString(R.string.savings_plan_success_added_title)

  override val description: String
    get() {
      // Read once into a local so all the nested checks work on the same plan object.
      val plan = savingsPlan
      // Each let runs only when its value is non-null; if the asset, the fiat, the plan or
      // plan.nextAt is null, control falls through to the empty string below.
      cryptocoin?.let { asset ->
        fiat?.let { fiat ->
          plan?.let { plan ->
            plan.nextAt?.let {
              // Fills the format resource with four arguments in order: asset name, frequency
              // title, schedule phrase, and the fiat amount formatted with the asset's
              // precisionForFiat. plan.nextAt only gates this branch; its value is not put in the
              // text.
              return String.format(resources.getString(R.string.savings_plan_success_added_message),
                  asset.name,
                  plan.frequency.title,
                  formatFrequency(plan),
                  formatter.formatFiat(plan.fiatAmount, fiat, asset.precisionForFiat))
            }
          }
        }
      }
      return ""
    }
  override val helpText: String
    get() = resources.getString(R.string.savings_plan_success_goto_savingsplans)
  override val isSelectable: Boolean = true

  override val footer: String
    get() = resources.getString(R.string.done)
  /*==================================================================================================================*/
  /* Action listeners                                                                                                 */
  /*==================================================================================================================*/

  override fun onTitleClick(view: View) {
    // Posts the event first, then pops this screen without opening anything else.
    rxBus.post(EmptyPlaceholder())
    navigator.popBackStack()
  }

  override fun onSubtitleClick(view: View) {

  }

  override fun onPrimaryClick(view: View) {
    // Posts the same event as a title tap, then opens MySavingsActivity before popping this
    // screen.
    rxBus.post(EmptyPlaceholder())
    navigator.openActivity(MySavingsActivity::class.java)
    navigator.popBackStack()
  }

  override fun clear() {

  }

  /**
   * Builds the schedule phrase used by description by picking a format resource for the plan's
   * frequency and filling it with plan.time plus, where needed, a day value.
   */
  fun formatFrequency(plan: SavingsPlan): String {
    // The when has no else branch, so it must cover every Frequency value; a new value will not
    // compile until it gets a branch here.
    val frequency: String =
        when (plan.frequency) {
          // Daily plans need only the time.
          Frequency.DAILY ->
            String.format(resources.getString(R.string.savings_plan_frequency_label_daily), plan.time)

          // Monthly plans pass the day number as text, so day 15 fills the template with "15".
          Frequency.MONTHLY ->
            String.format(resources.getString(R.string.savings_frequency_option_monthly),
                plan.day.toString(),
                plan.time)

          // Weekly and biweekly plans turn the day into a localized weekday name: toCalendarDay
          // gives a Calendar constant, which indexes the DateFormatSymbols weekday array.
          Frequency.WEEKLY ->

            String.format(resources.getString(R.string.savings_plan_frequency_label_biweekly),
                DateFormatSymbols
                    .getInstance()
                    .getWeekdays()[toCalendarDay(plan.day)],
                plan.time)

          Frequency.BIWEEKLY ->
            String.format(resources.getString(R.string.savings_plan_frequency_label_biweekly),
                DateFormatSymbols
                    .getInstance()
                    .getWeekdays()[toCalendarDay(plan.day)],
                plan.time)
        }
    return frequency
  }

  /**
   * Maps a Monday-first day number 1 to 7 onto Calendar's Sunday-first constants. For example, 3
   * becomes Calendar.WEDNESDAY, which is 4 and indexes "Wednesday" in an English weekday array,
   * and 7 becomes Calendar.SUNDAY, which is 1.
   */
  fun toCalendarDay(day: Int?): Int {
    // Null or any value outside 1..7 yields 0, which is not a Calendar day and indexes the slot
    // before Sunday in the weekday array.
    return when (day) {
      1 -> Calendar.MONDAY
      2 -> Calendar.TUESDAY
      3 -> Calendar.WEDNESDAY
      4 -> Calendar.THURSDAY
      5 -> Calendar.FRIDAY
      6 -> Calendar.SATURDAY
      7 -> Calendar.SUNDAY
      else -> 0
    }
  }

}
