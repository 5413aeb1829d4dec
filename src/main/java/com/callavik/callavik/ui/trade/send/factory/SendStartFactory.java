/*
 * Builds a new SendAdapter per get(); with no dependencies, one stateless instance is shared and
 * create() always returns it.
 */
package com.callavik.callavik.ui.trade.send.factory;

import dagger.internal.Factory;

public final class SendStartFactory implements Factory<SendAdapter> {
  private static final SendStartFactory INSTANCE = new SendStartFactory();

  @Override 
  public SendAdapter get() {
    return new SendAdapter();
  }

  public static Factory<SendAdapter> create() {
    return INSTANCE;
  }
}
