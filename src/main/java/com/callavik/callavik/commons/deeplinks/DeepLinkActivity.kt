package com.callavik.callavik.commons.deeplinks

import android.app.Activity
import android.os.Bundle

/**
 * Entry for links of the web app: hands the link to the screen the registry names for it, then
 * closes.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeepLinkDispatcher(DeepLinkRegistry()).dispatchFromActivity(this)
        finish()
    }
}
