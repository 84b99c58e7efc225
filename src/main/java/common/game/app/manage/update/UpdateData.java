package common.game.app.manage.update;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.proto.SoftData;

/** The installed games that have a newer version, by package name. */
public class UpdateData {
    final Map<String, SoftData> items = new LinkedHashMap<>();

    public synchronized Collection<SoftData> getItems() {
        return new ArrayList<>(items.values());
    }
}
