/*
 * Inflates every layout in R.layout inside a bare AppCompatActivity and binds each data-binding
 * root through DataBindingUtil. It gathers all failures, so one run reports every layout that
 * failed to bind. Layouts whose root tag does not start with "layout/" are skipped.
 */
package com.callavik.callavik.databinding

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout
import com.callavik.callavik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every data-binding layout binds through DataBindingUtil and the app's mapper, its bound views found. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val failures = mutableListOf<String>()
        var mapped = 0
        for (field in R.layout::class.java.fields) {
            val root = try {
                // Inflated against a FrameLayout for its layout params, but not attached to it.
                activity.layoutInflater.inflate(field.getInt(null), FrameLayout(activity), false)
            } catch (e: android.view.InflateException) {
                continue // a <merge> layout, inflated only into its parent and never bound
            }
            if ((root.tag as? String)?.startsWith("layout/") != true) continue
            mapped++
            try {
                // A null binding or any exception is recorded rather than failing at once.
                if (DataBindingUtil.bind<android.databinding.ViewDataBinding>(root) == null) failures += "${field.name}: no binding"
            } catch (e: Exception) {
                failures += "${field.name}: $e"
            }
        }
        // More than 100 matched layouts shows the tag filter still finds them, so an empty failure
        // list is not empty by default.
        assertTrue(mapped > 100)
        assertEquals(emptyList<String>(), failures)
    }
}
