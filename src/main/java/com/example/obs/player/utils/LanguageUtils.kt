/*
 * Looks display text up in one fixed English table; an unknown key is returned as is, so a missing
 * entry shows its key instead of failing. Several entries are patterns whose %s slots callers fill
 * with String.format, so "Issue %s" with 12 gives "Issue 12".
 */
package com.example.obs.player.utils

private val english = mapOf(
    "home.game.featured" to "Featured games",
    "common.global.living" to "Global live",
    "common.living.now" to "Living now",
    "common.more" to "More",
    "game.period.format" to "Issue %s",
    "game.closing.format" to "Issue %s closed",
    "game.closed.closing" to "Closed",
    "game.closed" to "Closes in",
    "live.game.period.distance.format" to "%sIssue %s",
    "game.lottery.waiting" to "Issue %s is waiting for its draw",
    "game.balance.format" to "Balance: %s",
    "game.prize.history" to "Prize history",
    "game.trend.chart" to "Trend chart",
    "game.bet.record" to "Bet records",
    "game.order" to "Order",
    "game.pick.none" to "Pick a number first",
    "game.stake.empty" to "Enter a stake",
    "event.closed.tip" to "This event has closed",
    "game.jump.tip" to "Leave for %s?",
)

/**
 * The text shown for a language key, or the key itself when it has none.
 */
fun languageString(key: String): String = english[key] ?: key
