/*
 * Returns ContentViewProvider.DEFAULT on each call and takes no inputs.
 */
package com.callavik.callavik.di2

import com.callavik.callavik.commons.ContentViewProvider

/**
 * provides a [ContentViewProvider]
 */
class CommonsModule {
    fun provideCommons(): ContentViewProvider = ContentViewProvider.DEFAULT
}
