/*
 * Wraps send permission, as a SendType, and an optional external fee under attributes.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.enums.SendType

class JsonSendData(val attributes: Attributes) {
    class Attributes(val allow_sending: SendType, val external_fee: Double?)
}
