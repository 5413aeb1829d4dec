/*
 * One contact field entry; name defaults to empty and destination_tag to null.
 */
package com.callavik.callavik.data.remote.json.requests

class ContactFieldRequest(
        val value: String,
        val type: String,
        val name: String = "",
        val destination_tag: String? = null
)
