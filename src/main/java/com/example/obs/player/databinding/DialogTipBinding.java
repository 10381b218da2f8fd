/*
 * Holds the dialog_tip views: a title, content text, and cancel and confirm buttons, each looked
 * up once by id from the inflated root.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.obs.player.R;

/**
 * Binding for layout dialog_tip, written as the data binding generator writes it.
 */
public final class DialogTipBinding {
    private final View rootView;
    public final TextView title;
    public final TextView content;
    public final Button cancel;
    public final Button confirm;

    private DialogTipBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.content = rootView.findViewById(R.id.content);
        this.cancel = rootView.findViewById(R.id.cancel);
        this.confirm = rootView.findViewById(R.id.confirm);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * parent and attachToParent go straight to the inflater; GlobalMessageDialog passes false
     * because a fragment's onCreateView must return an unattached view, which the fragment manager
     * then adds.
     */
    public static DialogTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogTipBinding(inflater.inflate(R.layout.dialog_tip, parent, attachToParent));
    }
}
