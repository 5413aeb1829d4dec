/*
 * Wraps an optional DoubleHolder, which wraps an optional Double value.
 */
package com.callavik.callavik.data.remote

class ValueHolder {

    val holder: DoubleHolder? = null

    class DoubleHolder {
        val value: Double? = null
    }

}
