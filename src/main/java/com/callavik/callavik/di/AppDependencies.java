/*
 * Lists the bindings that DaggerAppComponent exposes to components built inside an activity. Each
 * method is implemented as get() on one provider, or as a direct read of the app component. So
 * activity-scoped values such as Navigator, MessageDisplay, Toaster, SignatureStore and
 * RxPermissions are the activity's single instance under whichever name they are requested.
 * App-level values are fetched from AppComponent again on each call.
 */
package com.callavik.callavik.di;

import android.content.ClipboardManager;
import android.content.Context;
import com.callavik.callavik.commons.ShortcutHelper;
import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.lock.WithdrawLock;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.AirdropApi;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.data.remote.TradeApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.ieoInvestments.IeoSoldOutChecker;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import com.callavik.callavik.ui.verification.WizardDataHost;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.Single;

/**
 * What an activity component hands on to the fragment (AppComponentImpl2) and view-holder
 * (DaggerScreenInjector) components built inside it. Several getters return the same binding under
 * the different names those components call.
 */
public interface AppDependencies {

    Toaster getActivityBaseComponent();

    MessageDisplay getAdapterComponent();

    ApiService getApiService();

    Navigator getBaseComponent();

    ClipboardManager getClipboardManager();

    SignatureStore getCommonComponent();

    /**
     * Returns the activity module's Context, not AppComponent.getContext.
     */
    Context getContext2();

    ResourceProvider getCryptoRepository();

    RxSharedPreferences getGson();

    IeoSoldOutChecker getIeoComponent();

    RxPermissions getKeyValueStore();

    AmountFormatter getLocalAccountStore();

    WithdrawLock getNetworkMonitor();

    CurrencyConverter getPriceRepository();

    /**
     * Returns the same ResourceProvider binding as getCryptoRepository, session, getFormatter and
     * screenService.
     */
    ResourceProvider getResourceProvider();

    ShortcutHelper getSettings();

    PreferencesStore getSettingsStore();

    /**
     * StringObservableFactory builds one Single per activity component. The same object is handed
     * to RegisterViewModel and VerifyEmailPresenter.
     */
    Single<String> getStringObservable();

    TradeEligibility getTradeComponent();

    /**
     * Comes from TradeWizardModule, the only binding built from that module, and there is one
     * instance per component.
     */
    WizardViewModel getTradeComponent2();

    EventBus getTransactionRepository();

    ProfileRepository getUserRepository();

    /**
     * Comes from the activity module through VerificationPresenterFactory, with one instance per
     * component.
     */
    WizardDataHost getVerificationComponent();

    DataRepository getWalletRepository();

    CallavikApi getWebSocketClient();

    AirdropApi getAirdropApi();

    PreferencesStore preferencesStore();

    /**
     * getApiKey, getStringValue and stringValue return the app component's getApiKey. getString
     * and providedString return its getBaseUrl. None of the five caches the value.
     */
    String getApiKey();

    String getStringValue();

    String stringValue();

    String getString();

    String providedString();

    ResourceProvider session();

    /**
     * Returns the app-level TradeApi from getTradeApi.
     */
    TradeApi walletRepository();

    DataRepository userRepository();

    AmountFormatter assetRepository();

    Navigator navigator();

    MessageDisplay tracker();

    Toaster clipboard();

    DataRepository getProfileRepository();

    CallavikApi getSavingsApi();

    AmountFormatter getDataRepository();

    ProfileRepository getAlerter();

    DataRepository getRxBus();

    Navigator getTracker();

    ResourceProvider getFormatter();

    AmountFormatter getSavingsRepository();

    Navigator getNavigator();

    DataRepository getPreferences();

    CurrencyConverter getPriceConverter();

    PreferencesStore getUserSession();

    DataRepository depositPaymentService();

    Navigator sharedService();

    EventBus savingsPlanWizardService();

    CallavikApi paymentService();

    ResourceProvider screenService();

    MessageDisplay accountService();

    Toaster paymentMethodService();
}
