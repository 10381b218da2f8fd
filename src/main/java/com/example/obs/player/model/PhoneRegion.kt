/*
 * A phone region and its area code, defaulting to the United States.
 */
package com.example.obs.player.model

data class PhoneRegion(
    val region: String = "US",
    val areaCode: String = "+1",
    val name: String = "United States",
    val flag: String = "",
)
