/*
 * Pairs a language id with its JsonLanguageAttributes object, and both are required.
 */
package com.callavik.callavik.data.remote.json

class JsonLanguage(val id: String,
                   val attributes: JsonLanguageAttributes)
