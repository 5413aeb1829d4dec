package com.callavik.callavik.ui.base.viewmodel

import android.arch.lifecycle.ViewModel

abstract class BaseAndroidViewModel : ViewModel() {

    /**
     * Starts the model's work (loading, subscriptions); the base activity and fragment call it
     * once the layout is bound to the model.
     */
    abstract fun clear()
}
