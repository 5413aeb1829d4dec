/*
 * A LifecycleViewModel tied to BaseView that supplies one title string.
 */
package com.callavik.callavik.ui.base.screen

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface TitledScreen : LifecycleViewModel<BaseView> {
    fun getTitle(): String
}
