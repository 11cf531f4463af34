// Stand-in for the ad service hook that ShortTermFragment calls where a rewarded ad is loaded and shown.
// No ad service is reachable here, so an ad never loads: this does nothing, and the caller's
// listener is never told of a load, a reward or a failure.
package adhook;

public class AdCallHook {

    public static void onAdCall() {
    }
}
