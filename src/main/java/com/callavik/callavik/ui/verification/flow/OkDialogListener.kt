/*
 * Click listener that only dismisses its dialog, whichever button was pressed.
 */
package com.callavik.callavik.ui.verification.flow

import android.content.DialogInterface

internal object OkDialogListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, p1: Int) {
        di.dismiss()
    }
}
