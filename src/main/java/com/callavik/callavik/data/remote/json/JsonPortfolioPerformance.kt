/*
 * Wraps a nullable list of performance points under the attributes key.
 */
package com.callavik.callavik.data.remote.json

class JsonPortfolioPerformance(val attributes: List<JsonPorfolioPerformanceValue>?)
