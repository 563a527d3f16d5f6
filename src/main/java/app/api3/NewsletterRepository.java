/*
 * Forwards subscribe unchanged to the NewsletterApi it was built with, such as
 * NewsletterApiClient, and adds no logic of its own.
 */
package app.api3;

public final class NewsletterRepository {
    private final NewsletterApi apiService;

    public NewsletterRepository(NewsletterApi apiService) {
        this.apiService = apiService;
    }

    public final void subscribe(String email, NewsletterCallback apiCallback) {
        this.apiService.subscribe(email, apiCallback);
    }
}
