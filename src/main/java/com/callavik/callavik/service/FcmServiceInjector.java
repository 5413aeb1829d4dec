/*
 * Static setters that assign the dependencies of an FCMService straight into its fields, one
 * method per field: a resource provider, a data repository, an API service, a preferences store, a
 * profile repository and an event bus. Method names do not match the fields they set; for example,
 * injectUserRepository stores an EventBus in rxBus, so the parameter type shows what each call
 * fills.
 */
package com.callavik.callavik.service;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;

public final class FcmServiceInjector {

    public static void injectLogger(FCMService service, ResourceProvider commonHelper) {
        service.commonHelper = commonHelper;
    }

    public static void injectStorage(FCMService service, DataRepository dataRepository) {
        service.dataRepo = dataRepository;
    }

    public static void injectApiClient(FCMService service, ApiService apiService) {
        service.callavikApi = apiService;
    }

    public static void injectDataStore(FCMService service, PreferencesStore userManager) {
        service.userManager = userManager;
    }

    public static void injectPreferences(FCMService service, ProfileRepository profileRepository) {
        service.profileRepo = profileRepository;
    }

    public static void injectUserRepository(FCMService service, EventBus eventBus) {
        service.rxBus = eventBus;
    }
}
