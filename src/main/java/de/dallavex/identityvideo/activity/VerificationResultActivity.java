/*
 * Shows the closing screen of a verification. The launching intent carries an optional redirect
 * URL and a success flag; onCreate reads them, binds the views and calls showResult. showResult
 * opens the redirect URL, and on success shows the rate-me dialog, but both happen only on first
 * creation and not after a state restore. The toolbar icon and the finish button both end in
 * finishWithResult, which on success clears the last name and code kept in StartActivity and
 * returns RESULT_OK.
 */
package de.dallavex.identityvideo.activity;

import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.dallavex.identityvideo.activity.rateme.RateMeDialogFragment;
import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.config.Placement;
import de.dallavex.identityvideo.config.ThemeConfig;
import de.dallavex.identityvideo.analytics.EventLogger;
import de.dallavex.identityvideo.view.ViewUtils;

import java.util.Arrays;

public class VerificationResultActivity extends BaseActivity implements View.OnClickListener {

  // Apps that always offer the rate-me dialog after a successful identification
  private static final String[] packageNames = {"de.dallavex.identityvideo", "de.dallavex.alditalk"};
  private ImageView resultIcon;
  private TextView resultMessage;
  private Button finishButton;
  private boolean success;
  /**
   * True when the activity is rebuilt from saved state, for example after a rotation, so the
   * redirect and the rate-me dialog do not fire a second time.
   */
  private boolean restored;
  SharedPreferences preferences;

  /**
   * Builds the launch intent; the extra keys must match the ones onCreate reads, and a null or
   * empty redirectUrl means no external page is opened.
   */
  public static Intent createIntent(Context context, String redirectUrl, boolean success) {
    Intent intent = new Intent(context, VerificationResultActivity.class);
    intent.putExtra("REDIRECT_URL_APP", redirectUrl);
    intent.putExtra("result", success);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verificationresult);

    preferences = this.getSharedPreferences("de.dallavex.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

    Intent intent = getIntent();
    String redirectUrl = intent.getStringExtra("REDIRECT_URL_APP");
    // A missing result extra counts as failure.
    success = intent.getBooleanExtra("result", false);
    restored = savedInstanceState != null;

    setToolbarIcon(R.drawable.ic_idtm_close, Placement.RIGHT);
    setTitle("");

    ThemeConfig theme = AppConfig.getInstance().getThemeConfig();
    initViews();
    showResult(redirectUrl, theme);
  }

  @Override
  protected void onToolbarIconClicked() {
    finishWithResult();
  }

  @Override
  protected boolean hasBackButton() {
    return false;
  }

  private void initViews() {
    resultIcon = (ImageView) findViewById(R.id.result_icon);
    resultMessage = (TextView) findViewById(R.id.result_message);
    finishButton = (Button) findViewById(R.id.finish_button);
    finishButton.setOnClickListener(this);

    styleFinishButton();
  }

  private void styleFinishButton() {
    ViewUtils.styleButton(this, finishButton);
  }

  private void showResult(final String redirectUrl, ThemeConfig theme) {
    if (TextUtils.isEmpty(redirectUrl)) {
      finishButton.setVisibility(View.VISIBLE);
    } else {
      finishButton.setVisibility(View.VISIBLE);

      // Only on first creation, so recreating the activity does not launch the viewer again.
      if (!restored) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(redirectUrl));
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException e) {
          // No app can open the redirect URL; the screen stays with the finish button.
        }
      }
    }

    if (success) {
      resultIcon.setImageResource(theme.getConfirmationIcon());
      resultMessage.setText(R.string.result_screen_status_success);

      if (!restored) {
        showRateMeDialog();
      }
    } else {
      resultIcon.setImageResource(theme.getConfirmationFailedIcon());
      resultMessage.setText(R.string.result_screen_status_failed);
    }
  }

  private void showRateMeDialog() {
    // Returns without a dialog unless this app's package is in packageNames or the theme is
    // compact; either one is enough to show it.
    if (!Arrays.asList(packageNames).contains(getPackageName()) && !AppConfig.getInstance().getThemeConfig().getCompact()) return;

    FragmentManager dialogFragmentManager = getFragmentManager();
    RateMeDialogFragment dialogFragment = RateMeDialogFragment.newInstance();
    // Not cancelable, so back or an outside touch cannot dismiss it; only the dialog's own
    // controls can close it.
    dialogFragment.setCancelable(false);
    dialogFragment.show(dialogFragmentManager, RateMeDialogFragment.TAG);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.finish_button) {
      finishWithResult();
      // finish() only schedules the close, so the event is still logged after it.
      EventLogger.logEvent(success ? "VICompleted" : "VIGone");
    }
  }

  private void finishWithResult() {
    if (success) {
      // The static login fields in StartActivity are cleared only on success, so a failed run
      // leaves them in place.
      StartActivity.lastName = null;
      StartActivity.code = null;
      setResult(RESULT_OK);
    }

    // Without success no result is set, so the caller receives the default canceled result.
    finish();
  }
}
