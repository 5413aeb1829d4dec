/*
 * Static setters that place dependencies into fields of a MainActivity, one field per method and
 * with no validation. The activity's fields are the only place these values are kept. A setter
 * must run before the activity uses the field it fills.
 */
package com.callavik.callavik.ui.main;

import com.callavik.callavik.commons.ShortcutHelper;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class MainActivityInjector {

    public static void injectNavigator(MainActivity presenter, Navigator navigator) {
        presenter.navigator = navigator;
    }

    public static void injectUserManager(MainActivity presenter, ShortcutHelper shortcutHelper) {
        presenter.shortcutUtil = shortcutHelper;
    }

    /**
     * Stores the CallavikApi in remoteDataSource.
     */
    public static void injectRemoteConfig(MainActivity presenter, CallavikApi remoteDataSource) {
        presenter.remoteDataSource = remoteDataSource;
    }

    public static void injectDataStore(MainActivity presenter, DataRepository dataRepository) {
        presenter.dataRepo = dataRepository;
    }

    /**
     * Stores the ApiService in api, a separate field from the CallavikApi kept in
     * remoteDataSource.
     */
    public static void injectApiService(MainActivity presenter, ApiService apiService) {
        presenter.api = apiService;
    }
}
