/*
 * Shows a contact's initials as centered text over the avatar background, taking them from the
 * name passed to setContactName.
 */
package com.callavik.callavik.ui.custom

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.callavik.callavik.R

class AvatarView : TextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = ContextCompat.getDrawable(context, R.drawable.avatar_bg)
        gravity = Gravity.CENTER
    }

    fun setContactName(name: CharSequence?) {
        if (name == null) return

        // A name of zero or one character is shown whole and uppercased.
        if (name.length < 2) {
            text = name.toString().uppercase()
            return
        }

        val splits = name.split(" ")

        // With a space, "John Smith" gives "JS": the first character of the first non-empty word
        // as given, plus the uppercased first letter of the last word. A trailing space leaves the
        // old text.
        if (splits.size >= 2) {
            if (splits.last().isNotEmpty()) {
                val newText = splits.first { it.isNotEmpty() }.first().toString() + splits.last().substring(0, 1).uppercase()
                text = newText
            }
        } else {
            // A single word shows its first two characters uppercased, so "anna" gives "AN".
            val subName = name.subSequence(0,2).toString().uppercase()
            text = subName
        }
    }

}
