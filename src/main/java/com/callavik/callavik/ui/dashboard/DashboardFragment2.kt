/*
 * Hosts the dashboard's tabbed pager and shows announcement popups. Once the view exists it sets
 * up the toolbar, builds a DashboardPagerAdapter from the view model's two repositories and links
 * the tab strip to the pager, so the tab labels come from the adapter's page titles. Announcements
 * arrive through the DashboardView contract and open as a dialog.
 */
package com.callavik.callavik.ui.dashboard

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Announcement
import com.callavik.callavik.databinding.TabsBinding
import com.callavik.callavik.ui.announcement.AnnouncementDialog
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.Refreshable

class DashboardFragment2 : BaseFragment2<TabsBinding, AnnouncementViewModel>(), Refreshable, DashboardView {

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = this.binding.toolbar
        setupToolbar(toolbar)
        setToolbarTitle(R.string.dashboard)
        // The pager is given childFragmentManager, so its page fragments belong to this fragment
        // rather than to the activity.
        val adapter = DashboardPagerAdapter(childFragmentManager,resources,viewModel.dataRepo,viewModel.profileRepo)
        binding.viewpager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    override fun refresh() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showAnnouncement(announcement: Announcement) {
        with(AnnouncementDialog()) {
            arguments = Bundle().apply {
                // Passing the announcement in the arguments Bundle keeps it available if the
                // dialog is recreated.
                putParcelable("arg_announcement", announcement)
            }
            show(this@DashboardFragment2.fragmentManager, "announcement_popup")
        }
    }

}
