package com.callavik.callavik.data;

/**
 * Holds the data repository that the app component injects into it (see FieldInjector).
 */
public class DataRefreshTracker {

    DataRepository dataRepository;
}
