/*
 * Holds an H5GameDialog and a progress model so that H5GameDialog.updateProgress can be run with
 * them later, wherever a Runnable is accepted.
 */
package com.example.obs.player.ui.dialog;

import com.example.obs.player.model.OneToWinProgressModel;

public final class H5GameProgressRunnable implements Runnable {
    public final H5GameDialog dialog;
    public final OneToWinProgressModel progressModel;

    public H5GameProgressRunnable(H5GameDialog h5GameDialog, OneToWinProgressModel oneToWinProgressModel) {
        this.dialog = h5GameDialog;
        this.progressModel = oneToWinProgressModel;
    }

    @Override
    public final void run() {
        H5GameDialog.updateProgress(this.dialog, this.progressModel);
    }
}
