package com.callavik.callavik.ui.contacts

import com.callavik.callavik.ui.base.BaseContract

interface ContactDetailCallbacks {

  /**
   * Adds nothing beyond BaseContract.BaseView; the fragment implements it as its view type.
   */
  interface ContactDetailListener : BaseContract.BaseView
}
