/*
 * Resolves the Uri in an activity's launch intent against a route registry and starts the matching
 * activity, or the stack or intent returned by a static method on the target class, passing the
 * link's parameters as string extras. dispatch finds the first matching entry, merges path and
 * query parameters over a copy of the caller's extras, builds the target intent, fills in action
 * and data when the target left them unset, and then starts it. Every returned result, success or
 * failure, is built by buildResult, which also sends a local broadcast describing the outcome.
 */
package com.callavik.callavik.commons.deeplinks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Parser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class DeepLinkDispatcher {

    private static final String TAG = "b";

    /**
     * Broadcast action : deep link success or failure.
     */
    public static final String BROADCAST_ACTION = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION";

    /**
     * Boolean extra on the result broadcast: true when an activity was started.
     */
    public static final String EXTRA_STATUS = "com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL";
    /**
     * String extra on the result broadcast holding the link, or an empty string when the intent
     * carried no Uri.
     */
    public static final String EXTRA_URI = "com.airbnb.deeplinkdispatch.EXTRA_URI";
    /**
     * Set on the result broadcast only when the dispatch failed.
     */
    public static final String EXTRA_ERROR_MESSAGE = "com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE";

    /**
     * Parsers are consulted in list order; here the list holds only the registry passed to the
     * constructor.
     */
    private final List<? extends Parser> resolvers;

    public DeepLinkDispatcher(DeepLinkRegistry registry) {
        this.resolvers = Arrays.asList(registry);
    }

    /**
     * Returns the entry from the first parser that matches the whole link string, or null when no
     * parser matches.
     */
    private DeepLinkEntry findEntry(String path) {
        for (Parser resolver : resolvers) {
            DeepLinkEntry entry = resolver.parseUri(path);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Dispatches the activity's own launch intent, so it suits an activity that exists only to
     * route incoming links.
     */
    public DeepLinkResult dispatchFromActivity(Activity source) {
        if (source == null) {
            throw new NullPointerException("activity == null");
        }
        return dispatch(source, source.getIntent());
    }

    public DeepLinkResult dispatch(Activity source, Intent sourceIntent) {
        if (source == null) {
            throw new NullPointerException("activity == null");
        }
        if (sourceIntent == null) {
            throw new NullPointerException("sourceIntent == null");
        }
        Uri deepLink = sourceIntent.getData();
        // Without a data Uri there is nothing to match, so a failure result is returned before any
        // lookup.
        if (deepLink == null) {
            return buildResult(source, false, deepLink, "No Uri in given activity's intent.");
        }
        final String sourcePath = deepLink.toString();
        DeepLinkEntry entry = findEntry(sourcePath);
        if (entry != null) {
            DeepLinkUri deepLinkUri = DeepLinkUri.parse(sourcePath);
            // Values for the template's brace placeholders, keyed by placeholder name.
            Map<String, String> parameters = entry.getParameters(sourcePath);
            // Query parameters are added after the path values and overwrite them. For example, a
            // path giving wallet_id=42 plus a query with wallet_id=7 logs a warning and ends with
            // wallet_id=7. With a repeated query name such as a=1&a=2, each put replaces the last,
            // so a=2.
            for (String queryParameterName : deepLinkUri.queryParameterNames()) {
                for (String queryParameterValue : deepLinkUri
                        .queryParameterValues(queryParameterName)) {
                    if (parameters.containsKey(queryParameterName)) {
                        Log.w(TAG,
                                "Duplicate parameter name in path and query param: "
                                        + queryParameterName);
                    }
                    parameters.put(queryParameterName, queryParameterValue);
                }
            }
            // The full link is always added under this key, replacing any path or query parameter
            // with the same name.
            parameters.put("deep_link_uri", deepLink.toString());

            // Works on a copy of the caller's extras, so the source intent is left unchanged;
            // parameters then overwrite any existing extras that share a key.
            Bundle extras = sourceIntent.getExtras() != null ? new Bundle(
                    sourceIntent.getExtras()) : new Bundle();
            for (Map.Entry<String, String> entrySet : parameters.entrySet()) {
                extras.putString(entrySet.getKey(), entrySet.getValue());
            }

            try {
                Class<?> clazz = entry.getActivityClass();
                Intent newIntent = null;
                TaskStackBuilder taskStackBuilder = null;
                // CLASS entries start the class directly; any other type names a static method on
                // that class that builds the intent or task stack.
                if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                    newIntent = new Intent(source, clazz);
                } else {
                    Method method;
                    try {
                        // Tries the one-argument (Context) signature first. Passing clazz as the
                        // receiver has no effect because reflection ignores the receiver for
                        // static methods.
                        method = clazz.getMethod(entry.getMethod(), Context.class);
                        Class<?> returnType = method.getReturnType();
                        if (returnType.equals(TaskStackBuilder.class)) {
                            taskStackBuilder = (TaskStackBuilder) method
                                    .invoke(clazz, source);
                            // An empty stack has no intent to edit or start, so it is reported as
                            // a failure.
                            if (taskStackBuilder.getIntentCount() == 0) {
                                return buildResult(
                                        source,
                                        false,
                                        deepLink,
                                        "Could not deep link to method: "
                                                + entry.getMethod()
                                                + " intents length == 0");
                            }
                            // The last intent in the stack is the one edited below, so action,
                            // data and extras land on the top activity of the stack.
                            newIntent = taskStackBuilder
                                    .editIntentAt(taskStackBuilder
                                            .getIntentCount() - 1);
                        } else {
                            newIntent = (Intent) method.invoke(clazz, source);
                        }
                    } catch (NoSuchMethodException e) {
                        // Fallback to a (Context, Bundle) signature, which receives the merged
                        // parameters. If this method is also missing, the exception escapes to the
                        // outer handler and reports a non-existent method.
                        method = clazz.getMethod(entry.getMethod(),
                                Context.class, Bundle.class);
                        Class<?> returnType = method.getReturnType();
                        if (returnType.equals(TaskStackBuilder.class)) {
                            taskStackBuilder = (TaskStackBuilder) method
                                    .invoke(clazz, source, extras);
                            if (taskStackBuilder.getIntentCount() == 0) {
                                return buildResult(
                                        source,
                                        false,
                                        deepLink,
                                        "Could not deep link to method: "
                                                + entry.getMethod()
                                                + " intents length == 0");
                            }
                            newIntent = taskStackBuilder
                                    .editIntentAt(taskStackBuilder
                                            .getIntentCount() - 1);
                        } else {
                            newIntent = (Intent) method.invoke(clazz, source,
                                    extras);
                        }
                    }
                }
                //Use the Activity's getAction by default or set the given action.
                if (newIntent.getAction() == null) {
                    newIntent.setAction(sourceIntent.getAction());
                }
                //Use the Activity's getData by default or set the given Uri.
                if (newIntent.getData() == null) {
                    newIntent.setData(sourceIntent.getData());
                }
                // Applied after the target method built the intent, so merged link values
                // overwrite any same-named extras the method set.
                newIntent.putExtras(extras);
                // Flag that lets the started activity tell that it was opened from a link.
                newIntent.putExtra("is_deep_link_flag",
                        true);
                newIntent.putExtra(Intent.EXTRA_REFERRER,
                        deepLink);
                // When the source was started for a result, that result is forwarded from the new
                // activity to the original caller. setFlags replaces earlier flags, so this is the
                // only flag the intent then carries.
                if (source.getCallingActivity() != null) {
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                }
                // A stack starts all of its intents, including the edited top one; otherwise only
                // the single intent is started.
                if (taskStackBuilder != null) {
                    taskStackBuilder.startActivities();
                } else {
                    source.startActivity(newIntent);
                }
                return buildResult(source, true, deepLink, null);
            } catch (NoSuchMethodException e) {
                return buildResult(source, false, deepLink,
                        "Deep link to non-existent method: "
                                + entry.getMethod());
            } catch (IllegalAccessException e) {
                return buildResult(source, false, deepLink,
                        "Could not deep link to method: " + entry.getMethod());
            } catch (InvocationTargetException e) {
                // Raised when the target method itself throws.
                return buildResult(source, false, deepLink,
                        "Could not deep link to method: " + entry.getMethod());
            }
        } else {
            return buildResult(source, false, deepLink,
                    "No registered entity to handle deep link: "
                            + deepLink.toString());
        }
    }

    /* ------------ Helpers --------------- */

    private static DeepLinkResult buildResult(Context caller, boolean successful, @Nullable Uri uri,
                                              @Nullable String errorMessage) {
        // The broadcast goes out before the result is returned, for success and failure alike.
        broadcastResult(caller, successful, uri, errorMessage);
        return new DeepLinkResult(successful, uri != null ? uri.toString() : null, errorMessage);
    }

    private static void broadcastResult(
            Context context,
            boolean successful,
            @Nullable Uri uri,
            @Nullable String errorMessage
    ) {
        Intent intent = new Intent();
        intent.setAction(BROADCAST_ACTION);
        // An empty string stands in for a missing Uri so that receivers never read a null extra.
        intent.putExtra(EXTRA_URI, uri != null ? uri.toString() : "");
        intent.putExtra(EXTRA_STATUS, successful);
        if (!successful) {
            intent.putExtra(EXTRA_ERROR_MESSAGE, errorMessage);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
