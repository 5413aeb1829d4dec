/*
 * A frequency choice: an int value, display text and a Frequency.
 */
package com.callavik.callavik.ui.savingsPlan.frequencies

import com.callavik.callavik.data.model.enums.Frequency

class FrequencyOption(val value: Int, val text: String, val frequency: Frequency = Frequency.WEEKLY)
