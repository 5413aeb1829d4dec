/*
 * Request body with a contact's name and its list of field entries.
 */
package com.callavik.callavik.data.remote.json.requests

class ContactEditRequest(
        val name: String,
        val fields: List<ContactFieldRequest>
)
