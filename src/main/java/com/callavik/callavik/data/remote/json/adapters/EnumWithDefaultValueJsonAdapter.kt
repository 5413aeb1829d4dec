package com.callavik.callavik.data.remote.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Reads an enum by its JSON names (@Json, else the constant's name); a name the app does not know
 * gives defaultValue instead of an error.
 */
class EnumWithDefaultValueJsonAdapter<T : Enum<T>>(enumType: Class<T>, defaultValue: T) : JsonAdapter<T>() {

    private val delegate = EnumJsonAdapter.create(enumType).withUnknownFallback(defaultValue)

    override fun fromJson(reader: JsonReader): T? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer, value)
}
