/*
 * Copies the bank transfer details of a JsonSepaInformation into a SepaInformation, field by
 * field.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.SepaInformation
import com.callavik.callavik.data.remote.json.JsonSepaInformation
import com.squareup.moshi.FromJson

class JsonSepaInformationAdapter {

    @FromJson
    fun fromJson(jsonSepaInformation: JsonSepaInformation): SepaInformation {
        // No defaults are applied; every value, including unique_payment_number as
        // uniquePaymentNumber, passes through as decoded.
        return SepaInformation(
            iban = jsonSepaInformation.attributes.iban,
            bic = jsonSepaInformation.attributes.bic,
            bank = jsonSepaInformation.attributes.bank,
            receiver = jsonSepaInformation.attributes.receiver,
            uniquePaymentNumber = jsonSepaInformation.attributes.unique_payment_number
        )
    }

}
