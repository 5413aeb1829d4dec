/*
 * Wraps a single type string, and no check limits which values it may hold.
 */
package com.callavik.callavik.data.remote.json.requests

class TransferType (
    val type: String
)
