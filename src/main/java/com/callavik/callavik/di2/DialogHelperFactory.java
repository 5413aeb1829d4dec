/*
 * Supplies an AppLockContract. Each get() or provide() takes an EventBus from settingsProvider and
 * passes it to ActivityModule.provideDialogManager. The factory stores only the module and the
 * provider, so every call runs provideDialogManager again.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.ui.dialog.AppLockContract;

public final class DialogHelperFactory implements Factory {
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

    public AppLockContract provide() {

        // A null from provideDialogManager throws NullPointerException with this message rather
        // than reaching the caller.
        return Preconditions.checkNotNull(module.provideDialogManager(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppLockContract> create(ActivityModule module, Provider<EventBus> settingsProvider) {

        return new DialogHelperFactory(module, settingsProvider);
    }
}
