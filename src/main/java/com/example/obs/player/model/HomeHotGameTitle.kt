/*
 * Builds the icon, heading and "more" label for a home section from a game-title type, and binds
 * that icon to an ImageView through data binding. The getters branch on the type: a
 * HomeGameTitleType by its numeric code, a FlexGameTitleType by its menu model's image URL and
 * name, and any other type falls back to no icon and the live-now heading.
 */
package com.example.obs.player.model

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.example.obs.player.R
import com.example.obs.player.utils.languageString

data class HomeHotGameTitle(val type: GameTitleType) {
    /**
     * The icon is typed Any so Glide can take either a drawable resource id or an image URL
     * string.
     */
    sealed class HomeHotGameIcon(val hasIcon: Boolean, val icon: Any) {
        object Game : HomeHotGameIcon(true, R.drawable.icon_home_popular_game)
        object Live : HomeHotGameIcon(true, R.drawable.icon_home_popular_live)
        class BoardGame(icon: String) : HomeHotGameIcon(true, icon)
        object None : HomeHotGameIcon(false, "")
    }

    companion object {
        @JvmStatic
        @BindingAdapter("homeGameIcon")
        fun bindHomeGameIcon(view: ImageView, icon: HomeHotGameIcon) {
            with(view) {
                // Visibility follows hasIcon, and the load below runs in both cases.
                visibility = if (icon.hasIcon) View.VISIBLE else View.GONE
                Glide.with(this).load(icon.icon).into(this)
            }
        }
    }

    // Home menu types: 0 = games, 1 = live, 2 = global live
    val icon: HomeHotGameIcon
        get() = when (type) {
            is HomeGameTitleType -> when (type.type) {
                // Code 2 matches neither branch, so it gets None.
                0 -> HomeHotGameIcon.Game
                1 -> HomeHotGameIcon.Live
                else -> HomeHotGameIcon.None
            }
            is FlexGameTitleType -> HomeHotGameIcon.BoardGame(type.gameMenuModel.imgUrl)
            else -> HomeHotGameIcon.None
        }

    val title: String
        get() = when (type) {
            is HomeGameTitleType -> when (type.type) {
                0 -> languageString("home.game.featured")
                // Code 1 falls through to else, giving "common.living.now".
                2 -> languageString("common.global.living")
                else -> languageString("common.living.now")
            }
            is FlexGameTitleType -> type.gameMenuModel.name
            else -> languageString("common.living.now")
        }

    /**
     * Every branch yields the same "common.more" key, so this label does not vary by type.
     */
    val more: String
        get() = when (type) {
            is HomeGameTitleType -> when (type.type) {
                0 -> languageString("common.more")
                else -> languageString("common.more")
            }
            is FlexGameTitleType -> languageString("common.more")
            else -> languageString("common.more")
        }
}
