/*
 * Takes the list of entries out of a fetched checklist's data wrapper and hands it to the optional
 * success function, or hands an error message to the optional error function. Both outcomes then
 * hide the progress bar of the hosting screen, so the context passed in must be a
 * BaseToolbarActivity or the cast fails.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.CheckList;
import com.mh.cyratro.android.data.model.CheckListArray;
import com.mh.cyratro.android.data.model.CheckListData;

import app.ui.common.BaseToolbarActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckListCallback implements app.travelplan.api.CheckListCallback {
    final Context $context;
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super ArrayList<CheckListData>, Unit> $successCallback;

    CheckListCallback(Function1<? super ArrayList<CheckListData>, Unit> function1, Context context, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$context = context;
        this.$errorCallback = function12;
    }

    @Override
    public void onCheckListFetched(CheckList checkList) {
        if (this.$successCallback != null) {
            CheckListArray data = checkList.getData();
            // When the response carries no data wrapper, the success function receives null rather
            // than an empty list.
            ArrayList<CheckListData> checklist = data != null ? data.getChecklist() : null;
            Function1<? super ArrayList<CheckListData>, Unit> function1 = this.$successCallback;
            if (function1 != null) {
                function1.invoke(checklist);
            }
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onError(String error) {
        Function1<? super String, Unit> function1 = this.$errorCallback;
        if (function1 != null) {
            // A null message is replaced by an empty string; the bar is hidden even if no error
            // function was given.
            function1.invoke(error == null ? "" : error);
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    /**
     * Does nothing; progress is ended only in the two result methods.
     */
    @Override
    public void onComplete() {
    }
}
