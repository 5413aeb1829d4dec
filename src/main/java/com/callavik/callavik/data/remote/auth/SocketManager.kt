/*
 * Wraps a Socket.IO client for one endpoint and turns room broadcasts into repository updates and
 * event-bus posts. The constructor builds the client and registers the listeners, but nothing
 * connects until autoConnect is set and connect is called, as SocketActivityCallbacks does. Each
 * connection joins authenticated and public rooms; created, updated and deleted events all go
 * through processMessage, which picks a parser by room name.
 */
package com.callavik.callavik.data.remote.auth

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter.Listener
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.model.ieo.IeoStockUpdate
import com.callavik.callavik.data.remote.ValueHolder
import com.callavik.callavik.data.remote.json.CommodityPriceUpdates
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.data.remote.json.adapters.JsonIeoStockAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.URI
import java.net.URL

/**
 * The socket manager connects to the socket endpoint and handles incoming messages.
 */
class SocketManager(
    val userManager: PreferencesStore,
    private val socketUrl: String,
    private val dataRepo: DataRepository,
    private val moshi: Moshi,
    private val rxBus: EventBus
) {

    private val messageAdapter: JsonAdapter<SocketMessage> = Moshi.Builder().build().adapter(SocketMessage::class.java)


    private val socket: Socket
    var autoConnect = false


    init {
        // connection options for the socket client
        val opts = IO.Options()
        opts.transports = arrayOf("websocket", "polling")
        // Times are in milliseconds: a 3 s connect timeout, then up to three reconnection attempts
        // spaced 3 s apart.
        opts.timeout = 3000
        opts.reconnection = true
        opts.reconnectionDelay = 3000
        opts.reconnectionAttempts = 3

        val u = URL(socketUrl)
        // Only scheme, host and port survive, dropping any path or query in socketUrl; a missing
        // port becomes -1, which URI omits.
        val uri = URI(u.protocol, null, u.host, u.port, null, null, null)

        socket = IO.socket(uri, opts)

        // Fires on every successful connection, including reconnects, so rooms are rejoined each
        // time with the access token read at that moment; both room lists are sent empty.
        socket.on("connect", object : Listener {
            override fun call(vararg args: Any?) {
                Timber.d("connected")
                val authRooms = JSONObject()
                authRooms.put("token", userManager.accessToken)
                authRooms.put("rooms", JSONArray())
                Timber.d("joining private rooms: %s", authRooms.toString())
                socket.emit("join_auth_rooms", authRooms)

                val pubRooms = JSONObject()
                pubRooms.put("rooms", JSONArray())
                Timber.d("joining public rooms: %s", pubRooms.toString())
                socket.emit("join_pub_rooms", pubRooms)
            }

        })

        socket.on("connect_error", ConnectErrorListener)
        socket.on("disconnect", DisconnectListener)
        socket.on("message", MessageListener)
        socket.on("join_auth_room_success", JoinAuthRoomListener)
        socket.on("join_room_success", JoinRoomListener)
        socket.on("left_room_success", LeftRoomListener)
        socket.on("left_auth_room_success", LeftAuthRoomListener)

        // The created, updated and deleted events are handled identically: the payload is logged
        // and passed to processMessage, so a deletion goes through the same path as an update.
        socket.on("created", object : Listener {
            override fun call(vararg args: Any?) {
                try {
                    val data = (args[0]) as JSONObject
                    Timber.d("object created: %s", data.toString())
                    processMessage(data)
                } catch (payload: Throwable) {
                    Timber.e(payload, "error while parsing event '%s'", "created")
                }
            }
        })

        socket.on("updated", object : Listener {
            override fun call(vararg args: Any?) {
                try {
                    val data = (args[0]) as JSONObject
                    Timber.d("object updated: %s", data.toString())
                    processMessage(data)
                } catch (payload: Throwable) {
                    Timber.e(payload, "error while parsing event '%s'", "updated")
                }
            }
        })

        socket.on("deleted", object : Listener {
            override fun call(vararg args: Any?) {
                try {
                    val data = (args[0]) as JSONObject
                    Timber.d("object deleted: %s", data.toString())
                    processMessage(data)
                } catch (payload: Throwable) {
                    Timber.e(payload, "error while parsing event '%s'", "deleted")
                }
            }
        })
    }

    /**
     * Picks a parser by the payload's room, updates dataRepo, then posts state read back from
     * dataRepo rather than the raw update. Unknown rooms are ignored; a missing room key throws in
     * getString and is logged below.
     */
    private fun processMessage(data: JSONObject) {
        try {
            when (data.getString("room") ?: return) {
                "cryptocoin_prices" -> {
                    val json = data.toString()
                    val p = parseJson(json, PriceUpdates::class.java)
                    // Nothing is updated or posted when the payload has no cryptoCoins list.
                    p?.cryptoCoins?.let {
                        dataRepo.updateCryptocoinPrices(it)
                        rxBus.post(PriceUpdates(dataRepo.cryptocoins))
                    }
                }
                "ieo_stocks" -> {
                    val json = data.toString()
                    val update = parseJson(json, ValueHolder::class.java)
                    update?.let {
                        // The generic ValueHolder is converted by JsonIeoStockAdapter; only
                        // availableStock reaches the bus.
                        val stockUpdate = JsonIeoStockAdapter().fromJson(update)
                        dataRepo.updateIeoStock(stockUpdate)
                        rxBus.post(IeoStockUpdate(availableStock = stockUpdate.availableStock))
                    }
                }
                "commodity_prices" -> {
                    val json = data.toString()
                    val p = parseJson(json, CommodityPriceUpdates::class.java)
                    // Same order as the crypto branch: repository first, then a post with
                    // dataRepo.commodities.
                    p?.commodity?.let {
                        dataRepo.updateAssetPrices(it)
                        rxBus.post(CommodityPriceUpdates(dataRepo.commodities))
                    }
                }
            }
        } catch (payload: Throwable) {
            // Catching Throwable keeps parse or repository failures from propagating out of the
            // socket listener.
            Timber.e(payload, "error while processing socket message: '%s'", data.toString())
        }
    }

    @Throws(IOException::class)
    private fun <T> parseJson(json: String, type: Class<T>): T? {
        // Uses the injected Moshi and its registered adapters; malformed JSON throws, which
        // processMessage catches.
        val adapter = moshi.adapter<T>(type)
        return adapter.fromJson(json)
    }

    fun connect() {
        // No-op while connected or while autoConnect is false, so callers must set autoConnect
        // first.
        if (!isConnected() && autoConnect) {
            Timber.d("connecting to socket on: '%s'", socketUrl)
            socket.connect()
        }
    }

    fun disconnect() {
        // Cleared even when not connected, so a later connect does nothing until autoConnect is
        // set again.
        autoConnect = false
        if (isConnected()) {
            socket.disconnect()
        }
    }

    fun isConnected(): Boolean {
        return socket.connected()
    }

    /**
     * Activities implement this to be counted by SocketActivityCallbacks; either flag returning
     * true qualifies.
     */
    interface SocketActivity {
        fun keepSocketOpen() = true
        fun connectOnStart() = true
    }

    companion object
}
