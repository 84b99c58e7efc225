/*
 * Contract that shows a vote icon, an int people count and a text count, and attaches a
 * ContentView.
 */
package app.post.contract;

import org.jetbrains.annotations.Nullable;

public interface ShareView {
    void showVote(@Nullable String icon, int peopleCount, @Nullable String count);
    void attach(@Nullable ContentView base);

    void onDestroy();
}
