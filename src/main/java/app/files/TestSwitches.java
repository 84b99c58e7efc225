/*
 * Holds the debug and test flags as shared static state; ServerUrls sets testMode after consulting
 * debugMode.
 */
package app.files;

import org.jetbrains.annotations.NotNull;

public final class TestSwitches {

    @NotNull
    public static final TestSwitches instance = new TestSwitches();

    public static boolean testMode = false;
    public static boolean debugMode = false;

    public final boolean getDebugMode() {
        return debugMode;
    }

    public final boolean getTestMode() {
        return testMode;
    }

    public final void setTestMode(boolean enabled) {
        testMode = enabled;
    }
}
