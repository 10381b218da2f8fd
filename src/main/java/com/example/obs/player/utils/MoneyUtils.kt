/*
 * Formats amounts as plain text with exactly two decimals: 10.005 gives "10.01" half-up and
 * "10.00" with DOWN.
 */
package com.example.obs.player.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.formatMoney(roundingMode: RoundingMode = RoundingMode.HALF_UP): String =
    setScale(2, roundingMode).toPlainString()

fun String.formatMoney(roundingMode: RoundingMode = RoundingMode.HALF_UP): String =
    BigDecimal(this).formatMoney(roundingMode)
