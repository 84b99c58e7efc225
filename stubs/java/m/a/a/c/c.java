// Stands in for RxJava 3's Observable under its obfuscated name m.a.a.c.c (c = create, g = subscribeOn,
// d = observeOn, a = subscribe), delegating to io.reactivex.rxjava3.core.Observable.
package m.a.a.c;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class c<T> {
    /** The source given to {@link #c}: it gets an emitter when an observer subscribes. */
    public interface OnSubscribe<T> {
        void subscribe(Emitter<T> emitter) throws Throwable;
    }

    /** The emitter a source sees: a = onNext. */
    public interface Emitter<T> {
        void a(T value);
    }

    private final Observable<T> observable;

    private c(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> c<T> c(OnSubscribe<T> source) {
        return new c<>(Observable.create(emitter -> source.subscribe(emitter::onNext)));
    }

    public c<T> g(Scheduler scheduler) {
        return new c<>(observable.subscribeOn(scheduler));
    }

    public c<T> d(Scheduler scheduler) {
        return new c<>(observable.observeOn(scheduler));
    }

    public void a(g_2<T> observer) {
        observable.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.b(disposable::dispose);
            }

            @Override
            public void onNext(T value) {
                observer.a(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.d(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
