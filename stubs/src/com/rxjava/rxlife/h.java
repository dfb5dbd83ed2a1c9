// Stand-in for the unserved RxLife scope: ties a request to a lifecycle owner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public class h {
    final LifecycleOwner owner;

    h(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h c(LifecycleOwner owner) {
        return new h(owner);
    }
}
