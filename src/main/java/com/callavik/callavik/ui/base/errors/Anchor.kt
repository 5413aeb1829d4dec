/*
 * A marker interface with no members; ActivityAnchor is the one implementation shown.
 */
package com.callavik.callavik.ui.base.errors

interface Anchor
