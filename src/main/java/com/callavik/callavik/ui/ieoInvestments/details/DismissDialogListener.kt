/*
 * Shared dialog button listener that dismisses the clicked dialog no matter which button was
 * pressed.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
