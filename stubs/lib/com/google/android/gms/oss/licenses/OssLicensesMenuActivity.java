package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Plain stand-in for play-services-oss-licenses' OssLicensesMenuActivity, which no registry here
 * serves. The real one lists the licences that its Gradle plugin gathers at build time; this build
 * has no such list, so the screen shows only its title.
 */
public class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        TextView text = new TextView(this);
        text.setText("Open source licenses");
        setContentView(text);
    }
}
