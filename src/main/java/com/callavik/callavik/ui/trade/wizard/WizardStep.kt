/*
 * Marker type with no members; WizardViewModel takes it to name a wizard step.
 */
package com.callavik.callavik.ui.trade.wizard

interface WizardStep
