// Stand-in for the backend's address book: contacts with e-mail and asset-address fields, marked as
// used when the user sends to one of them.
package com.callavik.standin

class Contacts(private val api: ApiStandIn) {

    class Field(val id: String, val type: String, val value: String, val name: String?, val destinationTag: String?) {
        var lastUsed: Long? = null
    }

    class Contact(val id: String, val userId: String, var name: String, var fields: List<Field>) {
        var deleted = false
    }

    val contacts = mutableListOf<Contact>()

    fun contact(u: Users.User, id: String) = contacts.firstOrNull { it.id == id && it.userId == u.id && !it.deleted } ?: notFound("Contact")

    /** Marks the contact field that holds [recipient] as used; returns the contact's id. */
    fun noteUse(u: Users.User, recipient: String): String? {
        for (c in contacts.filter { it.userId == u.id && !it.deleted }) {
            c.fields.firstOrNull { it.value.equals(recipient, true) }?.let { it.lastUsed = api.now(); return c.id }
        }
        return null
    }

    /** The asset of an address field, whose type is the asset's address name ("btc_address"); null for e-mail. */
    private fun assetOf(type: String) = if (type.endsWith("_address")) api.market.assetBySymbol(type.removeSuffix("_address")) else null

    /** A refused field: its type and value in the meta, so that the app marks the row that holds it. */
    private fun refused(type: String, value: String?, title: String): Nothing =
            throw ApiException(422, "validation", title, obj("type" to type, "value" to value, "field" to "value"))

    fun json(c: Contact) = res(c.id, "contact", obj("name" to c.name, "deleted" to c.deleted, "fields" to c.fields.map { f ->
        val asset = assetOf(f.type)
        res(f.id, "contact_field", obj("type" to f.type, "value" to f.value, "name" to f.name,
                "is_external" to (asset != null && api.wallets.addresses.none { it.address == f.value }), "deleted" to false,
                "editable" to true, "last_used" to f.lastUsed?.let { time(it) }, "cryptocoin_id" to asset?.id,
                "destination_tag" to f.destinationTag, "dt_type" to f.destinationTag?.let { if (it.all(Char::isDigit)) "memo_id" else "memo_text" }))
    }))

    private fun fields(c: Call): List<Field> {
        val list = c.list("fields")
        if (list.isEmpty()) invalid("fields", "Add an e-mail address or an address.")
        return list.map { m ->
            val type = m["type"]?.toString() ?: invalid("type", "type is required")
            val value = m["value"]?.toString()?.trim() ?: invalid("value", "value is required")
            when {
                type == "email" -> if (!api.users.validEmail(value)) refused(type, value, "Please enter a valid e-mail address.")
                assetOf(type) != null -> if (!Regex("^[A-Za-z0-9]{25,64}$").matches(value)) refused(type, value, "This is not a valid address.")
                else -> refused(type, value, "Unknown field type $type.")
            }
            Field(api.wallets.id(), type, value, m["name"]?.toString()?.takeIf { it.isNotBlank() }, m["destination_tag"]?.toString()?.takeIf { it.isNotBlank() })
        }
    }

    fun routes(r: Router) {
        r.add("GET", "contacts") { c -> contacts.filter { it.userId == c.user.id && !it.deleted }.map { json(it) } }
        r.add("POST", "contacts") { c -> json(Contact(api.wallets.id(), c.user.id, c.str("name"), fields(c)).also { contacts.add(it) }) }
        r.add("PUT", "contact/{id}") { c ->
            val contact = contact(c.user, c.p("id"))
            contact.name = c.str("name")
            contact.fields = fields(c)
            json(contact)
        }
        r.add("DELETE", "contact/{id}") { c ->
            contact(c.user, c.p("id")).deleted = true
            contacts.filter { it.userId == c.user.id && !it.deleted }.map { json(it) }
        }
    }
}
