/*
 * Reply input contract: react to a reply by type, position and nullable id, set a hint, clear
 * input, tear down, and bind a PostListView.
 */
package app.post.contract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReplyView {
    void onReply(int type, int position, @Nullable String id);
    void setHint(@Nullable String hint);
    void clearInput();
    void onDestroy();
    void bindAdapter(@NotNull PostListView listView);
}
