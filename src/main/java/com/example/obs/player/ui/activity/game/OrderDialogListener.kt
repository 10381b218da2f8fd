/*
 * Handles order dialog events from GameOrderDialogFragment by updating state on OMWGMainActivity.
 * A clear request resets the current fragment. A successful order sets isOrderSuccess, launches
 * OnAddOrderSuccessBlock in a scope, records the click time, shows the message and rewrites the
 * displayed balance.
 */
package com.example.obs.player.ui.activity.game

import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.fragment.game.GameOrderDialogFragment
import com.example.obs.player.utils.formatMoney
import java.math.BigDecimal
import java.math.RoundingMode

internal class OrderDialogListener(private val activity: OMWGMainActivity) :
        GameOrderDialogFragment.OnGameOrderListener {
    override fun onClearAllOrder() {
        // currentFragment is force-unwrapped, so a null current fragment throws here.
        activity.currentFragment!!.reSet()
    }

    override fun onAddOrderSuccess(resMsg: String?, balance: String) {
        activity.isOrderSuccess = true
        scope(block = OnAddOrderSuccessBlock(activity))
        activity.mLastClickTime = System.currentTimeMillis()
        toast(resMsg)
        // 非金币计价时按汇率换算余额
        if (UserConfig.getPriceMethod().code != "GOLD") {
            // Example: balance "10" at rate 7 gives 70 before formatting, which uses
            // RoundingMode.DOWN.
            val moneyDown: String = BigDecimal(balance)
                    .multiply(BigDecimal(UserConfig.getPriceMethod().rate.toString()))
                    .formatMoney(roundingMode = RoundingMode.DOWN)
            activity.viewModel.balance.value = activity.viewModel.getBalanceText(moneyDown, true)
        } else {
            activity.viewModel.balance.value = activity.viewModel.getBalanceText(balance.formatMoney(roundingMode = RoundingMode.DOWN), true)
        }
    }
}
