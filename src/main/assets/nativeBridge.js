// Injected into the login WebView at every loading stage (LoginActivity). It tells the app's
// NativeBridge (LoginBridge) which platform hosts the page, so that NativeBridge.sendAccessToken,
// called by the login page, is accepted. Safe to run more than once.
(function () {
  if (window.NativeBridge && typeof window.NativeBridge.platformIs === 'function') {
    window.NativeBridge.platformIs('Android');
  }
})();
