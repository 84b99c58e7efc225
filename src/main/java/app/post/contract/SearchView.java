package app.post.contract;

import app.proto.BuyItem;

import app.common.list.adapter.core.LoadCompleteCallback;
import app.common.list.adapter.core.item.AccountItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Buy item and keyword may be null, but the listener is always required.
 */
public interface SearchView {
    void showSuggest(@Nullable BuyItem buy, @NotNull LoadCompleteCallback<AccountItem> listener);
    void showSearchResult(@Nullable String keyword, @NotNull LoadCompleteCallback<AccountItem> listener);

    void onDestroy();

    void attach(@Nullable CommentInputView view);
}
