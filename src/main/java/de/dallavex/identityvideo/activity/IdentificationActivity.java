/*
 * Runs a video identification session: it starts from a hash or ready identification data in the
 * launching intent and steps through numbered states (0 start, 2 data retrieved, 3 Pusher
 * connected, 4 TokBox connected, 5 ready), where each listener callback calls transitionToState
 * with the next code. Agent instructions pushed over Pusher drive the step progress bar, what the
 * TokBox session publishes and the camera mask, while TAN, summary and asynchronous-TAN callbacks
 * decide whether the summary fragment or the TAN input is shown and when the activity finishes. A
 * Handler countdown, stopped once the agent stream appears, either fails or reconnects when it
 * reaches zero. Each finish path releases the Pusher, presence, chat, TokBox, controller and timer
 * objects and returns a SessionState in the result intent. A captured-image notification is paired
 * with the next video frame, which is converted to JPEG, rotated and uploaded.
 */
package de.dallavex.identityvideo.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.graphics.drawable.Animatable2Compat;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import de.dallavex.identityvideo.CallTimer;
import de.dallavex.identityvideo.PermissionChecker;
import de.dallavex.identityvideo.PresenceChannel;
import de.dallavex.identityvideo.PusherChannel;
import de.dallavex.identityvideo.TokBoxSession;
import de.dallavex.identityvideo.queue.NetworkQueue;
import de.dallavex.identityvideo.activity.capture.PendingImage;
import de.dallavex.identityvideo.activity.chat.ChatFragment;
import de.dallavex.identityvideo.activity.chat.ChatMessage;
import de.dallavex.identityvideo.activity.chat.PusherChatManager;
import de.dallavex.identityvideo.activity.verification.VerificationController;
import de.dallavex.identityvideo.activity.verification.VerificationStatus2;
import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.config.Placement;
import de.dallavex.identityvideo.config.SessionState;
import de.dallavex.identityvideo.config.SummaryListener;
import de.dallavex.identityvideo.config.ThemeConfig;
import de.dallavex.identityvideo.network.BaseRequest;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.network.JsonApiRequest;
import de.dallavex.identityvideo.network.ScreenshotUploader;
import de.dallavex.identityvideo.view.CamWindowMask;
import de.dallavex.identityvideo.view.IdentificationStepProgressBar;
import de.dallavex.identityvideo.view.TANInput;
import de.dallavex.identityvideo.view.ViewUtils;
import de.dallavex.identityvideo.view.instruction.Instruction;
import de.dallavex.identityvideo.view.instruction.InstructionBar;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

/**
 * The activity itself is the callback target for the verification controller, the Pusher, presence
 * and chat channels, the TokBox session, the summary and the TAN input, so every state change
 * arrives as one of the methods below.
 */
