/*
 * Stand-in for the game server: one issue a minute counted on SystemClock.elapsedRealtime(), a
 * drawn number from 0 to 9 for each closed issue, and a gold balance that pays for the orders.
 */
package com.example.obs.player.server

import android.os.SystemClock
import java.math.BigDecimal
import kotlin.random.Random

object GameServer {
    private const val PERIOD = 60_000L
    private var balance = BigDecimal(1000)
    private val orders = mutableListOf<String>()

    private fun period() = SystemClock.elapsedRealtime() / PERIOD

    private fun issue(period: Long) = (10001 + period).toString()

    fun openIssue() = issue(period())

    fun millisUntilClose() = PERIOD - SystemClock.elapsedRealtime() % PERIOD

    fun balance() = balance

    /**
     * The last ten closed issues with their drawn numbers, newest first.
     */
    fun draws() = (period() - 1 downTo maxOf(0, period() - 10)).map { issue(it) to Random(it).nextInt(10) }

    fun orders(): List<String> = orders

    /**
     * Takes stake on each number for the open issue and answers the message and the new balance.
     */
    fun addOrder(numbers: List<Int>, stake: BigDecimal): Pair<String, String> {
        val total = stake * numbers.size.toBigDecimal()
        check(total <= balance) { "Insufficient balance" }
        balance -= total
        orders.add(0, "${openIssue()}  ${numbers.joinToString(",")}  ${total.toPlainString()}")
        return "Order placed" to balance.toPlainString()
    }
}
