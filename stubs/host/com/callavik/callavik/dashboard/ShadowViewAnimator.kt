/*
 * Stand-in for the platform's ViewAnimator under Robolectric, whose own shadow of it breaks TextSwitcher:
 * a Robolectric shadow, named in robolectric.properties for every test.
 */
package com.callavik.callavik.dashboard

import android.widget.ViewAnimator
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Lets the platform's own ViewAnimator run in every test (robolectric.properties). Robolectric's stand-in
 * keeps the shown child in a field of its own, while TextSwitcher.setText writes to the next view chosen by
 * the platform's field, which then never moves: each text went to the second child as the shown child
 * alternated, so after an even number of texts the switcher showed its empty first child.
 */
@Implements(ViewAnimator::class)
class ShadowViewAnimator : ShadowViewGroup()
