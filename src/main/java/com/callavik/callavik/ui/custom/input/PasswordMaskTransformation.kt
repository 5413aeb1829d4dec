/*
 * Masks the display of an edit text and is used by CodeEditText on samsung devices.
 * getTransformation returns a view of the source in which every index reads '*', while the length
 * is read from the source on each call and so follows typing.
 */
package com.callavik.callavik.ui.custom.input

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {

        return MaskedCharSequence(source)
    }

    private inner class MaskedCharSequence(private val source: CharSequence) : CharSequence {
        override fun get(index: Int) = getMaskChar(index)

        fun getMaskChar(index: Int): Char {
            return MASK_CHAR
        }

        override val length: Int get() = getSourceLength()

        fun getSourceLength(): Int {
            return source.length
        }

        /**
         * Slices the source rather than the mask, so the slice stays masked and has the slice's
         * length.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            MaskedCharSequence(source.subSequence(startIndex, endIndex))
    }

    companion object {

        val MASK_CHAR = '*'
    }
}
