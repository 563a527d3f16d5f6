package callbacks;

/**
 * The common base of the app's request callbacks. Each sub-interface adds its own result method; the
 * life-cycle and failure members below are optional, so an implementation overrides only those it needs.
 */
public interface BaseCallback {

    default void onStart() {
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
    }
}
