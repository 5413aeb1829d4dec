/*
 * Supplies AmountFormatter objects to Dagger: get and create both build a new formatter on each
 * call, and provider returns one shared factory instance.
 */
package com.callavik.callavik.data.factory;

import dagger.internal.Factory;

public final class ApiClientProvider implements Factory {
  private static final ApiClientProvider INSTANCE = new ApiClientProvider();

  @Override
  public Object get() {
    return create();
  }

  public AmountFormatter create() {
    return new AmountFormatter();
  }

  public static Factory<AmountFormatter> provider() {
    return INSTANCE;
  }
}
