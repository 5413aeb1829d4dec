// Stand-in for the Pusher service the identity-video vendor sends its events through: a plain-ws server
// speaking the Pusher protocol 5 that com.pusher:pusher-java-client 1.8.0 expects (connection_established
// with a socket id, pusher:subscribe with an HMAC auth for private and presence channels,
// pusher_internal:subscription_succeeded, member_added/removed, ping/pong), and trigger() for the server side.
package com.callavik.standin

import org.java_websocket.WebSocket
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class PusherStandIn(val port: Int, val key: String, private val secret: String) {

    /** One subscription; on presence channels the member it stands for. */
    private class Member(val userId: String?, val userInfo: Any?)

    private val sockets = mutableMapOf<WebSocket, String>()
    private val channels = mutableMapOf<String, MutableMap<WebSocket, Member>>()
    private val nextSocket = AtomicInteger(1000)
    private val started = CountDownLatch(1)

    private val server = object : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
        override fun onStart() = started.countDown()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) = open(conn, handshake.resourceDescriptor)
        override fun onMessage(conn: WebSocket, message: String) = message(conn, message)
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) = close(conn)
        override fun onError(conn: WebSocket?, ex: Exception) { if (conn == null) ex.printStackTrace() }
    }

    /** The signature a private or presence subscription must carry: "key:HMAC-SHA256(secret, socket_id:channel[:channel_data])". */
    fun auth(socketId: String, channel: String, channelData: String? = null): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        val text = listOfNotNull(socketId, channel, channelData).joinToString(":")
        return "$key:" + mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** Sends [event] with [data] (written as JSON text, as Pusher does) to every subscriber of [channel]; without one it is lost, as with Pusher. */
    fun trigger(channel: String, event: String, data: Any?) {
        val to = synchronized(this) { channels[channel]?.keys?.toList() ?: emptyList() }
        to.forEach { send(it, event, Json.write(data ?: obj()), channel) }
    }

    private fun open(conn: WebSocket, path: String) {
        if (path.substringBefore('?').removePrefix("/app/") != key) {
            send(conn, "pusher:error", Json.write(obj("message" to "Unknown app key", "code" to 4001)))
            conn.close(4001, "Unknown app key")
            return
        }
        val socketId = "${nextSocket.incrementAndGet()}.${Secrets.digits(7)}"
        synchronized(this) { sockets[conn] = socketId }
        send(conn, "pusher:connection_established", Json.write(obj("socket_id" to socketId, "activity_timeout" to 120)))
    }

    private fun message(conn: WebSocket, text: String) {
        val msg = try { Json.parse(text) as? Map<*, *> } catch (e: Exception) { null } ?: return
        val data = msg["data"].let { if (it is String) try { Json.parse(it) } catch (e: Exception) { null } else it } as? Map<*, *>
        // Only ping, subscribe and unsubscribe are handled, so client events (client-*) on private
        // or presence channels are dropped; Pusher relays them to the channel's other subscribers
        // when the app allows client events.
        when (msg["event"]) {
            "pusher:ping" -> send(conn, "pusher:pong", "{}")
            "pusher:subscribe" -> subscribe(conn, data?.get("channel")?.toString() ?: return, data["auth"]?.toString(),
                    data["channel_data"]?.toString())
            "pusher:unsubscribe" -> unsubscribe(conn, data?.get("channel")?.toString() ?: return)
        }
    }

    private fun subscribe(conn: WebSocket, channel: String, auth: String?, channelData: String?) {
        val socketId = synchronized(this) { sockets[conn] } ?: return
        val presence = channel.startsWith("presence-")
        if ((presence || channel.startsWith("private-")) && auth != auth(socketId, channel, if (presence) channelData else null)) {
            send(conn, "pusher:error", Json.write(obj("message" to "Invalid signature for $channel", "code" to null)))
            return
        }
        val member = (if (presence) channelData?.let { Json.parse(it) } as? Map<*, *> else null)
                .let { Member(it?.get("user_id")?.toString(), it?.get("user_info")) }
        val (others, members) = synchronized(this) {
            val subs = channels.getOrPut(channel) { linkedMapOf() }
            val others = subs.keys.toList()
            subs[conn] = member
            others to subs.values.filter { it.userId != null }.associate { it.userId!! to it.userInfo }
        }
        if (presence) {
            send(conn, "pusher_internal:subscription_succeeded", Json.write(obj("presence" to
                    obj("ids" to members.keys.toList(), "hash" to members, "count" to members.size))), channel)
            // Each presence subscription with a user_id sends member_added to every other socket
            // on the channel, even when another socket has already joined with the same user_id;
            // Pusher sends member_added only when a user_id first joins the channel.
            if (member.userId != null) others.forEach { send(it, "pusher_internal:member_added",
                    Json.write(obj("user_id" to member.userId, "user_info" to member.userInfo)), channel) }
        } else {
            send(conn, "pusher_internal:subscription_succeeded", "{}", channel)
        }
    }

    private fun unsubscribe(conn: WebSocket, channel: String) {
        val (member, others) = synchronized(this) {
            val subs = channels[channel] ?: return
            val m = subs.remove(conn) ?: return
            if (subs.isEmpty()) channels.remove(channel)
            m to subs.keys.toList()
        }
        // member_removed goes out each time a subscription with a user_id leaves, even if another
        // socket with that user_id is still subscribed; Pusher sends it only when that user_id's
        // last connection leaves the channel.
        if (member.userId != null) others.forEach { send(it, "pusher_internal:member_removed", Json.write(obj("user_id" to member.userId)), channel) }
    }

    private fun close(conn: WebSocket) {
        val subscribed = synchronized(this) {
            sockets.remove(conn)
            channels.filterValues { conn in it }.keys.toList()
        }
        subscribed.forEach { unsubscribe(conn, it) }
    }

    private fun send(conn: WebSocket, event: String, data: String, channel: String? = null) {
        // A socket may close at any moment (the app leaving the call as the agent speaks); what is sent to it then is lost.
        try {
            conn.send(Json.write(if (channel == null) obj("event" to event, "data" to data) else obj("event" to event, "channel" to channel, "data" to data)))
        } catch (e: WebsocketNotConnectedException) { }
    }

    fun start() {
        server.isReuseAddr = true
        server.start()
        if (!started.await(10, TimeUnit.SECONDS)) throw IllegalStateException("Pusher stand-in did not start on $port")
    }

    fun stop() {
        server.stop(1000)
    }
}
