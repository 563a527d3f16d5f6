package app.travelplan.api;

import com.mh.cyratro.android.data.model.CheckListCategoryPostResponse;
import app.base.BaseCallback;

/**
 * Implementers also owe every method declared by BaseCallback. This adds delivery of the posted
 * category response.
 */
public interface CheckListCategoryPostCallback extends BaseCallback {

    void onCheckListCategoryPosted(CheckListCategoryPostResponse response);
}
