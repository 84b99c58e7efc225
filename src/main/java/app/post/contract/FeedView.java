/*
 * Contract that shows a result from a nullable load callback and BuyItem, shows an error text,
 * shows tags from integer types plus a name, and accepts a nullable PostActionListener.
 */
package app.post.contract;

import app.proto.BuyItem;

import app.common.list.adapter.core.LoadCompleteCallback;
import h.f.a.a.a.f.c;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface FeedView {
    void showResult(@Nullable LoadCompleteCallback<c> loadCall, @Nullable BuyItem item);
    void showError(@Nullable String context);

    void setActionListener(@Nullable PostActionListener listener);

    void showTags(@Nullable List<Integer> types, @Nullable String name);
}
