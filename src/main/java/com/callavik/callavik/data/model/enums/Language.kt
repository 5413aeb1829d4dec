/*
 * Lists three languages, English, German and French, with no JSON mapping or extra data.
 */
package com.callavik.callavik.data.model.enums

enum class Language {
    ENGLISH,
    GERMAN,
    FRENCH
}
