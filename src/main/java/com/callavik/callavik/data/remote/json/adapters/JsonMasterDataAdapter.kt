/*
 * Converts JsonMasterdata into Masterdata, passing the reference lists through as parsed and
 * converting only the VIP level thresholds.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Masterdata
import com.callavik.callavik.data.remote.json.JsonMasterdata
import com.squareup.moshi.FromJson

class JsonMasterDataAdapter {
    /**
     * Created once per adapter and used for vip_levels_thresholds on every call.
     */
    val adapter = JsonBestVipLevelsAdapter()

    @FromJson
    fun fromJson(data: JsonMasterdata) = Masterdata(data.attributes.cryptocoins,
            data.attributes.fiats,
            data.attributes.commodities,
            data.attributes.payout_providers,
            data.attributes.countries,
            data.attributes.languages,
            adapter.fromJson(data.attributes.vip_levels_thresholds))
}
