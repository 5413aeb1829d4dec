/*
 * Holds one newsletter's id, name, sort value and subscription flag.
 */
package com.callavik.callavik.data.model

class Newsletter(val id: String,
                 val name: String,
                 val subscribed: Boolean,
                 val sort: Int)
