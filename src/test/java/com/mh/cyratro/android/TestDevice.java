/*
 * Prepares the Robolectric device and holds helpers the tests share. prepare registers
 * KeyStoreProvider under the name AndroidKeyStore, and its Store and AesGenerator share the static
 * KEYS map, so a key that AesGenerator makes under a KeyGenParameterSpec alias is the one
 * Store.engineGetKey returns for that alias later. signIn writes a session straight into
 * AppPreferences from the server's token answer, with no screen involved. picked writes a file
 * into the app's cache and registers PickedFiles, which maps each content uri's last segment back
 * to that file through PickedFiles.file. await and nextStarted poll a condition while advancing
 * the main looper.
 */
package com.mh.cyratro.android;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import org.robolectric.RuntimeEnvironment;

/**
 * What a real device has and Robolectric lacks: an ANDROID_ID and the "AndroidKeyStore" key store that
 * the app's EncryptedSharedPreferences (AppPreferences) keeps its master key in. Keys live in memory.
 * Each test is a fresh app start, so the app's cached preference store is dropped too. Also the lookup the
 * tests share: the shown text view whose text contains the given text, a call to the server over HTTP, a
 * signed-in session, a file picked on the device (the content uri a photo/file picker hands back), and waiting
 * on the main looper for the server's answers (await, nextStarted).
 */
final class TestDevice {
    private TestDevice() {
    }

