/*
 * Lists the game server's orders under "Bet records".
 */
package com.example.obs.player.ui.fragment.game

import com.example.obs.player.server.GameServer

class BetRecordFragment : GameListFragment("game.bet.record") {
    override fun rows() = GameServer.orders()
}
