/*
 * Dagger factory for ExportViewModel that holds providers for an ApiService, an RxPermissions
 * object, a Toaster and a MessageDisplay. Each get() resolves all four and hands them to a new
 * ExportViewModel in that order.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link ExportViewModel} instances from their providers.
 */
public final class ExportViewModelFactory implements Factory<ExportViewModel> {
  private final Provider<ApiService> apiService;
  /**
   * Named fileWriter but typed Provider<RxPermissions>; its value is passed as the second argument
   * to ExportViewModel's constructor.
   */
  private final Provider<RxPermissions> fileWriter;
  private final Provider<Toaster> toaster;
  private final Provider<MessageDisplay> messageDisplay;

  public ExportViewModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<RxPermissions> fileWriterProvider, Provider<Toaster> toasterProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    this.apiService = apiServiceProvider;
    this.fileWriter = fileWriterProvider;
    this.toaster = toasterProvider;
    this.messageDisplay = messageDisplayProvider;
  }

  @Override
  public ExportViewModel get() {
    return create();
  }

  /**
   * The argument order must match ExportViewModel's constructor: API, permissions, toaster, then
   * message display.
   */
  public ExportViewModel create() {
    return new ExportViewModel(apiService.get(), fileWriter.get(), toaster.get(),
        messageDisplay.get());
  }

  /**
   * Forwards the four providers unchanged to the constructor, in the same order.
   */
  public static Factory<ExportViewModel> create(Provider<ApiService> apiServiceProvider,
      Provider<RxPermissions> fileWriterProvider, Provider<Toaster> toasterProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    return new ExportViewModelFactory(apiServiceProvider, fileWriterProvider, toasterProvider,
        messageDisplayProvider);
  }
}
