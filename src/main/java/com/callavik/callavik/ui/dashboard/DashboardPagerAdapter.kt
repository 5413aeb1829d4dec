/*
 * Supplies the five dashboard tabs in a fixed order: portfolio, funds, charts, activity and
 * savings. getItem and getPageTitle switch on the same positions and getCount sets the total to
 * five, so adding or moving a tab means changing all three together. Only the savings page is
 * chosen from repository state. As a FragmentStatePagerAdapter it can call getItem again when a
 * page is rebuilt, so that choice reflects the state at that moment.
 */
package com.callavik.callavik.ui.dashboard

import android.content.res.Resources
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.enums.SavingsPlanState
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceFragment
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredFragment

class DashboardPagerAdapter(
        fm: FragmentManager,
        private val resources: Resources,
        private val dataRepo: DataRepository,
        private val profileRepo: ProfileRepository) : FragmentStatePagerAdapter(fm) {


    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> return PortfolioFragment()
            1 -> return FundsFragment()
            2 -> return DashboardChartsFragment()
            3 -> return DashboardFragment()
            // Checks run in a fixed order. A loaded profile that is not fully verified wins first,
            // then settings that forbid creating savings, then whether any plan is ACTIVE. A null
            // profile or null settings skips that check, so with neither loaded the page depends
            // only on the plans.
            4 -> {
                val llst = dataRepo.getSavingsPlans()
                val profile = profileRepo.getProfile()
                if (profile != null && !profile.isFullyVerified) {
                    return SavingsVerificationRequiredFragment()
                } else {
                    val settings = dataRepo.settings
                    if (settings != null && !settings.canCreateSavings) {
                        return SavingsMaintenanceFragment()
                    } else {
                        // Only ACTIVE plans count. Two plans, one ACTIVE and one not, give the
                        // overview page; plans that are all in other states give the empty page.
                        val activeSavingsPlans = llst.filter { it.state == SavingsPlanState.ACTIVE }
                        val hasSavingsPlans = !activeSavingsPlans.isEmpty()
                        if (hasSavingsPlans) {
                            return SavingsPlanOverviewFragment()
                        } else {
                            return SavingsEmptyFragment()
                        }
                    }
                }
            }
            else -> {
                // Positions outside 0 to 4 fall back to the portfolio page, matching the title
                // fallback below.
                return PortfolioFragment()
            }
        }

    }

    override fun getPageTitle(i: Int): CharSequence? {
        return when (i) {
            0 -> resources.getString(R.string.portfolio)
            1 -> resources.getString(R.string.funds)
            2 -> resources.getString(R.string.charts)
            3 -> resources.getString(R.string.activity)
            4 -> resources.getString(R.string.savings)
            else -> {
                return resources.getString(R.string.portfolio)
            }
        }
    }

    /**
     * This must equal the number of positions handled in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 5
    }
}
