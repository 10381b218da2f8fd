/*
 * Loading progress, current out of total, passed from the H5 game page.
 */
package com.example.obs.player.model

data class OneToWinProgressModel(val current: Int, val total: Int)
