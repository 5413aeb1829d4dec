/*
 * One point in a portfolio performance series; its time and string value are both nullable.
 */
package com.callavik.callavik.data.remote.json

class JsonPorfolioPerformanceValue(val time: JsonTime?, val value: String?)
