/*
 * Creates TellAFriendViewModel instances from eight Providers, one for each constructor argument.
 * The constructor or the static create method only stores the providers. get then takes one value
 * from each and passes them, in order, into the view model's constructor. Nothing is resolved
 * while the factory is built, so its dependencies need not be available until get is first called.
 */
package com.callavik.callavik.ui.profile.taf;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TafViewModel_Factory implements Factory<TellAFriendViewModel> {
  /**
   * Go by each field's type, not its name: baseCellProvider supplies the Navigator, userProvider
   * the PreferencesStore, adapterProvider the MessageDisplay, settingsProvider the
   * ProfileRepository and dataModelProvider the AmountFormatter.
   */
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<Navigator> baseCellProvider;

  private final Provider<PreferencesStore> userProvider;

  private final Provider<MessageDisplay> adapterProvider;

  private final Provider<ProfileRepository> settingsProvider;

  private final Provider<DataRepository> dataProvider;

  private final Provider<AmountFormatter> dataModelProvider;

  public TafViewModel_Factory(Provider<ResourceProvider> commonsProvider,
      Provider<ApiService> remoteProvider, Provider<Navigator> baseCellProvider,
      Provider<PreferencesStore> userProvider, Provider<MessageDisplay> adapterProvider,
      Provider<ProfileRepository> settingsProvider, Provider<DataRepository> dataProvider,
      Provider<AmountFormatter> dataModelProvider) {
    this.commonsProvider = commonsProvider;
    this.remoteProvider = remoteProvider;
    this.baseCellProvider = baseCellProvider;
    this.userProvider = userProvider;
    this.adapterProvider = adapterProvider;
    this.settingsProvider = settingsProvider;
    this.dataProvider = dataProvider;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public TellAFriendViewModel get() {
    // The argument order must match TellAFriendViewModel's constructor parameters. All eight types
    // are distinct, so swapping two would be a compile error rather than a silent mix-up. Each
    // call builds a new view model from freshly fetched values.
    return new TellAFriendViewModel(commonsProvider.get(), remoteProvider.get(), baseCellProvider.get(), userProvider.get(), adapterProvider.get(), settingsProvider.get(), dataProvider.get(), dataModelProvider.get());
  }

  public static Factory<TellAFriendViewModel> create(Provider<ResourceProvider> commonsProvider,
      Provider<ApiService> remoteProvider, Provider<Navigator> baseCellProvider,
      Provider<PreferencesStore> userProvider, Provider<MessageDisplay> adapterProvider,
      Provider<ProfileRepository> settingsProvider, Provider<DataRepository> dataProvider,
      Provider<AmountFormatter> dataModelProvider) {
    // Same result as calling the constructor, returned as a Factory so callers depend only on the
    // interface.
    return new TafViewModel_Factory(commonsProvider, remoteProvider, baseCellProvider, userProvider, adapterProvider, settingsProvider, dataProvider, dataModelProvider);
  }
}
