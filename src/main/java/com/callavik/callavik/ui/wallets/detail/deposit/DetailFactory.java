/*
 * Builds DepositAddressViewModel instances for Dagger from eight dependency providers held as
 * fields. The constructor and the static create method only store the providers. Nothing is
 * resolved until get delegates to createDetail, which asks each provider for a value and passes
 * the results to the view model constructor. Each get call therefore yields a new view model,
 * while whether its dependencies are shared depends on how each provider is bound.
 */
package com.callavik.callavik.ui.wallets.detail.deposit;

import android.content.ClipboardManager;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.wallets.detail.deposit.address.DepositAddressAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailFactory implements Factory<DepositAddressViewModel> {
    /**
     * Field numbers follow the view model constructor's parameter positions. Reordering a field or
     * an argument changes which dependency lands in which slot.
     */
    private final Provider<ResourceProvider> arg0Provider;
    private final Provider<ApiService> arg1Provider;
    private final Provider<MessageDisplay> arg2Provider;
    private final Provider<DepositAddressAdapter> arg3Provider;
    private final Provider<Toaster> arg4Provider;
    private final Provider<ClipboardManager> arg5Provider;
    private final Provider<DataRepository> arg6Provider;
    private final Provider<AmountFormatter> arg7Provider;

    public DetailFactory(Provider<ResourceProvider> arg0Provider, Provider<ApiService> arg1Provider, Provider<MessageDisplay> arg2Provider, Provider<DepositAddressAdapter> arg3Provider, Provider<Toaster> arg4Provider, Provider<ClipboardManager> arg5Provider, Provider<DataRepository> arg6Provider, Provider<AmountFormatter> arg7Provider) {
        this.arg0Provider = arg0Provider;
        this.arg1Provider = arg1Provider;
        this.arg2Provider = arg2Provider;
        this.arg3Provider = arg3Provider;
        this.arg4Provider = arg4Provider;
        this.arg5Provider = arg5Provider;
        this.arg6Provider = arg6Provider;
        this.arg7Provider = arg7Provider;
    }

    @Override
    public DepositAddressViewModel get() {
        return createDetail();
    }

    /**
     * Returns a new factory typed as the Factory interface, holding the given providers without
     * calling any of them.
     */
    public static Factory<DepositAddressViewModel> create(Provider<ResourceProvider> arg0Provider, Provider<ApiService> arg1Provider, Provider<MessageDisplay> arg2Provider, Provider<DepositAddressAdapter> arg3Provider, Provider<Toaster> arg4Provider, Provider<ClipboardManager> arg5Provider, Provider<DataRepository> arg6Provider, Provider<AmountFormatter> arg7Provider) {
        return new DetailFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider, arg7Provider);
    }

    /**
     * Calls every provider's get exactly once, from arg0 to arg7 in Java's left-to-right argument
     * order, at construction time rather than when the factory was built.
     */
    public DepositAddressViewModel createDetail() {
        return new DepositAddressViewModel(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get(), arg7Provider.get());
    }
}
