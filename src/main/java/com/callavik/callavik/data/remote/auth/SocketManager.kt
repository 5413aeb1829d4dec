package com.callavik.callavik.data.remote.auth

import c.d.b.b_2
import c.d.b.e_2
import c.d.c.a_2.a_3
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.model.ieo.IeoStockUpdate
import com.callavik.callavik.data.remote.ValueHolder
import com.callavik.callavik.data.remote.json.CommodityPriceUpdates
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.data.remote.json.adapters.JsonIeoStockAdapter
import com.i.a.i
import com.i.a.v
import e.a.a_2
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
    private val moshi: v,
    private val rxBus: EventBus
) {

    /**
     * The adapter is built here once, before any socket events can arrive.
     */
    private val messageAdapter: i<SocketMessage> = v.a_2().a().a(SocketMessage::class.java)


    private val socket: e_2
    var autoConnect = false


    init {
        // connection options for the socket client
        val opts = b_2.a_2()
        opts.k = arrayOf("websocket", "polling")
        opts.j = 3000
        opts.c = true
        opts.e = 3000
        opts.d = 3

        val u = URL(socketUrl)
        val uri = URI(u.protocol, null, u.host, u.port, null, null, null)

        socket = b_2.a(uri, opts)

        // This runs on every connect, including reconnects, so the access token is read fresh each
        // time rather than captured at construction.
        socket.a("connect", object : a_3 {
            override fun a(vararg args: Any?) {
                a_2.a("connected")
                val authRooms = JSONObject()
                authRooms.put("token", userManager.accessToken)
                authRooms.put("rooms", JSONArray())
                a_2.a("joining private rooms: %s", authRooms.toString())
                socket.a("join_auth_rooms", authRooms)

                val pubRooms = JSONObject()
                pubRooms.put("rooms", JSONArray())
                a_2.a("joining public rooms: %s", pubRooms.toString())
                socket.a("join_pub_rooms", pubRooms)
            }

        })

        socket.a("connect_error", ConnectErrorListener)
        socket.a("disconnect", DisconnectListener)
        socket.a("message", MessageListener)
        socket.a("join_auth_room_success", JoinAuthRoomListener)
        socket.a("join_room_success", JoinRoomListener)
        socket.a("left_room_success", LeftRoomListener)
        socket.a("left_auth_room_success", LeftAuthRoomListener)

        // Created, updated and deleted all go through processMessage. A missing or non-JSONObject
        // first argument throws, and the event is logged and dropped.
        socket.a("created", object : a_3 {
            override fun a(vararg args: Any?) {
                try {
                    val data = (args[0]) as JSONObject
                    a_2.a("object created: %s", data.toString())
                    processMessage(data)
                } catch (payload: Throwable) {
                    a_2.d(payload, "error while parsing event '%s'", "created")
                }
            }
        })

        socket.a("updated", object : a_3 {
            override fun a(vararg args: Any?) {
                try {
                    val data = (args[0]) as JSONObject
                    a_2.a("object updated: %s", data.toString())
                    processMessage(data)
                } catch (payload: Throwable) {
                    a_2.d(payload, "error while parsing event '%s'", "updated")
                }
            }
        })

        socket.a("deleted", object : a_3 {
            override fun a(vararg args: Any?) {
                try {
                    val data = (args[0]) as JSONObject
                    a_2.a("object deleted: %s", data.toString())
                    processMessage(data)
                } catch (payload: Throwable) {
                    a_2.d(payload, "error while parsing event '%s'", "deleted")
                }
            }
        })
    }

    /**
     * Dispatches on the "room" field. A missing room makes getString throw, which is caught below.
     * Unknown rooms are ignored.
     */
    private fun processMessage(data: JSONObject) {
        try {
            when (data.getString("room") ?: return) {
                "cryptocoin_prices" -> {
                    val json = data.toString()
                    val p = parseJson(json, PriceUpdates::class.java)
                    // If parsing returns null or the field is null, both the repository update and
                    // the post are skipped. The post carries the repository's whole list after the
                    // update, not just the delta.
                    p?.cryptoCoins?.let {
                        dataRepo.updateCryptocoinPrices(it)
                        rxBus.post(PriceUpdates(dataRepo.cryptocoins))
                    }
                }
                "ieo_stocks" -> {
                    val json = data.toString()
                    val update = parseJson(json, ValueHolder::class.java)
                    update?.let {
                        val stockUpdate = JsonIeoStockAdapter().fromJson(update)
                        dataRepo.updateIeoStock(stockUpdate)
                        rxBus.post(IeoStockUpdate(availableStock = stockUpdate.availableStock))
                    }
                }
                "commodity_prices" -> {
                    val json = data.toString()
                    val p = parseJson(json, CommodityPriceUpdates::class.java)
                    p?.commodity?.let {
                        dataRepo.updateAssetPrices(it)
                        rxBus.post(CommodityPriceUpdates(dataRepo.commodities))
                    }
                }
            }
        } catch (payload: Throwable) {
            a_2.d(payload, "error while processing socket message: '%s'", data.toString())
        }
    }

    @Throws(IOException::class)
    private fun <T> parseJson(json: String, type: Class<T>): T? {
        val adapter = moshi.a<T>(type)
        return adapter.fromJson(json)
    }

    /**
     * Does nothing unless autoConnect was enabled first, so an early call before any socket
     * activity starts will not open the socket.
     */
    fun connect() {
        if (!isConnected() && autoConnect) {
            a_2.a("connecting to socket on: '%s'", socketUrl)
            socket.b()
        }
    }

    fun disconnect() {
        // Cleared before closing so that later connect() calls stay no-ops until autoConnect is
        // set again.
        autoConnect = false
        if (isConnected()) {
            socket.c()
        }
    }

    fun isConnected(): Boolean {
        return socket.d()
    }

    /**
     * Both default to true, so an implementing activity counts as a socket activity unless it
     * overrides both to false.
     */
    interface SocketActivity {
        fun keepSocketOpen() = true
        fun connectOnStart() = true
    }

    companion object
}
