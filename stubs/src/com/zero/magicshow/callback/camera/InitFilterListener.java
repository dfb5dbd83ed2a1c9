// Stand-in for the unserved camera library's filter-init callback.
package com.zero.magicshow.callback.camera;

public interface InitFilterListener {
    void onInitFinished();
}
