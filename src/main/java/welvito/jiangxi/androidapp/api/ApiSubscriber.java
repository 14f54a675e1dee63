package welvito.jiangxi.androidapp.api;

import rx.Subscriber;

/**
 * Turns a request's events into onSuccess or onFailure, then onFinish either way.
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(String errorMsg);

    public abstract void onFinish();

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.toString());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
