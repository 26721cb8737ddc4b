// Stand-in for XUpdate (JitPack only, not on Maven Central): told, on the main thread, when an update
// check ends without an update (network error, bad answer, no new version).
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
