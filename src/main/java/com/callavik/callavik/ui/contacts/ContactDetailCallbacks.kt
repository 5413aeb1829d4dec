package com.callavik.callavik.ui.contacts

import com.callavik.callavik.ui.base.marker.BaseView

interface ContactDetailCallbacks {

  /**
   * Adds nothing beyond BaseView; the fragment implements it as its view type.
   */
  interface ContactDetailListener : BaseView
}
