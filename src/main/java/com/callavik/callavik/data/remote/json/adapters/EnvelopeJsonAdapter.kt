package com.callavik.callavik.data.remote.json.adapters

import com.i.a.i
import com.i.a.l
import com.i.a.m
import com.i.a.s
import com.i.a.v
import com.i.a.z
import java.lang.reflect.Type

/**
 * This adapter peels off one layer of [Envelope] as it's being read,
 * and wraps it back up with this adapter as it's being written.
 */
class EnvelopeJsonAdapter(val delegate: i<EnvelopeJsonAdapter.Envelope<*>>) : i<Any>() {

    override fun fromJson(reader: m): Any? {
        // A null result from the delegate gives null instead of throwing.
        return delegate.fromJson(reader)?.data
    }

    override fun toJson(writer: s, value: Any?) {
        // The value is wrapped again, so output keeps the same one-level nesting as input.
        delegate.toJson(writer, Envelope(value))
    }

    @l @Retention(AnnotationRetention.RUNTIME)
    annotation class Enveloped

    class Envelope<T>(internal val data: T)

    companion object: i.a {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: v): i<*>? {
            val nextAnnotations = z.a(annotations, Enveloped::class.java)
                    ?: return null
            val newType = z.a(EnvelopeJsonAdapter::class.java, Envelope::class.java, type)
            val delegate: i<Envelope<*>> = moshi.a(this, newType, nextAnnotations)
            return EnvelopeJsonAdapter(delegate)
        }
    }
}
