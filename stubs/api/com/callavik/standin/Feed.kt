// Stand-in for the backend's Socket.IO feed (Engine.IO v3, as socket.io-client 1.0 speaks it):
// clients join public rooms (join_pub_rooms) and, with their access token, their own room
// (join_auth_rooms); price ticks go to cryptocoin_prices and commodity_prices, IEO stock to ieo_stocks,
// each as an "updated" event carrying {"room": ..., ...}.
package com.callavik.standin

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer

class Feed(private val api: ApiStandIn, port: Int) {

    private val server = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"
        this.port = port
    })

    init {
        server.addEventListener("join_pub_rooms", Map::class.java) { client, data, _ ->
            // An empty list joins every public room.
            val rooms = (data["rooms"] as? List<*>)?.map { it.toString() }?.filter { it in PUBLIC }?.ifEmpty { null } ?: PUBLIC
            rooms.forEach { client.joinRoom(it) }
            client.sendEvent("join_room_success", obj("rooms" to rooms))
        }
        server.addEventListener("join_auth_rooms", Map::class.java) { client, data, _ ->
            val userId = synchronized(api) { api.users.session(data["token"]?.toString())?.userId }
            if (userId == null) {
                client.sendEvent("message", obj("error" to "unauthorized"))
            } else {
                client.joinRoom("user_$userId")
                client.sendEvent("join_auth_room_success", obj("rooms" to listOf("user_$userId")))
            }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop()

    /** Sends the new prices of [moved] to the price rooms. */
    fun prices(moved: List<Map<String, Any?>>, metals: List<Map<String, Any?>>) {
        if (moved.isNotEmpty()) server.getRoomOperations("cryptocoin_prices")
                .sendEvent("updated", obj("room" to "cryptocoin_prices", "attributes" to obj("cryptocoins" to moved)))
        if (metals.isNotEmpty()) server.getRoomOperations("commodity_prices")
                .sendEvent("updated", obj("room" to "commodity_prices", "attributes" to obj("commodities" to metals)))
    }

    fun ieoStock(available: Double) {
        server.getRoomOperations("ieo_stocks").sendEvent("updated", obj("room" to "ieo_stocks", "holder" to obj("value" to available)))
    }

    companion object {
        val PUBLIC = listOf("cryptocoin_prices", "commodity_prices", "ieo_stocks")
    }
}
