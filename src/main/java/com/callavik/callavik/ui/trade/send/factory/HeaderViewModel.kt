/*
 * Holds a header row's text and exposes it as the title of a titled screen.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.screen.TitledScreen
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class HeaderViewModel @Inject
constructor() : BaseViewModel<BaseView>(), TitledScreen {

    // Must be assigned, normally through setTextAndRefresh, before getTitle is read. Otherwise the
    // lateinit access throws.
    lateinit var text: String

    override fun getTitle() = text

    fun setTextAndRefresh(text: String) {
        this.text = text
        notifyChange()
    }

}
