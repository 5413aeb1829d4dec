package com.callavik.callavik.ui.base.validation

import io.reactivex.Completable

/**
 * Base class for all validators.
 */
abstract class BaseValidator<S> {

    // ----------------------------------------------------------------------
    // VALIDATOR LOGIC
    // ----------------------------------------------------------------------

    /**
     * @throws ValidationException in case if the state is invalid.
     */
    @Throws(ValidationException::class)
    protected abstract fun validateState(state: S)

    /**
     * validateState runs only on subscribe, not when this method is called. A ValidationException
     * thrown there reaches subscribers as onError.
     */
    fun validate(state: S): Completable = Completable
            .fromAction { validateState(state) }
}
