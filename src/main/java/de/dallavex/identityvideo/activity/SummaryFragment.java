/*
 * Shows identity data as a two-column table of labels and values and reports the user's accept or
 * reject back to the host IdentificationActivity. loadSummary is the entry point: it either reads
 * a "summary" object already inside eIdData or fetches the summary JSON from the server, and both
 * paths turn the keys into rows the same way. Known keys get localized labels from a static map,
 * "gender" values are translated, keys in a hidden list are skipped and any other key is shown
 * under its raw name. loadSummary needs the views found in onCreateView, and the request id it
 * stores is what onClick hands back.
 */
package de.dallavex.identityvideo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.config.ThemeConfig;
import de.dallavex.identityvideo.queue.NetworkQueue;
import de.dallavex.identityvideo.analytics.EventLogger;
import de.dallavex.identityvideo.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so every instance shares these. populateLabels runs on each onCreateView: put
     * replaces existing entries, and the repeated adds only leave duplicate entries in hiddenKeys,
     * which contains does not mind.
     */
    private static final HashMap<String, Integer> labelResources = new HashMap<>();
    private static final List<String> hiddenKeys = new ArrayList<>();
    private TableLayout summaryTable;
    private ProgressBar loadingBar;
    private int requestId;
    private Button acceptButton;
    private Button rejectButton;
    private LinearLayout buttonBar;
    /**
     * Set only when the host is an IdentificationActivity; onClick reports results through it.
     */
    private IdentificationActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_summary, container, false);

        // The cast is guarded by instanceof; another host leaves activity unset.
        if (getActivity() instanceof IdentificationActivity) {
            IdentificationActivity host = (IdentificationActivity) getActivity();
            activity = host;
        }

        loadingBar = view.findViewById(R.id.summary_loading);
        summaryTable = view.findViewById(R.id.summary_table);
        acceptButton = view.findViewById(R.id.button_accept);
        rejectButton = view.findViewById(R.id.button_reject);
        buttonBar = view.findViewById(R.id.accept_reject_buttons);
        acceptButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);

        styleButtons();

        populateLabels();

        return view;
    }

    private void styleButtons() {
        ViewUtils.styleButton(getActivity(), acceptButton);
        ViewUtils.styleButton(getActivity(), rejectButton);
    }

    private void populateLabels() {
        labelResources.put("mobile_phone", R.string.mobile_phone);
        labelResources.put("email", R.string.email);
        labelResources.put("name", R.string.name);
        labelResources.put("first_name", R.string.name);
        labelResources.put("surname", R.string.surname);
        labelResources.put("date_of_birth", R.string.date_of_birth);
        labelResources.put("place_of_birth", R.string.place_of_birth);
        labelResources.put("nationality", R.string.nationality);
        labelResources.put("address", R.string.address);
        labelResources.put("city", R.string.city);
        labelResources.put("postal_code", R.string.post_code);
        labelResources.put("gender", R.string.gender);
        labelResources.put("country", R.string.country);
        labelResources.put("honorific", R.string.honorific);
        labelResources.put("serial_number", R.string.serial_number);
        labelResources.put("pseudonym", R.string.pseudonym);
        labelResources.put("issued_at", R.string.issued_at);
        labelResources.put("authority", R.string.authority);
        labelResources.put("expiry_date", R.string.DriverLicenseExpireDate);
        labelResources.put("DriverLicenceClasses", R.string.DriverLicenceClasses);
        labelResources.put("DriverLicenceNo", R.string.DriverLicenceNo);
        labelResources.put("DriverLicenceIssueDate", R.string.DriverLicenceIssueDate);
        labelResources.put("DriverLicenceExpireDate", R.string.expiry_date);

        hiddenKeys.add("title");
        hiddenKeys.add("address_title");

    }

    /**
     * The table is emptied first so repeated calls replace the rows instead of stacking them.
     */
    public void loadSummary(int requestId, JSONObject eIdData, String identificationId,
                            boolean eamMode, boolean confirm) {

        this.requestId = requestId;
        summaryTable.removeAllViews();
        renderSummary(eamMode, confirm, eIdData, identificationId);
    }

    private void renderSummary(boolean eamMode, boolean confirm,
                               JSONObject eIdData, String identificationId) {
        // Here the rows come synchronously from eIdData, so the loading bar is shown and hidden
        // within one call. getString turns non-string values into text, so 42 becomes "42" and a
        // JSON null becomes "null", which addRow hides. A JSONException stops the loop and keeps
        // the rows already added.
        if (eamMode) {
            loadingBar.setVisibility(View.VISIBLE);
            try {
                JSONObject summaryDetail = eIdData.getJSONObject("summary");

                Iterator<String> summaryKeys = summaryDetail.keys();
                while (summaryKeys.hasNext()) {
                    String key = summaryKeys.next();
                    if (labelResources.containsKey(key)) {
                        if ("gender".equals(key)) {
                            addRow(getString(labelResources.get(key)),
                                    translateGender(summaryDetail.getString(key)));
                        } else {
                            addRow(getString(labelResources.get(key)),
                                    summaryDetail.getString(key));
                        }

                    } else {
                        if (!hiddenKeys.contains(key)) {
                            addRow(key, summaryDetail.getString(key));
                        }
                    }
                }
            } catch (JSONException e) {
                Log.e("SummaryFragment", "Summary response Json parsing error", e);
            }
            loadingBar.setVisibility(View.GONE);
        } else {
            if (eamMode) {
                acceptButton.setVisibility(View.GONE);
                rejectButton.setVisibility(View.GONE);
                buttonBar.setVisibility(View.GONE);
            } else {
                // For a fetched summary the accept button is relabelled OK and the reject button
                // is hidden, leaving a single confirm action.
                acceptButton.setText(getString(R.string.generic_ok));
                rejectButton.setVisibility(View.GONE);
                buttonBar.setVisibility(View.VISIBLE);
            }

            fetchSummary(identificationId);
        }
    }

    private void fetchSummary(String identificationId) {
        loadingBar.setVisibility(View.VISIBLE);
        // The request is a GET to base URL + "identifications/<id>/summary"; for example, id "abc"
        // gives ".../identifications/abc/summary".
        final String url = AppConfig.getInstance().getEnvironment().getBaseUrl()
                + "identifications/" + identificationId + "/summary";
        // GET request; the response body is parsed as a JSON object
        final StringRequest summaryRequest = new StringRequest(0, url, response -> {
            // Volley delivers responses on the main thread by default, so the rows can be added to
            // the views here. The keys are handled exactly like the eamMode branch in
            // renderSummary.
            try {
                JSONObject summaryDetail = new JSONObject(response);
                Iterator<String> summaryKeys = summaryDetail.keys();
                while (summaryKeys.hasNext()) {
                    String key = summaryKeys.next();
                    if (labelResources.containsKey(key)) {
                        if ("gender".equals(key)) {
                            addRow(getString(labelResources.get(key)),
                                    translateGender(summaryDetail.getString(key)));
                        } else {
                            addRow(getString(labelResources.get(key)),
                                    summaryDetail.getString(key));
                        }

                    } else {
                        if (!hiddenKeys.contains(key)) {
                            addRow(key, summaryDetail.getString(key));
                        }
                    }
                }
            } catch (JSONException e) {
                Log.e("SummaryFragment", "Summary response Json parsing error", e);
            }
            loadingBar.setVisibility(View.GONE);
        }, volleyError -> Log.e("SummaryFragment", "Summary request error", volleyError));

        NetworkQueue.getInstance().addToRequestQueue(summaryRequest);
    }

    private void addRow(String key, String value) {
        final ThemeConfig appConfig = AppConfig.getInstance().getThemeConfig();
        TableRow tableRow = new TableRow(getContext());
        // Rows are appended in the JSON key iteration order.
        tableRow.setLayoutParams(new TableRow.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT));
        tableRow.setBackgroundResource(R.drawable.table_row_bg);

        // Rows with an empty or literal "null" value are still added but hidden, so they take no
        // space.
        if (value.isEmpty() || value.equals("null")) {
            tableRow.setVisibility(View.GONE);
        }

        TextView keyText = new TextView(getContext());
        keyText.setPadding(ViewUtils.dpToPx(4.0F, getResources()),
                ViewUtils.dpToPx(12.0F, getResources()),
                ViewUtils.dpToPx(4.0F, getResources()),
                ViewUtils.dpToPx(12.0F, getResources()));
        keyText.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()),
                appConfig.getSummaryKey()));
        keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimension(R.dimen.idtm_summary_confirmation_key_size));

        keyText.setText(key);
        keyText.setMinWidth(ViewUtils.dpToPx(48.0F, getResources()));

        TextView valueText = new TextView(getContext());
        valueText.setPadding(ViewUtils.dpToPx(4.0F, getResources()),
                ViewUtils.dpToPx(12.0F, getResources()),
                ViewUtils.dpToPx(4.0F, getResources()),
                ViewUtils.dpToPx(12.0F, getResources()));
        valueText.setTextColor(ContextCompat.getColor(getContext(), appConfig.getSummaryValue()));
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimension(R.dimen.idtm_summary_confirmation_value_size));
        // Only the first line is shown: "Main St\nApt 4" displays as "Main St".
        valueText.setText(value.split("\n")[0]);
        valueText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // The value column is capped at five eighths of the screen width; on a 1080 px wide screen
        // that is 675 px.
        valueText.setMaxWidth((int) (ViewUtils.getScreenWidth(getContext()) * 5.0F / 8.0F));

        tableRow.addView(keyText);
        tableRow.addView(valueText);

        summaryTable.addView(tableRow);
    }

    /**
     * Only exact, case-sensitive matches of the two fixed values are translated; any other value
     * is returned unchanged.
     */
    private String translateGender(String value) {
        if ("m\u00e4nnlich".equals(value)) {
            return getString(R.string.male);
        } else if ("weiblich".equals(value)) {
            return getString(R.string.female);
        } else {
            return value;
        }
    }

    @Override
    public void onClick(View view) {
        // Accept and reject both pass the stored requestId to the host, with RESULT_OK or
        // RESULT_CANCELED, and each logs its own analytics event.
        final int id = view.getId();

        if (id == R.id.button_accept) {
            activity.handleActivityResult(requestId, Activity.RESULT_OK);
            EventLogger.logEvent("ZusammenfassungOK");
        } else if (id == R.id.button_reject) {
            EventLogger.logEvent("ZusammenfassungAblehnen");
            activity.handleActivityResult(requestId, Activity.RESULT_CANCELED);
        }
    }

}
