/*
 * Carries SEPA transfer details by id; all five attributes are non-null strings.
 */
package com.callavik.callavik.data.remote.json

class JsonSepaInformation (val id: String, val attributes: Attributes) {

    class Attributes (val iban: String, val bic: String, val bank: String,
                      val receiver: String, val unique_payment_number: String)
}
