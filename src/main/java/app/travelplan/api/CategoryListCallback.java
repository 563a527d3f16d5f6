/*
 * A BaseCallback extended with onCategoryList, which receives a CategoryListData response.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.CategoryListData;

import callbacks.BaseCallback;

public interface CategoryListCallback extends BaseCallback {
    void onCategoryList(CategoryListData response);
}
