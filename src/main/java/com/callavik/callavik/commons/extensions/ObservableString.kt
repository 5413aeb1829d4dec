/*
 * Data-binding field that holds a String, given its starting value at construction.
 */
package com.callavik.callavik.commons.extensions

import android.databinding.ObservableField

class ObservableString (initialValue: String) : ObservableField<String>(initialValue)
