/*
 * Dismisses the DialogFragment whose view holds binding, found by FragmentManager.findFragment
 * from the binding's root; findFragment throws IllegalStateException if no fragment owns that
 * view.
 */
package com.example.obs.player.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.obs.player.databinding.DialogTipBinding;

/**
 * The event-closed tip's button: closes the dialog that shows binding.
 */
public final class EventClosedTipConfirm {
    private EventClosedTipConfirm() {
    }

    public static void handleClick(DialogTipBinding binding, View view) {
        FragmentManager.<DialogFragment>findFragment(binding.getRoot()).dismiss();
    }
}
