/*
 * Lists what the announcement layout binds to: observable title, body, call-to-action, link flag
 * and image fields, plus handlers for opening the link and closing.
 */
package com.callavik.callavik.ui.announcement

import android.databinding.ObservableField
import android.view.View

interface AnnouncementState {
    fun getTitle(): ObservableField<String?>
    fun getBody(): ObservableField<String?>
    fun getLinkCta(): ObservableField<String?>
    fun getHasLink(): ObservableField<Boolean>
    fun getImageUrl(): ObservableField<String>
    fun onOpenLinkClick(v: View)
    fun onCloseClick(v: View)
}
