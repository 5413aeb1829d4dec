/*
 * Holds a language's enabled flag and name, plus optional names keyed by three-letter language
 * codes.
 */
package com.callavik.callavik.data.remote.json

class JsonLanguageAttributes(val enabled: Boolean,
                             val name: String,
                             val name_deu: String?,
                             val name_eng: String?,
                             val name_fra: String?)
