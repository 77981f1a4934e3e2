// Stand-in for the lifecycle binding library (shrunk name RxLife.c): ties a request to an owner's
// lifecycle.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    public final LifecycleOwner owner;

    private RxLife(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static RxLife c(LifecycleOwner owner) {
        return new RxLife(owner);
    }
}
