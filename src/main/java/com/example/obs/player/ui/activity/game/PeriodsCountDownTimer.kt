/*
 * Counts down the current issue on a one-second interval and writes the result into views and
 * state on OMWGMainActivity. Each tick may refresh the trend, prize history and bet record
 * fragments. It splits the remaining milliseconds into hour, minute and second digit views, and
 * into an HH:MM:SS string for the order dialog while that dialog is visible. On finish it shows
 * the closing text, replaces every digit with a dash and hides the hour views. It also notifies
 * the dialog, resets the lottery history and copies the issue into lastIssue, which later ticks
 * compare against the prize history.
 */
package com.example.obs.player.ui.activity.game

import android.os.CountDownTimer
import android.view.View
import com.drake.spannable.replaceSpan
import com.example.obs.player.utils.languageString

/**
 * 期号倒计时
 */
class PeriodsCountDownTimer(millisInFuture: Long, private val activity: OMWGMainActivity) : CountDownTimer(millisInFuture, 1000) {
    /**
     * 计时器结束
     */
    override fun onFinish() {
        // Runs only when an issue is set, and the issue replaces %s through
        // PeriodsClosingColorSpan.
        activity.viewModel.issue.value?.apply {
            activity.binding.periodsTxt.text = languageString("game.closing.format")
                .replaceSpan("%s", false, PeriodsClosingColorSpan(this)) }
        // 更新倒计时颜色
        activity.changeTimeColor(2)
        // Dashes overwrite all digit views, so no stale time stays visible after the close.
        activity.binding.secondOne.text = "-"
        activity.binding.secondTwo.text = "-"
        activity.binding.minuteOne.text = "-"
        activity.binding.minuteTwo.text = "-"
        activity.binding.hourOne.text = "-"
        activity.binding.hourTwo.text = "-"
        activity.binding.hourTwo.visibility = View.GONE
        activity.binding.hourOne.visibility = View.GONE
        activity.binding.hourThree.visibility = View.GONE
        if (activity.mGameOrderDialogFragment != null && activity.mGameOrderDialogFragment!!.isVisible) activity.mGameOrderDialogFragment!!.notifyTime(languageString("game.closed.closing"), true)
        activity.resetLotteryHistory()
        // Storing the closed issue makes later ticks refresh while prizeHistoryFragment.firstIssue
        // still differs from it.
        activity.viewModel.issue.value?.apply { activity.viewModel.lastIssue.value = this }
    }

    /**
     * @param millisUntilFinished 剩余毫秒数
     */
    override fun onTick(millisUntilFinished: Long) {
        // lastUpDataTime limits refreshes to one per 2000 ms while the issues differ, and a null
        // lastIssue compares as the text "null".
        if (activity.viewModel.lastIssue.value.toString() != activity.prizeHistoryFragment.firstIssue && System.currentTimeMillis() - activity.lastUpDataTime > 2000) {
            activity.lastUpDataTime = System.currentTimeMillis()
            // 期号变化后刷新走势、开奖历史与投注记录
            activity.trendChartFragment.refreshData()
            activity.prizeHistoryFragment.refreshData()
            activity.betRecordFragment.refreshData()
        }
        // Integer division means 10999 ms gives 10, so the colour switches once less than 11000 ms
        // remain.
        if (millisUntilFinished.toInt() / 1000 <= 10) {
            activity.changeTimeColor(1)
        }
        val sb = StringBuffer()
        // Example: 3725000 ms gives hour 1, minute 2, second 5, and sb becomes "01:02:05".
        val hour = millisUntilFinished / HOUR
        if (hour < 10) {
            activity.binding.hourThree.visibility = View.GONE
            // With zero hours the hour views and separator are hidden, and sb holds only MM:SS.
            if (hour == 0L) {
                activity.binding.hourTwo.visibility = View.GONE
                activity.binding.hourOne.visibility = View.GONE
                activity.binding.hourFen.visibility = View.GONE
            } else {
                activity.binding.hourTwo.visibility = View.VISIBLE
                activity.binding.hourOne.visibility = View.VISIBLE
                activity.binding.hourFen.visibility = View.VISIBLE
                activity.binding.hourTwo.text = "0"
                activity.binding.hourOne.text = "" + hour
                sb.append("0").append(hour).append(":")
            }
        } else if (hour >= 10 && hour < 100) {
            activity.binding.hourTwo.visibility = View.VISIBLE
            activity.binding.hourOne.visibility = View.VISIBLE
            activity.binding.hourFen.visibility = View.VISIBLE
            activity.binding.hourThree.visibility = View.GONE
            val value = "" + hour
            activity.binding.hourTwo.text = value.substring(0, 1)
            activity.binding.hourOne.text = value.substring(1, 2)
            sb.append(value).append(":")
        } else {
            activity.binding.hourTwo.visibility = View.VISIBLE
            activity.binding.hourOne.visibility = View.VISIBLE
            activity.binding.hourFen.visibility = View.VISIBLE
            activity.binding.hourThree.visibility = View.VISIBLE
            val value = "" + hour
            activity.binding.hourThree.text = value.substring(0, 1)
            activity.binding.hourTwo.text = value.substring(1, 2)
            activity.binding.hourOne.text = value.substring(2, 3)
            sb.append(value).append(":")
        }
        // The remainders keep minute and second within 0 to 59, so two digit views always suffice
        // for each.
        val minute = millisUntilFinished % HOUR / MINUTE
        if (minute < 10) {
            activity.binding.minuteTwo.text = "0"
            activity.binding.minuteOne.text = "" + minute
            sb.append("0").append(minute).append(":")
        } else {
            val value = "" + minute
            activity.binding.minuteTwo.text = value.substring(0, 1)
            activity.binding.minuteOne.text = value.substring(1, 2)
            sb.append(value).append(":")
        }
        val second = millisUntilFinished % MINUTE / 1000
        if (second < 10) {
            activity.binding.secondTwo.text = "0"
            activity.binding.secondOne.text = "" + second
            sb.append("0").append(second)
        } else {
            val value = "" + second
            activity.binding.secondTwo.text = value.substring(0, 1)
            activity.binding.secondOne.text = value.substring(1, 2)
            sb.append(value)
        }
        // The empty string fills the format's first placeholder, and mPeriods fills the second.
        if (activity.mGameOrderDialogFragment != null && activity.mGameOrderDialogFragment!!.isVisible) {
            activity.mGameOrderDialogFragment!!.notifyPeriods(String.format(languageString("live.game.period.distance.format"), "", activity.viewModel.mPeriods))
            activity.mGameOrderDialogFragment!!.notifyTime("${languageString("game.closed")}: $sb")
        }
    }

    companion object {
        /**
         * Milliseconds in one hour and in one minute.
         */
        private const val HOUR = 3600000L
        private const val MINUTE = 60000L
    }
}
