/*
 * Supplies a WizardDataHost by calling ActivityModule.provideVerificationWizard on each get() or
 * provide(), with no inputs and no caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.callavik.callavik.ui.verification.WizardDataHost;

public final class VerificationPresenterFactory implements Factory {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public VerificationPresenterFactory(ActivityModule module) {

        this.module = module;
    }

    public WizardDataHost provide() {

        // checkNotNull throws NullPointerException with this message if provideVerificationWizard
        // returns null.
        return Preconditions.checkNotNull(module.provideVerificationWizard(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WizardDataHost> create(ActivityModule module) {

        return new VerificationPresenterFactory(module);
    }
}
