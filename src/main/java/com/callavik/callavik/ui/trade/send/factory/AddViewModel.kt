/*
 * Holds an add row's text. Only setTitle can change it, and setTitle then calls notifyChange so
 * that bound views can refresh.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class AddViewModel @Inject
constructor() : BaseViewModel<BaseView>() {

    var text: CharSequence = ""
    private set

    fun setTitle(title: String) {
        text = title
        notifyChange()
    }
}
