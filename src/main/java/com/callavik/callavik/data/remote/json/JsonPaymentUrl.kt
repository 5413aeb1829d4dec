/*
 * Wraps a single required payment_url string inside an attributes object.
 */
package com.callavik.callavik.data.remote.json

class JsonPaymentUrl(val attributes: Attributes) {

    class Attributes(val payment_url: String)
}
