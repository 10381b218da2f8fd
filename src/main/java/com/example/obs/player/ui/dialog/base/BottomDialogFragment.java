/*
 * Shows a dialog fragment anchored to the bottom of the screen in portrait, and to the bottom-end
 * corner with a fixed width in landscape. onCreate picks the theme by API level, and
 * onCreateDialog picks the window's enter and exit animation by orientation. onStart then sizes,
 * places and styles the window each time the fragment starts, using isHiddenShadow to decide the
 * dim. animUp and animDown run slide-and-fade animations on the content view, and animDown
 * dismisses once it finishes. hide and showVisible toggle the window without dismissing it.
 */
package com.example.obs.player.ui.dialog.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;
import com.example.obs.player.utils.UiUtil;

public class BottomDialogFragment extends BaseDialogFragment {
    /**
     * Being final and true, this makes the dialog cancelable by back press and by touches outside,
     * with no way to turn that off.
     */
    private final boolean isCancelable = true;
    /**
     * Read only in onStart, so a change takes effect on the next start; true sets the dim to 0,
     * leaving what is behind undarkened.
     */
    protected boolean isHiddenShadow = false;

    /**
     * Does nothing if the view is not created yet; otherwise the dismiss is deferred until the
     * exit animation ends.
     */
    public void animDown() {
        if (getView() == null) {
            return;
        }
        AnimationSet animationSet = new AnimationSet(true);
        // Y moves from 0 to 1.0 of the view's own height, which slides it fully below its place.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(220L);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // The fade ends 10 ms before the 220 ms slide, so the view is already invisible for the
        // last part of the slide.
        alphaAnimation.setDuration(210L);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        // fillAfter holds the final off-screen, transparent state so the view does not snap back
        // before dismiss runs.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation2) {
                // Posting runs dismiss on a later pass of the main message loop instead of inside
                // the animation callback.
                BottomDialogFragment.this.getView().post(new Runnable() {
                    @Override
                    public void run() {
                        BottomDialogFragment.this.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation2) {
            }

            @Override
            public void onAnimationStart(Animation animation2) {
            }
        });
        getView().startAnimation(animationSet);
    }

    /**
     * The reverse of animDown: the view slides up from one full height below in 200 ms while
     * fading in over 500 ms, so the fade keeps going after the slide stops; nothing is dismissed.
     */
    public void animUp() {
        if (getView() == null) {
            return;
        }
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(200L);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500L);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setFillAfter(true);
        getView().startAnimation(animationSet);
    }

    protected int getLandscapeDesignHeight() {
        // In landscape the height fills the window unless a subclass overrides this.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * dp_375 is read as a pixel size; onStart uses it for both the attribute width and the
     * setLayout width.
     */
    protected int getLandscapeDesignWidth() {
        return getResources().getDimensionPixelSize(R.dimen.dp_375);
    }

    /**
     * Only hides the window; the dialog and fragment stay alive, and showVisible shows the same
     * dialog again.
     */
    public void hide() {
        if (getDialog() != null) {
            getDialog().hide();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // API 30 and later use BottomSheet, and older releases use the fullscreen variant.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            setStyle(STYLE_NO_TITLE, R.style.BottomSheet);
        } else {
            setStyle(STYLE_NO_TITLE, R.style.BottomSheetWithFullscreen);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Orientation at creation chooses the window animation: a right-side style in landscape, a
        // bottom style in portrait.
        if (UiUtil.isLandscape(getActivity())) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.RightDialogAnimStyle;
        } else {
            dialog.getWindow().getAttributes().windowAnimations = R.style.BottomDialogAnimStyle;
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        // The attributes are changed in place and pushed back with setAttributes in each branch
        // below.
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (this.isHiddenShadow) {
            attributes.dimAmount = 0.0f;
        }
        if (UiUtil.isLandscape(getActivity())) {
            // Pins the dialog to the bottom-end corner.
            attributes.gravity = Gravity.BOTTOM | Gravity.END;
            attributes.width = getLandscapeDesignWidth();
            window.setAttributes(attributes);
            // setLayout runs after setAttributes and sets width and height again, with height from
            // getLandscapeDesignHeight.
            window.setLayout(getLandscapeDesignWidth(), getLandscapeDesignHeight());
        } else {
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            // Full width, with height wrapping the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // A transparent window background means only the content view's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_NOT_FOCUSABLE lets the dialog take focus and keyboard input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(this.isCancelable);
        dialog.setCanceledOnTouchOutside(this.isCancelable);
    }

    public void setHiddenShadow(boolean hiddenShadow) {
        this.isHiddenShadow = hiddenShadow;
    }

    public void showVisible() {
        if (getDialog() != null) {
            getDialog().show();
        }
    }
}
