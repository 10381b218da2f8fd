package com.example.obs.player.model;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.obs.player.databinding.DialogTipBinding;
import com.example.obs.player.ui.dialog.H5GameDialog;

/**
 * The jump tip's confirm: closes the tip, leaves activity when it is not the host, and opens the
 * game on hostActivity after durationMillis.
 */
public final class JumpThirdPartyGameConfirm {
    private JumpThirdPartyGameConfirm() {
    }

    public static void handleClick(DialogTipBinding binding, AppCompatActivity activity, LoginGameData gameData, long durationMillis, String url, AppCompatActivity hostActivity, View view) {
        FragmentManager.<DialogFragment>findFragment(binding.getRoot()).dismiss();
        if (activity != hostActivity) {
            activity.finish();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> new H5GameDialog(url).show(hostActivity.getSupportFragmentManager(), "h5Game"), durationMillis);
    }
}
