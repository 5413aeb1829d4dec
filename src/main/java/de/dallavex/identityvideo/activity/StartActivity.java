/*
 * Runs the login screen, where the user enters a last name and a code, accepts the terms and logs
 * in through AppConfig; the outcome arrives in onSuccess, onError or onShortCodeError. The launch
 * mode, read from the intent in onCreate, decides what follows a successful login: LOGIN_ONLY
 * returns the IdentificationData at once as the activity result, while
 * LOGIN_AND_START_IDENTIFICATION first launches PermissionsActivity and returns the data only if
 * that result is OK. The static lastName and code fields carry the last entered credentials across
 * instances so the inputs can be refilled. Back and the no-internet dialog's negative button both
 * finish with RESULT_CANCELED.
 */
package de.dallavex.identityvideo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import de.dallavex.identityvideo.activity.verification.IdentificationRequests;
import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.config.Placement;
import de.dallavex.identityvideo.config.SessionState;
import de.dallavex.identityvideo.config.ThemeConfig;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.analytics.EventLogger;
import de.dallavex.identityvideo.view.ViewUtils;

public class StartActivity extends BaseActivity implements View.OnClickListener,
        IdentificationRequests.IdentificationCallback,
        AppConfig.LoginListener {

    /**
     * Set once in onCreate and read only in onSuccess to pick what happens after login.
     */
    private Mode mode;
    private ProgressDialog progressDialog;
    /**
     * Held from onSuccess until the permission result arrives in onActivityResult, and kept in the
     * instance state so it survives recreation while PermissionsActivity is in front.
     */
    private IdentificationData identificationData;

    private EditText lastNameInput;
    private EditText codeInput;
    private View termsView;
    private AppCompatCheckBox termsCheckBox;
    private Button loginButton;
    /**
     * Assigned at the start of setupViews; setupInfoBox and setupInputs read this field, while the
     * other setup helpers fetch their own local ThemeConfig.
     */
    ThemeConfig appConfig;

    /**
     * Static, so the values outlive a single instance: they are written on every login tap before
     * validation, restored into the inputs by setupInputs and emptied by clearInputs.
     */
    public static String lastName;
    public static String code;

    /**
     * The mode travels as its ordinal under "KEY_MODE", and onCreate indexes Mode.values() with
     * it, so reordering the enum constants changes which mode an intent selects.
     */
    public static Intent createIntent(final Context context, final Mode mode) {
        final Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra("KEY_MODE", mode.ordinal());
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to LOGIN_ONLY when the extra is absent.
        mode = Mode.values()[getIntent()
                .getIntExtra("KEY_MODE", Mode.LOGIN_ONLY.ordinal())];

        if (savedInstanceState != null) {
            identificationData = savedInstanceState.getParcelable("IDENTIFICATION_DATA");
        }

        setContentView(R.layout.activity_start);

        setTitle(R.string.welcome_screen_navigation_title);

        this.setToolbarIcon(R.drawable.ic_idtm_helpbutton, Placement.RIGHT);

        // Looked up before setupViews because styleLoginButton and setupLoginListener both use
        // this field.
        loginButton = findViewById(R.id.button_login);
        styleLoginButton();
        setupViews();
        createProgressDialog();
        showAppVersion();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("IDENTIFICATION_DATA", identificationData);
    }

    /**
     * Empties both the visible fields and the static copies, so the next StartActivity does not
     * refill old credentials.
     */
    private void clearInputs() {
        lastNameInput.getText().clear();
        codeInput.getText().clear();
        lastName = "";
        code = "";
    }

    /**
     * Back is handled as a cancel, so the caller always gets RESULT_CANCELED with a SessionState
     * instead of an empty result.
     */
    @Override
    public void onBackPressed() {
        cancelAndFinish();
    }

    /**
     * appConfig must be assigned before the helpers run, because setupInfoBox and setupInputs read
     * the field rather than fetching their own.
     */
    private void setupViews() {
        appConfig = AppConfig.getInstance().getThemeConfig();

        setupLogo();
        setupCaption();
        setupInfoIcons();
        setupInfoBox();
        setupInputs();
        setupInfoButtons();
        setupTermsCheckbox();
        setupLoginListener();
    }

    private void setupLogo() {
        final ThemeConfig appConfig = AppConfig.getInstance().getThemeConfig();
        final ImageView logo = findViewById(R.id.image_logo);
        logo.setImageResource(appConfig.getLogo());

        // The tint is applied only when the theme is animated; SRC_ATOP recolours the logo's
        // opaque pixels and keeps transparent ones.
        if (appConfig.getAnimated()) {
            logo.setColorFilter(
                    ContextCompat.getColor(
                            this,
                            appConfig.getStartLogoTint()),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setupCaption() {
        final ThemeConfig appConfig = AppConfig.getInstance().getThemeConfig();
        final TextView introText = findViewById(R.id.textViewWelcomeCaption);
        introText.setTextColor(
                ContextCompat.getColor(this, appConfig.getStartIntroText())
        );
        // replaceAll treats its first argument as a regular expression and the second as a
        // replacement pattern, so every occurrence of the phrase is swapped for the configured app
        // name, and a '$' or '\' in that name would be read as a group reference or escape.
        String textViewWelcomeCaption = introText.getText().toString();
        introText.setText(textViewWelcomeCaption
                .replaceAll("identity Video",
                        getResources().getString(appConfig.getAppName())));

        final TextView securityInfoText = findViewById(R.id.textViewWelcomeText);
        securityInfoText.setTextColor(
                ContextCompat.getColor(this, R.color.idtm_start_security_info_text)
        );
    }

    private void setupInfoIcons() {
        final TextView infoIcon1 = findViewById(R.id.textViewWelcomeIconConvenientCaption);
        infoIcon1.setTextColor(
                ContextCompat.getColor(this, R.color.idtm_start_info_icon_label)
        );

        final TextView infoIcon2 = findViewById(R.id.textViewWelcomeIconQuickCaption);
        infoIcon2.setTextColor(
                ContextCompat.getColor(this, R.color.idtm_start_info_icon_label)
        );

        final TextView infoIcon3 = findViewById(R.id.textViewWelcomeIconSecureCaption);
        infoIcon3.setTextColor(
                ContextCompat.getColor(this, R.color.idtm_start_info_icon_label)
        );
    }

    private void setupInfoBox() {
        final TextView welcomeBox = findViewById(R.id.textViewWelcomeBox);
        welcomeBox.setBackgroundColor(
                ContextCompat.getColor(this, R.color.idtm_start_info_box_background)
        );
        welcomeBox.setTextColor(
                ContextCompat.getColor(this, appConfig.getSecondaryButtonText())
        );
    }

    private void setupInputs() {
        final TextView welcomeInputCaption = findViewById(R.id.textViewWelcomeInputCaption);
        welcomeInputCaption.setTextColor(
                ContextCompat.getColor(this, R.color.idtm_start_inputs_title_label)
        );

        lastNameInput = findViewById(R.id.edit_lastname);
        codeInput = findViewById(R.id.edit_code);
        // Both statics start as null on first launch, so the fields are filled only when
        // credentials were entered earlier in the same process.
        if (lastName != null) {
            lastNameInput.setText(lastName);
        }
        if (code != null) {
            codeInput.setText(code);
        }

        lastNameInput.setTextColor(
                ContextCompat.getColor(this, appConfig.getInputText())
        );
        lastNameInput.setHintTextColor(
                ContextCompat.getColor(this, appConfig.getInputTextHint())
        );
        codeInput.setTextColor(
                ContextCompat.getColor(this, appConfig.getInputText())
        );
        codeInput.setHintTextColor(
                ContextCompat.getColor(this, appConfig.getInputTextHint())
        );
    }

    /**
     * Both info buttons route to onClick, which shows a different hint toast per button id.
     */
    private void setupInfoButtons() {
        final ImageView surnameInfoButton = findViewById(R.id.button_info_lastname);
        final ImageView referenceNumberInfoButton = findViewById(R.id.button_info_code);
        surnameInfoButton.setOnClickListener(this);
        referenceNumberInfoButton.setOnClickListener(this);

        final ThemeConfig appConfig = AppConfig.getInstance().getThemeConfig();

        surnameInfoButton.setColorFilter(
                ContextCompat.getColor(this, appConfig.getInputInfoButtonTint()),
                PorterDuff.Mode.SRC_ATOP);

        referenceNumberInfoButton.setColorFilter(
                ContextCompat.getColor(this, appConfig.getInputInfoButtonTint()),
                PorterDuff.Mode.SRC_ATOP);
    }

    private void setupTermsCheckbox() {
        // The format string must contain both titles: indexOf below returns their first
        // occurrence, and a -1 would make setSpan throw.
        final String termsAndConditions = getString(
                R.string.welcome_screen_terms_and_conditions,
                getString(R.string.terms_screen_navigation_title),
                getString(R.string.privacy_screen_navigation_title)
        );
        final Spannable spannableText = Spannable.Factory.getInstance()
                .newSpannable(termsAndConditions);
        ClickableSpan termsClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // PdfViewActivity gets 0 from the terms link and 1 from the privacy link.
                startActivity(PdfViewActivity.createIntent(StartActivity.this, 0));
            }
        };
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(PdfViewActivity.createIntent(StartActivity.this, 1));
            }
        };

        final String termsText = getString(R.string.terms_screen_navigation_title);
        int termsIndex = termsAndConditions.indexOf(termsText);
        spannableText.setSpan(termsClick, termsIndex, termsIndex
                        + termsText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        final String privacyText = getString(R.string.privacy_screen_navigation_title);

        int privacyIndex = termsAndConditions.indexOf(privacyText);
        spannableText.setSpan(privacyClick, privacyIndex, privacyIndex
                        + privacyText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        final ThemeConfig appConfig = AppConfig.getInstance().getThemeConfig();

        final TextView termsCheckboxLabel = findViewById(R.id.terms_checkbox_label);
        termsCheckboxLabel.setText(spannableText);
        // LinkMovementMethod is what dispatches taps to the ClickableSpans; without it the links
        // would not react.
        termsCheckboxLabel.setMovementMethod(LinkMovementMethod.getInstance());
        termsCheckboxLabel.setTextColor(
                ContextCompat.getColor(this, appConfig.getCheckboxText())
        );
        termsCheckboxLabel.setLinkTextColor(
                ContextCompat.getColor(this, appConfig.getCheckboxHighlight())
        );

        // The negated attribute matches the unchecked state, so an unchecked box is gray and a
        // checked one takes the theme colour.
        final ColorStateList csl = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.GRAY,
                        ContextCompat.getColor(this, appConfig.getCheckbox())
                }
        );

        termsView = findViewById(R.id.terms_view);
        termsCheckBox = findViewById(R.id.terms_checkbox);

        termsCheckBox.setSupportButtonTintList(csl);
    }

    private void setupLoginListener() {
        loginButton.setOnClickListener(this);
    }

    private void styleLoginButton() {
        ViewUtils.styleButton(this,
                loginButton);
    }

    private void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so every path that returns after show() has to dismiss it itself, as
        // isTermsAccepted, hasMissingCredentials and the callbacks do.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.general_progress_dialog_please_wait));
    }

    @Override
    protected void openInfoPage() {
        // Opens InfoActivity and logs an analytics event for it.
        final Intent infoIntent = InfoActivity.createIntent(this);
        startActivity(infoIntent);
        EventLogger.logEvent("InfoDatenschutz");
    }

    @Override
    public void onClick(View view) {
        // Info buttons only show a toast. For the login button the order is: connection check
        // (which shows its own dialog on failure), then the progress dialog, then the terms and
        // credential checks, each of which dismisses the dialog when it fails. Any other view id
        // is ignored.
        final int viewId = view.getId();

        if (viewId == R.id.button_info_lastname) {
            Toast.makeText(this, R.string.welcome_screen_surname_hint_details, Toast.LENGTH_SHORT).show();
            return;
        }

        if (viewId == R.id.button_info_code) {
            Toast.makeText(this, R.string.welcome_screen_reference_number_hint_details, Toast.LENGTH_SHORT).show();
            return;
        }

        if (viewId == R.id.button_login) {
            if (hasInternetConnection()) {
                progressDialog.show();
            } else {
                return;
            }
        } else {
            return;
        }

        if (!isTermsAccepted()) return;

        final String lastName = lastNameInput.getText().toString().trim();
        final String code = codeInput.getText().toString().trim();

        // These assign the static fields, so the trimmed input is kept even when the credential
        // check below rejects it.
        this.lastName = lastName;
        this.code = code;

        // Whitespace-only input is treated as missing, because the values were trimmed first: "  "
        // becomes "" and fails TextUtils.isEmpty.
        if (hasMissingCredentials(lastName, code)) return;

        // The activity is passed both as the IdentificationCallback and as the LoginListener, so
        // the result comes back to this class.
        AppConfig.getInstance(false).login(this, 432, lastName, code, this, this);
        hideKeyboard();

        EventLogger.logEvent("01/IdentStarten");
    }

    /**
     * Only Wi-Fi and mobile networks count; with neither connected, the no-internet dialog is
     * shown as a side effect before false is returned.
     */
    private boolean hasInternetConnection() {
        final ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        assert manager != null;

        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo data = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        boolean hasWifi = wifi != null && wifi.isConnected();
        boolean hasData = data != null && data.isConnected();

        if (hasWifi || hasData) {
            return true;
        }

        showNoInternetDialog();
        return false;
    }

    private void showNoInternetDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user has to choose: the positive button opens Wi-Fi settings and
        // leaves this screen open, and the negative button cancels and finishes.
        builder.setMessage(getString(R.string.welcome_screen_internet_connection_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.welcome_screen_internet_connection_ok),
                        (dialog, i) -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                .setNegativeButton(getString(R.string.welcome_screen_internet_connection_no),
                        (dialogInterface, i) -> cancelAndFinish());
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * When the box is unchecked, this dismisses the progress dialog shown in onClick, shakes the
     * terms area and shows a long toast at the top.
     */
    private boolean isTermsAccepted() {
        if (termsCheckBox.isChecked()) {
            return true;
        } else {
            progressDialog.dismiss();
            Animation shake = createShakeAnimation(this);
            termsView.startAnimation(shake);

            Toast toast = Toast.makeText(this, R.string.welcome_screen_error_permissions_details,
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            return false;
        }
    }

    private boolean hasMissingCredentials(final String lastName, final String code) {
        boolean credentialsMissing = TextUtils.isEmpty(lastName) || TextUtils.isEmpty(code);

        if (!credentialsMissing) {
            return false;
        }

        progressDialog.dismiss();
        showMissingCredentialsDialog();
        return true;
    }

    private void showMissingCredentialsDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.welcome_screen_error_credentials)
                .setPositiveButton(R.string.generic_ok, null)
                .setCancelable(true)
                .create()
                .show();
    }

    @Override
    public void onShortCodeError() {
        // The progress dialog was shown by onClick, so it is dismissed before the length error is
        // reported.
        progressDialog.dismiss();
        Toast.makeText(this, R.string.welcome_screen_short_code_length_error, Toast.LENGTH_SHORT).show();
    }

    private void hideKeyboard() {

        // Focus is cleared before the keyboard is hidden so no input stays focused; nothing
        // happens when no view has focus.
        final View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
            ViewUtils.hideKeyboard(currentFocus);
        }
    }

    @Override
    public void onSuccess(final IdentificationData identificationData) {
        progressDialog.dismiss();
        // Stored before the switch because the LOGIN_AND_START_IDENTIFICATION path returns this
        // field only later, from onActivityResult.
        this.identificationData = identificationData;

        switch (mode) {
            case LOGIN_ONLY:
                returnIdentificationData(this.identificationData);
                break;
            case LOGIN_AND_START_IDENTIFICATION:
                // 201 must match the request code checked in onActivityResult.
                requestPermissions(201);
                break;
            default:
                break;
        }
    }

    /**
     * Hands the data to the caller under "IDENTIFICATION_DATA" with RESULT_OK and closes the
     * screen.
     */
    private void returnIdentificationData(final IdentificationData identificationData) {
        final Intent intent = new Intent();
        intent.putExtra("IDENTIFICATION_DATA", identificationData);
        intent.putExtra("TEST", 124);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onError(final int errorCode, final Exception exception) {
        // Only the error code picks the message; the exception is not used.
        progressDialog.dismiss();
        showErrorToast(errorCode);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only the permission request is handled. A non-OK result shows a toast and leaves the
        // screen open, so the user can log in again.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                returnIdentificationData(identificationData);
            } else {
                showPermissionDenied();
            }
        }

    }


    private void showErrorToast(final int errorCode) {
        final int messageId;

        // Codes 0, 10 and 2 have their own messages, and any other code falls back to the generic
        // one; for example, errorCode 5 shows generic_error_message.
        if (errorCode == 0) {
            messageId = R.string.welcome_screen_error_credentials;
        } else if (errorCode == 10) {
            messageId = R.string.welcome_screen_error_conducted_credentials;
        } else if (errorCode == 2) {
            messageId = R.string.generic_server_error;
        } else {
            messageId = R.string.generic_error_message;
        }

        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    private void requestPermissions(final int requestCode) {
        // Asks for camera and microphone access through PermissionsActivity, passing the rationale
        // and settings messages it displays.
        startActivityForResult(
                PermissionsActivity.createIntent(
                        this,
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO
                        },
                        getString(R.string.permissions_rationale_message),
                        getString(R.string.permissions_settings_message)
                ),
                requestCode
        );
    }

    private Animation createShakeAnimation(final Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.shake);
    }

    /**
     * Passed between activities by ordinal, see createIntent.
     */
    public enum Mode {
        LOGIN_ONLY, LOGIN_AND_START_IDENTIFICATION
    }

    private void cancelAndFinish() {
        // Clears the stored credentials and returns this SessionState under
        // "IDENTIFICATION_RESULT" with RESULT_CANCELED.
        final SessionState sessionState = new SessionState(0, 1001);
        clearInputs();
        final Intent data = new Intent();
        data.putExtra("IDENTIFICATION_RESULT", sessionState);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    private void showPermissionDenied() {
        Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    private void showAppVersion() {
        final TextView appVersionText = findViewById(R.id.app_version);
        // The version text is a fixed literal and is not read from the package info.
        appVersionText.setText(String.format("ver. %s", "3.0.10.4"));
    }

    @Override
    protected boolean isHelpEnabled() {
        return false;
    }
}
