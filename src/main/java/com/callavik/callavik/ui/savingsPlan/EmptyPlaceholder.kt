/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.callavik.callavik.ui.savingsPlan

class EmptyPlaceholder
