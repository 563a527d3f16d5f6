package app.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import java.util.ArrayList;

/**
 * The data block of a plan reply: one plan under "plan" (get, create, update) or the plans
 * under "plans" (lists). The list starts empty, so getTravelPlans is never null.
 */
@Keep
public final class TravelPlanData {
    @SerializedName("plan")
    @Keep
    private TravelPlan plan;

    @SerializedName("plans")
    @Keep
    private ArrayList<TravelPlan> plans = new ArrayList<>();

    public final TravelPlan getTravelPlan() {
        return this.plan;
    }

    public final ArrayList<TravelPlan> getTravelPlans() {
        return this.plans;
    }
}
