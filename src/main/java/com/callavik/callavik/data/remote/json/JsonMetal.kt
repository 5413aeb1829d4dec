/*
 * Holds only paging counts: the total item count, the current page and the page size.
 */
package com.callavik.callavik.data.remote.json

class JsonMetal(val total_count: Int,
                val page: Int,
                val page_size: Int)
