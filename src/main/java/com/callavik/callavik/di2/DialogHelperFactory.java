package com.callavik.callavik.di2;

import javax.inject.Provider;

import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.ui.dialog.AppLockContract;

public final class DialogHelperFactory implements b.a.c_2 {
    private final ActivityModule module;
    private final Provider<EventBus> settingsProvider;

    @Override
    public Object get() {

        return provide();

    }


    public DialogHelperFactory(ActivityModule module, Provider<EventBus> settingsProvider) {

        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    /**
     * The EventBus is fetched from settingsProvider on every call, so each AppLockContract gets
     * the bus current at that moment. Nothing is kept between calls.
     */
    public AppLockContract provide() {

        return b.a.e_2.a(module.provideDialogManager(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<AppLockContract> create(ActivityModule module, Provider<EventBus> settingsProvider) {

        return new DialogHelperFactory(module, settingsProvider);
    }
}
