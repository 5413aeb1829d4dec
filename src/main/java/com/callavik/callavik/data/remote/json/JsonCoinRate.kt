/*
 * Groups coin entries under string keys, with each coin wrapping optional rate attributes from
 * JsonRate.
 */
package com.callavik.callavik.data.remote.json

class JsonCoinRate(val json: Map<String, List<Coin>>?) {
    class Coin(val attributes: JsonRate.Attributes?)
}
