/*
 * Lets a value marked @Enveloped be read from, and written to, an object that wraps it in a data
 * member. The companion factory builds the adapter, which hands the real work to Moshi's adapter
 * for Envelope<T> and only unwraps or rewraps the value.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * This adapter peels off one layer of [Envelope] as it's being read,
 * and wraps it back up with this adapter as it's being written.
 */
class EnvelopeJsonAdapter(val delegate: JsonAdapter<EnvelopeJsonAdapter.Envelope<*>>) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any? {
        // A null from the delegate, as for a JSON null, gives null rather than throwing.
        return delegate.fromJson(reader)?.data
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        delegate.toJson(writer, Envelope(value))
    }

    @JsonQualifier @Retention(AnnotationRetention.RUNTIME)
    annotation class Enveloped

    class Envelope<T>(internal val data: T)

    companion object: JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Returns null unless Enveloped is present, so Moshi tries other factories; the
            // remaining annotations exclude Enveloped, so the lookup below does not come back
            // here.
            val nextAnnotations = Types.nextAnnotations(annotations, Enveloped::class.java)
                    ?: return null
            // Envelope is nested, so its owner is given; for type String this builds
            // EnvelopeJsonAdapter.Envelope<String>.
            val newType = Types.newParameterizedTypeWithOwner(EnvelopeJsonAdapter::class.java, Envelope::class.java, type)
            val delegate: JsonAdapter<Envelope<*>> = moshi.nextAdapter(this, newType, nextAnnotations)
            return EnvelopeJsonAdapter(delegate)
        }
    }
}
