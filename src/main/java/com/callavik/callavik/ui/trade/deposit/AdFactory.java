/*
 * Builds an SmsVerificationViewModel for dependency injection from four providers: a
 * WizardViewModel, a CallavikApi, an EventBus and a MessageDisplay. The providers are stored at
 * construction. Each get or newInstance call pulls one value from every provider and passes them
 * to a fresh view model, so nothing is cached here.
 */
package com.callavik.callavik.ui.trade.deposit;

import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdFactory implements Factory<SmsVerificationViewModel> {
    private final Provider<WizardViewModel> adPresenterProvider;

    private final Provider<CallavikApi> remoteProvider;

    private final Provider<EventBus> userProvider;

    private final Provider<MessageDisplay> baseProvider;

    public AdFactory(Provider<WizardViewModel> adPresenterProvider, Provider<CallavikApi> remoteProvider, Provider<EventBus> userProvider, Provider<MessageDisplay> baseProvider)  {
        this.adPresenterProvider = adPresenterProvider;
        this.remoteProvider = remoteProvider;
        this.userProvider = userProvider;
        this.baseProvider = baseProvider;
    }

    @Override
    public SmsVerificationViewModel get() {
        return newInstance();
    }

    /**
     * Provider order must match the SmsVerificationViewModel constructor's parameter order, and an
     * exception thrown by any provider propagates out of this method.
     */
    public SmsVerificationViewModel newInstance() {
        return new SmsVerificationViewModel(adPresenterProvider.get(), remoteProvider.get(), userProvider.get(), baseProvider.get());
    }

    public static Factory<SmsVerificationViewModel> create(Provider<WizardViewModel> adPresenterProvider, Provider<CallavikApi> remoteProvider, Provider<EventBus> userProvider, Provider<MessageDisplay> baseProvider) {
        return new AdFactory(adPresenterProvider, remoteProvider, userProvider, baseProvider);
    }

}
