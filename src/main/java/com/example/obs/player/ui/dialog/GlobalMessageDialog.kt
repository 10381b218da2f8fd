/*
 * A dialog fragment that shows the dialog_tip layout and lets each caller fill it in. onBind runs
 * with the dialog as receiver on each new binding, so a caller can set text, hide buttons and call
 * dismiss. The default onBind leaves the layout as inflated.
 */
package com.example.obs.player.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.BaseDialogFragment
import com.example.obs.player.utils.languageString

/**
 * A tip in the dialog_tip layout, filled in by onBind.
 */
class GlobalMessageDialog(private val onBind: GlobalMessageDialog.(DialogTipBinding) -> Unit = {}) :
        BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogTipBinding.inflate(inflater, container, false).also { onBind(it) }.root

    companion object {
        /**
         * Shows "This event has closed" with only the confirm button.
         */
        fun showEventClosedTipDialog(activity: FragmentActivity) {
            GlobalMessageDialog {
                it.content.text = languageString("event.closed.tip")
                it.cancel.visibility = View.GONE
                it.confirm.setOnClickListener(DialogCloseClickListener(it))
            }.show(activity.supportFragmentManager, "eventClosedTip")
        }
    }
}
