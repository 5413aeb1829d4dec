/*
 * Holds only a Listener marker that extends BaseView and adds nothing.
 */
package com.callavik.callavik.ui.trade.base

import com.callavik.callavik.ui.base.marker.BaseView

interface WizardFragmentHost {

    interface Listener : BaseView
}
