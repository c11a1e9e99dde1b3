// Stand-in for the fly.fish framework's callback listener: only a parameter type of the wrappers.
package fly.fish.aidl;

public interface CallBackListener {
}
