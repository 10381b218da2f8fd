/*
 * A game's display name and the url that opens it.
 */
package com.example.obs.player.model

data class LoginGameData(val gameName: String, val url: String)
