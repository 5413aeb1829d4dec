package com.callavik.callavik.di2;

import com.callavik.callavik.ui.verification.WizardDataHost;

public final class VerificationPresenterFactory implements b.a.c_2 {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public VerificationPresenterFactory(ActivityModule module) {

        this.module = module;
    }

    /**
     * Needs no provider. Every call runs provideVerificationWizard again, so instance sharing is
     * up to ActivityModule, not this class.
     */
    public WizardDataHost provide() {

        return b.a.e_2.a(module.provideVerificationWizard(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<WizardDataHost> create(ActivityModule module) {

        return new VerificationPresenterFactory(module);
    }
}
