/*
 * Builds values that other screens use and checks a few: Japan's language code, the mock recharge
 * agent and the default phone region.
 */
package com.example.obs.player.model;

import static org.junit.Assert.assertEquals;

import com.example.obs.player.model.event.HideSoftInputEvent;
import com.example.obs.player.ui.activity.anchor.CountryLanguageMap;

import org.junit.Test;

public class ValuesTest {
    @Test
    public void valuesForOtherScreensBuild() {
        assertEquals("ja", CountryLanguageMap.INSTANCE.getMap().get("JP"));
        PayChannelData.RechargeAgent agent = PayChannelDataKt.getMOCK_RECHARGE_AGENT();
        assertEquals("10000000", agent.getAccount());
        assertEquals("fb://feed", agent.getContacts().get(0).getLink());
        // Data class equality compares all four fields against the defaults.
        assertEquals(new PhoneRegion(), PhoneRegionKt.getDEFAULT_PHONE_REGION());
        new HideSoftInputEvent();
    }
}
