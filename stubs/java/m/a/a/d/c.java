// Stands in for RxJava 3's Disposable under its obfuscated name m.a.a.d.c.
package m.a.a.d;

public interface c {
    void dispose();
}
