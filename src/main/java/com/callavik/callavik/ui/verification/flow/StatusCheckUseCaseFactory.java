/*
 * Supplies PhoneNumberFormatter objects through one shared factory. getInstance() always returns
 * the same static factory, while each get() or create() builds a new formatter with no arguments.
 */
package com.callavik.callavik.ui.verification.flow;

import dagger.internal.Factory;

public final class StatusCheckUseCaseFactory implements Factory<PhoneNumberFormatter> {

  private static final StatusCheckUseCaseFactory instance = new StatusCheckUseCaseFactory();

  @Override
  public PhoneNumberFormatter get() {
    return create();
  }

  public PhoneNumberFormatter create() {
    return new PhoneNumberFormatter();
  }

  public static Factory<PhoneNumberFormatter> getInstance() {
    return instance;
  }
}
