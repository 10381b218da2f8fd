package com.example.obs.player.model;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = {"\u0000\n\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\u0000\u001a\u00020\u0001¢\u0006\b\n\u0000\u001a\u0004\b\u0002\u0010\u0003¨\u0006\u0004"},
        d2 = {"DEFAULT_PHONE_REGION", "Lcom/example/obs/player/model/PhoneRegion;", "getDEFAULT_PHONE_REGION", "()Lcom/example/obs/player/model/PhoneRegion;", "app_y565Release"},
        k = 2,
        mv = {1, 8, 0},
        xi = 48
)
public final class PhoneRegionKt {

    @NotNull
    private static final PhoneRegion DEFAULT_PHONE_REGION = new PhoneRegion();

    @NotNull
    public static final PhoneRegion getDEFAULT_PHONE_REGION() {
        return DEFAULT_PHONE_REGION;
    }
}
