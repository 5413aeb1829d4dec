/*
 * Read-only content for an intro screen: optional payment logos and subtext, plus a required body
 * and two feature texts.
 */
package com.callavik.callavik.ui.verification.flow

import android.graphics.drawable.Drawable

interface IntroContent {
    val logoMastercard: Drawable?
    val logoVisa: Drawable?
    val logoSofort: Drawable?
    val logoGiropay: Drawable?
    val subText: String?
    val bodyText: String
    val feature1: String
    val feature2: String
}
