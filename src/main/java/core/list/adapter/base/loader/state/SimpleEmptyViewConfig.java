package core.list.adapter.base.loader.state;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.ui.list.adapter.base.empty.EmptyViewConfig;

/**
 * EmptyViewConfig of a list on a screen, set up by attach instead of setContext. Its state view shows as the
 * list's only row, like EmptyViewConfig's.
 */
public class SimpleEmptyViewConfig extends EmptyViewConfig {

    /** root is the screen's view that holds list; the state view is built in root's Context. */
    public void attach(View root, RecyclerView list) {
        setContext(root.getContext());
    }
}
