/*
 * Declares the store of the signed-in user's session: email, access token, referee id, and boolean
 * flags and int counters read and written one by one. saveSession takes a whole Session and may
 * throw any Exception, and getAccessToken may throw IOException, so callers must handle failure on
 * both. The access token, referee id, isLoggedIn, isLocked, isMarketingOptIn and isVerified have
 * no setter here. isPinSet is paired with setPinEnabled.
 */
package com.callavik.callavik.data;

/**
 * The stored session flags, counters and access token of the signed-in user (SessionStore).
 */
public interface PreferencesStore {

    String getEmail();

    void setEmail(String email);

    String getAccessToken() throws java.io.IOException;

    String getRefereeId();

    void saveSession(Session session) throws Exception;

    void clear();

    void setPinEnabled(boolean enabled);

    boolean isPinSet();

    boolean isBiometricEnabled();

    void setBiometricEnabled(boolean enabled);

    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean enabled);

    boolean isLoggedIn();

    boolean isTosAccepted();

    void setTosAccepted(boolean accepted);

    boolean isOnboardingDone();

    void setOnboardingDone(boolean done);

    boolean isFcmTokenSent();

    void setFcmTokenSent(boolean sent);

    /** True while the app lock is on. */
    boolean isLocked();

    boolean isMarketingOptIn();

    boolean isVerified();

    int getLoginAttempts();

    void setLoginAttempts(int loginAttempts);

    int getRetryCount();

    void setRetryCount(int retryCount);

    int getDisplayMode();

    void setDisplayMode(int displayMode);

    int getFiatIndex();

    void setFiatIndex(int fiatIndex);

    int getPinAttempts();

    void setPinAttempts(int pinAttempts);
}
