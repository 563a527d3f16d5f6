/*
 * Dependency-injection provider that builds a new PerformanceManager on every get call from seven
 * injected providers. create and the constructor only store the providers. get pulls one value
 * from each provider at call time and passes them, in constructor order, to newInstance, which can
 * also be called directly with ready values. Nothing is cached here, so two get calls build two
 * separate managers.
 */
package perf;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import deferred.DeferredProvider;

import firebase.AppHandle;

import installations.InstallationsApi;

import javax.inject.Provider;

import transport.TransportFactory;

public final class PerformanceFactory implements Provider<PerformanceManager> {
    private final Provider<AppHandle> firebaseAppProvider;
    private final Provider<DeferredProvider<RemoteConfigComponent>> remoteConfigProvider;
    private final Provider<InstallationsApi> installationsProvider;
    private final Provider<DeferredProvider<TransportFactory>> transportFactoryProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<ConfigResolver> perfConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Each parameter has a different generic type, so the compiler rejects arguments passed in the
     * wrong order.
     */
    public PerformanceFactory(
            Provider<AppHandle> provider,
            Provider<DeferredProvider<RemoteConfigComponent>> provider2,
            Provider<InstallationsApi> provider3,
            Provider<DeferredProvider<TransportFactory>> provider4,
            Provider<RemoteConfigManager> provider5,
            Provider<ConfigResolver> provider6,
            Provider<SessionManager> provider7) {
        this.firebaseAppProvider = provider;
        this.remoteConfigProvider = provider2;
        this.installationsProvider = provider3;
        this.transportFactoryProvider = provider4;
        this.remoteConfigManagerProvider = provider5;
        this.perfConfigProvider = provider6;
        this.sessionManagerProvider = provider7;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static PerformanceFactory create(
            Provider<AppHandle> provider,
            Provider<DeferredProvider<RemoteConfigComponent>> provider2,
            Provider<InstallationsApi> provider3,
            Provider<DeferredProvider<TransportFactory>> provider4,
            Provider<RemoteConfigManager> provider5,
            Provider<ConfigResolver> provider6,
            Provider<SessionManager> provider7) {
        return new PerformanceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Passes the values straight to PerformanceManager in the same order.
     */
    public static PerformanceManager newInstance(
            AppHandle firebaseApp,
            DeferredProvider<RemoteConfigComponent> remoteConfigDeferredProvider,
            InstallationsApi firebaseInstallations,
            DeferredProvider<TransportFactory> deferredProvider,
            RemoteConfigManager remoteConfigManager,
            ConfigResolver configResolver,
            SessionManager sessionManager) {
        return new PerformanceManager(
                firebaseApp,
                remoteConfigDeferredProvider,
                firebaseInstallations,
                deferredProvider,
                remoteConfigManager,
                configResolver,
                sessionManager);
    }

    /**
     * Calls each provider's get once per call; whether a provider returns a new or a shared object
     * is up to that provider.
     */
    @Override
    public PerformanceManager get() {
        return newInstance(
                this.firebaseAppProvider.get(),
                this.remoteConfigProvider.get(),
                this.installationsProvider.get(),
                this.transportFactoryProvider.get(),
                this.remoteConfigManagerProvider.get(),
                this.perfConfigProvider.get(),
                this.sessionManagerProvider.get());
    }
}
