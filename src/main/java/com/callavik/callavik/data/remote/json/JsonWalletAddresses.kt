/*
 * A list of wallet address resources under the data key.
 */
package com.callavik.callavik.data.remote.json

class JsonWalletAddresses(val data: List<JsonWalletAddress>)
