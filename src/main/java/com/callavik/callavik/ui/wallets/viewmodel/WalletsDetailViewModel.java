package com.callavik.callavik.ui.wallets.viewmodel;

/**
 * Adds no members. A WalletsDetailViewModel is also a WalletsViewModel.
 */
public interface WalletsDetailViewModel extends WalletsViewModel {
}
