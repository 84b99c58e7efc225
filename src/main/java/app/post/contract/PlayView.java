/*
 * Single callback receiving a selected sku id together with its content text.
 */
package app.post.contract;

import org.jetbrains.annotations.NotNull;

public interface PlayView {
    void onSelected(long skuId, @NotNull String content);
}
