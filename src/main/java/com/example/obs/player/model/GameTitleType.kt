/*
 * Kinds of game title: a numbered home type or a menu entry.
 */
package com.example.obs.player.model

interface GameTitleType

class HomeGameTitleType(val type: Int) : GameTitleType

class FlexGameTitleType(val gameMenuModel: GameMenuModel) : GameTitleType

data class GameMenuModel(val name: String, val imgUrl: String)
