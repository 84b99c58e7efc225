package app.post.contract;

import app.proto.BuyItem;

import app.common.list.adapter.core.LoadCompleteCallback;
import app.common.list.adapter.core.item.AccountItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Both arguments of showResult may be null and must be checked before use.
 */
public interface FeedView {
    void showResult(@Nullable LoadCompleteCallback<AccountItem> loadCall, @Nullable BuyItem item);
    void showError(@Nullable String context);

    void setActionListener(@Nullable PostActionListener listener);

    void showTags(@Nullable List<Integer> types, @Nullable String name);
}
