/*
 * Builds ViewModels from a Dagger multibound map keyed by exact ViewModel class. Each create call
 * asks the matching Provider for an instance, so the map's bindings decide scoping.
 */
package com.callavik.callavik.di2

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup uses the exact class, so a subclass of a registered key does not match.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModels[modelClass]?.get() as T
    }
}
