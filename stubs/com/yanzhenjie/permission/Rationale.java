package com.yanzhenjie.permission;

/**
 * Stand-in for AndPermission 1.x (see AndPermission): after the reason was shown, go on asking
 * (resume) or give up, which reports the permissions as denied (cancel).
 */
public interface Rationale {
    void cancel();

    void resume();
}
