package com.callavik.callavik;

/**
 * Ids of the bound variables and properties, as the binding classes and their callers use them.
 */
public class BR {
    public static final int _all = 0;
    public static final int emptyState = 6;
    public static final int viewModel = 27;
}
