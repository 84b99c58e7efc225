// Stands in for RxJava 3's Observer under its obfuscated name m.a.a.c.g_2 (b = onSubscribe, a = onNext,
// d = onError); m.a.a.c.c adapts it to io.reactivex.rxjava3.core.Observer.
package m.a.a.c;

public interface g_2<T> {
    void b(m.a.a.d.c disposable);

    void a(T value);

    void onComplete();

    void d(Throwable error);
}
