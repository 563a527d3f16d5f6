package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import config.ConfigApiImpl;
import app.api3.ArticleApi2;
import app.api3.ArticleRepository;
import app.articles.ArticleViewModel;
import app.articles.ConfigViewModel;
import app.articles.ProfileViewModel;
import app.callbacks.TravelPlanViewModel;
import app.cart.callbacks.MagentoShopViewModel;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;
import app.ui.common.BaseToolbarActivity;
import app.util.AppPreferences;
import app.util.CyratroConfig2;
import app.webbridge.LoginBridge;
import com.mh.cyratro.android.data.model.ArticleCategory;
import com.mh.cyratro.android.data.model.ArticleListV2Data;
import com.mh.cyratro.android.data.model.LikeParent;
import com.mh.cyratro.android.data.model.PlanCreateRequest;
import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;
import com.mh.mobileapp.cyratro.data.model.PlanCreateBody;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import config.ConfigRepository;
import factory.ReviewRequestParams;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** The app's client chains (view model, repository, HttpSender, models) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ClientRoundTripTest {
    private static StubServer server;
    private BaseToolbarActivity host;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // The device's ANDROID_ID and key store (TestDevice is package-private to the screen tests)
        Method prepare = Class.forName("com.mh.cyratro.android.TestDevice").getDeclaredMethod("prepare");
        prepare.setAccessible(true);
        prepare.invoke(null);
        host = Robolectric.buildActivity(BaseToolbarActivity.class).setup().get();
    }

    /** Loops the main looper (where the answers are delivered) until the condition holds. */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** Signs in the way the login page does: its token answer handed to the app's NativeBridge. */
    private void logIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18089/web/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"email\":\"traveller@example.com\",\"password\":\"secret\"}".getBytes(StandardCharsets.UTF_8));
        }
        String token;
        try (InputStream in = c.getInputStream()) {
            token = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        BaseToolbarActivity login = Robolectric.buildActivity(BaseToolbarActivity.class).setup().get();
        ProfileViewModel profiles = new ReviewRequestParams(null, null, new UserProfileApiHelper(new ProfileApiClient(login)), null, null, null, null, null, null, null, null,
                new ApiFacade(new MagentoApiClient(login)), 2043, null).create(ProfileViewModel.class);
        new LoginBridge(login, "cyratro_login", profiles, true).sendAccessToken(token);
        await("the profile is stored after login", () -> AppPreferences.INSTANCE.getProfile(host) != null);
    }

    @Test
    public void configAndCategoriesLoad() throws Exception {
        ConfigViewModel config = new ReviewRequestParams(null, null, null, null, null, null, null, null, new ConfigRepository(new ConfigApiImpl(host)), null, null, null, 3839, null).create(ConfigViewModel.class);
        boolean[] checked = {false};
        config.checkAppVersion(host, () -> {
            checked[0] = true;
            return Unit.INSTANCE;
        });
        await("the version check finished", () -> checked[0]);
        assertEquals("1.0.0", AppPreferences.INSTANCE.getConfig(host).getData().getANDROID_APP_MIN_VERSION());

        ArticleViewModel articles = articleViewModel();
        AtomicReference<ArrayList<ArticleCategory>> categories = new AtomicReference<>();
        ArticleViewModel.loadCategoriesWithDefaults(articles, null, false, list -> {
            categories.set(list);
            return Unit.INSTANCE;
        }, 3, null);
        await("categories arrived", () -> categories.get() != null);
        assertEquals(3, categories.get().size());
        assertEquals("Food", categories.get().get(0).getName());
    }

    @Test
    public void likingAnArticleShowsInTheNextList() throws Exception {
        logIn();
        ArticleViewModel articles = articleViewModel();
        AtomicReference<ArrayList<ArticleListV2Data>> first = new AtomicReference<>();
        articles.loadArticles("", 0L, 0L, "20", "desc", "", "published_at", CyratroConfig2.ApprovalStatus.APPROVED.getValue(), "", CyratroConfig2.ArticleSource.MIX.getValue(), null, (list, next) -> {
            first.set(list);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        await("articles arrived", () -> first.get() != null);
        assertFalse(first.get().isEmpty());
        ArticleListV2Data article = first.get().get(0);
        assertEquals(Integer.valueOf(0), article.getStats().getTotalLikes());

        String id = article.getRss() != null ? article.getRss().getId() : article.getUgc().getId();
        AtomicReference<LikeParent> liked = new AtomicReference<>();
        articles.loadLikes(article.getType(), id, like -> {
            liked.set(like);
            return Unit.INSTANCE;
        });
        await("the like was answered", () -> liked.get() != null);

        AtomicReference<ArrayList<ArticleListV2Data>> second = new AtomicReference<>();
        articles.loadArticles("", 0L, 0L, "20", "desc", "", "published_at", CyratroConfig2.ApprovalStatus.APPROVED.getValue(), "", CyratroConfig2.ArticleSource.MIX.getValue(), null, (list, next) -> {
            second.set(list);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        await("articles arrived again", () -> second.get() != null);
        assertEquals(Integer.valueOf(1), second.get().get(0).getStats().getTotalLikes());
        assertTrue(second.get().get(0).getStats().isLiked());
    }

    @Test
    public void aCreatedPlanIsListed() throws Exception {
        logIn();
        TravelPlanViewModel plans = new ReviewRequestParams(null, null, null, null, null, null, null,
                new PlanRepository(new TravelPlanApiImpl(host)), null, null, null, null, 3967, null).create(TravelPlanViewModel.class);
        PlanCreateRequest body = new PlanCreateRequest();
        body.setPlan(new PlanCreateBody());
        body.getPlan().setName("Penang weekend");
        body.getPlan().setStartDate("2027-03-01");
        body.getPlan().setEndDate("2027-03-03");
        body.getPlan().setDestination("Penang");
        AtomicReference<String> created = new AtomicReference<>();
        plans.createTravelPlan(host, body, planId -> {
            created.set(planId);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        await("the plan was created", () -> created.get() != null);

        boolean[] listed = {false};
        plans.loadPlanTravelList(host, () -> {
            listed[0] = true;
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        await("plans were listed", () -> listed[0]);
        TravelPlan found = null;
        for (TravelPlan plan : plans.getTravelPlans()) {
            if (created.get().equals(plan.getId())) {
                found = plan;
            }
        }
        assertNotNull("the new plan is in the list", found);
        assertEquals("Penang weekend", found.getName());
    }

    @Test
    public void aGuestCartTotalsItsItems() throws Exception {
        MagentoShopViewModel shop = new ReviewRequestParams(null, null, null, null, null, null, null, null, null, null, null,
                new ApiFacade(new MagentoApiClient(host)), 2047, null).create(MagentoShopViewModel.class);
        AtomicReference<String> config = new AtomicReference<>();
        shop.loadAppConfig(json -> {
            config.set(json);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        await("the shop config arrived", () -> config.get() != null);
        AppPreferences.INSTANCE.setMagentoConfig(host, config.get());

        MagentoCart item = new MagentoCart();
        item.setSku("CY-PILLOW");
        item.setQty(2);
        MagentoCartAction action = new MagentoCartAction();
        action.setItemToAdd(item);
        AtomicReference<String> added = new AtomicReference<>();
        shop.addToCart(host, "101", action, answer -> {
            added.set(answer);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE, null);
        await("the item was added", () -> added.get() != null);

        boolean[] grouped = {false};
        shop.loadCartGroups(host, () -> {
            grouped[0] = true;
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        await("the cart was read", () -> grouped[0]);
        ArrayList<String> ids = new ArrayList<>();
        for (MagentoCartGroup group : shop.getCartGroups()) {
            for (MagentoCart cart : group.getCartList()) {
                ids.add(cart.getUniqueId());
            }
        }
        assertEquals(1, ids.size());

        // The cart screen's guest checkout: the server opens a Magento cart for the chosen lines.
        MagentoCheckoutCartAction checkout = new MagentoCheckoutCartAction();
        checkout.setGuestCartId(AppPreferences.INSTANCE.getGuestId(host));
        checkout.setItemToCheckout(ids);
        AtomicReference<MagentoCheckoutResponse> opened = new AtomicReference<>();
        shop.submitCheckoutCart(checkout, response -> {
            AppPreferences.INSTANCE.setGuestMagCartId(host, response.getMagCartId());
            opened.set(response);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        await("the checkout cart was opened", () -> opened.get() != null);
        boolean[] totalled = {false};
        shop.loadCartTotals(host, () -> {
            totalled[0] = true;
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        await("the totals arrived", () -> totalled[0]);
        assertEquals(79.80, shop.getCartsTotal().getGrand_total(), 0.001);
        assertEquals(2, shop.getCartsTotal().getItems_qty());
    }

    @Test
    public void aNonZeroStatusCodeReachesTheFailureCallback() throws Exception {
        ArticleViewModel articles = articleViewModel();
        AtomicReference<String> failure = new AtomicReference<>();
        ArticleViewModel.loadArticleDetailsWithDefaults(articles, "no-such-article", null, 0, (a, stats, list) -> {
            throw new AssertionError("an unknown article must not succeed");
        }, error -> {
            failure.set(error);
            return Unit.INSTANCE;
        }, 6, null);
        await("the failure callback ran", () -> failure.get() != null);
        assertTrue(failure.get(), failure.get().contains("article not found"));
    }

    private ArticleViewModel articleViewModel() {
        return new ReviewRequestParams(null, null, new UserProfileApiHelper(new ProfileApiClient(host)), null, null, null, new ArticleRepository(new ArticleApi2(host)), null, null, null, null, null, 4027, null).create(ArticleViewModel.class);
    }
}
