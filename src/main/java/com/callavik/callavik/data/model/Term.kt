/*
 * One named term with an acceptance flag and a link, classified by its key.
 */
package com.callavik.callavik.data.model

class Term(
    val key: String,
    val name: String,
    val accepted: Boolean,
    val url: String
) {

    fun isPolicy(): Boolean {
        // The second argument true ignores case, so "Policy" or "POLICY" also match.
        return key.equals("policy", true)
    }

    fun isTerm(): Boolean {
        return key.equals("terms", true)
    }

    fun isAccepted(): Boolean = accepted

}
