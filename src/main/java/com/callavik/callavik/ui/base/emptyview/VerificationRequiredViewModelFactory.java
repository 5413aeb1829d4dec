/*
 * Creates VerificationRequiredViewModel instances for Dagger. The two providers are held unread
 * until an instance is requested, so the dependencies are resolved at each request rather than at
 * construction.
 */
package com.callavik.callavik.ui.base.emptyview;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class VerificationRequiredViewModelFactory implements Factory {
    private final Provider<ResourceProvider> appContext;

    private final Provider<Navigator> navigator;

    public VerificationRequiredViewModelFactory(Provider<ResourceProvider> appContext, Provider<Navigator> navigator) {
        this.appContext = appContext;
        this.navigator = navigator;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public VerificationRequiredViewModel newInstance() {
        // Each call builds a new view model and asks both providers again. Whether they hand back
        // shared objects depends on the providers' own scope.
        return new VerificationRequiredViewModel(appContext.get(), navigator.get());
    }

    public static Factory<VerificationRequiredViewModel> create(Provider<ResourceProvider> appContext, Provider<Navigator> navigator) {
        return new VerificationRequiredViewModelFactory(appContext, navigator);
    }
}
