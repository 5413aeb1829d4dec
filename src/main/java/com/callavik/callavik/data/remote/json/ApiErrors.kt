/*
 * Container holding a list of ApiError objects under errors.
 */
package com.callavik.callavik.data.remote.json

class ApiErrors(val errors: List<ApiError>)
