package com.example.obs.player.constant

/**
 * How prices are shown: code names the currency and rate converts gold into it.
 */
data class PriceMethod(val code: String, val rate: Double)

object UserConfig {
    private var priceMethod = PriceMethod("GOLD", 1.0)

    fun getPriceMethod(): PriceMethod = priceMethod

    fun setPriceMethod(method: PriceMethod) {
        priceMethod = method
    }
}
