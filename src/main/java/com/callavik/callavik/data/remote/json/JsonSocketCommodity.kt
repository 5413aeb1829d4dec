/*
 * Socket payload of commodities; both the attributes and their list may be null.
 */
package com.callavik.callavik.data.remote.json

class JsonSocketCommodity(
        val attributes: Attributes?
) {

    class Attributes(val commodities: List<JsonCommodity>?)
}
