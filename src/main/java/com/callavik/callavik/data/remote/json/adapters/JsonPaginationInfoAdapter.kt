/*
 * Works out from a pagination meta block whether another page exists.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.PaginationInfo
import com.callavik.callavik.data.remote.json.JsonMetal
import com.squareup.moshi.FromJson

class JsonPaginationInfoAdapter() {

    @FromJson
    fun fromJson(meta: JsonMetal): PaginationInfo {
        // Page 2 with page_size 20 covers 40 items, so a total_count of 45 gives true and one of
        // 40 gives false.
        return PaginationInfo(
               hasNextPage = (meta.page * meta.page_size) < meta.total_count
        )
    }
}
