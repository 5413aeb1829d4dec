/*
 * Personal data verification screen that injects itself and opens dialogs when asked.
 * showDatePicker starts on a stored yyyy-MM-dd date or on today. The picked date returns through
 * onDateSet to viewModel.setBirthday. showSaveDataDialog calls submitProfile on Save and only
 * closes on Cancel.
 */
package com.callavik.callavik.ui.verification.flow

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.DatePicker
import com.callavik.callavik.R
import com.callavik.callavik.databinding.VerificationPersonalBinding2
import com.callavik.callavik.ui.base.BaseFragment2
import java.text.SimpleDateFormat
import java.util.Calendar

class VerificationPersonalFragment : BaseFragment2<VerificationPersonalBinding2, PersonalDataViewModel>(), DatePickerDialog.OnDateSetListener, PersonalContract.View{

    override fun initViews() {

        fragmentComponent.inject(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verification_personal
    }

    override fun showDatePicker(date: String?) {
        val cal = Calendar.getInstance()
        if (date!=null){
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // parse throws ParseException when the string is not in yyyy-MM-dd form.
            val d = dateFormat.parse(date)
            cal.time = d
        }

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so a March date opens with
        // month index 2.
        val dpd = DatePickerDialog(context!!, this, cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH))

        dpd.show()

    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        // The month arrives zero-based. set leaves the hour, minute and second from getInstance
        // unchanged, so the Date keeps the current time of day.
        cal.set(year, month, day)
        val res = cal.time
        viewModel.setBirthday(res)
    }

    override fun showSaveDataDialog() {
        val d = AlertDialog.Builder(context)
            .setTitle(com.callavik.callavik.R.string.verification_save_data_alert_title)
            .setMessage(com.callavik.callavik.R.string.verification_save_data_alert_description)
            .setNegativeButton(com.callavik.callavik.R.string.cancel, DismissDialogListener)
            .setPositiveButton(com.callavik.callavik.R.string.save, { dialog: DialogInterface, which: Int ->
                viewModel.submitProfile()
            })
            .create()

        d.show()
    }
}
