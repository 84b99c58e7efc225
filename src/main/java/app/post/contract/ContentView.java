/*
 * Contract that shows content from a nullable NetResult or hides it, and exposes nullable
 * BaseMetrics; ShareView attaches one.
 */
package app.post.contract;

import app.proto.message.common.BaseMetrics;
import app.proto.net.NetResult;

import org.jetbrains.annotations.Nullable;

public interface ContentView {
    void showContent(@Nullable NetResult item);
    void hideContent();

    @Nullable
    BaseMetrics getPostInfo();
}
