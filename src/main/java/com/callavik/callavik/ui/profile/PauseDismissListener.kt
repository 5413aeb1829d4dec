/*
 * Closes the clicked dialog and does nothing else, whatever button id arrives.
 */
package com.callavik.callavik.ui.profile

import android.content.DialogInterface

object PauseDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }
}
