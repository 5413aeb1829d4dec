/*
 * The two verification routes; the wizard sends QUICK to the web eID popup.
 */
package com.callavik.callavik.ui.verification

enum class VerificationType {

    FULL,
    QUICK
}
