/*
 * Success callback that PlanNewFragment passes to updateInvitationStatus. It keeps the status that
 * was sent, the fragment and the plan ID, and when the view model reports success it uses that
 * kept status to decide whether to open the plan overview before refreshing the fragment.
 */
package plan.ui;

import android.content.Context;
import android.content.Intent;

import com.mh.cyratro.android.data.model.InvitationStatus;
import com.mh.cyratro.android.data.model.UpdateInvitationStatus;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InvitationStatusCallback
        extends Lambda
        implements Function1 {
    final UpdateInvitationStatus status;
    final PlanNewFragment fragment;
    final String planId;

    InvitationStatusCallback(UpdateInvitationStatus status, PlanNewFragment fragment, String planId) {
        super(1);
        this.status = status;
        this.fragment = fragment;
        this.planId = planId;
    }

    /**
     * Opens the plan overview only when the status just sent was "accepted". A declined status
     * does not open it. onResume() then runs in every case.
     */
    public final void onStatusSent(String it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        InvitationStatus invitationStatus = this.status.getUser();
        // A null user, or a null status inside it, compares as not equal. Only an exact,
        // case-sensitive "accepted" opens the overview.
        if (Intrinsics.areEqual(invitationStatus != null ? invitationStatus.getStatus() : null, "accepted")) {
            PlanMainOverviewActivity.Companion companion = PlanMainOverviewActivity.Companion;
            Context context3 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context3, "requireContext()");
            Intent intent = companion.createIntent(context3, this.planId, "", false);
            this.fragment.startActivity(intent);
        }
        this.fragment.onResume();
    }

    @Override
    public Object invoke(Object p1) {
        // Callers pass the success text as an Object, and this cast fails if it is not a String.
        this.onStatusSent((String)p1);
        return Unit.INSTANCE;
    }
}
