/*
 * Contract with show and teardown calls that attaches a nullable ChildView for data binding.
 */
package app.post.contract;

import org.jetbrains.annotations.Nullable;

public interface ListenerView {
    void show();

    void onDestroy();

    void attach(@Nullable ChildView view);
}
