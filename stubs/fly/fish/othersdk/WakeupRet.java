// Stand-in for QQSDK2's channel SDK: a wake-up event.
package fly.fish.othersdk;

public class WakeupRet {
}
