package app.magento.api;

import app.common.BaseCallback;

public interface CartFlagListener extends BaseCallback {
    /**
     * Reports the cart flag as a primitive boolean, so it is never null.
     */
    void onCartFlag(boolean flag);
}
