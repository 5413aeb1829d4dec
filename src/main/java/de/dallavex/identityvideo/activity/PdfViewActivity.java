/*
 * Shows the terms and conditions or the privacy notice from string resources in a scrolling,
 * padded TextView under the toolbar. The choice comes from the int extra "KEY_DOCUMENT" written by
 * createIntent, and the same choice sets the title.
 */
package de.dallavex.identityvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.view.ViewUtils;

/**
 * Shows a legal document: 0 the terms and conditions, 1 the privacy notice.
 */
public class PdfViewActivity extends BaseActivity {

    public static Intent createIntent(Context context, int document) {
        Intent intent = new Intent(context, PdfViewActivity.class);
        intent.putExtra("KEY_DOCUMENT", document);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only 0 selects the terms; any other value, e.g. 1 or 7, shows the privacy notice. A
        // missing extra falls back to 0, so the terms show.
        boolean terms = getIntent().getIntExtra("KEY_DOCUMENT", 0) == 0;
        TextView text = new TextView(this);
        int padding = ViewUtils.dpToPx(16, getResources());
        text.setPadding(padding, padding, padding, padding);
        text.setText(terms ? R.string.terms_screen_text : R.string.privacy_screen_text);
        // The ScrollView lets long text scroll; it holds exactly the one TextView.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
        setTitle(terms ? R.string.terms_screen_navigation_title : R.string.privacy_screen_navigation_title);
    }
}
