package common.game.app.manage.update;

import java.util.List;

import app.proto.SoftData;

/** The list of games with an update changed; getItems() is the new list. */
public class UpdateEvent {
    private final List<SoftData> items;

    public UpdateEvent(List<SoftData> items) {
        this.items = items;
    }

    public List<SoftData> getItems() {
        return items;
    }
}
