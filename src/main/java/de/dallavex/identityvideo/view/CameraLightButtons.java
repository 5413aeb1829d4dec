/*
 * Linear layout whose buttons are inflated at construction from a layout resource that the app's
 * theme configuration chooses at run time.
 */
package de.dallavex.identityvideo.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.core.R;

/**
 * Buttons to toggle the camera light.
 * Outside of edit mode the layout is taken from the app configuration.
 */
public class CameraLightButtons extends LinearLayout {
    public CameraLightButtons(Context context) {
        super(context);
        initView();
    }

    public CameraLightButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CameraLightButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public CameraLightButtons(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor ends here. In the layout editor's edit mode the bundled
     * camera_light_buttons layout is used and AppConfig is never queried. Otherwise the ID
     * returned by getCameraLightButtons replaces it and must name an inflatable layout.
     */
    private void initView(){
        int layout = R.layout.camera_light_buttons;
        if(!isInEditMode()){
            layout = AppConfig.getInstance().getThemeConfig().getCameraLightButtons();
        }
        inflate(getContext(), layout, this);
    }
}
