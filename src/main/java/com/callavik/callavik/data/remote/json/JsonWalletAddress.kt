/*
 * Wraps one wallet address's attributes as a JSON resource object.
 */
package com.callavik.callavik.data.remote.json

class JsonWalletAddress(val attributes: JsonWalletAddressAttributes) {

}