public class IdentificationActivity extends BaseActivity implements
    View.OnClickListener,
    VerificationController.VerificationListener,
    PusherChatManager.ChatListener,
    PusherChannel.Listener,
    PresenceChannel.Listener,
    SummaryListener.Listener,
    TokBoxSession.Listener,
    TANInput.OnCheckTANListener {

  /**
   * Read once when the class is initialised, so a later change to the theme language is not seen;
   * getLocaleCode falls back to it when the device language is not the one the resources resolved
   * to.
   */
  private static final String defaultLanguage = AppConfig.getInstance().getThemeConfig().getLanguage();
  // region Fields
  private IdentificationData identificationData;
  /**
   * Set only for the hash launch path; state 0 passes it to identify to fetch the identification
   * data.
   */
  private String identificationHash;
  /**
   * Holds the current state code plus a message; transitionToState stores codes 0 to 5, failure
   * paths store 1, successful finishes store 6 and a rejected asynchronous TAN stores 7, and
   * buildResult reads its success flag and message.
   */
  private VerificationStatus2 stateMachine;
  private VerificationController identificationFlow;
  private ScreenshotUploader imageUploader;
  /**
   * Set by onImageCaptured and cleared by the next onVideoFrame, so one frame is uploaded per
   * capture; a second capture arriving before a frame replaces the first one's metadata.
   */
  private PendingImage pendingImage;
  /**
   * Shared by every sendLocaleToServer call and never reset, so with the three-failure cap at most
   * two retries follow the first failure over the activity's lifetime.
   */
  private int localeRetryCount = 0;
  /**
   * Counts invalid TAN results; onTanResult locks the input once it reaches 3.
   */
  private int wrongTanCount = 0;
  /**
   * True only while the step 3 instruction is current; onClick reads it to re-enable video after a
   * swap to the rear camera.
   */
  private boolean tanStepActive = false;

  /**
   * Taken from the theme's toolbar-visible flag; it decides whether the chat fragment is bound,
   * which icon the additional toolbar button shows and whether the chat manager is created.
   */
  private boolean chatEnabled;

  // region UI elements
  private RelativeLayout ownPreviewFrame;
  private LinearLayout agentPreviewFrame;
  private TextView agentMessageView;
  private ImageView agentLoadingView;
  private ProgressDialog progressDialog;
  private CallTimer callTimer;
  private InstructionBar instructionBar;
  private TANInput tanInput;
  private CamWindowMask camWindowMask;
  private PusherChannel pusherChannel;
  private TokBoxSession tokBoxSession;
  /**
   * Set when the agent stream is ready; if that happens before state 5, state 5 stops the waiting
   * UI straight away instead of leaving the spinner and countdown running.
   */
  private boolean connectedToSession;
  /**
   * Last TAN status reported over Pusher; onTokBoxDisconnected turns it into RESULT_OK or a cancel
   * with error 1001 for true and false respectively, as traced there.
   */
  private boolean tokBoxSuccess;
  private IdentificationStepProgressBar stepProgressBar;
  private SummaryFragment summaryFragment;
  private View summaryView;
  private ChatFragment chatFragment;
  private View chatView;
  private View contentView;
  // endregion

  // region Timeout
  private Handler handler = new Handler();
  /**
   * The 90 is overwritten by loadTimeoutConfig in onCreate and again by reconnect, both from the
   * theme's timeout seconds.
   */
  private int secondsRemaining = 90;
  /**
   * Chooses what the countdown does at zero: TIMEOUT_ERROR finishes with an error, RECONNECT
   * rebuilds the session, and any other value only stops the countdown.
   */
  private ThemeConfig.ErrorType timeoutType;

  /**
   * Ticks once a second; with secondsRemaining 3 the runs at 0, 1 and 2 seconds decrement to 0 and
   * the run at 3 seconds acts on the timeout, so it fires about N seconds after the first post.
   */
  private Runnable countdownTask = new Runnable() {
    @Override
    public void run() {
      Log.d("IdentificationActivity", "Timer: " + secondsRemaining);
      boolean timeoutReached = (secondsRemaining == 0);
      if (timeoutReached) {
        handler.removeCallbacks(this);
        if (timeoutType == ThemeConfig.ErrorType.TIMEOUT_ERROR) {
          // Result code 4 with error code -1 goes into the SessionState; finishWithError always
          // reports RESULT_CANCELED to the caller.
          finishWithError(4, -1);
        } else if (timeoutType == ThemeConfig.ErrorType.RECONNECT) {
          reconnect();
        }
      } else {
        secondsRemaining--;
        handler.postDelayed(this, 1000);
      }
    }
  };
  // endregion
  // endregion

  public static Intent createIntentWithHash(Context context, String identificationHash) {
    // Launch path that makes onCreate start at state 0, where the identification data is fetched
    // by hash.
    Intent intent = new Intent(context, IdentificationActivity.class);
    intent.putExtra("identification_hash", identificationHash);
    return intent;
  }

  /**
   * Launch path that makes onCreate start at state 2, skipping the identify request because the
   * data is already present.
   */
  public static Intent createIntentWithData(Context context, IdentificationData identificationData) {
    Intent intent = new Intent(context, IdentificationActivity.class);
    intent.putExtra("KEY_IDENTIFICATION_DATA", identificationData);
    return intent;
  }

  // region Overrides

  @Override
  protected boolean usesToolbar() {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must be read before setupToolbarButtons and bindViews, which both branch on it.
    chatEnabled = AppConfig.getInstance().getThemeConfig().getToolbarVisible();

    setContentView(R.layout.activity_identification);
    setTitle(R.string.identification_screen_navigation_title);
    setupToolbarButtons();
    hideKeyboard();

    // Returns before any view or session object is created, finishing with result code 3 inside
    // the SessionState, which finishActivity reports as RESULT_CANCELED.
    if (!hasCameraPermissions()) {
      Log.e("IdentificationActivity", "Permission denied. To start video identification you must accept CAMERA and RECORD_AUDIO permissions");
      finishActivity(3, new SessionState(3, -1));
      return;
    }

    // Load identification data from intent.
    identificationHash = getIntent().getStringExtra("identification_hash");
    IdentificationData intentIdentificationData = getIntent().getParcelableExtra("KEY_IDENTIFICATION_DATA");

    // At least one of the hash or the parcelable data is required; if both are present the data
    // wins and the flow starts at state 2.
    if (TextUtils.isEmpty(identificationHash) && intentIdentificationData == null) {
      throw new RuntimeException("Identification data missing.");
    }

    // Order matters: the view fields bound here are used by the theme, listener and spinner setup,
    // and the progress dialog created next is dismissed later by state 5 or onError.
    bindViews();
    applyThemeColors();
    setupListeners();
    showConnectingDialog();
    startSpinnerAnimation();
    loadTimeoutConfig();

    // The chosen code is not acted on here; onStart passes it to transitionToState once the
    // activity becomes visible.
    stateMachine = new VerificationStatus2();
    if (intentIdentificationData != null) {
      identificationData = intentIdentificationData;
      stateMachine.setCode(2);

      // Send locale to server ASAP.
      sendLocaleToServer();
    } else {
      stateMachine.setCode(0);
    }

    // The channel and session must exist before the controller, which is constructed around them;
    // the chat manager is created early so state 2 can subscribe to the chat channel.
    pusherChannel = new PusherChannel(this);
    tokBoxSession = new TokBoxSession(this, this);
    if (chatEnabled) {
      PusherChatManager.getInstance(this);
    }
    callTimer = new CallTimer(this);
    identificationFlow = new VerificationController(pusherChannel, tokBoxSession, this);
  }

  /**
   * Setup toolbar buttons.
   */
  private void setupToolbarButtons() {
    // The right button is cleared with resource 0, and the additional button opens either the chat
    // or the help dialog, matching onToolbarAdditionalClicked.
    setToolbarButton(R.drawable.ic_idtm_close, Placement.LEFT);
    setToolbarButton(0, Placement.RIGHT);
    setToolbarButton(chatEnabled ? R.drawable.ic_idtm_chat_bubble : R.drawable.ic_idtm_helpbutton, Placement.ADDITIONAL);
  }

  /**
   * Check for camera and audio recording permissions.
   *
   * @return true if permissions are granted and false otherwise.
   */
  private boolean hasCameraPermissions() {
    // Both CAMERA and RECORD_AUDIO must be granted for this to return true.
    return PermissionChecker.hasPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
  }

  /**
   * Setup view references.
   */
  private void bindViews() {
    instructionBar = findViewById(R.id.instruction_bar);
    stepProgressBar = findViewById(R.id.indicatorProgress);
    ownPreviewFrame = findViewById(R.id.frame_camera_own_preview);
    agentPreviewFrame = findViewById(R.id.frame_camera_agent_preview);
    agentMessageView = findViewById(R.id.frame_camera_agent_message);
    agentLoadingView = findViewById(R.id.frame_camera_agent_loading);
    tanInput = findViewById(R.id.tan);
    camWindowMask = findViewById(R.id.cam_window_mask);
    // Fragments are looked up in the inflated layout; the chat fragment and chat view stay null
    // when chat is disabled, which onChatMessage and onBackPressed check for.
    summaryFragment = (SummaryFragment) getSupportFragmentManager().findFragmentById(R.id.summaryFragment);
    summaryView = findViewById(R.id.summaryView);
    contentView = findViewById(R.id.contentView);

    if (chatEnabled) {
      chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.chatFragment);
      chatView = findViewById(R.id.chatView);
    }
  }

  /**
   * Apply colors from theme configuration.
   */
  private void applyThemeColors() {
    // The theme returns colour resource ids, which ContextCompat resolves into actual colour
    // values.
    final ThemeConfig theme = AppConfig.getInstance().getThemeConfig();
    instructionBar.setColors(
        ContextCompat.getColor(this, theme.getIdentificationInstructionBarBackground()),
        ContextCompat.getColor(this, theme.getIdentificationInstructionMessage()),
        ContextCompat.getColor(this, theme.getIdentificationInstructionMessageDetailed()));
    stepProgressBar.setStepColors(
        ContextCompat.getColor(this, theme.getIdentificationProgressBackgroundEmpty()),
        ContextCompat.getColor(this, theme.getIdentificationProgressBackgroundFilled()),
        ContextCompat.getColor(this, theme.getIdentificationProgressBorder()));
    agentMessageView.setTextColor(ContextCompat.getColor(this, theme.getIdentificationLoadingText()));
    agentLoadingView.setColorFilter(ContextCompat.getColor(this, theme.getIdentificationLoadingIcon()), PorterDuff.Mode.SRC_ATOP);
  }

  /**
   * Setup listeners and update initial view state
   */
  private void setupListeners() {
    // The camera mask stays hidden and the TAN input stays locked until agent instructions or the
    // TAN instruction open them.
    instructionBar.setMessage(getString(R.string.identification_screen_header_title) + "\n" +
        getString(R.string.identification_screen_header_subtitle));
    camWindowMask.hide();
    tanInput.lockInput();
    tanInput.setOnCheckTANListener(this);
    findViewById(R.id.button_swap_camera).setOnClickListener(this);
    findViewById(R.id.button_swap_light).setOnClickListener(this);
  }

  /**
   * Show progress dialog.
   */
  private void showConnectingDialog() {
    // Not cancelable, so the user waits until state 5 or onError dismisses it.
    progressDialog = new ProgressDialog(this);
    progressDialog.setCancelable(false);
    progressDialog.setMessage(getString(R.string.identification_screen_status_connecting));
    progressDialog.show();
  }

  /**
   * Start rotation animation of the agent preview loading icon.
   */
  private void startSpinnerAnimation() {
    Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
    // One cycle takes 2000 ms and repeats without end; stopWaitingUi clears the animation and
    // hides the icon.
    rotation.setDuration(2000);
    rotation.setInterpolator(new LinearInterpolator());
    rotation.setRepeatCount(Animation.INFINITE);
    rotation.setRepeatMode(Animation.RESTART);
    agentLoadingView.startAnimation(rotation);
  }

  /**
   * Load timeout configuration
   */
  private void loadTimeoutConfig() {
    ThemeConfig theme = AppConfig.getInstance().getThemeConfig();
    // Both values come from the theme, so the timeout length and behaviour are configured per
    // integration.
    secondsRemaining = theme.getTimeoutSeconds();
    timeoutType = theme.getErrorMode();
  }

  @Override
  public void onBackPressed() {
    // With the summary open, back maps the data flags to a request code: confirmation sends a
    // rejected decision (1441, cancelled), asynchronous TAN finishes as success (1442, OK), and
    // otherwise 1337 is ignored by handleRequestResult, so it only returns to the identification
    // view.
    if (summaryView.getVisibility() == View.VISIBLE) {
      if (identificationData.requiresSummaryConfirmation()) {
        handleActivityResult(1441, RESULT_CANCELED);
      } else if (identificationData.requiresAsyncTan()) {
        handleActivityResult(1442, RESULT_OK);
      } else {
        handleActivityResult(1337, RESULT_OK);
      }
    } else if (chatView != null && chatView.getVisibility() == View.VISIBLE) {
      hideChatView();
      hideKeyboard();
    } else {
      showCancelDialog();
    }
  }

  /**
   * Display alert dialog when user taps on cancel button in toolbar.
   */
  private void showCancelDialog() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.identification_screen_cancel_session_title)
        .setPositiveButton(R.string.generic_yes,
            (dialog, which) -> {
              // Hiding the mask and locking the TAN input before finishing leaves nothing
              // interactive while resources are released; the result carries code 0 and error
              // 1001.
              camWindowMask.hide();
              tanInput.lockInput();
              finishWithError(0, 1001);
            })
        .setNegativeButton(R.string.generic_no,
            (dialog, which) -> dialog.dismiss())
        .create()
        .show();
  }

  @Override
  protected void onToolbarLeftClicked() {
    // The close button behaves exactly like the system back button, including summary and chat
    // handling.
    onBackPressed();
  }

  @Override
  protected void onToolbarAdditionalClicked() {
    // The same toolbar slot opens chat or help depending on the theme flag read in onCreate.
    if (chatEnabled) {
      showChatView();
    } else {
      showHelpDialog();
    }
  }

  /**
   * Display help dialog when user taps on information button in toolbar.
   */
  private void showHelpDialog() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.generic_help)
        .setMessage(R.string.generic_help_text)
        .setPositiveButton(R.string.generic_help_call_us,
            (dialog, which) -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.identity_support_hotline)))))
        .setNegativeButton(R.string.generic_back,
            (dialog, which) -> dialog.dismiss())
        .create()
        .show();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs the action of the stored state code: on the first start that is 0 or 2 from onCreate,
    // and on a later restart whatever code is stored then is run again, while codes 1, 6 and 7
    // match no case.
    transitionToState(stateMachine.getCode());
  }

  /**
   * Listener to handle dynamic clicks inside the activity.
   *
   * @param v View that has just been clicked.
   */
  @Override
  public void onClick(View v) {
    // Leaving the rear camera turns video off before the swap; arriving at the rear camera turns
    // it back on only during the TAN step, so the rear camera shows video only in step 3.
    int id = v.getId();
    if (id == R.id.button_swap_camera) {
      if (!tokBoxSession.isFrontCamera()) {
        tokBoxSession.setVideoEnabled(false);
      }
      tokBoxSession.swapCamera();
      if (!tokBoxSession.isFrontCamera() && tanStepActive) {
        tokBoxSession.setVideoEnabled(true);
      }
    } else if (id == R.id.button_swap_light) {
      // Flash works only on the rear camera, so the front camera gets a toast instead.
      if (tokBoxSession.isFrontCamera()) {
        Toast.makeText(this, R.string.identification_screen_no_flash, Toast.LENGTH_SHORT).show();
      } else {
        tokBoxSession.toggleFlash();
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The null check is needed because releaseResources sets the session to null before the
    // activity stops.
    if (tokBoxSession != null) {
      tokBoxSession.pause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (tokBoxSession != null) {
      tokBoxSession.resume();
    }
  }
  // endregion

  // region VerificationListener

  /**
   * Execute actions to perform inside the new state of the verification flow.
   *
   * @param state New state to transition to.
   */
  private void transitionToState(int state) {
    // The code is stored first so callbacks triggered by the step already see the new state; each
    // case starts one asynchronous call whose callback moves on: identify to onIdentified (2),
    // connectPusher to onPusherConnected (3), subscribe to onTokBoxConnected (4), signalReady to
    // onReady (5).
    stateMachine.setCode(state);
    switch (state) {
      case 0:
        Log.d("IdentificationActivity", "STATE_START");
        identificationFlow.identify(identificationHash);
        break;
      case 2:
        Log.d("IdentificationActivity", "STATE_IDENTIFICATION_RETRIEVED");
        sendLocaleToServer();
        identificationFlow.connectPusher(identificationData.getPusherKey());
        try {
          // A chat subscription failure is caught and printed so the identification still proceeds
          // without chat.
          PusherChatManager.getInstance(this).subscribe(identificationData.getChatChannel());
        } catch (Exception e) {
          e.printStackTrace();
        }
        instructionBar.setMessage(R.string.identification_screen_header_title);
        break;
      case 3:
        Log.d("IdentificationActivity", "STATE_CONNECTED_TO_PUSHER");
        identificationFlow.subscribe(this, identificationData.getP2pSessionId(), identificationData.getChannelToken());
        instructionBar.setMessage(R.string.identification_screen_header_title);
        break;
      case 4:
        Log.d("IdentificationActivity", "STATE_CONNECTED_TO_TOKBOX");
        identificationFlow.signalReady(identificationData.getIdentificationId(), identificationData.getP2pSessionId());
        break;
      case 5:
        Log.d("IdentificationActivity", "STATE_READY");
        progressDialog.dismiss();
        try {
          // A presence failure is only logged; the call timer and countdown still start.
          PresenceChannel.getInstance(this).subscribe(identificationData.getPresenceChannel(), identificationData.getP2pSessionId());
        } catch (Exception e) {
          Log.w("IdentificationActivity", "Cannot connect to presence channel: " + e);
        }
        callTimer.start();
        handler.post(countdownTask);
        // Covers the agent stream arriving before ready: onStreamReady has already set the flag,
        // so the spinner and countdown are stopped here.
        if (connectedToSession) {
          stopWaitingUi();
        }
        break;
    }
  }

  @Override
  public void onIdentified(IdentificationData data) {
    // The fetched data replaces the field before state 2, whose actions read Pusher, chat and
    // session ids from it.
    identificationData = data;
    transitionToState(2);
  }

  @Override
  public void onReady() {
    transitionToState(5);
  }

  @Override
  public void onError(int errorCode) {
    Log.d("IdentificationActivity", "STATE_FAILED with error code: " + errorCode);
    // Marks the failed state before dismissing the dialog, then finishes with result code 2 and
    // the given error code.
    stateMachine.setCode(1);

    progressDialog.dismiss();

    failWithError(errorCode);
  }

  @Override
  public void onTanResult(boolean isValid, String errorDescription) {
    // The last argument is logged and stored as the state message, so it reaches the caller
    // through buildResult.
    Log.d("IdentificationActivity", "onTanRequestSuccess. IsValid: " + isValid + ". Transaction ID: " + errorDescription);

    if (!isValid) {
      wrongTanCount++;
    }

    // The count is compared after incrementing, so the third invalid result locks the input, while
    // showResult still displays that result.
    if (wrongTanCount >= 3) {
      Log.d("IdentificationActivity", "onTanRequestSuccess, TAN code incorrect at least 3 times!");
      tanInput.lockInput();
    }

    tanInput.showResult(isValid, true);
    stateMachine.setMessage(errorDescription);
  }

  @Override
  public void onTanRejected() {
    Log.d("IdentificationActivity", "onTanRequestFailed");
    // The false second argument is the only difference from a server-validated invalid TAN in
    // onTanResult.
    tanInput.showResult(false, false);
  }

  @Override
  public void onSummaryConfirmed() {
    Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onTokBoxConnected() {
    // TokBox connection moves the flow to state 4, where readiness is signalled.
    transitionToState(4);
  }

  @Override
  public ViewGroup getAgentContainer() {
    // The frame is made visible when the session asks for the container to place the agent's video
    // in.
    agentPreviewFrame.setVisibility(View.VISIBLE);
    return agentPreviewFrame;
  }

  @Override
  public void onPreviewReady() {
    // The own camera preview is placed into its frame, with the activity as listener.
    tokBoxSession.startPreview(ownPreviewFrame, this);
  }

  @Override
  public void onStreamReady() {
    // Stops the waiting UI and records that the stream is ready so a later state 5 does not
    // restart waiting.
    stopWaitingUi();
    connectedToSession = true;
  }

  private void stopWaitingUi() {
    // Removing the countdown here means the timeout can no longer fire once the agent stream is
    // up.
    callTimer.stop();
    instructionBar.setMessage("");
    handler.removeCallbacks(countdownTask);
    agentMessageView.setVisibility(View.GONE);
    agentLoadingView.clearAnimation();
    agentLoadingView.setVisibility(View.GONE);
  }

  @Override
  public void onTokBoxDisconnected() {
    // Session finished, return identification result.
    Log.d("IdentificationActivity", "onTokBoxDisconnected. IsSuccessful: " + tokBoxSuccess);
    // On disconnect the stored TAN status picks the result: true finishes with RESULT_OK, false
    // reports a cancel with error code 1002.
    if (tokBoxSuccess) {
      finishWithResult(RESULT_OK, -1);
    } else {
      finishWithResult(RESULT_CANCELED, 1002);
    }
  }
  // endregion

  // region PusherListener
  @Override
  public void onPusherFailure(Exception e) {
    // Any Pusher failure is reported as error code 5 through the normal error path.
    onError(5);
  }

  @Override
  public void onPusherConnected(String socketId) {
    // The socket id is not used; the connection only advances the flow to state 3.
    transitionToState(3);
  }

  @Override
  public void onInstructionUpdate(Instruction instruction) {
    // Steps 1 to 5 set progress to 20 times the step; steps 1 to 3 unpublish and show the mask,
    // step 3 also enables video and marks the TAN step, step 4 disables video, publishes and hides
    // the mask, and step 5 publishes.
    instructionBar.showInstruction(instruction);
    tanStepActive = false;

    if (instruction.getStep() == 1) {
      stepProgressBar.setProgress(20);
      tokBoxSession.unpublish();
      camWindowMask.show();
    } else if (instruction.getStep() == 2) {
      stepProgressBar.setProgress(40);
      tokBoxSession.unpublish();
      camWindowMask.show();
    } else if (instruction.getStep() == 3) {
      stepProgressBar.setProgress(60);
      tokBoxSession.unpublish();
      tokBoxSession.setVideoEnabled(true);
      camWindowMask.show();
      tanStepActive = true;
    } else if (instruction.getStep() == 4) {
      stepProgressBar.setProgress(80);
      tokBoxSession.setVideoEnabled(false);
      tokBoxSession.publish();
      camWindowMask.hide();
    } else if (instruction.getStep() == 5) {
      stepProgressBar.setProgress(100);
      tokBoxSession.publish();
    }
  }

  @Override
  public void onPusherDisconnected() {
    // A disconnect counts as failure (error 8) only while in state 2; in every other state it is
    // ignored.
    if (stateMachine.getCode() == 2) {
      // When client gets disconnected while the verification process is starting.
      Log.e("IdentificationActivity", "Pusher disconnected while starting identification process. Possible error occurs");
      stateMachine.setCode(1);
      failWithError(8);
    }
  }

  /**
   * Show the second instruction.
   *
   * @param instruction Instruction to show.
   */
  @Override
  public void onShowSecondInstruction(Instruction instruction) {
    Log.d("onShowSecondInstruction", String.valueOf(stateMachine.getCode()));
    instructionBar.showInstruction(instruction);

    // With asynchronous TAN the instruction shown just above is cleared at once, along with the
    // header message.
    if (identificationData.requiresAsyncTan()) {
      Log.d("IdentificationActivity", "showSummaryFragment - ASYNCHRONOUS_TAN");
      instructionBar.setMessage(null);
      instructionBar.showInstruction(null);
    }
  }

  @Override
  public void onShowUserDataConfirm(JSONObject userData) {
    Log.d("onShowUserDataConfirm", String.valueOf(stateMachine.getCode()));
    // With summary confirmation the user data is shown for accept or reject under request code
    // 1441; otherwise the header only asks the user to wait for the TAN.
    if (identificationData.requiresSummaryConfirmation()) {
      Log.d("IdentificationActivity", "showSummaryFragment - SUMMARY_CONFIRMATION");
      instructionBar.showInstruction(null);
      showSummary(identificationData, 1441, userData);
    } else {
      instructionBar.setMessage(R.string.identification_screen_wait_for_tan);
    }
  }

  @Override
  public void onShowTanInstruction(Instruction instruction) {
    Log.d("onShowTanInstruction", String.valueOf(stateMachine.getCode()));
    // The TAN input is opened only when neither summary confirmation nor asynchronous TAN is
    // required; then the summary is shown as information under request code 1337.
    if (!identificationData.requiresSummaryConfirmation() && !identificationData.requiresAsyncTan()) {
      instructionBar.showInstruction(instruction);
      Log.d("IdentificationActivity", "showSummaryFragment - SUMMARY_INFO");
      showSummary(identificationData, 1337, null);
      tanInput.unlockInput();
      tanInput.showInput();
    }

    // The header message is cleared in every case except asynchronous TAN.
    if (!identificationData.requiresAsyncTan()) {
      instructionBar.setMessage(null);
    }
  }

  @Override
  public void onTanSubmitted(String tan) {
    // The field is cleared before the request so the TAN is not left on screen while the server
    // checks it.
    tanInput.clearInput();
    identificationFlow.confirmTan(identificationData.getIdentificationId(), tan);
  }

  @Override
  public void onTanStatusChanged(boolean isSuccess) {
    Log.w("IdentificationActivity", "Unhandled pusher message on TAN result. Successful: " + isSuccess);

    // The status is stored for onTokBoxDisconnected; on failure, once the TAN input reports more
    // than one failure, it finishes with result 1, which finishActivity reports as RESULT_CANCELED
    // with 1 inside the SessionState.
    tokBoxSuccess = isSuccess;

    if (!tokBoxSuccess) {
      if (tanInput.getFailTime() > 1) {
        stateMachine.setCode(1);
        finishWithResult(1, -1);
      }
    }
  }

  @Override
  public void onAsyncTanConfirmed(boolean isConfirmed) {
    // A confirmed asynchronous TAN finishes as success with state 6; a rejection stores state 7
    // and finishes with result 1.
    if (isConfirmed) {
      stateMachine.setCode(6);
      finishWithResult(RESULT_OK, -1);
    } else {
      stateMachine.setCode(7);
      finishWithResult(1, -1);
    }
  }

  /**
   * Send the user's decision on the summary data.
   *
   * @param decision Whether data have been correct or not.
   */
  private void sendDecision(String decision) {
    // The decision string is sent together with the P2P session id so the agent side can match it
    // to this session.
    identificationFlow.confirmSummary(decision, identificationData.getP2pSessionId());
  }
  // endregion

  // region PusherChatListener
  @Override
  public void onSubscribed(String channelName) {
    Log.i("IdentificationActivity", "onPusherChatChannelConnected");
  }

  @Override
  public void onChatAuthenticationFailure(String channelName, Exception e) {
    Log.e("IdentificationActivity", "onPusherChatChannelAuthenticationFailure", e);
  }

  @Override
  public void onChatError(String channelName, String errorCode, Exception e) {
    Log.i("IdentificationActivity", "onPusherChatError", e);
  }


  @Override
  public void onChatMessage(ChatMessage chatMessage) {
    // Chat is disabled or there is no message.
    if (chatFragment == null || chatMessage == null) {
      return;
    }

    // The message is always added to the chat fragment; only the unread indicator depends on what
    // is visible.
    chatFragment.showAgentMessage(chatMessage);

    /* exit if chat or summary view is visible */
    if (chatView.getVisibility() == View.VISIBLE || summaryView.getVisibility() == View.VISIBLE) {
      return;
    }

    // The unread icon loops by posting start again on the UI handler each time its animation ends.
    final AnimatedVectorDrawableCompat unreadIcon = AnimatedVectorDrawableCompat.create(this, R.drawable.ic_idtm_chat_bubble_unread);
    setToolbarIcon(unreadIcon);
    unreadIcon.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
      @Override
      public void onAnimationEnd(Drawable drawable) {
        Log.e("IdentificationActivity", "animation restart");
        super.onAnimationEnd(drawable);
        getUiHandler().post(() -> unreadIcon.start());
      }
    });
    unreadIcon.start();
  }
  // endregion

  // region SummaryListener

  // region Results handling
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results coming through the activity result mechanism skip showIdentificationView and go
    // straight to the request handling.
    handleRequestResult(requestCode, resultCode);
  }

  /**
   * Return from the summary view and handle its result.
   *
   * @param requestCode REQUEST code.
   * @param resultCode  RESULT code.
   */
  public void handleActivityResult(int requestCode, int resultCode) {
    // The identification view is restored before the result is handled, so a result that does not
    // finish the activity leaves the user on the video screen.
    showIdentificationView();
    if (chatEnabled) {
      PusherChatManager.getInstance(this);
    }
    handleRequestResult(requestCode, resultCode);
  }

  /**
   * Handle sending of decision result.
   *
   * @param requestCode REQUEST code.
   * @param resultCode  RESULT code.
   */
  private void handleRequestResult(int requestCode, int resultCode) {
    // 1441 with OK sends accepted and finishes as success, 1441 with any other result sends
    // rejected and stays; 1442 with OK finishes as success; other codes such as 1337 do nothing.
    switch (requestCode) {
      case 1441:
        Log.d("IdentificationActivity", "REQUEST_SUMMARY_CONFIRMATION");
        if (resultCode == RESULT_OK) {
          sendDecision("accepted");
          stateMachine.setCode(6);
          finishWithResult(RESULT_OK, -1);
        } else {
          sendDecision("rejected");
        }
        break;

      case 1442:
        Log.d("IdentificationActivity", "REQUEST_ASYNCHRONOUS_TAN");
        if (resultCode == RESULT_OK) {
          stateMachine.setCode(6);
          finishWithResult(RESULT_OK, -1);
        }
    }
  }
  // endregion

  /**
   * Show the summary view.
   *
   * @param identificationData Identification data with summary table.
   * @param requestCode        Request code of the summary.
   * @param jsonUserData       User data to show, may be null.
   */
  public void showSummary(IdentificationData identificationData, int requestCode, JSONObject jsonUserData) {
    // An open chat is closed first because the summary and chat views take the same place in the
    // layout.
    if (chatView != null && chatView.getVisibility() == View.VISIBLE) {
      hideKeyboard();
      chatView.setVisibility(View.GONE);
    }

    boolean needsSummaryConfirmation = identificationData.requiresSummaryConfirmation();
    boolean needsAsyncTan = identificationData.requiresAsyncTan();

    contentView.setVisibility(View.GONE);
    summaryView.setVisibility(View.VISIBLE);
    // The request code is passed to the fragment so its result can be handed back through
    // handleActivityResult with the same code.
    summaryFragment.loadSummary(requestCode, jsonUserData, identificationData.getIdentificationId(), needsSummaryConfirmation, needsAsyncTan);

    // All toolbar buttons are cleared while the summary shows, leaving the system back button,
    // handled in onBackPressed, as the way out.
    setToolbarButton(0, Placement.LEFT);
    setToolbarButton(0, Placement.RIGHT);
    setToolbarButton(0, Placement.ADDITIONAL);

    setTitle(R.string.summary_screen_navigation_title);
  }

  public void showIdentificationView() {
    contentView.setVisibility(View.VISIBLE);
    summaryView.setVisibility(View.GONE);

    // Restores the close, empty and chat or help buttons that showSummary cleared.
    setupToolbarButtons();

    setTitle(R.string.identification_screen_navigation_title);
  }

  public void showChatView() {
    // Depends on chatFragment and identificationData being set; the P2P session id is passed so
    // the fragment knows which session the user's messages belong to.
    contentView.setVisibility(View.GONE);
    chatFragment.scrollToLatest(false);
    chatView.setVisibility(View.VISIBLE);
    chatFragment.setP2pSessionId(identificationData.getP2pSessionId());

    setToolbarButton(R.drawable.ic_idtm_back, Placement.LEFT);
    setToolbarButton(0, Placement.RIGHT);
    setToolbarButton(0, Placement.ADDITIONAL);
    setTitle(R.string.chat_title);
  }

  public void hideChatView() {
    // Restores the close button and the chat icon, which also replaces any unread animation set by
    // onChatMessage.
    contentView.setVisibility(View.VISIBLE);
    chatView.setVisibility(View.GONE);

    setToolbarButton(R.drawable.ic_idtm_close, Placement.LEFT);
    setToolbarButton(R.drawable.ic_idtm_chat_bubble, Placement.ADDITIONAL);
    setTitle(R.string.identification_screen_navigation_title);
  }
  // endregion

  // region Faillure handling
  @Override
  public void onPusherError(String message, String errorCode, Exception e) {
    // Pusher errors are only logged and do not end the session.
    Log.e("IdentificationActivity", "Pusher error. \nError code: " + errorCode + "\nMessage: " + message, e);
  }

  @Override
  public void onSubscriptionError(String errorCode, Exception e) {
    // A subscription error is logged with its code and reported as error code 4.
    Log.e("IdentificationActivity", errorCode, e);
    onError(4);
  }

  /**
   * Finish session.
   *
   * @param result    Success when RESULT_OK, any other error.
   * @param errorCode Error code.
   */
  private void finishWithResult(int result, int errorCode) {
    // Resources are released before the result is built, so no further callback can change the
    // state afterwards.
    releaseResources();

    Log.d("IdentificationActivity", "ResultCode: " + result + ", ErrorCode: " + errorCode);

    // Send back status of identification process.
    finishActivity(result, buildResult(result, errorCode));
  }

  /**
   * Return result to host app
   *
   * @param result   Success when RESULT_OK, any other error.
   * @param bundleId Identification result bundle.
   */
  private void finishActivity(int result, SessionState bundleId) {
    Log.d("IdentificationActivity", "Finish identification with result");
    // Only RESULT_OK returns the identification data; any other code, such as 1 or 3, is reported
    // as RESULT_CANCELED, with the original code kept inside the SessionState.
    Intent intent = new Intent();
    intent.putExtra("IDENTIFICATION_RESULT", bundleId);

    if (result == RESULT_OK) {
      intent.putExtra("IDENTIFICATION_DATA", identificationData);
      setResult(RESULT_OK, intent);
    } else {
      setResult(RESULT_CANCELED, intent);
    }
    finish();
    finish();
  }

  /**
   * Result bundle to be passed to consumer app.
   *
   * @param resultCode Resulting code.
   * @param errorCode  Error code.
   * @return Result with state, message, elapsed time and codes.
   */
  private SessionState buildResult(int resultCode, int errorCode) {
    // Elapsed time comes from a freshly constructed CallTimer, since by this point
    // releaseResources has already set the callTimer field to null.
    return new SessionState(
        stateMachine.isSuccess(),
        stateMachine.getMessage(),
        new CallTimer(this).getElapsedTime(),
        resultCode,
        errorCode
    );
  }

  /**
   * Convenience method to finish session with an error code.
   *
   * @param errorCode Error code.
   */
  private void failWithError(int errorCode) {
    // Every error routed through here uses result code 2, with the specific cause in errorCode.
    finishWithError(2, errorCode);
  }

  /**
   * Returns error data and finishes the activity flow.
   *
   * @param resultCode Result code.
   * @param errorCode  Error code.
   */
  private void finishWithError(int resultCode, int errorCode) {
    // Unlike finishWithResult, the result never reports success and carries no state message.
    releaseResources();

    SessionState bundleId = new SessionState(
        false,
        null,
        new CallTimer(this).getElapsedTime(),
        resultCode,
        errorCode);

    Intent intent = new Intent();
    intent.putExtra("IDENTIFICATION_RESULT", bundleId);
    setResult(RESULT_CANCELED, intent);

    finish();
  }
  // endregion

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // releaseResources is guarded by null checks, so objects released by an earlier finish are
    // skipped, while the chat manager and presence singletons are disconnected again.
    releaseResources();
  }

  /**
   * Release TokBox, Pusher and CallTimer.
   */
  private void releaseResources() {
    /* Stop the countdown and drop the handler */
    if (handler != null) {
      // The handler is set to null, so any later use needs a new one, as reconnect creates right
      // after this call.
      handler.removeCallbacks(countdownTask);
      handler = null;
    }

    /* Release Pusher */
    if (pusherChannel != null) {
      pusherChannel.release();
      pusherChannel = null;
    }

    PusherChatManager.getInstance(this).disconnect();

    PresenceChannel.getInstance(this).release();

    /* Release TokBox */
    if (tokBoxSession != null) {
      tokBoxSession.release();
      tokBoxSession = null;
    }

    /* Release identification Flow */
    if (identificationFlow != null) {
      identificationFlow.release();
      identificationFlow = null;
    }

    /* Release CallTimer */
    if (callTimer != null) {
      callTimer.release();
      callTimer = null;
    }
  }

  /**
   * Clear focus and hide the soft keyboard.
   */
  private void hideKeyboard() {
    View view = getCurrentFocus();
    if (view != null) {
      view.clearFocus();
      ViewUtils.hideKeyboard(view);
    }
  }

  /**
   * Make new connection and repeat verification flow.
   */
  private void reconnect() {
    // Shows the dialog, tears everything down, rebuilds the channel, session, controller and
    // timer, resets the countdown and restarts at state 2 with the existing identification data,
    // skipping identify.
    Log.d("IdentificationActivity", "Reconnecting");
    progressDialog.setMessage(getString(R.string.identification_screen_reconnecting_message));
    progressDialog.show();
    // The countdown is removed before releaseResources drops the handler it was posted on.
    handler.removeCallbacks(countdownTask);

    // Release channels
    releaseResources();

    // Recreate handler, channels and timer
    handler = new Handler();

    pusherChannel = new PusherChannel(this);
    tokBoxSession = new TokBoxSession(this, this);
    identificationFlow = new VerificationController(pusherChannel, tokBoxSession, this);
    callTimer = new CallTimer(this);
    // Only the seconds are reloaded; the timeout type read in onCreate is kept.
    secondsRemaining = AppConfig.getInstance().getThemeConfig().getTimeoutSeconds();

    // Move app to previous state
    transitionToState(2);
  }

  @Override
  public void onPresenceConnected(String presenceChannelName) {
    Log.i("IdentificationActivity", "onPusherPresenceChannelConnected");
  }

  @Override
  public void onPresenceAuthenticationFailure(String presenceChannelName, Exception e) {
    Log.e("IdentificationActivity", "onPusherPresenceChannelAuthenticationFailure", e);
  }

  @Override
  public void onPresenceError(String presenceChannelName, String errorCode, Exception e) {
    Log.i("IdentificationActivity", "onPusherPresenceError", e);
  }

  private void sendLocaleToServer() {
    // The URL is plain concatenation, so with id 42 and locale de it ends in
    // identifications/42/set_locale/de and relies on the base URL ending with a separator.
    String baseUrl = AppConfig.getInstance().getEnvironment().getBaseUrl();
    String resource = "identifications/" + identificationData.getIdentificationId() + "/set_locale/" + getLocaleCode();
    String url = baseUrl + resource;

    Log.d("IdentificationActivity", "server url: " + url);

    StringRequest request = new StringRequest(Request.Method.POST, url,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String response) {
            Log.d("IdentificationActivity", "Locale set correctly");
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            localeRetryCount++;

            // Each failure increments the shared counter: failures at counts 1 and 2 resend the
            // request, and the third failure only logs.
            if (localeRetryCount < 3) {
              sendLocaleToServer();
            } else {
              Log.d("IdentificationActivity", "Locale set failure");
            }
          }
        });
    // The request goes through the shared Volley queue, so both callbacks run asynchronously after
    // this method returns.
    NetworkQueue.getInstance().addToRequestQueue(request);
  }


  private String getLocaleCode() {
    String deviceLocale;
    // get device locale code e.g. "de"
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // From Android N on the first locale of the configured list is used; older versions read the
      // single locale field.
      deviceLocale = getResources().getConfiguration().getLocales().get(0).getLanguage();
    } else {
      deviceLocale = getResources().getConfiguration().locale.getLanguage();
    }

    // Both Norwegian written forms, nb and nn, are sent as no.
    if ("nb".equals(deviceLocale) || "nn".equals(deviceLocale)) {
      deviceLocale = "no";
    }

    // check if this locale is supported in resources
    if (!getString(R.string.language_key).equals(deviceLocale)) {
      deviceLocale = defaultLanguage;
    }

    return deviceLocale;
  }

  @Override
  public void onImageCaptured(String imageName, String imageFormat, long imageTimestamp, String capturedInstruction) {
    // Only the metadata is stored; the pixels come from the next video frame delivered to
    // onVideoFrame.
    pendingImage = new PendingImage(imageName, imageFormat, imageTimestamp, capturedInstruction);
  }

  @Override
  public void onVideoFrame(byte[] imageBytes, int rotation, int width, int height) {
    // Only a frame arriving while an image is pending is processed; the NV21 data is compressed to
    // JPEG at quality 100, decoded to a bitmap, rotated by the given degrees and uploaded with the
    // pending name, format and timestamp.
    if (pendingImage != null) {
      YuvImage image = new YuvImage(imageBytes, ImageFormat.NV21, width, height, null);
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      // The crop rectangle covers the whole frame, so nothing is cut off.
      image.compressToJpeg(new Rect(0, 0, width, height), 100, outputStream);

      byte[] watermarkedImageBytes = outputStream.toByteArray();
      Bitmap watermarkedImage = BitmapFactory.decodeByteArray(watermarkedImageBytes, 0, watermarkedImageBytes.length);

      Matrix matrix = new Matrix();
      matrix.postRotate(rotation);

      // A bitmap covering the whole image is created through the rotation matrix, with filtering
      // turned on.
      Bitmap bitmap = Bitmap.createBitmap(watermarkedImage, 0, 0, watermarkedImage.getWidth(), watermarkedImage.getHeight(), matrix, true);

      ScreenshotUploader uploader = getImageUploader();

      uploader.uploadScreenshot(
          identificationData.getP2pSessionId(),
          pendingImage.getFileName(),
          pendingImage.getFormat(),
          pendingImage.getTimestamp(),
          bitmap,
          new JsonApiRequest.Listener() {
            @Override
            public void onResult(int responseCode, JSONObject data, BaseRequest<JSONObject> request) {
              Log.d("IdentificationActivity", "onResult: " + responseCode);
            }

            @Override
            public void onFailure(int responseCode, Exception exception, BaseRequest<JSONObject> request) {
              Log.d("IdentificationActivity", "onError: " + responseCode);
            }
          });

      // Cleared right after the upload is queued so later frames are ignored until the next
      // capture.
      pendingImage = null;
    }
  }

  /**
   * The uploader is created lazily on the first upload and reused for later ones.
   */
  private ScreenshotUploader getImageUploader() {
    if (imageUploader == null) {
      imageUploader = new ScreenshotUploader();
    }

    return imageUploader;
  }
}
