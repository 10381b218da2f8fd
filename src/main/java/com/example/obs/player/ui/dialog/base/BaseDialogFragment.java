/*
 * A DialogFragment that adds nothing; GlobalMessageDialog extends it.
 */
package com.example.obs.player.ui.dialog.base;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
