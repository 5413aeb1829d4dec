/*
 * A saving plan with an id; as a data class, equality compares both id and attributes.
 */
package com.callavik.callavik.data.remote.json

data class JsonSavingPlan(val id: String, val attributes: JsonSavingsPlanAttributes)
