/*
 * Tells whether activity is in landscape by its current configuration; a null activity counts as
 * not landscape.
 */
package com.example.obs.player.utils;

import android.app.Activity;
import android.content.res.Configuration;

public final class UiUtil {
    private UiUtil() {
    }

    public static boolean isLandscape(Activity activity) {
        return activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
