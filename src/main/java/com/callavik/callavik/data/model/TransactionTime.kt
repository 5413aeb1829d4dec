/*
 * Declares one time property, which Transaction extends and overrides.
 */
package com.callavik.callavik.data.model

import java.util.Date

interface TransactionTime {
    val time: Date
}
