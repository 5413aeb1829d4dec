package com.callavik.callavik.ui.base.validation

/**
 * Signals that something is wrong with the data(State).
 */
class ValidationException : Exception() {
}
