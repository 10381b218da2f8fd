/*
 * Checks HomeHotGameTitle under Robolectric: the title, icon and "More" chosen for home types 0 to
 * 2 and for a menu entry, and that bindHomeGameIcon loads a drawable into the view or hides it.
 * The expected texts match the English language table, so type 1 gives "Living now".
 */
package com.example.obs.player.model

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.example.obs.player.model.HomeHotGameTitle.HomeHotGameIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeHotGameTitleTest {
    private fun HomeHotGameTitle.shown() = listOf(title, icon.icon, more)

    @Test
    fun titleIconAndMoreByType() {
        assertEquals(listOf("Featured games", HomeHotGameIcon.Game.icon, "More"), HomeHotGameTitle(HomeGameTitleType(0)).shown())
        assertEquals(listOf("Living now", HomeHotGameIcon.Live.icon, "More"), HomeHotGameTitle(HomeGameTitleType(1)).shown())
        assertEquals(listOf("Global live", "", "More"), HomeHotGameTitle(HomeGameTitleType(2)).shown())
        val flex = HomeHotGameTitle(FlexGameTitleType(GameMenuModel("Dice", "https://example.com/dice.png")))
        assertEquals(listOf("Dice", "https://example.com/dice.png", "More"), flex.shown())
    }

    @Test
    fun bindHomeGameIconLoadsOrHides() {
        // Gives the view a fixed 48 by 48 size before the load.
        val view = ImageView(RuntimeEnvironment.getApplication()).apply { layoutParams = ViewGroup.LayoutParams(48, 48) }
        HomeHotGameTitle.bindHomeGameIcon(view, HomeHotGameIcon.Game)
        // The icon arrives asynchronously, so this waits up to about two seconds: it sleeps 10 ms
        // while no drawable is set and idles the main looper on each pass.
        repeat(200) {
            if (view.drawable == null) Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(view.drawable)
        assertEquals(View.VISIBLE, view.visibility)
        HomeHotGameTitle.bindHomeGameIcon(view, HomeHotGameIcon.None)
        assertEquals(View.GONE, view.visibility)
    }
}
