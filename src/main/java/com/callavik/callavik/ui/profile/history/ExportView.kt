/*
 * Receives downloaded export bytes as a PDF or CSV. Either method may throw IOException.
 */
package com.callavik.callavik.ui.profile.history

import com.callavik.callavik.ui.base.marker.BaseView
import java.io.IOException

interface ExportView : BaseView {
  @Throws(IOException::class)
  fun showPdf(bytes: ByteArray)

  @Throws(IOException::class)
  fun showCsv(bytes: ByteArray)
}
