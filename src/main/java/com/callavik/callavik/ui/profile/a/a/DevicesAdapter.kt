/*
 * Shows the devices list in a RecyclerView, inflating each row as a DeviceViewHolder and feeding
 * it the device at its position.
 */
package com.callavik.callavik.ui.profile.a.a

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Device
import javax.inject.Inject

class DevicesAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Assigning a new list does not notify the adapter by itself; a refresh has to be triggered
	 * separately.
	 */
	var devices: List<Device> = emptyList()

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		bindDevice(holder as DeviceViewHolder, position)
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
		return createDeviceViewHolder(viewGroup, position)
	}

	override fun getItemCount(): Int {
		return devices.size
	}

	fun bindDevice(viewHolder: DeviceViewHolder, position: Int) {
		val device = devices[position]
		viewHolder.viewModel.setDevice(device)
		// Runs the pending binding at once so the row shows the new device before it is drawn,
		// instead of on the next frame.
		viewHolder.executePendingBindings()
	}

	fun createDeviceViewHolder(viewGroup: ViewGroup, position: Int): DeviceViewHolder {
		val root = LayoutInflater
				.from(viewGroup.context)
				.inflate(R.layout.row_device, viewGroup, false)
		return DeviceViewHolder(root)
	}
}
