/*
 * Declares what the application-wide graph hands to each activity component. DaggerAppComponent
 * reads these getters through its providers. Each read is wrapped in Preconditions.checkNotNull
 * and runs again on every get(), so a null from any getter throws at the injection that needs the
 * value. The inject methods fill the members of the app-level objects named in their parameters.
 */
package com.callavik.callavik.di;

import android.content.ClipboardManager;
import android.content.Context;

import com.callavik.callavik.commons.ContentViewProvider;
import com.callavik.callavik.commons.ShortcutHelper;
import com.callavik.callavik.commons.lock.WithdrawLock;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRefreshTracker;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.AirdropApi;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.data.remote.TradeApi;
import com.callavik.callavik.data.remote.auth.SocketActivityCallbacks;
import com.callavik.callavik.data.remote.auth.SocketManager;
import com.callavik.callavik.service.FCMService;
import com.callavik.callavik.service.SMSBroadcastReceiver;
import com.callavik.callavik.ui.dialog.AppLockLifecycleCallbacks;
import com.callavik.callavik.ui.ieoInvestments.IeoSoldOutChecker;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropClaimValidator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * The application-wide graph, built once by CallavikApp. Activity components take it as their
 * dependency and read the shared singletons through these getters.
 */
public interface AppComponent {

    /**
     * DaggerAppComponent never reads this getter. Its Context comes from the activity module
     * through ContextFactory, so getContext2 on the activity component returns that one instead.
     */
    Context getContext();

    ApiService getApiService();

    /**
     * Backs callavikApiProvider in DaggerAppComponent. That component hands it on again as
     * getSavingsApi and paymentService.
     */
    CallavikApi getWebSocketClient();

    /**
     * DaggerAppComponent reads this directly in getAirdropApi, with no provider field in between.
     */
    AirdropApi getRemoteRepository();

    TradeApi getTradeApi();

    ContentViewProvider getPreferences();

    SocketManager getRemoteAccountService();

    RxSharedPreferences getGson();

    AmountFormatter getLocalAccountStore();

    DataRepository getWalletRepository();

    CurrencyConverter getPriceRepository();

    ProfileRepository getUserRepository();

    ShortcutHelper getSettings();

    PreferencesStore getSettingsStore();

    WithdrawLock getNetworkMonitor();

    ResourceProvider getCryptoRepository();

    ClipboardManager getClipboardManager();

    EventBus getTransactionRepository();

    TradeEligibility getTradeComponent();

    AirdropClaimValidator getAirdropComponent();

    IeoSoldOutChecker getIeoComponent();

    /**
     * DaggerAppComponent puts this String into deviceIdProvider, which feeds RegisterViewModel and
     * VerifyEmailPresenter. It also returns it from getString and providedString.
     */
    String getBaseUrl();

    /**
     * Feeds deviceNameProvider in DaggerAppComponent. It is also returned by that component's
     * getApiKey, getStringValue and stringValue.
     */
    String getApiKey();

    void inject(AppLockLifecycleCallbacks appLockLifecycleCallbacks);

    void inject(SocketActivityCallbacks socketActivityCallbacks);

    void inject(SMSBroadcastReceiver smsBroadcastReceiver);

    void inject(FCMService fcmService);

    void inject(DataRefreshTracker dataRefreshTracker);
}
