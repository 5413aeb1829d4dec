/*
 * create always returns the same stateless factory instance. Each get still builds a new
 * WalletsAdapter, because newInstance calls its constructor with no arguments.
 */
package com.callavik.callavik.ui.wallets.adapter;

import dagger.internal.Factory;

public final class WalletsInteractorFactory implements Factory<WalletsAdapter> {
  private static final WalletsInteractorFactory instance = new WalletsInteractorFactory();

  @Override
  public WalletsAdapter get() {
    return newInstance();
  }

  public WalletsAdapter newInstance() {
    return new WalletsAdapter();
  }

  public static Factory<WalletsAdapter> create() {
    return instance;
  }
}
