/*
 * Builds a new AddViewModel per get(); with no dependencies, one stateless instance is shared and
 * create() always returns it.
 */
package com.callavik.callavik.ui.trade.send.factory;

import dagger.internal.Factory;

public final class SendInitFactory implements Factory<AddViewModel> {
  private static final SendInitFactory INSTANCE = new SendInitFactory();

  @Override 
  public AddViewModel get() {
    return new AddViewModel();
  }

  public static Factory<AddViewModel> create() {
    return INSTANCE;
  }
}
