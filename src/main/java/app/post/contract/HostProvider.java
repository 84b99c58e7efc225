/*
 * Single-method contract exposing nullable BaseMetrics; PagedDataView attaches one.
 */
package app.post.contract;

import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.Nullable;

public interface HostProvider {
    @Nullable
    BaseMetrics getPostInfo();
}
