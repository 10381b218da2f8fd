/*
 * Gives the game screen typed access to the views of activity_omwg_main: the issue text, eight
 * countdown text views, the balance and the lottery text. The private constructor looks each view
 * up once by id from the inflated root, so inflate is the only way to get a binding and its fields
 * stay fixed for its life.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.player.R;

/**
 * Binding for layout activity_omwg_main, written as the data binding generator writes it.
 */
public final class ActivityOmwgMainBinding {
    private final View rootView;
    public final TextView periodsTxt;
    public final TextView hourThree;
    public final TextView hourTwo;
    public final TextView hourOne;
    /**
     * Sits between the hour and minute digits; GameScreenTest's expected text, such as "01:0205",
     * has ':' here.
     */
    public final TextView hourFen;
    public final TextView minuteTwo;
    public final TextView minuteOne;
    public final TextView secondTwo;
    public final TextView secondOne;
    public final TextView balance;
    public final TextView lottery;

    private ActivityOmwgMainBinding(View rootView) {
        this.rootView = rootView;
        this.periodsTxt = rootView.findViewById(R.id.periodsTxt);
        this.hourThree = rootView.findViewById(R.id.hourThree);
        this.hourTwo = rootView.findViewById(R.id.hourTwo);
        this.hourOne = rootView.findViewById(R.id.hourOne);
        this.hourFen = rootView.findViewById(R.id.hourFen);
        this.minuteTwo = rootView.findViewById(R.id.minuteTwo);
        this.minuteOne = rootView.findViewById(R.id.minuteOne);
        this.secondTwo = rootView.findViewById(R.id.secondTwo);
        this.secondOne = rootView.findViewById(R.id.secondOne);
        this.balance = rootView.findViewById(R.id.balance);
        this.lottery = rootView.findViewById(R.id.lottery);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityOmwgMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach; OMWGMainActivity passes getRoot to
        // setContentView, which attaches it.
        return new ActivityOmwgMainBinding(inflater.inflate(R.layout.activity_omwg_main, null, false));
    }
}
