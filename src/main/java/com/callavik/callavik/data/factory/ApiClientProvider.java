package com.callavik.callavik.data.factory;

import b.a.c_2;

public final class ApiClientProvider implements c_2 {
  private static final ApiClientProvider INSTANCE = new ApiClientProvider();

  @Override
  public Object get() {
    // Each call builds a new AmountFormatter; INSTANCE itself holds no state.
    return create();
  }

  public AmountFormatter create() {
    return new AmountFormatter();
  }

  public static c_2<AmountFormatter> provider() {
    return INSTANCE;
  }
}
