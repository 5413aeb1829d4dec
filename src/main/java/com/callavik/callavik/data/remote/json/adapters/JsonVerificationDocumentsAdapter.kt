/*
 * Moshi adapter that turns the documents map into a map from each KYC state key to the recognised
 * VerificationDocument types.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.enums.VerificationDocument
import com.callavik.callavik.data.remote.json.JsonVerificationDocuments
import com.squareup.moshi.FromJson
import java.util.Locale

class JsonVerificationDocumentsAdapter {
    @FromJson
    fun fromJson(data: JsonVerificationDocuments): Map<String, List<VerificationDocument>> {
        val documentList = mutableMapOf<String, List<VerificationDocument>>()
        data.attributes.documents.forEach { (kycState, value) ->
            val documents = mutableListOf<VerificationDocument>()
            // Values that are not lists are skipped, so their key is absent from the result. A
            // list always adds its key, even when no document matches.
            if (value is List<*>) {
                value.forEach { document ->
                    if (document is String) {
                        // Strings are compared with the enum name lowercased under Locale.US, so
                        // "id_card" maps to ID_CARD. Other strings and non-string elements are
                        // dropped.
                        if (document == VerificationDocument.ID_CARD.name.lowercase(Locale.US)) {
                            documents.add(VerificationDocument.ID_CARD)
                        } else if (document == VerificationDocument.PASSPORT.name.lowercase(Locale.US)) {
                            documents.add(VerificationDocument.PASSPORT)
                        }
                    }
                }
                documentList[kycState] = documents
            }
        }
        return documentList
    }
}
