/*
 * Inflates the cam_window_mask layout into itself from every constructor and lets callers switch
 * that overlay's visibility.
 */
package de.dallavex.identityvideo.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import de.dallavex.identityvideo.core.R;

/**
 * View mask over camera view port.
 */

public class CamWindowMask extends RelativeLayout {
    public CamWindowMask(Context context) {
        super(context);
        initView();
    }

    public CamWindowMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CamWindowMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public CamWindowMask(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Each of the four constructors calls this, so the mask content exists however the view is
     * created. Inflating with this as parent attaches the layout's views as children.
     */
    private void initView() {
        inflate(getContext(), R.layout.cam_window_mask, this);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * GONE, unlike INVISIBLE, also removes the mask from layout so it takes no space.
     */
    public void hide() {
        setVisibility(GONE);
    }
}
