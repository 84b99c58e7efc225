/*
 * Collects permission names for one request, dropping repeats while keeping the order of first
 * appearance.
 */
package app.base.util.permission;

import java.util.ArrayList;
import java.util.List;

/** The permissions one request asks for, in order, each once. */
public final class PermissionRequestData {

    private final List<String> permissions = new ArrayList<>();

    public void addPermission(String... names) {
        for (String name : names) {
            // A repeated name keeps its first position.
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
    }

    public String[] getPermissions() {
        // Each call returns a new array.
        return permissions.toArray(new String[0]);
    }
}
