/*
 * Holds the review state for one merchant and drives review requests through a ReviewService.
 * setMerchantData must run before loadReviews, which reads the merchant's type and ID, requests
 * the page held in page and appends each loaded page to reviews. Reporting or unflagging a review
 * goes through FlagCallback or UnflagCallback, and their success paths call
 * checkLoginAndLoadFlags. That method asks PassengerSessionGuard for the logged-in passenger and,
 * if one is returned, fetches the flag list, which UserFlagListCallback writes into userFlags.
 */
package cyratro.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.plan.ReviewService;
import app.util.PassengerSessionGuard;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewData;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewParent;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import data.review.ReviewListCallback;
import data.review.SubmitReviewCallback;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewViewModel extends ViewModel {
   private final ReviewService repository;
   /**
    * Page number sent to getReviews. Only setPage changes it; loadReviews does not advance it.
    */
   private int page;
   private ArrayList<UserFlagResponse> userFlags;
   private ArrayList<CyratroReviewData> reviews;
   /**
    * Stays unset until setMerchantData runs, and reading it through getMerchantData before then
    * throws.
    */
   public CyratroMerchantData merchantData;

   public final CyratroMerchantData getMerchantData() {
      CyratroMerchantData data = this.merchantData;
      if (data != null) {
         return data;
      } else {
         // Throws UninitializedPropertyAccessException, so the return below is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("merchantData");
         return null;
      }
   }

   public final void setMerchantData(CyratroMerchantData merchantData) {
      Intrinsics.checkNotNullParameter(merchantData, "<set-?>");
      this.merchantData = merchantData;
   }

   public ReviewViewModel(ReviewService reviewRepository) {
      super();
      Intrinsics.checkNotNullParameter(reviewRepository, "reviewRepository");
      this.repository = reviewRepository;
      this.userFlags = new ArrayList();
      this.reviews = new ArrayList();
   }

   public final int getPage() {
      return this.page;
   }

   public final void setPage(int page) {
      this.page = page;
   }

   public final ArrayList<UserFlagResponse> getUserFlags() {
      return this.userFlags;
   }

   public final void setUserFlags(ArrayList<UserFlagResponse> userFlags) {
      Intrinsics.checkNotNullParameter(userFlags, "<set-?>");
      this.userFlags = userFlags;
   }

   public final ArrayList<CyratroReviewData> getReviews() {
      return this.reviews;
   }

   public final void loadReviews(Function0<Unit> setupReviewUnit, Function1<? super String, Unit> onFailed) {
      Intrinsics.checkNotNullParameter(setupReviewUnit, "setupReviewUnit");
      Intrinsics.checkNotNullParameter(onFailed, "onFailed");
      // The page is sent as its decimal text, so page 2 is sent as "2".
      this.repository.getReviews(this.getMerchantData().getType(), this.getMerchantData().getMerchantId(), String.valueOf(this.page), new ReviewListCallback() {
         public void onComplete() {
         }

         public void onReviewsLoaded(CyratroReviewParent cyratroReviewParent) {
            Intrinsics.checkNotNullParameter(cyratroReviewParent, "cyratroReviewParent");
            // Appends without clearing, so reviews from successive pages build up in load order.
            ReviewViewModel.this.getReviews().addAll(cyratroReviewParent.getData());
            setupReviewUnit.invoke();
         }

         public void onFailure(String reason) {
            Function1<? super String, Unit> failureCallback = onFailed;
            // A null reason reaches onFailed as an empty string.
            String message = "";
            if (reason != null) {
               message = reason;
            }

            failureCallback.invoke(message);
         }
      });
   }

   /**
    * A successful unflag request runs UnflagCallback, which reloads the flags.
    */
   public final void unflagReview(Context context, PassengerObject passengerObject, UserFlagResponse userFlagResponse) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
      Intrinsics.checkNotNullParameter(userFlagResponse, "userFlagResponse");
      this.repository.unflagReview(passengerObject, userFlagResponse, new UnflagCallback(context, this));
   }

   public final void reportReview(Context context, PassengerObject passengerObject, ReportListItem reportListItem, CyratroReviewData reviewData) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
      Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
      Intrinsics.checkNotNullParameter(reviewData, "reviewData");
      // context must be a BaseToolbarActivity, because FlagCallback casts it to show and hide the
      // progress bar.
      this.repository.reportReview(passengerObject, reportListItem, reviewData, new FlagCallback(context, this));
   }

   /**
    * Each call starts a new flag fetch. userFlags is cleared and refilled only when that fetch
    * reports a loaded list.
    */
   public final void checkLoginAndLoadFlags(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      // Adapts the session check's result to a Kotlin Function1; only a non-null passenger
      // triggers the flag list request.
      class PassengerSelectHandler extends Lambda implements Function1 {
         PassengerSelectHandler() {
            super(1);
         }


         public final void select(PassengerObject passengerObject) {
            if (passengerObject != null) {
               // UserFlagListCallback gets the same context and casts it to AppCompatActivity to
               // set the activity result.
               ReviewViewModel.access$getRepository(ReviewViewModel.this).fetchFlagList(passengerObject, new UserFlagListCallback(ReviewViewModel.this, context));
            }

         }

         public Object invoke(Object passengerObject) {
            this.select((PassengerObject) passengerObject);
            return Unit.INSTANCE;
         }
      }

      PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, new PassengerSelectHandler(), 60, null);
   }

   /**
    * rating is passed on as given with no range check, and the callback receives the outcome
    * directly.
    */
   public final void postReviewComment(PassengerObject passengerObject, String merchantType, String merchantId, int rating, String content, SubmitReviewCallback callback) {
      Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
      Intrinsics.checkNotNullParameter(merchantType, "merchantType");
      Intrinsics.checkNotNullParameter(merchantId, "merchantId");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.repository.postReview(passengerObject, merchantType, merchantId, rating, content, callback);
   }

   /**
    * Static accessor the local handler class uses to reach the private repository.
    */
   public static final ReviewService access$getRepository(ReviewViewModel $this) {
      return $this.repository;
   }
}
