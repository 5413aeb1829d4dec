/*
 * Produces SepaInformationAdapter objects: create always returns the one shared INSTANCE, while
 * each get builds a new adapter.
 */
package com.callavik.callavik.ui.savingsPlan;

import dagger.internal.Factory;

public final class SavingsPlanInfoViewModel_Factory implements Factory<SepaInformationAdapter> {
  private static final SavingsPlanInfoViewModel_Factory INSTANCE = new SavingsPlanInfoViewModel_Factory();

  @Override
  public SepaInformationAdapter get() {
    return new SepaInformationAdapter();
  }

  public static Factory<SepaInformationAdapter> create() {
    return INSTANCE;
  }
}
