/*
 * Dialog button listener that only closes its dialog, whichever button was pressed.
 */
package com.callavik.callavik.ui.verification.flow

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
