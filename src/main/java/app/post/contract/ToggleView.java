/*
 * Single-method contract for setting a boolean checked state.
 */
package app.post.contract;

public interface ToggleView {
    void setChecked(boolean checked);
}
