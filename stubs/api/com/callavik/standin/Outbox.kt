// Stand-in for the e-mail, SMS, voice-call and push gateways: everything the backend would send to a
// user lands here, to be read by a test (ApiStandIn.outbox) or a person (GET /outbox).
package com.callavik.standin

class Outbox(private val clock: () -> Long) {

    class Message(val id: Int, val channel: String, val to: String, val subject: String, val body: String,
                  val code: String?, val link: String?, val data: Any?, val time: Long) {
        fun toJson(): Map<String, Any?> = obj("id" to id, "channel" to channel, "to" to to, "subject" to subject,
                "body" to body, "code" to code, "link" to link, "data" to data, "time" to iso(time))
    }

    private val messages = mutableListOf<Message>()

    @Synchronized
    fun send(channel: String, to: String, subject: String, body: String, code: String? = null,
             link: String? = null, data: Any? = null): Message {
        val m = Message(messages.size + 1, channel, to, subject, body, code, link, data, clock())
        messages.add(m)
        return m
    }

    fun email(to: String, subject: String, body: String, link: String? = null) = send("email", to, subject, body, link = link)

    /**
     * Push as FCM delivers it: a data map of strings, whose values the app's FCM service joins and parses as
     * {"data":{title, body, custom:{room, event_type, data:"<json>"}}}; event type "notification" is shown to the user.
     */
    fun push(to: String, title: String, room: String, eventType: String, payload: Any?) =
            send("push", to, title, title, data = obj("message" to Json.write(obj("data" to obj("title" to title, "body" to title,
                    "custom" to obj("room" to room, "event_type" to eventType, "data" to Json.write(payload)))))))

    @Synchronized
    fun all(to: String? = null, channel: String? = null): List<Message> =
            messages.filter { (to == null || it.to.equals(to, true)) && (channel == null || it.channel == channel) }

    /** The newest message to [to], optionally on one channel; null if none. */
    fun last(to: String, channel: String? = null): Message? = all(to, channel).lastOrNull()
}
