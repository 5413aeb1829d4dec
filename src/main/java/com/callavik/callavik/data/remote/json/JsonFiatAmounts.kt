/*
 * Holds preset, maximum and minimum amounts, all as strings, under an attributes object.
 */
package com.callavik.callavik.data.remote.json

class JsonFiatAmounts(
        val attributes: Attributes
) {

    class Attributes(
            val defaults: List<String>,
            val max: String,
            val min: String
    )

}
