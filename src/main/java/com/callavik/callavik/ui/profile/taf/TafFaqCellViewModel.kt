/*
 * Backs one FAQ row. toggle flips expanded and swaps the arrow drawable to match, and both are
 * exposed as observable fields for binding. Question and answer are plain mutable strings that the
 * owning screen assigns.
 */
package com.callavik.callavik.ui.profile.taf

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class TafFaqCellViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : BaseAndroidViewModel(), TafFaqCell {

    override var question: String = ""

    override var answer: String = ""

    override val arrowIcon = ObservableField(resourceProvider.getDrawable(R.drawable.ic_arrow_down))

    override val expanded = ObservableField(false)

    override fun toggle(view: View) {
        // A null value counts as collapsed, so toggling from null expands the row and shows the up
        // arrow.
        expanded.set(!(expanded.get() ?: false))
        val ic = if (expanded.get() == true) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        arrowIcon.set(resourceProvider.getDrawable(ic))
    }

    override fun clear() {
    }
}
