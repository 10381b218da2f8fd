package com.example.obs.player.model

import androidx.appcompat.app.AppCompatActivity
import com.example.obs.player.ui.dialog.GlobalMessageDialog
import com.example.obs.player.utils.languageString

/**
 * Asks in a tip whether to leave for the game; confirming opens its url in H5GameDialog on
 * hostActivity after durationMillis.
 */
fun AppCompatActivity.jumpThirdPartyGame(gameData: LoginGameData, hostActivity: AppCompatActivity, durationMillis: Long) {
    GlobalMessageDialog {
        it.content.text = String.format(languageString("game.jump.tip"), gameData.gameName)
        it.cancel.setOnClickListener { dismiss() }
        it.confirm.setOnClickListener(
            JumpThirdPartyGameClickListener(it, this@jumpThirdPartyGame, gameData, durationMillis, gameData.url, hostActivity))
    }.show(supportFragmentManager, "jumpThirdPartyGame")
}
