/*
 * Creates ContactDetailPresenter instances for Dagger from ten providers captured at construction.
 * Nothing is resolved until get or newInstance runs. Then every provider is asked once, and the
 * results go to the presenter constructor by position. The static create method only wraps the
 * constructor, so both paths give equivalent factories.
 */
package com.callavik.callavik.ui.contacts;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.contacts.adapter.ContactAdapter;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter;

import javax.inject.Provider;

public final class ContactsPresenterFactory implements Factory {
    /**
     * Supplies the EventBus, which is passed as the presenter's first argument.
     */
    private final Provider<EventBus> dataRepository;

    private final Provider<Navigator> navigator;

    /**
     * Supplies the DataRepository, which is passed third.
     */
    private final Provider<DataRepository> sessionStore;

    private final Provider<ApiService> remoteApi;

    private final Provider<Toaster> errorReporter;

    private final Provider<MessageDisplay> errorType;

    /**
     * Supplies a ContactAdapter for the presenter's seventh parameter.
     */
    private final Provider<ContactAdapter> contactsApi;

    /**
     * Supplies a TransactionAdapter, the eighth argument.
     */
    private final Provider<TransactionAdapter> walletDetailState;

    private final Provider<TradeEligibility> tradeNavigator;

    /**
     * Supplies the ResourceProvider, which is passed last.
     */
    private final Provider<ResourceProvider> appContext;

    public ContactsPresenterFactory(
            Provider<EventBus> dataRepository,
            Provider<Navigator> navigator,
            Provider<DataRepository> sessionStore,
            Provider<ApiService> remoteApi,
            Provider<Toaster> errorReporter,
            Provider<MessageDisplay> errorType,
            Provider<ContactAdapter> contactsApi,
            Provider<TransactionAdapter> walletDetailState,
            Provider<TradeEligibility> tradeNavigator,
            Provider<ResourceProvider> appContext) {
        this.dataRepository = dataRepository;
        this.navigator = navigator;
        this.sessionStore = sessionStore;
        this.remoteApi = remoteApi;
        this.errorReporter = errorReporter;
        this.errorType = errorType;
        this.contactsApi = contactsApi;
        this.walletDetailState = walletDetailState;
        this.tradeNavigator = tradeNavigator;
        this.appContext = appContext;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ContactDetailPresenter newInstance() {
        // Arguments are passed by position, so this order must track the ContactDetailPresenter
        // constructor. Each call resolves all ten providers and returns a new presenter.
        return new ContactDetailPresenter(dataRepository.get(), navigator.get(), sessionStore.get(), remoteApi.get(), errorReporter.get(),
                errorType.get(), contactsApi.get(), walletDetailState.get(), tradeNavigator.get(), appContext.get());
    }

    public static Factory<ContactDetailPresenter> create(
            Provider<EventBus> dataRepository,
            Provider<Navigator> navigator,
            Provider<DataRepository> sessionStore,
            Provider<ApiService> remoteApi,
            Provider<Toaster> errorReporter,
            Provider<MessageDisplay> errorType,
            Provider<ContactAdapter> contactsApi,
            Provider<TransactionAdapter> walletDetailState,
            Provider<TradeEligibility> tradeNavigator,
            Provider<ResourceProvider> appContext) {
        // Arguments are forwarded in the constructor's own order. create adds no caching, so each
        // call returns a separate factory.
        return new ContactsPresenterFactory(dataRepository, navigator, sessionStore, remoteApi, errorReporter, errorType,contactsApi, walletDetailState, tradeNavigator,appContext);
    }
}
