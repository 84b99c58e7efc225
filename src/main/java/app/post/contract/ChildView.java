/*
 * Contract that binds a nullable DisplayData item or shows an empty state; ListenerView attaches
 * one.
 */
package app.post.contract;

import app.main.ui.module.account.model.DisplayData;

import org.jetbrains.annotations.Nullable;

public interface ChildView {
    void bindData(@Nullable DisplayData item);
    void showEmpty();
}
