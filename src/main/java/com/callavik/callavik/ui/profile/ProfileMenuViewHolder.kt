/*
 * Holds a list item view: on construction it injects its dependencies, binds the view, and then
 * exposes the binding's menu as ProfileMenu's menuView.
 */
package com.callavik.callavik.ui.profile

import android.view.View
import com.callavik.callavik.databinding.SavingsPlanBinding
import com.callavik.callavik.ui.base.BaseViewHolder

class ProfileMenuViewHolder(v: View) :
    BaseViewHolder<SavingsPlanBinding, SavingsPlanViewModel>(v), ProfileMenu {

    init {
        component.inject(this)
        bindView(v)
    }

    override val menuView: View
        get() = binding.menu
}
