/*
 * Contract that shows suggestions for a nullable BuyItem or results for a nullable keyword, each
 * reporting through a non-null completion callback; it also tears down and attaches a
 * CommentInputView.
 */
package app.post.contract;

import app.proto.BuyItem;

import app.common.list.adapter.core.LoadCompleteCallback;
import h.f.a.a.a.f.c;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchView {
    void showSuggest(@Nullable BuyItem buy, @NotNull LoadCompleteCallback<c> listener);
    void showSearchResult(@Nullable String keyword, @NotNull LoadCompleteCallback<c> listener);

    void onDestroy();

    void attach(@Nullable CommentInputView view);
}
