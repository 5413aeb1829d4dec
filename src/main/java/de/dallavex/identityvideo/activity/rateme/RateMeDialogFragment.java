/*
 * Builds the rating dialog: an AlertDialog titled rate_me_title around a RateMeView. OK logs the
 * chosen star count through EventLogger. Back only dismisses, without logging anything.
 */
package de.dallavex.identityvideo.activity.rateme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import de.dallavex.identityvideo.analytics.EventLogger;
import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.view.RateMeView;

/**
 * Asks the user to rate the identification with one to five stars; the rating is logged as an
 * event.
 */
public class RateMeDialogFragment extends DialogFragment {
    /**
     * Tag under which callers can add or find this fragment in the FragmentManager.
     */
    public static final String TAG = "RateMeDialogFragment";

    public static RateMeDialogFragment newInstance() {
        return new RateMeDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final RateMeView rateMeView = new RateMeView(getActivity());
        // The stars are filled before the view is shown, so the dialog opens with the view's
        // starting rating.
        rateMeView.fillStars();
        // The event name is "RateMe" followed by the view's progress, e.g. 4 gives "RateMe4".
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_me_title)
                .setView(rateMeView)
                .setPositiveButton(R.string.generic_ok, (dialog, which) -> EventLogger.logEvent("RateMe" + rateMeView.getProgress()))
                .setNegativeButton(R.string.generic_back, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
