/*
 * Shows the help page: one padded TextView holding the generic help text, a blank line and the
 * support hotline, coloured with the theme's info item header colour. BaseActivity puts its
 * toolbar above the text, and the help button is switched off so the page cannot open itself
 * again.
 */
package de.dallavex.identityvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.view.ViewUtils;

/**
 * Help page: how the identification works and the support hotline.
 */
public class InfoActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, InfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // 16 dp converted to pixels, so the padding keeps the same physical size on every screen
        // density.
        int padding = ViewUtils.dpToPx(16, getResources());
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(ContextCompat.getColor(this, AppConfig.getInstance().getThemeConfig().getInfoItemHeader()));
        text.setText(getString(R.string.generic_help_text) + "\n\n" + getString(R.string.identity_support_hotline));
        setContentView(text);
        // Called after setContentView, so onTitleChanged writes the title straight into the
        // toolbar.
        setTitle(R.string.generic_help);
    }

    @Override
    protected boolean isHelpEnabled() {
        // Without this the help button would start another InfoActivity on top of this one.
        return false;
    }
}
