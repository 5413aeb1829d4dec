package com.callavik.callavik.ui.base.marker

/**
 * Marker interface for views.
 */
interface BaseView
