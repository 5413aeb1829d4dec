/*
 * Row view model for one device: setDevice stores it and calls notifyChange so bound views re-read
 * summary, which is rebuilt on every read.
 */
package com.callavik.callavik.ui.profile.a.a

import com.callavik.callavik.commons.extensions.formatDateTime
import com.callavik.callavik.data.model.Device
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class DeviceItemViewModel @Inject constructor() : BaseViewModel<BaseView>() {

	private lateinit var device: Device

	/**
	 * Throws if read before setDevice because device is lateinit; the text is the OS, the
	 * formatted last-seen time and the login count.
	 */
	val summary: String
		get() {
			val stringBuilder = StringBuilder()
			stringBuilder.append(device.os)
					.append(" - last seen: ")
					.append(device.lastSeen.formatDateTime())
					.append(" - logins: ")
					.append(device.logins.size)
			return stringBuilder.toString()
		}

	fun setDevice(device: Device) {
		this.device = device
		notifyChange()
	}
}
