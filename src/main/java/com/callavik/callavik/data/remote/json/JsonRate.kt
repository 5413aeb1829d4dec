/*
 * One rate entry: open, close, high, low and time, all nullable.
 */
package com.callavik.callavik.data.remote.json

class JsonRate(val attributes: Attributes?) {
    class Attributes(val open: String?, val close: String?, val high: String?, val low: String?, val time: JsonTime?)
}
