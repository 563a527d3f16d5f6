package callbacks;

/**
 * The common base of the app's request callbacks. Each sub-interface adds its own result method; the
 * life-cycle and failure members below are optional, so an implementation overrides only those it needs.
 * Callers report through onStart/onFailure while many implementations listen on onStarted/onError: the
 * former hand on to the latter unless overridden.
 */
public interface BaseCallback {

    default void onStart() {
        onStarted();
    }

    default void onStarted() {
    }

    default void onComplete() {
    }

    default void onCancel() {
    }

    default void onFinished() {
    }

    default void onError(String message) {
    }

    default void onFailure(String message) {
        onError(message);
    }
}
