/*
 * Contract for the personal data screen: the view can open a date picker and a save confirmation,
 * and the listener is a lifecycle view model.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface PersonalContract {
    interface View : BaseView{
        fun showDatePicker(date: String?)

        fun showSaveDataDialog()
    }

    interface PersonalDataListener : LifecycleViewModel<View>{

    }
}
