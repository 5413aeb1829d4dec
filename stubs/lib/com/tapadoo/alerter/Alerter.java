/*
 * Builds a bar on the decor view, then removes it after a posted delay or on a tap. Unlike
 * Tapadoo's Alerter, it appears and disappears at once, with no slide or fade animation.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Tapadoo's Alerter, which no registry here serves: a plain alert bar laid over the
 * top of the activity's window, with an optional icon, a bold title and a text, on the colour
 * given. It hides itself after three seconds, or when tapped if it is dismissable. Creating a new
 * alert removes the one still showing.
 */
public final class Alerter {

    private static final long DURATION_MILLIS = 3000;
    private static final int DEFAULT_BACKGROUND = Color.DKGRAY;

    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private int backgroundColorRes;
    private int iconRes;
    private boolean dismissable = true;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        ViewGroup decor = decorView(activity);
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof AlertView) {
                // The old alert is removed at once, whereas Tapadoo's Alerter animates it out
                // before removing it.
                decor.removeViewAt(i);
            }
        }
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    /** Whether a tap hides the alert before its time is up. */
    public Alerter setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public Alerter setBackgroundColorRes(@ColorRes int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public Alerter setIcon(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** Adds the alert to the window and returns its view. */
    public View show() {
        final AlertView alert = new AlertView(activity);
        final ViewGroup decor = decorView(activity);
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        final Runnable hide = new Runnable() {
            @Override
            public void run() {
                decor.removeView(alert);
            }
        };
        if (dismissable) {
            alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.removeCallbacks(hide);
                    hide.run();
                }
            });
        }
        alert.postDelayed(hide, DURATION_MILLIS);
        return alert;
    }

    private static ViewGroup decorView(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /** The alert bar: icon on the left, title and text beside it. */
    private final class AlertView extends LinearLayout {

        AlertView(Activity context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setPadding(dp(16), dp(24), dp(16), dp(16));
            setBackgroundColor(backgroundColorRes != 0
                    ? ContextCompat.getColor(context, backgroundColorRes) : DEFAULT_BACKGROUND);
            setClickable(true);

            if (iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                LayoutParams iconParams = new LayoutParams(dp(32), dp(32));
                iconParams.rightMargin = dp(16);
                addView(icon, iconParams);
            }

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            if (!TextUtils.isEmpty(title)) {
                texts.addView(textView(context, title, 16, Typeface.BOLD));
            }
            if (!TextUtils.isEmpty(text)) {
                texts.addView(textView(context, text, 14, Typeface.NORMAL));
            }
            addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        private TextView textView(Activity context, CharSequence value, int sizeSp, int style) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            view.setTypeface(Typeface.DEFAULT, style);
            return view;
        }
    }
}
