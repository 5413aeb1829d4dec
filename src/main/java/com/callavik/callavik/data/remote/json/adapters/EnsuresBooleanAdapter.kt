package com.callavik.callavik.data.remote.json.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class EnsuresBooleanAdapter {

    // Handle fields that should be boolean but might be numbers instead
    @EnsuresBoolean @FromJson
    fun fromJson(reader: JsonReader): Boolean {
        when(reader.peek()) {
            JsonReader.Token.BOOLEAN -> return reader.nextBoolean()
            // Only a number equal to 1 gives true; 0, 2 or -1 give false.
            JsonReader.Token.NUMBER -> return reader.nextInt() == 1
            else -> reader.skipValue()
        }
        // Any other token goes through reader.skipValue() and ends as false.
        return false
    }

    @ToJson
    fun toJson(@EnsuresBoolean isSelected: Boolean): Boolean {
        return isSelected
    }
}
