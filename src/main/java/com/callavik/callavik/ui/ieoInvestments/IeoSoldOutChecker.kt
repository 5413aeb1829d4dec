/*
 * Turns an IEO's coin stock into a SoldOutResult built through the nested factory. The check
 * compares availableStock with exactly 0.0 and reads only the resource provider.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.ieo.Ieo
import javax.inject.Inject

class IeoSoldOutChecker @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val dataRepo: DataRepository,
        private val formatter: AmountFormatter,
        private val profileRepo: ProfileRepository
) {

    fun checkSoldOut(ieo: Ieo): SoldOutResult {
        val cryptoCoin = ieo.cryptocoin

        // A null availableStock does not equal 0.0, so it takes the later return. When it is
        // equal, the result carries isSoldOut false, an empty body and the sold-out title text.
        if (cryptoCoin.availableStock == 0.0) {
            return SoldOutResult.create("", resourceProvider.getString(R.string.we_are_sold_out_title))
        }



        // Any other stock value, positive, negative or null, returns isSoldOut true with a null
        // body and title.
        return SoldOutResult.createSoldOut()
    }

    class SoldOutResult(val isSoldOut: Boolean, val body: String? = null, val title: String? = null) {

        /**
         * create always sets isSoldOut false and createSoldOut always sets it true, so the caller
         * fixes the flag by which factory it calls.
         */
        companion object Factory {
            fun create(body: String, title: String?): SoldOutResult {
                return SoldOutResult(false, body, title)
            }

            fun createSoldOut(): SoldOutResult {
                return SoldOutResult(true)
            }
        }
    }
}
