package com.callavik.callavik.ui.ieoInvestments.details

import android.databinding.ObservableField
import android.databinding.ObservableBoolean
import android.view.View

/**
 * Fields are nullable ObservableFields that layouts observe. Both click handlers must accept a
 * null View.
 */
interface IeoDetailsBindings {

    fun title(): ObservableField<String?>

    fun subtitle(): ObservableField<String?>

    fun enabled(): ObservableField<Boolean?>

    fun highlight(): ObservableBoolean

    fun visible(): ObservableBoolean

    fun status(): ObservableField<String?>

    fun priceLabel(): ObservableField<String?>

    fun amount(): ObservableField<String?>

    fun ctaLabel(): ObservableField<String?>

    fun info(): ObservableField<String?>

    fun progress(): ObservableField<Int?>

    fun loading(): ObservableField<Boolean?>

    fun note(): ObservableField<String?>

    fun hint(): ObservableField<String?>

    fun primaryVisible(): ObservableField<Boolean?>

    fun secondaryVisible(): ObservableField<Boolean?>

    fun onFirstClick(view: View?)

    fun onSecondClick(view: View?)
}
