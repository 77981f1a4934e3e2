// Stand-in for the lifecycle binding library's ObservableLife (shrunk name a(observer)): runs the
// request on a background thread and hands its result, then onComplete, or its error to the
// observer on the main thread; nothing reaches the observer once the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

public final class ObservableLife<T> {
    private final Callable<T> source;
    private final LifecycleOwner owner;

    public ObservableLife(Callable<T> source, LifecycleOwner owner) {
        this.source = source;
        this.owner = owner;
    }

    public void a(h.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable result;
            try {
                T value = source.call();
                result = () -> {
                    observer.d(value);
                    observer.onComplete();
                };
            } catch (Exception e) {
                result = () -> observer.onError(e);
            }
            Runnable deliver = result;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    deliver.run();
                }
            });
        }).start();
    }
}
