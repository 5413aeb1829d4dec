/*
 * Holds verification documents as an untyped map keyed by string.
 */
package com.callavik.callavik.data.remote.json

class JsonVerificationDocuments(val attributes: JsonVerificationDocuments.Attributes) {

    class Attributes(val documents: Map<String, Any>) {}
}
