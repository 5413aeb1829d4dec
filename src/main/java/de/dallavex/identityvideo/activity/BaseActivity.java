/*
 * Wraps each screen's layout in a vertical LinearLayout with a themed ToolbarView on top, and
 * routes the toolbar's three buttons to overridable hooks. setContentView builds the toolbar and
 * places the inflated layout below it, filling the remaining height. It then sets the buttons from
 * hasBackButton and isHelpEnabled. Until setContentView has run, toolbar is null and the toolbar
 * setters do nothing. AppConfig must be initialised first, since setContentView reads the theme
 * from AppConfig.getInstance, which throws otherwise.
 */
package de.dallavex.identityvideo.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.config.Placement;
import de.dallavex.identityvideo.config.ThemeConfig;
import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.view.ToolbarView;

/**
 * Base of the SDK's screens. It puts the ToolbarView above the content when the screen uses it or
 * the theme shows it, and sends the toolbar's buttons to the onToolbar* methods.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Bound to the main looper, so runnables that subclasses post through getUiHandler from any
     * thread run on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until setContentView runs; every method that touches it checks for null first.
     */
    private ToolbarView toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ToolbarView built in setContentView takes the place of the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ThemeConfig theme = AppConfig.getInstance().getThemeConfig();
        // A new toolbar is built on every call, so calling setContentView again replaces the
        // previous toolbar and its listeners.
        toolbar = new ToolbarView(this);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, theme.getToolbarBackground()));
        toolbar.title.setTextColor(ContextCompat.getColor(this, theme.getToolbarText()));
        // Takes the title current at build time; later setTitle calls reach the toolbar through
        // onTitleChanged.
        toolbar.title.setText(getTitle());
        toolbar.versionNumber.setVisibility(View.GONE);
        toolbar.buttonLeft.setOnClickListener(v -> onToolbarLeftClicked());
        toolbar.buttonRight.setOnClickListener(v -> onToolbarIconClicked());
        toolbar.buttonAdditional.setOnClickListener(v -> onToolbarAdditionalClicked());
        // usesToolbar can only force the toolbar to show; when the theme shows it, a subclass
        // returning false still gets it.
        toolbar.setVisibility(usesToolbar() || theme.getToolbarVisible() ? View.VISIBLE : View.GONE);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With attachToRoot true, the layout becomes root's child at index 1, right after the
        // toolbar at index 0.
        getLayoutInflater().inflate(layoutResID, root, true);
        View content = root.getChildAt(1);
        // Height 0 with weight 1 gives the content all the height left under the toolbar, whatever
        // height the layout itself asked for.
        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);

        // Runs after the toolbar exists, so these calls are not dropped by the null guard. The
        // right button starts hidden; a subclass can show it later with setToolbarButton.
        setToolbarButton(hasBackButton() ? R.drawable.ic_idtm_back : 0, Placement.LEFT);
        setToolbarButton(0, Placement.RIGHT);
        setToolbarButton(isHelpEnabled() ? R.drawable.ic_idtm_helpbutton : 0, Placement.ADDITIONAL);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // setTitle before setContentView finds no toolbar; that title is still shown because
        // setContentView reads getTitle.
        super.onTitleChanged(title, color);
        if (toolbar != null) {
            toolbar.title.setText(title);
        }
    }

    /**
     * Shows the drawable on the button at that place; 0 hides the button.
     */
    protected void setToolbarButton(int drawableRes, Placement placement) {
        // Calls made before setContentView are ignored rather than remembered.
        if (toolbar == null) {
            return;
        }
        ImageView button = toolbarButton(placement);
        if (drawableRes == 0) {
            button.setVisibility(View.GONE);
        } else {
            button.setImageResource(drawableRes);
            button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setToolbarButton under another name: 0 hides, any other id shows that drawable.
     */
    protected void setToolbarIcon(int drawableRes, Placement placement) {
        setToolbarButton(drawableRes, placement);
    }

    /**
     * Shows the drawable on the additional button, e.g. an animated chat icon.
     */
    protected void setToolbarIcon(Drawable drawable) {
        // Always makes the additional button visible, even if isHelpEnabled had hidden it.
        if (toolbar != null) {
            toolbar.buttonAdditional.setImageDrawable(drawable);
            toolbar.buttonAdditional.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any placement other than LEFT or RIGHT maps to the additional button.
     */
    private ImageView toolbarButton(Placement placement) {
        switch (placement) {
            case LEFT:
                return toolbar.buttonLeft;
            case RIGHT:
                return toolbar.buttonRight;
            default:
                return toolbar.buttonAdditional;
        }
    }

    protected Handler getUiHandler() {
        return uiHandler;
    }

    /**
     * Whether the toolbar shows even when the theme hides it.
     */
    protected boolean usesToolbar() {
        return false;
    }

    protected boolean hasBackButton() {
        return true;
    }

    protected boolean isHelpEnabled() {
        return true;
    }

    /**
     * By default the left (back) button behaves like the system back key.
     */
    protected void onToolbarLeftClicked() {
        onBackPressed();
    }

    /**
     * Both the right and the additional button open the help page unless a subclass overrides
     * these hooks.
     */
    protected void onToolbarIconClicked() {
        openInfoPage();
    }

    protected void onToolbarAdditionalClicked() {
        openInfoPage();
    }

    protected void openInfoPage() {
        startActivity(InfoActivity.createIntent(this));
    }
}
