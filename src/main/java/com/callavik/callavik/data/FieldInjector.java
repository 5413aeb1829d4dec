/*
 * Assigns a DataRepository to a DataRefreshTracker's field for member injection.
 */
package com.callavik.callavik.data;

public final class FieldInjector {
    public static void injectDependency(DataRefreshTracker instance, DataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
