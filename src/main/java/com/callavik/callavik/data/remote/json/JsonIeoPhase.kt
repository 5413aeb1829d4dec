/*
 * Holds one phase record in which the id, the attributes object and every attribute may be null,
 * except the start and end dates, which are required JsonTime values.
 */
package com.callavik.callavik.data.remote.json

class JsonIeoPhase(val id: String?, val attributes: JsonIeoPhaseAttributes?) {

    class JsonIeoPhaseAttributes(val name: String?,
                                 val phase_number: Int?,
                                 val start_date: JsonTime,
                                 val end_date: JsonTime,
                                 val current_sold: Double?,
                                 val max_stock: Double?,
                                 val price: Double?,
                                 val active: Boolean?)
}
