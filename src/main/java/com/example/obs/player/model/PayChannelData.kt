/*
 * Groups the recharge agent and contact value types; an agent's id defaults to 0, a contact's
 * remark to null.
 */
package com.example.obs.player.model

class PayChannelData {
    data class RechargeAgent(
        val name: String,
        val id: Long = 0L,
        val account: String,
        val contacts: List<RechargeContact>,
    )

    data class RechargeContact(
        val name: String,
        val icon: String,
        val platform: String,
        val link: String,
        val remark: String? = null,
    )
}
