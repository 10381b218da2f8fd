package com.example.obs.player

import android.os.Looper
import android.widget.TextView
import com.example.obs.player.ui.activity.game.OMWGMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not a test: starts the launcher activity as Android does, lets its clock run and prints the
 * game screen. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class GameScreenExample {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<OMWGMainActivity>, intent).setup().get()
        listOf(25L, 25L, 15L, 5L).forEach {
            // The lists refresh at most every 2 s of real time.
            if (it == 5L) Thread.sleep(2100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(it))
            activity.binding.run { println("${periodsTxt.text}  ${minuteTwo.text}${minuteOne.text}:${secondTwo.text}${secondOne.text}  ${balance.text}  ${lottery.text}") }
        }
        listOf(activity.prizeHistoryFragment, activity.trendChartFragment).forEach { println((it.view as TextView).text) }
    }
}
