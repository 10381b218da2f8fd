package com.example.obs.player.model;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.obs.player.databinding.DialogTipBinding;

/**
 * Holds the values captured for one click and passes them to
 * JumpThirdPartyGameConfirm.handleClick. activity and hostActivity are stored
 * separately and need not be the same instance.
 */
public final class JumpThirdPartyGameClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final DialogTipBinding binding;
    public final long durationMillis;
    public final AppCompatActivity hostActivity;
    public final LoginGameData gameData;
    public final String url;

    public JumpThirdPartyGameClickListener(DialogTipBinding binding, AppCompatActivity activity, LoginGameData gameData, long durationMillis, String url, AppCompatActivity hostActivity) {
        this.binding = binding;
        this.activity = activity;
        this.gameData = gameData;
        this.durationMillis = durationMillis;
        this.url = url;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        JumpThirdPartyGameConfirm.handleClick(this.binding, this.activity, this.gameData, this.durationMillis, this.url, this.hostActivity, view);
    }
}
