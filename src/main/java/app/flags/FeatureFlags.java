/*
 * Flag stub: init does nothing, and isFeatureEnabled returns false on every call.
 */
package app.flags;

public class FeatureFlags {

    public static void init() {
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

}
