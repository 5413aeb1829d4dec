/*
 * Contract for an IEO description row: nullable observable strings that a layout can bind for its
 * texts and image URL, plus a click handler for the row.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import android.databinding.ObservableField
import android.view.View

interface IeoDescriptionBindings {

    fun getTitle(): ObservableField<String?>

    fun getImageUrl(): ObservableField<String?>

    fun getSubtitle(): ObservableField<String?>

    fun getActionText(): ObservableField<String?>

    fun getAmount(): ObservableField<String?>

    fun getDate(): ObservableField<String?>

    fun onItemClick(view: View?)
}
