/*
 * List contract that either replaces its items for a given page index or appends items without
 * one, toggles an empty state, and exposes a nullable BaseQuickAdapter and BaseMetrics; ReplyView
 * binds to one.
 */
package app.post.contract;

import app.proto.message.common.BaseMetrics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import h.f.a.a.a.f.c;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface PostListView {
    void showItems(int pageIndex, @Nullable List<? extends c> list);
    void appendItems(@Nullable List<? extends c> list);

    void showEmpty();
    void hideEmpty();

    @Nullable
    BaseMetrics getPostInfo();

    @Nullable
    BaseQuickAdapter<?, ?> getAdapter();
}
