/*
 * Shows an announcement in a dialog that spans the screen width, handing the announcement from the
 * fragment arguments to its view model and then attaching the dialog as that model's view.
 */
package com.callavik.callavik.ui.announcement

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.databinding.AccountDetailBinding
import com.callavik.callavik.ui.base.BaseMvvmDialogFragment

class AnnouncementDialog : BaseMvvmDialogFragment<AccountDetailBinding, AnnouncementViewModel>(), AnnouncementView {

    override fun getLayoutId(): Int = R.layout.fragment_announcement

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The window attributes are set in onResume because the dialog's window exists by then, so
        // the dialog spans the full width while its height follows its content.
        val params = dialog.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = params as android.view.WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before attach, because attach copies the stored announcement into the
        // observable fields.
        viewModel.setAnnouncement(arguments?.getParcelable("arg_announcement"))
        viewModel.attach(this, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
