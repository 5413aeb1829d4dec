/*
 * Socket message shape; every field is nullable and private, with the price lists kept as untyped
 * List<Any>.
 */
package com.callavik.callavik.data.remote.auth

data class SocketMessage(
    private val channel: String?,
    private val event: String?,
    private val data: SocketData?
) {
    data class SocketData(
            private val cryptocoins: List<Any>?,
            private val fiats: List<Any>?
    )
}
