/*
 * Plain holders mirror a nested JSON reply for swap amounts: a list of default source/target
 * amount pairs plus an optional source and target. Each of those carries an optional minimum, unit
 * and wallet amount pair. Every level wraps its values in an attributes object, and most fields
 * are nullable, so readers must null-check each step.
 */
package com.callavik.callavik.data.remote.json

class JsonSwapAmounts(val attributes: Attributes) {
    class Attributes(val default_amounts: List<DefaultAmounts>,
                     val source: JsonSource?,
                     val target: JsonSource?) {

        class DefaultAmounts(val attributes: AmountAttributes?) {
            class AmountAttributes(val source_amount: Double?,
                                   val target_amount: Double?)

            class SourcePrices(val attributes: PriceAttributes?) {
                class PriceAttributes(val source_amount: Double?,
                                      val target_amount: Double?)
            }
        }

        class JsonSource(val attributes: JsonSourceAttributes?) {
            /**
             * The minimum reuses the SourcePrices type nested under DefaultAmounts; it carries the
             * same two nullable amounts.
             */
            class JsonSourceAttributes(val minimum: DefaultAmounts.SourcePrices?,
                                       val unit: JsonSourceSwapUnit?,
                                       val wallet: JsonSourceSwapUnit?) {
                class JsonSourceSwapUnit(val attributes: SwapUnitAttributes?) {
                    class SwapUnitAttributes(val source_amount: Double?,
                                             val target_amount: Double?)
                }
            }
        }
    }
}
