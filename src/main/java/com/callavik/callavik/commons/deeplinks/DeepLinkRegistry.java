/*
 * Holds the fixed table of link templates the app accepts and maps each one to the activity that
 * opens it, answering lookups by linear search. Each template is a URL with brace placeholders;
 * the placeholder names become the parameter keys that DeepLinkDispatcher copies into the launched
 * intent's extras. Every entry has type CLASS and a null method, so a match always starts the
 * named activity directly.
 */
package com.callavik.callavik.commons.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.callavik.callavik.ui.main.MainActivity;
import com.callavik.callavik.ui.onboarding.LoginActivity;
import com.callavik.callavik.ui.onboarding.RegisterActivity;
import com.callavik.callavik.ui.onboarding.ResetPasswordActivity;
import com.callavik.callavik.ui.onboarding.VerifyEmailActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the single Parser consulted by DeepLinkDispatcher.
 */
public final class DeepLinkRegistry implements Parser {

    /**
     * Read-only, and searched in this order, so if two templates could match the same link, the
     * earlier one wins. Several different shapes lead to MainActivity, which must tell them apart
     * by the parameter names it receives, for example fiat_wallet_id versus wallet_id.
     */
    public static final List<DeepLinkEntry> routes = Collections.unmodifiableList(Arrays.asList(

            new DeepLinkEntry(
                    "https://web.exchange.example/{type}/fiatwallet/{fiat_wallet_id}/transaction/{transaction_id}/confirm/{token}",
                    DeepLinkEntry.Type.CLASS,
                    MainActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/{type}/wallet/{wallet_id}/transaction/{transaction_id}/confirm/{token}",
                    DeepLinkEntry.Type.CLASS,
                    MainActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/fiat-wallet/{fiat_wallet_id}/transaction/{transaction_id}/{status}",
                    DeepLinkEntry.Type.CLASS,
                    MainActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/{type}/fiatwallet/{fiat_wallet_id}/transaction/{transaction_id}",
                    DeepLinkEntry.Type.CLASS,
                    MainActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/{type}/wallet/{wallet_id}/transaction/{transaction_id}",
                    DeepLinkEntry.Type.CLASS,
                    MainActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/user/verify_email/{pid}/{verification_token}",
                    DeepLinkEntry.Type.CLASS,
                    VerifyEmailActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/{type}/lost_password/{reset_code}/{extra_code}",
                    DeepLinkEntry.Type.CLASS,
                    ResetPasswordActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/{type}/verify_device/{user_id}/{device_code}",
                    DeepLinkEntry.Type.CLASS,
                    LoginActivity.class,
                    null),

            /*Savings plan*/
            new DeepLinkEntry(
                    "https://web.exchange.example/savings-plan/{status}/{plan_id}",
                    DeepLinkEntry.Type.CLASS,
                    MainActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/{type}/register/{ref_id}",
                    DeepLinkEntry.Type.CLASS,
                    RegisterActivity.class,
                    null),

            new DeepLinkEntry(
                    "https://web.exchange.example/wallet/{wallet_id}",
                    DeepLinkEntry.Type.CLASS,
                    MainActivity.class,
                    null)
    ));
    /**
     * Returns the first entry whose template matches the link string, or null when none does,
     * which the dispatcher reports as an unhandled link.
     */
    @Override
    public DeepLinkEntry parseUri(String path) {
        for (DeepLinkEntry entry : routes) {
            if (entry.matches(path)) {
                return entry;
            }
        }
        return null;
    }
}
