/*
 * Declares a type that is a TransactionModel parameterised with BaseView and adds no members of
 * its own.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers;

import com.callavik.callavik.ui.base.marker.BaseView;
import com.callavik.callavik.ui.wallets.detail.injection.TransactionModel;

public interface DetailScreenComponent extends TransactionModel<BaseView> {

}
