/*
 * Contract that shows a tip for a GameAccountInfo and name, shows a ProductItem with a price
 * string, sets a count and attaches an ActivityHost.
 */
package app.post.contract;

import app.proto.GameAccountInfo;
import app.proto.ProductItem;

import org.jetbrains.annotations.NotNull;

public interface SubmitView {
    void showTip(@NotNull GameAccountInfo info, @NotNull String name);
    void showItem(@NotNull ProductItem item, @NotNull String price);
    void setCount(int count);
    void attach(@NotNull ActivityHost host);
}
