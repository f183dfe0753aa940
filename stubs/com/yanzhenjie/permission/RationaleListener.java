package com.yanzhenjie.permission;

/**
 * Stand-in for AndPermission 1.x (see AndPermission): told when the user refused before, so the
 * reason can be shown before asking again.
 */
public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
