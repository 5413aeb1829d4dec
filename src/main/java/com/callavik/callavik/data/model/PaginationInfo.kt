/*
 * Carries one flag telling whether another page of results follows.
 */
package com.callavik.callavik.data.model

class PaginationInfo(
    val hasNextPage: Boolean
)
