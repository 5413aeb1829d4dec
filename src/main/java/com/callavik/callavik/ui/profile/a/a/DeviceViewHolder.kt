/*
 * Row holder for device items; it injects through the component, then binds the inflated view.
 */
package com.callavik.callavik.ui.profile.a.a

import android.view.View
import com.callavik.callavik.databinding.ProfileTextBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class DeviceViewHolder(v: View) : BaseViewHolder<ProfileTextBinding, DeviceItemViewModel>(v), BaseView {

	init {
		component.inject(this)
		bindView(v)
	}

}
