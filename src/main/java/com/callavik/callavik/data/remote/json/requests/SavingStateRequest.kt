/*
 * Request body whose only field is a state string, sent as state.
 */
package com.callavik.callavik.data.remote.json.requests

class SavingStateRequest(
        val state: String
)
