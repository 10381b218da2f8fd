/*
 * A bottom dialog that plays gameUrl in a WebView with JavaScript on, registered with the page as
 * "H5Game" so the page can call onProgress. onProgress posts the numbers to the main thread;
 * updateProgress writes them into the progress bar and its "current/total" text.
 */
package com.example.obs.player.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.example.obs.player.R
import com.example.obs.player.model.OneToWinProgressModel
import com.example.obs.player.ui.dialog.base.BottomDialogFragment

/**
 * Plays the H5 game at gameUrl; its page reports loading progress through the "H5Game" bridge.
 */
class H5GameDialog(private val gameUrl: String = "") : BottomDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_h5_game, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.close).setOnClickListener { animDown() }
        view.findViewById<WebView>(R.id.web).apply {
            settings.javaScriptEnabled = true
            addJavascriptInterface(this@H5GameDialog, "H5Game")
            loadUrl(gameUrl)
        }
        animUp()
    }

    /**
     * Called by the page on the bridge's thread.
     */
    @JavascriptInterface
    fun onProgress(current: Int, total: Int) {
        // View.post runs the runnable on the main thread, where views may be touched.
        requireView().post(H5GameProgressRunnable(this, OneToWinProgressModel(current, total)))
    }

    companion object {
        @JvmStatic
        fun updateProgress(dialog: H5GameDialog, model: OneToWinProgressModel) {
            dialog.requireView().findViewById<ProgressBar>(R.id.progress).apply {
                // max goes first because ProgressBar clamps progress to max: with an old max of
                // 100, 150 of 200 would otherwise stay at 100.
                max = model.total
                progress = model.current
            }
            dialog.requireView().findViewById<TextView>(R.id.progressText).text = "${model.current}/${model.total}"
        }
    }
}
