/*
 * Method-free view type that ties TellAFriendViewModel to BaseView.
 */
package com.callavik.callavik.ui.profile.taf

import com.callavik.callavik.ui.base.marker.BaseView

interface TellAFriendView : BaseView
