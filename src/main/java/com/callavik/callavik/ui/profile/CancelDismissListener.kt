/*
 * Dismisses the dialog whose button was clicked, whichever button id it reports.
 */
package com.callavik.callavik.ui.profile

import android.content.DialogInterface

object CancelDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }
}
