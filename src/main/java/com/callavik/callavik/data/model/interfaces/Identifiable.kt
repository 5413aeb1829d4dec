package com.callavik.callavik.data.model.interfaces

/**
 * Asset implements this, so every asset exposes an id and name.
 */
interface Identifiable {
    /**
     * Internal id of the object
     */
    val id: String

    /*
     * Human-readable name
     */
    val name: String
}
