/*
 * A bottom dialog that orders the picked numbers for the open issue. Confirm reads the stake,
 * places the order through GameServer and tells the listener, closing only on success; clear tells
 * the listener to drop the picks and closes. notifyPeriods and notifyTime let the screen update
 * the issue and the time while the dialog is open.
 */
package com.example.obs.player.ui.fragment.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.server.GameServer
import com.example.obs.player.ui.dialog.base.BottomDialogFragment
import com.example.obs.player.utils.languageString

/**
 * The order for the picked numbers: one stake on each, for the open issue.
 */
class GameOrderDialogFragment(
    private val numbers: List<Int> = emptyList(),
    private val listener: OnGameOrderListener? = null,
) : BottomDialogFragment() {
    interface OnGameOrderListener {
        fun onClearAllOrder()

        fun onAddOrderSuccess(resMsg: String?, balance: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_game_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.numbers).text = numbers.joinToString(" ")
        view.findViewById<View>(R.id.clear).setOnClickListener {
            listener?.onClearAllOrder()
            animDown()
        }
        view.findViewById<View>(R.id.confirm).setOnClickListener { confirm() }
        animUp()
    }

    private fun confirm() {
        // toBigDecimalOrNull gives null for blank or non-numeric text, and 0 or negatives fail
        // signum, so each of these gets the same toast.
        val stake = requireView().findViewById<EditText>(R.id.stake).text.toString().toBigDecimalOrNull()
        if (stake == null || stake.signum() <= 0) return toast(languageString("game.stake.empty"))
        val (resMsg, balance) = try {
            GameServer.addOrder(numbers, stake)
        } catch (e: IllegalStateException) {
            // The exception's message is shown and the dialog stays open, as with "Insufficient
            // balance" in GameScreenTest.
            return toast(e.message)
        }
        listener?.onAddOrderSuccess(resMsg, balance)
        animDown()
    }

    fun notifyPeriods(text: String) {
        requireView().findViewById<TextView>(R.id.period).text = text
    }

    /**
     * Shows the time left; a closed issue takes no order.
     */
    fun notifyTime(text: String, closed: Boolean = false) {
        requireView().findViewById<TextView>(R.id.time).text = text
        // A later call with closed false enables confirm again.
        requireView().findViewById<View>(R.id.confirm).isEnabled = !closed
    }
}
