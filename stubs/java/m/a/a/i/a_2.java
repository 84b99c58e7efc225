// Stands in for RxJava 3's Schedulers under its obfuscated name m.a.a.i.a_2 (b = io()).
package m.a.a.i;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
