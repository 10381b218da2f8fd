/*
 * Replacement callback for regex span replacement that ignores the match and returns the stored
 * value coloured white.
 */
package com.example.obs.player.ui.activity.game

import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan

/**
 * 替换文本着色为白色
 */
internal class LotteryCloseColorSpan(private val value: String) : (MatchResult) -> Any? {
    override fun invoke(it: MatchResult): Any? {
        return value.setSpan(
            ColorSpan(color = "#ffffff")
        )
    }
}
