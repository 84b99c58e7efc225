/*
 * Contract reacting to a page change by type and page index and to a load keyed by a long id, each
 * with a completion callback; it also tears down and attaches a HostProvider.
 */
package app.post.contract;

import app.common.list.adapter.core.LoadCompleteCallback;
import h.f.a.a.a.f.c;

import org.jetbrains.annotations.NotNull;

public interface PagedDataView {
    void onPageChanged(int type, int pageIndex, @NotNull final LoadCompleteCallback<c> listener);

    void onLoaded(long espId, @NotNull LoadCompleteCallback<c> listener);

    void onDestroy();

    void attach(@NotNull HostProvider provider);
}
