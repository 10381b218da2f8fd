/*
 * Replacement callback that discards the regex match and returns the stored issue text coloured
 * white.
 */
package com.example.obs.player.ui.activity.game

import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan

/**
 * 封单中期号着色
 */
internal class PeriodsClosingColorSpan(private val value: String) : (MatchResult) -> Any? {
    override fun invoke(it: MatchResult): Any? {
        return value.setSpan(ColorSpan(color = "#ffffff"))
    }
}
