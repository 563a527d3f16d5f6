/*
 * Renders one return-request message as a list row. On bind it shows or hides the body text view
 * according to showTitle, puts the message sender into dateText, and puts the message's creation
 * time into authorText after reformatting it through DateHelper. The binding is stored on each
 * bind so that getBinding can read it, and calling getBinding before any bind throws. The images
 * list starts empty, and nothing in this class fills it.
 */
package app.ui.upload;

import app.databinding.CommentDetailBinding;
import items.BindingItem;
import app.util.DateHelper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoRmaMessage;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AdditionalCommentDetailItem extends BindingItem<CommentDetailBinding> {
   private final Context context;
   private final ArrayList<GalleryData> images;
   private final MagentoRmaMessage rmaMessage;
   private final boolean showTitle;
   public CommentDetailBinding binding;

   /**
    * Context and message are fixed for the item's lifetime, and a null context or message throws
    * at construction.
    */
   public AdditionalCommentDetailItem(Context context, MagentoRmaMessage rmaMessage, boolean showTitle) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(rmaMessage, "rmaMessage");
      this.images = new ArrayList<>();
      this.context = context;
      this.rmaMessage = rmaMessage;
      this.showTitle = showTitle;
   }

   @Override
   public void bind(CommentDetailBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // This is stored first because the lines below read views through getBinding, which throws
      // until a binding has been set.
      this.setBinding(viewBinding);
      View titleView = viewBinding.bodyText;
      Intrinsics.checkNotNullExpressionValue(titleView, "viewBinding.bodyText");
      boolean show = this.showTitle;
      int visibility = View.VISIBLE;
      if (!show) {
         visibility = View.GONE;
      }

      titleView.setVisibility(visibility);
      this.getBinding().dateText.setText(this.rmaMessage.getFrom());
      TextView authorView = this.getBinding().authorText;
      DateHelper dateHelper = DateHelper.INSTANCE;
      // String.valueOf turns a null creation time into the text "null", and that text is what
      // convertSingaporeDate receives. The value is parsed with the ISO space-separated pattern
      // and written out in the dash pattern.
      String createdAt = String.valueOf(this.rmaMessage.getCreatedAt());
      authorView.setText(dateHelper.convertSingaporeDate(createdAt, dateHelper.getIsoDateTimeSpaceFormat(), dateHelper.getDashDateTimeFormat()));
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_additional_comment_detail_item;
   }

   /**
    * This throws UninitializedPropertyAccessException until bind or setBinding has run, so the
    * return null after it is never reached.
    */
   public final CommentDetailBinding getBinding() {
      CommentDetailBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   @Override
   protected CommentDetailBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      CommentDetailBinding binding = CommentDetailBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   public final void setBinding(CommentDetailBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }
}
