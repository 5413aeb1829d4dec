/*
 * Creates a TransferLimits from resources, navigation and the data repository, fetching all three
 * from their providers only when get() runs and building a new object on each call.
 */
package com.callavik.callavik.ui.trade.transfer;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferLimitsFactory implements Factory<TransferLimits> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<DataRepository> dataRepoProvider;

  public TransferLimitsFactory(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider, Provider<DataRepository> dataRepoProvider) {
    this.commonsProvider = commonsProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override 
  public TransferLimits get() {
    // Providers are called in argument order. Each call of this method returns a different
    // TransferLimits, though the three dependencies may be shared if their providers are scoped.
    return new TransferLimits(commonsProvider.get(), uiBaseProvider.get(), dataRepoProvider.get());
  }

  public static Factory<TransferLimits> create(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider, Provider<DataRepository> dataRepoProvider) {
    return new TransferLimitsFactory(commonsProvider, uiBaseProvider, dataRepoProvider);
  }
}
