package com.callavik.callavik.commons.deeplinks;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the web app's links (from the system and from DeepLinkWebViewClient): the dispatcher
 * starts the screen the registry names for the link, and this activity closes.
 */
public class DeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DeepLinkDispatcher(new DeepLinkRegistry()).dispatchFromActivity(this);
        finish();
    }
}
