package video.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * On each broadcast, runs one of two actions depending on NetworkState.isConnected. Both actions
 * default to no-ops.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * There is no setter for this field, so it always stays OfflineAction.
     */
    private Function0<Unit> offlineAction;
    private Function0<Unit> onlineAction;

    public ConnectivityReceiver() {
        super();
        this.offlineAction = OfflineAction.INSTANCE;
        this.onlineAction = OnlineAction.INSTANCE;
    }

    public final void setOnlineAction(Function0<Unit> onlineAction) {
        Intrinsics.checkNotNullParameter(onlineAction, "<set-?>");
        this.onlineAction = onlineAction;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Utils networkState = Utils.INSTANCE;
        // Connectivity is queried again on every broadcast rather than read from the intent.
        Function0<Unit> action = networkState.isOnline(context) ? onlineAction : offlineAction;
        action.invoke();
    }
}
