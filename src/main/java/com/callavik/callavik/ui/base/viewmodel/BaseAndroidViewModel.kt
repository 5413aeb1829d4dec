package com.callavik.callavik.ui.base.viewmodel

import android.arch.lifecycle.ViewModel

abstract class BaseAndroidViewModel : ViewModel() {

    /**
     * Nothing in this class calls this; each subclass decides what to release.
     */
    abstract fun clear()
}
