/*
 * Supplies the screen shown when a new savings plan is still pending: the texts, icons and
 * warning-tinted circle it binds through ViewSettings. Its label and description come from fixed
 * pending resources, so nothing here depends on plan values, and no plan state is kept. Every
 * getter reads ResourceProvider again on each access. A title tap posts EmptyPlaceholder and pops
 * back. A primary tap posts it, opens MySavingsActivity and then pops back.
 */
package com.callavik.callavik.ui.savingsPlan.successScreens

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewSettings
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.profile.MySavingsActivity
import com.callavik.callavik.ui.savingsPlan.EmptyPlaceholder
import javax.inject.Inject

class PendingPlanViewModel @Inject constructor(
  private val callavikApi: ApiService,
  private val alerter: MessageDisplay,
  private val dataRepo: DataRepository,
  private val profileRepo: ProfileRepository,
  private val formatter: AmountFormatter,
  private val rxBus: EventBus,
  private val navigator: Navigator,
  private val resources: ResourceProvider) : BaseAndroidViewModel(),
    ViewSettings {


  /*==================================================================================================================*/
  /* Settings                                                                                                         */
  /*==================================================================================================================*/

  override val primaryBinding = ObservableBoolean(false)
  /**
   * Settable only inside this class, which never changes it, so it stays false.
   */
  override var isExpanded: Boolean = false
    private set
  /**
   * Fixed blank texts that never consult resources.
   */
  override val tag: String = ""
  override val title: String = ""
  override val subtitle: String = ""
  override val icon: Drawable
    get() = resources.getDrawable(R.drawable.illu_crypto_trade)

  override val activeIcon: Drawable
    get() = resources.getDrawable(R.drawable.ic_savings)


  override val background: Drawable
    @SuppressLint("RestrictedApi")
    get() {
      // mutate() gives this copy its own state, so the warning tint below does not reach other
      // users of the circle drawable.
      val imageDrawable = resources.getDrawable(R.drawable.circle).mutate()
      // The warning colour sets this screen apart from the success and failure screens, which
      // share the same circle.
      DrawableCompat.setTint(imageDrawable, resources.getColor(R.color.warning))
      return imageDrawable
    }

  /**
   * Both label and description are plain resource strings with no formatting arguments.
   */
  override val label: String
    get() = resources.getString(R.string.savings_plan_success_pending_title)

  override val description: String
    get() = resources.getString(R.string.savings_plan_success_pending_message)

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
    // Opens MySavingsActivity before popping this screen, after the same event a title tap posts.
    rxBus.post(EmptyPlaceholder())
    navigator.openActivity(MySavingsActivity::class.java)
    navigator.popBackStack()
  }

  override fun clear() {

  }
}
