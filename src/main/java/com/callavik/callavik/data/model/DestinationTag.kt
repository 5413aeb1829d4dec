/*
 * Holds a destination tag string that can be passed through a Parcel by PaperParcel.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.enums.DestinationTagType
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class DestinationTag (
	val tag: String?
) : PaperParcelable {
	companion object {
		@JvmField val CREATOR = PaperParcelDestinationTag.CREATOR
	}

	/**
	 * This is not a constructor parameter. It stays null until a caller sets it.
	 */
	var type: DestinationTagType? = null
}
