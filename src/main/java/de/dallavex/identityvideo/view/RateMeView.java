/*
 * Five-star rating control: a star click dims every star, lights the first N, stores N as the
 * rating and tells an optional listener. fillStars instead lights and tints all five without
 * notifying. The star views reach the stars list and click handlers through ButterKnife binding in
 * initView, so they work only after it runs.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.dallavex.identityvideo.core.R;

import java.util.List;

/**
 * Rating stars with interaction
 */

public class RateMeView extends LinearLayout {
    /**
     * Current rating from 1 to 5, returned by getProgress; it is 1 before any click.
     */
    int rating = 1;
    LinearLayout rootView;
    /**
     * A color resource ID, not a color value; fillStars resolves it when tinting.
     */
    private int starColor = R.color.rate_me_star_color;
    @BindViews({R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5})
    List<AppCompatImageView> stars;

    public RateMeView(Context context) {
        super(context);
        initView();
    }

    public RateMeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RateMeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public void initView() {
        // Inflating with this as parent returns this view, so binding targets the RateMeView
        // itself and fills stars and the click handlers.
        rootView = (LinearLayout) inflate(getContext(), R.layout.view_rate_stars, this);
        ButterKnife.bind(rootView);
    }

    public void setColorResources(int colorID) {
        starColor = colorID;
    }

    public void fillStars() {
        resetStars();

        rating = 5;
        // Applies the color filter as well as full alpha. The star click handlers change alpha
        // only, and this path does not call the listener.
        for (int i = 0; i < rating; i++) {
            stars.get(i).setColorFilter(getResources().getColor(starColor));
            stars.get(i).setAlpha(1.0f);
        }
    }

    public int getProgress() {
        return rating;
    }

    private void resetStars() {
        // ALPHA is View's alpha property; all five stars drop to 0.4 before the chosen ones are
        // raised back to 1.
        ButterKnife.apply(stars, ALPHA, 0.4f);
    }

    /**
     * The five handlers repeat one pattern with N from 1 to 5. They rely on stars being ordered
     * star1 to star5, so index i is star i + 1.
     */
    @OnClick(R.id.star1)
    public void star1(View view) {
        resetStars();
        stars.get(0).setAlpha(1.0f);
        rating = 1;
        if (rateChangeListener != null) {
            rateChangeListener.onRateChanged(1);
        }
    }

    @OnClick(R.id.star2)
    public void star2(View view) {
        resetStars();
        for (int i = 0; i < 2; i++) {
            stars.get(i).setAlpha(1.0f);
        }
        rating = 2;
        if (rateChangeListener != null) {
            rateChangeListener.onRateChanged(2);
        }
    }

    @OnClick(R.id.star3)
    public void star3(View view) {
        resetStars();
        for (int i = 0; i < 3; i++) {
            stars.get(i).setAlpha(1.0f);
        }
        rating = 3;
        if (rateChangeListener != null) {
            rateChangeListener.onRateChanged(3);
        }
    }

    @OnClick(R.id.star4)
    public void star4(View view) {
        resetStars();
        for (int i = 0; i < 4; i++) {
            stars.get(i).setAlpha(1.0f);
        }
        rating = 4;
        if (rateChangeListener != null) {
            rateChangeListener.onRateChanged(4);
        }
    }

    @OnClick(R.id.star5)
    public void star5(View view) {
        resetStars();
        for (int i = 0; i < 5; i++) {
            stars.get(i).setAlpha(1.0f);
        }
        rating = 5;
        if (rateChangeListener != null) {
            rateChangeListener.onRateChanged(5);
        }
    }

    private OnRateChangeListener rateChangeListener;

    public void setOnRateChangeListener(OnRateChangeListener listener) {
        this.rateChangeListener = listener;
    }

    public interface OnRateChangeListener {
        public void onRateChanged(int rating);
    }

}
