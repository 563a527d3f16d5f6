/*
 * Wraps a list of MagentoReview that only Gson or reflection fills, since no setter exists.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoReviewList {
   @Keep
   private ArrayList<MagentoReview> review;

   public final ArrayList<MagentoReview> getReview() {
      return this.review;
   }
}
