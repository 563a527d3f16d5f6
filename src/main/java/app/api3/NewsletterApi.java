/*
 * Subscribes an email address to the newsletter and answers through a NewsletterCallback.
 */
package app.api3;

public interface NewsletterApi {
    void subscribe(String email, NewsletterCallback apiCallback);
}
