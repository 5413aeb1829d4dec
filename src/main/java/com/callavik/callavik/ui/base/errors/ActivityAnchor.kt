/*
 * Wraps a FragmentActivity in a private field so it can be passed around as an Anchor.
 */
package com.callavik.callavik.ui.base.errors

import android.support.v4.app.FragmentActivity

class ActivityAnchor(private val activity: FragmentActivity) : Anchor
