/*
 * Lists draws as "issue  number" rows; firstIssue is null when there are no draws.
 */
package com.example.obs.player.ui.fragment.game

import com.example.obs.player.server.GameServer

class PrizeHistoryFragment : GameListFragment("game.prize.history") {
    /** The newest drawn issue, as last shown. */
    var firstIssue: String? = null

    override fun rows() = GameServer.draws().also { firstIssue = it.firstOrNull()?.first }
        .map { (issue, number) -> "$issue  $number" }
}
