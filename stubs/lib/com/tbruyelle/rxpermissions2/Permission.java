package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions' Permission, which no registry here serves: the answer for one
 * permission of a request.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the user refused and may still be asked again (the system's rationale flag). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
