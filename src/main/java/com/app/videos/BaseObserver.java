/*
 * An Observer whose four callbacks do nothing, so subclasses override only the ones they need.
 * Errors are dropped unless onError is overridden.
 */
package com.app.videos;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
