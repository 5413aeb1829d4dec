/*
 * Hosts the history screens as four tabs in a view pager and offers an export of the history. The
 * menu's export item opens a format dialog, and the choice goes to ExportViewModel. The view model
 * answers through showPdf or showCsv. Both write the bytes to the public Downloads folder,
 * register the file with the system download manager and show a success toast.
 */
package com.callavik.callavik.ui.profile.history

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioGroup
import android.widget.Toast
import com.callavik.callavik.R
import com.callavik.callavik.databinding.WalletsBinding3
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import java.io.File
import javax.inject.Inject

class HistoryActivity : BaseActivity<WalletsBinding3, ExportViewModel>(), ExportView {

	@Inject
	internal lateinit var navigator: Navigator

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activityComponent.inject(this)
		initBinding(savedInstanceState, R.layout.activity_history)

		setSupportActionBar(binding.toolbar)
		// Each call checks for a null action bar, so the up arrow and title are set only when
		// setSupportActionBar produced one.
		if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		if (supportActionBar != null) supportActionBar!!.title = resources.getString(R.string.settings_history)
		setupTabs()
	}

	private fun setupTabs() {
		// Tab order follows the addPage calls, and setupWithViewPager takes the tab labels from
		// the pager adapter's page titles.
		val adapter = HistoryPagerAdapter(supportFragmentManager, resources)
		adapter.addPage(TradeHistoryFragment(), TransactionHistoryTab.TRADES)
		adapter.addPage(FiatTransactionHistoryFragment(), TransactionHistoryTab.FIAT_TRANSACTION)
		adapter.addPage(CryptoTransactionsFragment(), TransactionHistoryTab.CRYPTO_TRANSACTION)
		adapter.addPage(CryptoTransactionHistoryFragment(), TransactionHistoryTab.METAL_TRANSACTION)
		binding.viewpager.adapter = adapter
		binding.historyTabs.setupWithViewPager(binding.viewpager)
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		val inflater = this.menuInflater
		inflater.inflate(R.menu.menu_history, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.menu_export -> showExportDialog()
			else -> return super.onOptionsItemSelected(item)
		}
		// Reached only for the export item, which counts as handled; other items return the
		// superclass result.
		return true
	}

	override fun showPdf(data: ByteArray) {
		saveExport(data, "acmecoin_export.pdf", "application/pdf")
	}

	override fun showCsv(data: ByteArray) {
		saveExport(data, "acmecoin_export.csv", "application/csv")
	}

	fun saveExport(data: ByteArray, filename: String, mimeType: String) {
		val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
		val file = File(path, filename)
		// writeBytes creates or overwrites a file of that name, so a later export of the same type
		// replaces the earlier one.
		file.writeBytes(data)

		val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
		// The two true flags let the media scanner index the file and show a completion
		// notification.
		dm.addCompletedDownload(filename, "Acmecoin History Export", true, mimeType, file.absolutePath, file.length(), true)
		Toast.makeText(this, R.string.export_success, Toast.LENGTH_SHORT).show()
	}

	fun showExportDialog() {
		val inflater = this.layoutInflater
		val exportFormatView = inflater.inflate(R.layout.export_format_dialog, null)

		AlertDialog.Builder(this)
				.setTitle(R.string.export_format_dialog_title)
				.setView(exportFormatView)
				.setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
				.setPositiveButton(R.string.download_now) { d, _ ->
					val group = exportFormatView.requireViewById<RadioGroup>(R.id.radioGroup)
					// Only the pdf button selects the pdf format; any other state, including no
					// selection, passes an empty string.
					if (group.checkedRadioButtonId == R.id.pdf) {
						viewModel.exportTransactions("pdf")
					} else {
						viewModel.exportTransactions("")
					}
					d.dismiss()
				}
				.create()
				.show()
	}
}
