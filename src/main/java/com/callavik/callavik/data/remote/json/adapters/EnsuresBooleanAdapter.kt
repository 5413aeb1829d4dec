package com.callavik.callavik.data.remote.json.adapters

import com.i.a.f
import com.i.a.m
import com.i.a.y

class EnsuresBooleanAdapter {

    // Handle fields that should be boolean but might be numbers instead
    @EnsuresBoolean @f
    fun fromJson(reader: m): Boolean {
        when(reader.h()) {
            m.b.BOOLEAN -> return reader.k()
            // Only a number equal to 1 gives true; 0, 2 or -1 give false.
            m.b.NUMBER -> return reader.o() == 1
            else -> reader.p()
        }
        // Any other token goes through reader.p() and ends as false.
        return false
    }

    @y
    fun toJson(@EnsuresBoolean isSelected: Boolean): Boolean {
        return isSelected
    }
}
