/*
 * Builds a new HeaderViewModel per get(); with no dependencies, one stateless instance is shared
 * and create() always returns it.
 */
package com.callavik.callavik.ui.trade.send.factory;

import dagger.internal.Factory;

public final class SendEmptyFactory implements Factory<HeaderViewModel> {
  private static final SendEmptyFactory INSTANCE = new SendEmptyFactory();

  @Override 
  public HeaderViewModel get() {
    return new HeaderViewModel();
  }

  public static Factory<HeaderViewModel> create() {
    return INSTANCE;
  }
}
