/*
 * Keeps the fragment it is built with but provides nothing from it.
 */
package com.callavik.callavik.di2

import android.support.v4.app.Fragment

class FragmentModule(private val fragment: Fragment) {

}
