package app.post.contract;

import app.common.list.adapter.core.LoadCompleteCallback;
import app.common.list.adapter.core.item.AccountItem;

import org.jetbrains.annotations.NotNull;

/**
 * Listeners must be non-null; onLoaded is keyed by a long id rather than a page index.
 */
public interface PagedDataView {
    void onPageChanged(int type, int pageIndex, @NotNull final LoadCompleteCallback<AccountItem> listener);

    void onLoaded(long espId, @NotNull LoadCompleteCallback<AccountItem> listener);

    void onDestroy();

    void attach(@NotNull HostProvider provider);
}
