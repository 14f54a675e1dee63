/*
 * Process-wide event bus: post pushes any object into one shared subject, and toObservable gives a
 * subscriber only events of the requested type. Events posted before a subscription are not
 * replayed to it.
 */
package welvito.jiangxi.androidapp.updataapp;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * RxBus--可以主动post事件，接收事件，不一定要之前注册了
 */
 public class RxBus {
    private static volatile RxBus instance;
    private final Subject<Object, Object> bus;

    private RxBus() {
        bus = new SerializedSubject<>(PublishSubject.create());
        //用 SerializedSubject 包装，使 onNext 可在多个线程中调用
    }

    // 单例RxBus
    public static RxBus getInstance() {
        // With double-checked locking, the volatile field lets the unlocked read see a fully built
        // instance, and the read inside the lock stops two threads from both creating one.
        RxBus rxBus = instance;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus = instance;
                if (rxBus == null) {
                    rxBus = new RxBus();
                    instance = rxBus;
                }
            }
        }
        return rxBus;
    }

    //发送一个新的事件
    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

}
