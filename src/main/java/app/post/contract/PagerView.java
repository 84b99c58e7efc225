/*
 * Contract reacting to count changes by type with a completion callback, reporting its own count,
 * tearing down and attaching a PresenterHost.
 */
package app.post.contract;

import app.common.list.adapter.core.LoadCompleteCallback;

import org.jetbrains.annotations.NotNull;

public interface PagerView {
    void onCountChanged(int type, int count, @NotNull LoadCompleteCallback<?> listener);

    void onDestroy();

    int getCount();

    void attach(@NotNull PresenterHost host);
}
