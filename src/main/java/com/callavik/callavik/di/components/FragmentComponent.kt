package com.callavik.callavik.di.components

import com.callavik.callavik.di.ScreenComponent

/**
 * The fragments' name for the screen component that AppComponentImpl2 implements.
 */
typealias FragmentComponent = ScreenComponent
