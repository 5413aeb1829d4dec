/*
 * Static helpers shared by the views. dpToPx converts density-independent pixels to whole pixels,
 * and styleButton uses it for the border width. styleButton takes the primary button colours and
 * border from AppConfig's ThemeConfig. hideKeyboard closes the soft keyboard for the window of the
 * given view.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.config.ThemeConfig;

/**
 * Helpers for sizes, the keyboard and the themed buttons.
 */
public class ViewUtils {

    public static int dpToPx(float dp, Resources resources) {
        // Rounds instead of truncating: at density 2.0, 1.5 dp gives 3.0 px and returns 3.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is then left as it is.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Gives the button the theme's primary background, border and text colour.
     */
    public static void styleButton(Context context, Button button) {
        ThemeConfig theme = AppConfig.getInstance().getThemeConfig();
        // A new drawable for each button, so styled buttons never share one background's state.
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, theme.getButtonPrimaryBackground()));
        // The border width is given in dp by the theme and converted here, while its colour comes
        // from a resource id.
        background.setStroke(dpToPx(theme.getButtonPrimaryBorderWidth(), context.getResources()),
                ContextCompat.getColor(context, theme.getButtonPrimaryBorderStroke()));
        button.setBackground(background);
        button.setTextColor(ContextCompat.getColor(context, theme.getButtonPrimaryTextColor()));
    }
}
