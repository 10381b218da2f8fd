/*
 * Runs the game screen one issue after another. onCreate builds the binding and view model, adds
 * the bet fragment and three list fragments in one transaction and shows the balance; loadPeriod
 * then fetches the open issue and starts a PeriodsCountDownTimer for it. Each time lastIssue is
 * set, its observer calls loadPeriod again. PeriodsCountDownTimer and OrderDialogListener are both
 * given this activity, and the tests reach its fields directly.
 */
package com.example.obs.player.ui.activity.game

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.drake.net.utils.scope
import com.drake.spannable.replaceSpan
import com.example.obs.player.R
import com.example.obs.player.databinding.ActivityOmwgMainBinding
import com.example.obs.player.server.GameServer
import com.example.obs.player.ui.fragment.game.BetRecordFragment
import com.example.obs.player.ui.fragment.game.GameBetFragment
import com.example.obs.player.ui.fragment.game.GameOrderDialogFragment
import com.example.obs.player.ui.fragment.game.PrizeHistoryFragment
import com.example.obs.player.ui.fragment.game.TrendChartFragment
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.languageString
import java.math.RoundingMode

/**
 * The game screen: the open issue counting down, the balance, the numbers to bet on, the prize
 * history, the trend chart and the bet records.
 */
class OMWGMainActivity : AppCompatActivity() {
    lateinit var binding: ActivityOmwgMainBinding
    lateinit var viewModel: OMWGMainViewModel
    /**
     * Created in onCreate; OnAddOrderSuccessBlock clears its picks after an order.
     */
    var currentFragment: GameBetFragment? = null
    /**
     * The list fragments are made with the activity and added once in onCreate;
     * OnAddOrderSuccessBlock refreshes betRecordFragment after an order.
     */
    val prizeHistoryFragment = PrizeHistoryFragment()
    val trendChartFragment = TrendChartFragment()
    val betRecordFragment = BetRecordFragment()
    var mGameOrderDialogFragment: GameOrderDialogFragment? = null
    var lastUpDataTime = 0L
    var isOrderSuccess = false
    var mLastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOmwgMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[OMWGMainViewModel::class.java]
        currentFragment = GameBetFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.betContainer, currentFragment!!)
            .add(R.id.prizeHistoryContainer, prizeHistoryFragment)
            .add(R.id.trendChartContainer, trendChartFragment)
            .add(R.id.betRecordContainer, betRecordFragment)
            .commit()
        viewModel.balance.observe(this) { binding.balance.text = String.format(languageString("game.balance.format"), it) }
        // Rounding down turns 1234.567 into "1234.56", shown as "Balance: 1234.56"; show is true,
        // so getBalanceText leaves it unmasked.
        viewModel.balance.value = viewModel.getBalanceText(GameServer.balance().formatMoney(RoundingMode.DOWN), true)
        // The timer records each closed issue in lastIssue; the next one loads then.
        viewModel.lastIssue.observe(this) { loadPeriod() }
        // lastIssue holds no value yet, so its observer has not fired; this call loads the first
        // issue.
        loadPeriod()
    }

    /**
     * Asks the game server for the open issue and counts down to its close.
     */
    private fun loadPeriod() = scope {
        val issue = GameServer.openIssue()
        viewModel.issue.value = issue
        viewModel.mPeriods = issue
        binding.periodsTxt.text = String.format(languageString("game.period.format"), issue)
        changeTimeColor(0)
        // Each issue gets a new timer that counts down the server's time to close; GameScreenTest
        // expects idling past it to bring the next issue, one higher.
        PeriodsCountDownTimer(GameServer.millisUntilClose(), this@OMWGMainActivity).start()
    }

    /**
     * Colours the countdown digits: 0 while open, 1 in the last 10 seconds, 2 once closed.
     */
    fun changeTimeColor(type: Int) {
        // Indexes a three-entry table of two fixed ARGB values and Color.GRAY; a type outside 0 to
        // 2 throws ArrayIndexOutOfBoundsException.
        val color = intArrayOf(0xFF4CAF50.toInt(), 0xFFF44336.toInt(), Color.GRAY)[type]
        binding.run { listOf(hourThree, hourTwo, hourOne, hourFen, minuteTwo, minuteOne, secondTwo, secondOne) }
            .forEach { it.setTextColor(color) }
    }

    fun resetLotteryHistory() {
        // The current issue replaces "%s" through a LotteryCloseColorSpan, so issue 12 reads
        // "Issue 12 is waiting for its draw".
        binding.lottery.text = languageString("game.lottery.waiting")
            .replaceSpan("%s", false, LotteryCloseColorSpan(viewModel.issue.value ?: ""))
    }

    fun showOrderDialog(numbers: List<Int>) {
        // Each call builds a new dialog for these picks; the field keeps the latest one, whose
        // period and time follow timer ticks as GameScreenTest checks.
        mGameOrderDialogFragment = GameOrderDialogFragment(numbers, OrderDialogListener(this))
            .also { it.show(supportFragmentManager, "gameOrder") }
    }
}
