package com.example.obs.player.ui.activity.game

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once an order is placed: the bet records show it and the picks are cleared.
 */
class OnAddOrderSuccessBlock(private val activity: OMWGMainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.betRecordFragment.refreshData()
        activity.currentFragment?.reSet()
    }
}
