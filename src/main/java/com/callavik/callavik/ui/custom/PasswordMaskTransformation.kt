/*
 * Replaces what a text view shows with a live view of the source text in which every character
 * reads as '*'. MaskedCharSequence reads its length from the source on each call, so typed and
 * deleted characters show up without wrapping the text again.
 */
package com.callavik.callavik.ui.custom

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Shows '*' characters instead of clear text if the transformation method was set to this custom object
 */
class PasswordMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return MaskedCharSequence(source)
    }

    private inner class MaskedCharSequence(private val source: CharSequence) : CharSequence {
        override fun get(index: Int) = getMaskChar(index)

        fun getMaskChar(index: Int): Char {
            return MASK_CHAR
        }

        override val length: Int
            get() = sourceLength

        val sourceLength: Int
            get() = source.length

        /**
         * Slices the source and wraps the slice again, so a sub-range such as 1 until 3 is still
         * two '*' characters.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            MaskedCharSequence(source.subSequence(startIndex, endIndex))
    }

    companion object {

        const val MASK_CHAR = '*'
    }
}
