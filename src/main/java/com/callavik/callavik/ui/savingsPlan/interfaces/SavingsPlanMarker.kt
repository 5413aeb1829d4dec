package com.callavik.callavik.ui.savingsPlan.interfaces

/**
 * Empty interface; implementing it adds no members.
 */
open interface SavingsPlanMarker {
}
