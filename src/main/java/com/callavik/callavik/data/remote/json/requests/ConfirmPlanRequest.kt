/*
 * Request body carrying the single code field for confirming a plan.
 */
package com.callavik.callavik.data.remote.json.requests

class ConfirmPlanRequest(
        val code: String
)
