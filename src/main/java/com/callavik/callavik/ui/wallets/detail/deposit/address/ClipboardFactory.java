/*
 * Supplies ClipboardHelper instances for Dagger from providers of the clipboard service, a toaster
 * and a resource provider. The providers are stored unresolved. Each get call goes through
 * createHelper, which resolves all three in that order and constructs a fresh helper.
 */
package com.callavik.callavik.ui.wallets.detail.deposit.address;

import android.content.ClipboardManager;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.errors.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipboardFactory implements Factory<ClipboardHelper> {
    private final Provider<ClipboardManager> arg0Provider;
    private final Provider<Toaster> arg1Provider;
    private final Provider<ResourceProvider> arg2Provider;

    public ClipboardFactory(Provider<ClipboardManager> arg0Provider, Provider<Toaster> arg1Provider, Provider<ResourceProvider> arg2Provider) {
        this.arg0Provider = arg0Provider;
        this.arg1Provider = arg1Provider;
        this.arg2Provider = arg2Provider;
    }

    @Override
    public ClipboardHelper get() {
        return createHelper();
    }

    public static Factory<ClipboardHelper> create(Provider<ClipboardManager> arg0Provider, Provider<Toaster> arg1Provider, Provider<ResourceProvider> arg2Provider) {
        return new ClipboardFactory(arg0Provider, arg1Provider, arg2Provider);
    }

    /**
     * Argument order must match ClipboardHelper's constructor: clipboard manager, then toaster,
     * then resource provider.
     */
    public ClipboardHelper createHelper() {
        return new ClipboardHelper(arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
    }
}
