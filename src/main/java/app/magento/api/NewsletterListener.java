/*
 * Receives a single boolean newsletter flag; failures come through BaseCallback.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface NewsletterListener extends BaseCallback {

    void onNewsletterFlag(boolean response);
}
