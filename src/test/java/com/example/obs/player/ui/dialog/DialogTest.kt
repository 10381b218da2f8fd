/*
 * Robolectric tests that open the app's dialogs through an activity's fragment manager and then
 * drive the main looper by hand. Posted work, transactions and delayed runnables therefore run
 * only when a test calls idle or idleFor. The tests check the shown text, that buttons dismiss
 * their dialog, the delayed hand-off to a game dialog on another activity, the bridge's progress
 * updates, and how bottom dialogs lay out in each orientation.
 */
package com.example.obs.player.ui.dialog

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.example.obs.player.R
import com.example.obs.player.model.LoginGameData
import com.example.obs.player.model.jumpThirdPartyGame
import com.example.obs.player.ui.dialog.base.BottomDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DialogTest {
    /**
     * Lazy, so the activity is built on first use; JUnit makes a new test instance per test, so
     * each test gets its own activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val game = LoginGameData("Dice", "https://example.com/dice")

    /**
     * Answers null when no fragment carries the tag; the cast to a nullable type keeps that case
     * from throwing.
     */
    private fun AppCompatActivity.shown(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun <T : DialogFragment> show(dialog: T) = dialog.also {
        // The show transaction is committed asynchronously, so the looper must idle before the
        // dialog's view exists for find.
        it.show(activity.supportFragmentManager, null)
        looper.idle()
    }

    private fun <T : View> DialogFragment.find(id: Int) = requireView().findViewById<T>(id)

    private fun DialogFragment.click(id: Int) {
        find<View>(id).performClick()
        // The one-second idle lets any dismiss animation or delayed removal finish before the test
        // checks that the dialog has detached.
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(isAdded)
    }

    @Test
    fun eventClosedTipShowsAndItsButtonClosesIt() {
        GlobalMessageDialog.showEventClosedTipDialog(activity)
        looper.idle()
        val tip = activity.shown("eventClosedTip")!!
        assertEquals("This event has closed", tip.find<TextView>(R.id.content).text)
        tip.click(R.id.confirm)
    }

    @Test
    fun jumpConfirmOpensGameOnHostAfterDelay() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The 5000 ms delay is checked in two steps: the game dialog is still absent right after
        // the click, which already idled 1 s. Four more seconds bring the total to 5 s, and it
        // then appears on host.
        activity.jumpThirdPartyGame(game, host, 5000)
        looper.idle()
        val tip = activity.shown("jumpThirdPartyGame")!!
        assertEquals("Leave for Dice?", tip.find<TextView>(R.id.content).text)
        tip.click(R.id.confirm)
        assertTrue(activity.isFinishing)
        assertNull(host.shown("h5Game"))
        looper.idleFor(Duration.ofSeconds(4))
        assertEquals(game.url, shadowOf(host.shown("h5Game")!!.find<WebView>(R.id.web)).lastLoadedUrl)
    }

    @Test
    fun jumpCancelShowsNothing() {
        activity.jumpThirdPartyGame(game, activity, 0)
        looper.idle()
        activity.shown("jumpThirdPartyGame")!!.click(R.id.cancel)
        assertNull(activity.shown("h5Game"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun bridgeProgressSetsBarAndText() {
        val dialog = show(H5GameDialog(game.url))
        // The bridge method is called from a worker thread, as a script call would be. The idle
        // that follows runs anything it posted to the main thread before the asserts.
        thread { (shadowOf(dialog.find<WebView>(R.id.web)).getJavascriptInterface("H5Game") as H5GameDialog).onProgress(3, 10) }.join()
        looper.idle()
        assertEquals(3 to 10, dialog.find<ProgressBar>(R.id.progress).run { progress to max })
        assertEquals("3/10", dialog.find<TextView>(R.id.progressText).text.toString())
    }

    @Test
    fun bottomDialogDocksFullWidthAtBottomInPortrait() {
        val attributes = show(BottomDialogFragment().apply { setHiddenShadow(true) }).dialog!!.window!!.attributes
        // A width of -1 is MATCH_PARENT, so the portrait dialog spans the full width.
        assertEquals(listOf(Gravity.BOTTOM, -1, R.style.BottomDialogAnimStyle), attributes.run { listOf(gravity, width, windowAnimations) })
        // With the shadow hidden, the window is expected to dim nothing behind it.
        assertEquals(0f, attributes.dimAmount)
    }

    @Test
    @Config(qualifiers = "land")
    fun bottomDialogDocksAtBottomEndInLandscape() {
        // The land qualifier makes the dialog take the landscape branch, which is fixed to dp_375
        // wide at the bottom end.
        val attributes = show(BottomDialogFragment()).dialog!!.window!!.attributes
        val dp375 = activity.resources.getDimensionPixelSize(R.dimen.dp_375)
        assertEquals(listOf(Gravity.BOTTOM or Gravity.END, dp375, R.style.RightDialogAnimStyle), attributes.run { listOf(gravity, width, windowAnimations) })
    }

    @Test
    fun closeRunsAnimDownThenDismisses() {
        // click itself asserts the dismissal, which has to complete within its one-second idle.
        show(H5GameDialog(game.url)).click(R.id.close)
    }
}
