/*
 * Builds the bet view in code: ten toggle buttons for 0 to 9 in a five-column grid, above an order
 * button. Ordering collects the checked numbers and opens the activity's order dialog, or shows a
 * toast when none is checked; reSet unchecks them all.
 */
package com.example.obs.player.ui.fragment.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.drake.tooltip.toast
import com.example.obs.player.ui.activity.game.OMWGMainActivity
import com.example.obs.player.utils.languageString

/**
 * The numbers 0 to 9 to pick, and a button that orders the picks.
 */
class GameBetFragment : Fragment() {
    private lateinit var numbers: List<ToggleButton>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // textOn and textOff are both the number, so a button keeps its label when toggled; button
        // n sits at index n.
        numbers = (0..9).map { n -> ToggleButton(context).apply { textOn = "$n"; textOff = "$n"; isChecked = false } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(GridLayout(context).apply { columnCount = 5; numbers.forEach(::addView) })
            addView(Button(context).apply {
                text = languageString("game.order")
                setOnClickListener { order() }
            })
        }
    }

    private fun order() {
        val picks = numbers.indices.filter { numbers[it].isChecked }
        // The cast needs OMWGMainActivity as host; with 1 and 7 checked, picks is [1, 7].
        if (picks.isEmpty()) toast(languageString("game.pick.none")) else (requireActivity() as OMWGMainActivity).showOrderDialog(picks)
    }

    fun reSet() = numbers.forEach { it.isChecked = false }
}
