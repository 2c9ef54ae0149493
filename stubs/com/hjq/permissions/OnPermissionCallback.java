package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (the library is not served): told the permissions granted,
 * and whether that is all of those asked.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);
}
