/*
 * Keeps fragments and their tabs in two parallel lists that addPage fills together, so index i in
 * each list refers to the same page. getItem returns the stored instance, and getPageTitle
 * resolves that tab's string resource. A position at or beyond getCount throws
 * IndexOutOfBoundsException.
 */
package com.callavik.callavik.ui.profile.history

import android.content.res.Resources
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class HistoryPagerAdapter(fm: FragmentManager, private val resources: Resources) : FragmentStatePagerAdapter(fm) {
  private var fragmentList: ArrayList<Fragment> = ArrayList()
  private var titles: ArrayList<TransactionHistoryTab> = ArrayList()

  override fun getItem(position: Int): Fragment {
    return fragmentList[position]
  }

  override fun getCount(): Int {
    return fragmentList.size
  }

  fun addPage(fragment: Fragment, title: TransactionHistoryTab) {
    fragmentList.add(fragment)
    titles.add(title)
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return resources.getString(titles[position].titleRes)
  }
}
