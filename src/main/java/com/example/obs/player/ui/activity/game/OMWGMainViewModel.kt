/*
 * LiveData for the issue, the last closed issue and the balance; getBalanceText masks the balance
 * as "****" unless show is true.
 */
package com.example.obs.player.ui.activity.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OMWGMainViewModel : ViewModel() {
    val issue = MutableLiveData<String>()
    val lastIssue = MutableLiveData<String>()
    val balance = MutableLiveData<String>()
    var mPeriods = ""

    fun getBalanceText(text: String, show: Boolean) = if (show) text else "****"
}
