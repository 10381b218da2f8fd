package com.example.obs.player.ui.fragment.game

import com.example.obs.player.server.GameServer

/**
 * A row per draw, newest first, with the drawn number in its own column of 0 to 9.
 */
class TrendChartFragment : GameListFragment("game.trend.chart") {
    override fun rows() = GameServer.draws()
        .map { (issue, number) -> "$issue  " + (0..9).joinToString(" ") { if (it == number) "$it" else "·" } }
}
