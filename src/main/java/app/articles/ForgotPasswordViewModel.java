/*
 * Sends a password-reset email request through the injected service's sendEmail, with the outcome
 * reported back through the supplied NewsletterCallback; no result state is kept here.
 */
package app.articles;

import androidx.lifecycle.ViewModel;

import app.api3.NewsletterCallback;
import app.plan.AdobeService;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordViewModel extends ViewModel {
    private final AdobeService repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ForgotPasswordViewModel(AdobeService mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public final void sendPasswordReset(String email, NewsletterCallback callback) {
        // Both arguments are checked for null up front, so a null email or callback throws before
        // any request is made.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(callback, "callback");
        repository.sendEmail(email,callback);
    }

}
