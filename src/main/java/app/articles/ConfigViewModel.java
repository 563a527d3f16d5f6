/*
 * Fetches remote configuration and decides whether startup may continue. checkAppVersion stores
 * the app config, then checks the installed version against a minimum and then a latest version,
 * showing a blocking update dialog, an optional one, or calling successUnit. loadMagentoConfig
 * caches its config as JSON and then calls successUnit. In both methods a failed fetch still calls
 * successUnit, so a network error does not stop the flow.
 */
package app.articles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import app.api2.LandingApiWrapper;
import app.calendar.FontManager;
import app.calendar.VersionComparator;
import app.ui.util.ViewUtilsKt;
import app.util.AppPreferences;
import app.util.DialogHelper;

import com.mh.cyratro.android.data.model.CyratroConfig;
import com.mh.cyratro.android.data.model.MagentoConfig;

import config.AppConfigListener;
import config.MagentoConfigListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfigViewModel extends ViewModel {
    private final LandingApiWrapper repository;
    private final CompositeDisposable disposables = new CompositeDisposable();


    public ConfigViewModel(LandingApiWrapper mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * successUnit is called on every path except the update dialogs: the forced one never calls
     * it, and the optional one calls it only from its later button. Precondition: context must be
     * an AppCompatActivity if an update button is pressed, because that handler casts and finishes
     * it.
     */
    public final void checkAppVersion(Context context, Function0<Unit> successUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        repository.fetchAppConfig(new AppConfigListener() {
            @Override
            public void onError(String errMsg) {
                // A config error is not fatal; the caller proceeds as if no update were needed.
                successUnit.invoke();
            }
            @Override
            public void onAppConfigLoaded(CyratroConfig cyratroConfig) {
                // This runs before the null check, so setConfig is also called with a null result.
                AppPreferences.INSTANCE.setConfig(context, cyratroConfig);
                if (cyratroConfig != null) {
                    String androidAppMinVersion = cyratroConfig.getData().getANDROID_APP_MIN_VERSION();
                    String androidAppVersion = cyratroConfig.getData().getANDROID_APP_VERSION();
                    FontManager fontManager = FontManager.INSTANCE;
                    String title = fontManager.getLocalizedString(context, "cyratro_force_update_title");
                    String message = fontManager.getLocalizedString(context, "cyratro_force_update_message");
                    // Built once and shared by both dialogs; it runs only when the user taps the
                    // update button.
                    final Function0<Unit> openPlayStore = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Context context1 = context;
                            String appPackageName = context1.getPackageName();
                            try {
                                // The first attempt targets the store app directly by setting its
                                // package on the VIEW intent.
                                Uri.Builder uri = Uri.parse("https://play.google.com/store/apps/details?").buildUpon()
                                        .appendQueryParameter("id", "com.example.app");
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(uri.build());
                                intent.setPackage("com.android.vending");
                                context1.startActivity(intent);
                            } catch (Exception anfe) {
                                context1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    VersionComparator versionComparator = VersionComparator.INSTANCE;
                    // "1.0.42" is the installed app version
                    List<String> currentVersion = StringsKt.split("1.0.42", new String[]{"."}, false, 0);
                    List<String> minVersion = StringsKt.split(androidAppMinVersion, new String[]{"."}, false, 0);
                    // The minimum is checked first; when it reports outdated, updating is the only
                    // choice, the activity is then finished, and the return keeps successUnit from
                    // running.
                    if (versionComparator.isVersionOutdated(currentVersion, minVersion)) {
                        DialogHelper dialogHelper = DialogHelper.INSTANCE;

                        dialogHelper.showSimpleDialog(context, title, message, "label_update_now", null, () -> {
                            openPlayStore.invoke();
                            ((AppCompatActivity) context).finish();
                            return Unit.INSTANCE;
                        });
                        return;
                    }
                    List<String> installedVersion = StringsKt.split("1.0.42", new String[]{"."}, false, 0);
                    List<String> latestVersion = StringsKt.split(androidAppVersion, new String[]{"."}, false, 0);
                    // Reached only when the minimum check passed; here the user may decline, and
                    // that button calls successUnit so the flow continues.
                    if (versionComparator.isVersionOutdated(installedVersion, latestVersion)) {
                        DialogHelper dialogHelper = DialogHelper.INSTANCE;
                        dialogHelper.showConfirmDialog(context, title, message, "label_update_now", "cyratro_maybe_later", () -> {
                            openPlayStore.invoke();
                            ((AppCompatActivity) context).finish();
                            return Unit.INSTANCE;
                        }, () -> {
                            successUnit.invoke();
                            return Unit.INSTANCE;
                        });
                        return;
                    }
                    // Neither check reported outdated, so no dialog is shown.
                    successUnit.invoke();
                } else {
                    successUnit.invoke();
                }
            }
        });
    }

    public final void loadMagentoConfig(Context context, Function0<Unit> successUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        this.repository.fetchMagentoConfig(new MagentoConfigListener() {
            @Override
            public void onError(String errMsg) {
                successUnit.invoke();
            }

            @Override
            public void onMagentoConfigLoaded(MagentoConfig magentoConfig) {
                // A null config writes nothing, leaving any earlier cached JSON as it was, yet
                // successUnit still runs.
                if (magentoConfig != null) {
                    AppPreferences.INSTANCE.setMagentoBaseConfig(context, ViewUtilsKt.toJson(magentoConfig));
                }
                successUnit.invoke();
            }
        });
    }

}
