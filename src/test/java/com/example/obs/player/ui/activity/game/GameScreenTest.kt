/*
 * Drives the game screen under Robolectric, either by clicking the bet grid and order dialog or by
 * calling onTick and onFinish on a PeriodsCountDownTimer that is never started. Each test then
 * checks views, view model LiveData, toasts or GameServer's orders. The activity's own timer moves
 * only as far as a test idles the main looper.
 */
package com.example.obs.player.ui.activity.game

import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import com.example.obs.player.R
import com.example.obs.player.constant.PriceMethod
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.server.GameServer
import com.example.obs.player.ui.fragment.game.GameOrderDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity; setup
     * runs onCreate, which loads the first issue.
     */
    private val activity by lazy { Robolectric.buildActivity(OMWGMainActivity::class.java).setup().get() }
    private val b get() = activity.binding
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val timer by lazy { PeriodsCountDownTimer(0, activity) }
    /**
     * The bet fragment's root: child 0 is the number grid, child 1 the order button.
     */
    private val bet get() = activity.currentFragment!!.requireView() as ViewGroup
    private val grid get() = bet.getChildAt(0) as ViewGroup

    /**
     * Joins only the visible countdown views, so hidden hour digits drop out.
     */
    private fun shown() = b.run { listOf(hourThree, hourTwo, hourOne, hourFen, minuteTwo, minuteOne, secondTwo, secondOne) }
        .filter { it.visibility == View.VISIBLE }.joinToString("") { it.text }

    private fun picked() = (0..9).filter { (grid.getChildAt(it) as ToggleButton).isChecked }

    /**
     * Idling lets the dialog's show transaction commit; with no picks no dialog is made and this
     * returns null.
     */
    private fun openOrder(vararg picks: Int): GameOrderDialogFragment? {
        picks.forEach { grid.getChildAt(it).performClick() }
        bet.getChildAt(1).performClick()
        looper.idle()
        return activity.mGameOrderDialogFragment
    }

    private fun GameOrderDialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun GameOrderDialogFragment.click(id: Int, stake: String = "") {
        requireView().findViewById<TextView>(R.id.stake).text = stake
        requireView().findViewById<View>(id).performClick()
        // One second of looper time lets work posted by the click run before the asserts.
        looper.idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun tickShowsDigitsForEachHourWidth() {
        // 3_725_000 ms is 1 h 02 min 05 s, shown as "01:0205"; 125_000 ms has no hours, so only
        // "0205" shows; 100 h needs the third hour digit.
        mapOf(125_000L to "0205", 3_725_000L to "01:0205", 36_061_000L to "10:0101", 360_000_000L to "100:0000")
            .forEach { (millis, digits) -> timer.onTick(millis); assertEquals(digits, shown()) }
    }

    @Test
    fun lastTenSecondsChangeColour() {
        val open = b.secondOne.currentTextColor
        timer.onTick(11_000)
        assertEquals(open, b.secondOne.currentTextColor)
        // The colour changes below 11 000 ms, not at 11 000 ms.
        timer.onTick(10_999)
        assertNotEquals(open, b.secondOne.currentTextColor)
    }

    @Test
    fun periodEndShowsClosingTextAndDashes() {
        val issue = activity.viewModel.issue.value!!
        timer.onFinish()
        val closing = b.periodsTxt.text as Spanned
        assertEquals("Issue $issue closed", closing.toString())
        // The closing text carries exactly one colour span, in white.
        assertEquals(Color.WHITE, closing.getSpans(0, closing.length, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals("----", shown())
        assertEquals("Issue $issue is waiting for its draw", b.lottery.text.toString())
        assertEquals(issue, activity.viewModel.lastIssue.value)
    }

    @Test
    fun nextIssueLoadsAndListsRefreshUntilClosedIssueIsFirst() {
        val closed = activity.viewModel.issue.value!!
        // Idling past the close lets the activity's timer finish and load the next issue, one
        // higher.
        looper.idleFor(Duration.ofMillis(GameServer.millisUntilClose()))
        assertEquals("Issue ${closed.toInt() + 1}", b.periodsTxt.text.toString())
        // Zeroing lastUpDataTime before each tick lets the tick refresh the lists; the second tick
        // is expected to leave it at 0 once the closed issue heads the prize history.
        activity.lastUpDataTime = 0
        timer.onTick(30_000)
        assertEquals(closed, activity.prizeHistoryFragment.firstIssue)
        assertTrue((activity.trendChartFragment.view as TextView).text.contains(closed))
        activity.lastUpDataTime = 0
        timer.onTick(30_000)
        assertEquals(0L, activity.lastUpDataTime)
    }

    @Test
    fun openOrderDialogIsToldPeriodAndTime() {
        val dialog = openOrder(4)!!
        timer.onTick(65_000)
        assertEquals("Issue ${activity.viewModel.issue.value}", dialog.text(R.id.period))
        // 65 000 ms is 1 min 5 s.
        assertEquals("Closes in: 01:05", dialog.text(R.id.time))
        timer.onFinish()
        assertEquals("Closed", dialog.text(R.id.time))
        assertFalse(dialog.requireView().findViewById<View>(R.id.confirm).isEnabled)
    }

    @Test
    fun orderShowsBalanceToastAndRecordAndClearsPicks() {
        val balance = GameServer.balance()
        openOrder(1, 7)!!.click(R.id.confirm, "10")
        assertEquals("Order placed", getTextOfLatestToast())
        // Two numbers at a stake of 10 cost 20; the expected text assumes the new balance prints
        // with no decimals before ".00" is added.
        assertEquals("Balance: ${balance - 20.toBigDecimal()}.00", b.balance.text.toString())
        assertTrue((activity.betRecordFragment.view as TextView).text.contains("${activity.viewModel.issue.value}  1,7  20"))
        assertEquals(emptyList<Int>(), picked())
    }

    @Test
    fun balanceIsConvertedByPricingAndRoundedDown() {
        // At rate 1.0, "10.005" is expected to round down to "10.00".
        OrderDialogListener(activity).onAddOrderSuccess("ok", "10.005")
        assertEquals("Balance: 10.00", b.balance.text.toString())
        // UserConfig is a global object, so the pricing is set back in finally even if the call
        // throws.
        UserConfig.setPriceMethod(PriceMethod("USD", 0.5))
        try {
            // At rate 0.5, 999.99 becomes 499.995, expected to round down to 499.99.
            OrderDialogListener(activity).onAddOrderSuccess("ok", "999.99")
        } finally {
            UserConfig.setPriceMethod(PriceMethod("GOLD", 1.0))
        }
        assertEquals("Balance: 499.99", b.balance.text.toString())
    }

    @Test
    fun noPicksEmptyStakeAndOverBalanceAreRefused() {
        assertNull(openOrder())
        assertEquals("Pick a number first", getTextOfLatestToast())
        val dialog = openOrder(3)!!
        val orders = GameServer.orders().size
        dialog.click(R.id.confirm)
        assertEquals("Enter a stake", getTextOfLatestToast())
        // A stake over the balance is refused with "Insufficient balance"; the order count and the
        // picks stay as they were.
        dialog.click(R.id.confirm, "1000000")
        assertEquals("Insufficient balance", getTextOfLatestToast())
        assertEquals(orders, GameServer.orders().size)
        assertEquals(listOf(3), picked())
    }

    @Test
    fun clearResetsPicksAndCloses() {
        val dialog = openOrder(2, 5)!!
        dialog.click(R.id.clear)
        assertEquals(emptyList<Int>(), picked())
        assertFalse(dialog.isAdded)
    }
}
