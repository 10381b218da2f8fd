/*
 * A TextView listing a title and one line per row from rows(), rebuilt by refreshData when the
 * view is created and whenever a caller refreshes.
 */
package com.example.obs.player.ui.fragment.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.obs.player.utils.languageString

/**
 * A plain text list under its title, its rows read anew on each refresh.
 */
abstract class GameListFragment(private val titleKey: String) : Fragment() {
    abstract fun rows(): List<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = refreshData()

    /**
     * Does nothing while there is no view; rows ["12  3"] give "Prize history\n12  3".
     */
    fun refreshData() {
        (view as TextView?)?.text = (listOf(languageString(titleKey)) + rows()).joinToString("\n")
    }
}
