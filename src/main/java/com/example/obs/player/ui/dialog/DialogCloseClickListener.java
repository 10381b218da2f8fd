package com.example.obs.player.ui.dialog;

import android.view.View;

import com.example.obs.player.databinding.DialogTipBinding;

/**
 * Passes the tapped view and the binding captured at construction to
 * EventClosedTipConfirm.handleClick.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final DialogTipBinding binding;

    public DialogCloseClickListener(DialogTipBinding dialogTipBinding) {
        this.binding = dialogTipBinding;
    }

    @Override
    public final void onClick(View view) {
        EventClosedTipConfirm.handleClick(this.binding, view);
    }
}