    static void prepare() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // Security providers are process-wide and outlive a single test, so the provider is added
        // only the first time; later calls find it by name.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new KeyStoreProvider());
        }
        // Reaches AppPreferences' private field named preferences by reflection; if that field is
        // renamed, getDeclaredField throws NoSuchFieldException and prepare fails before every
        // test. Setting it to null clears the store that INSTANCE holds.
        java.lang.reflect.Field cached = app.util.AppPreferences.class.getDeclaredField("preferences");
        cached.setAccessible(true);
        cached.set(app.util.AppPreferences.INSTANCE, null);
    }

    static TextView viewWithText(View view, String text) {
        // Depth-first, parent before children, and the first match wins. isShown is false under
        // any hidden ancestor, so hidden subtrees never match. An empty text matches the first
        // shown TextView, since every string contains "".
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's answer body (also for error codes); token, when given, is sent as a bearer token. */
    static String http(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : "http://127.0.0.1:18089" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For a status of 400 or above the body comes from getErrorStream, because getInputStream
        // would throw instead.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Static, so it is shared by every Store and AesGenerator instance JCA creates; prepare leaves
     * it as it is, so keys made in one test are still there in later ones.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    static final class KeyStoreProvider extends Provider {
        KeyStoreProvider() {
            super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
            // JCA creates Store and AesGenerator from these class names by reflection, which is
            // why both are public static classes with implicit no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", AesGenerator.class.getName());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        /**
         * Only key entries exist: certificate lookups give null, the creation date is the time of
         * the call, and load and store do nothing, so KeyStore.load(null) succeeds with whatever
         * KEYS holds.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec other than a KeyGenParameterSpec fails here with ClassCastException; the
            // alias the spec names is where the generated key will be stored.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A size of 0 or below keeps the current size, which is 256 unless it was set earlier.
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
        }
        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }
        @Override protected SecretKey engineGenerateKey() {
            try {
                // Pinned to the SunJCE provider, so the key comes from the JDK's AES generator and
                // not from this provider's own KeyGenerator.AES entry.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(size);
                SecretKey key = aes.generateKey();
                // Without an alias, for instance after init by key size only, the key is returned
                // but not kept, so Store cannot find it.
                if (alias != null) {
                    KEYS.put(alias, key);
                }
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
    /** Runs the main looper, giving the server's answers real time to arrive, until the condition holds. */
    static boolean await(int seconds, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs seconds * 20 rounds of a 25 ms real sleep and 100 ms of looper time: await(5, …)
        // checks up to 100 times, sleeping about 2.5 s while the looper advances 10 s, then checks
        // once more and returns that result.
        for (int i = 0; i < seconds * 20; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    /** The next activity the given one starts, waited for as await does. */
    static android.content.Intent nextStarted(android.app.Activity activity, int seconds) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it took, since
        // getNextStartedActivity removes what it returns. Unlike SignInTest.nextStarted, an intent
        // without a component is returned too.
        android.content.Intent[] next = new android.content.Intent[1];
        await(seconds, () -> (next[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static boolean shows(android.app.Activity activity, String text) {
        return viewWithText(activity.getWindow().getDecorView(), text) != null;
    }

    /** How many of a rating row's five stars show the active star. */
    static int starsLit(app.databinding.ImageGridBinding row) {
        // Drawables from the same resource share their ConstantState, so a star counts as lit when
        // its drawable's state equals the active star's; empty images never count, giving 0 to 5.
        android.graphics.drawable.Drawable.ConstantState active = RuntimeEnvironment.getApplication()
                .getDrawable(com.mh.cyratro.android.R.drawable.icon_18_star_active).getConstantState();
        int lit = 0;
        for (android.widget.ImageView star : new android.widget.ImageView[]{row.firstImage, row.secondImage, row.thirdImage, row.fourthImage, row.fifthImage}) {
            if (star.getDrawable() != null && active.equals(star.getDrawable().getConstantState())) lit++;
        }
        return lit;
    }

    /**
     * Signs the user in as the app's login does: the session LoginBridge.sendAccessToken stores and the shop
     * token MagentoApiClient.login keeps, from the server's token answer. Answers the shop token.
     */
    static String signIn(String email, String password) throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // Same endpoint as the login page's form but without the mode field; if the answer is not
        // a JSON object, parseString or getAsJsonObject throws.
        String json = http("POST", "/web/token", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", null);
        com.google.gson.JsonObject login = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        app.util.AppPreferences prefs = app.util.AppPreferences.INSTANCE;
        prefs.put(ctx, "SHARED_PREF_LOGIN", json);
        // expires_on is stored exactly as given, with no offset from now, unlike the refresh
        // expiry computed below.
        prefs.setAccess(ctx, login.get("expires_on").getAsInt());
        java.util.Calendar refresh = java.util.Calendar.getInstance();
        // Refresh expiry is now plus refresh_token_expires_in seconds, kept as whole epoch
        // seconds: at second 1,000,000 with 3600 it becomes 1,003,600.
        refresh.add(java.util.Calendar.SECOND, login.get("refresh_token_expires_in").getAsInt());
        prefs.setRefresh(ctx, (int) (refresh.getTimeInMillis() / 1000L));
        prefs.setLoggedIn(ctx, true);
        java.util.Calendar magento = java.util.Calendar.getInstance();
        // The shop token's expiry is set 1620 seconds, that is 27 minutes, from now.
        magento.add(java.util.Calendar.SECOND, 1620);
        prefs.setMagentoAccess(ctx, (int) (magento.getTimeInMillis() / 1000L));
        // A field missing from the answer makes get return null and the call throw
        // NullPointerException; the same holds for expires_on and refresh_token_expires_in above.
        return login.get("magentoToken").getAsString();
    }

    /** A file the user picks from the device's gallery or files: its content uri, as a picker hands it back. */
    static android.net.Uri picked(String name) throws java.io.IOException {
        // Writes a fixed 18-byte content to picked-<name> in the app's cache directory, replacing
        // any earlier file of that name.
        java.nio.file.Files.write(PickedFiles.file(RuntimeEnvironment.getApplication(), name).toPath(),
                new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, 1, 1, 0, 0, 1, (byte) 0xFF, (byte) 0xD9});
        // Registers a PickedFiles instance for the authority test.photos, so content resolvers can
        // reach the file written above.
        org.robolectric.Robolectric.setupContentProvider(PickedFiles.class, "test.photos");
        // The name becomes the uri's last path segment, so it must not contain a slash, or
        // PickedFiles will not find the file again.
        return android.net.Uri.parse("content://test.photos/" + name);
    }

    /** The device's media store as pickers read it: a type by the name's extension, a name, a size and the bytes. */
    public static final class PickedFiles extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) {
            // Chosen by a case-sensitive suffix: scan.pdf is application/pdf, clip.mp4 is
            // video/mp4, and anything else, scan.PDF included, is image/jpeg.
            return uri.getPath().endsWith(".pdf") ? "application/pdf" : uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{
                    android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
            // Always one row, whatever the projection, selection or sort: the name, and the file's
            // length, which File.length gives as 0 for a missing file.
            c.addRow(new Object[]{uri.getLastPathSegment(), file(getContext(), uri.getLastPathSegment()).length()});
            return c;
        }
        @Override public android.content.res.AssetFileDescriptor openAssetFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            java.io.File f = file(getContext(), uri.getLastPathSegment());
            // Describes the whole file from offset 0; a missing file makes
            // ParcelFileDescriptor.open throw FileNotFoundException.
            return new android.content.res.AssetFileDescriptor(android.os.ParcelFileDescriptor.open(f, android.os.ParcelFileDescriptor.MODE_READ_ONLY), 0, f.length());
        }
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(file(getContext(), uri.getLastPathSegment()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }

        static java.io.File file(android.content.Context ctx, String name) {
            return new java.io.File(ctx.getCacheDir(), "picked-" + name);
        }
    }
}
