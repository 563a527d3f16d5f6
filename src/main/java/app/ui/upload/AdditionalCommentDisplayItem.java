/*
 * Renders one return-request message with its attachments shown as a horizontal gallery. bind
 * toggles the content layout by showTitle and rebuilds the images list from the message's
 * attachments. When there are attachments, it wires a GalleryAdapter over that list into the
 * comment RecyclerView; when there are none, it hides the header layout and leaves the recycler
 * untouched. A click the adapter reports as "item_clicked" with a GalleryData payload goes through
 * handleAdapterListener to openGallery. openGallery launches the viewer over the same images list,
 * so the viewer sees exactly what the last bind produced.
 */
package app.ui.upload;

import app.databinding.AdditionalCommentBinding;
import app.flagging.FlagViewModel;
import items.BindingItem;
import app.util.AppConfig;
import app.util.CyratroConstants;
import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryViewerLauncher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoAttachment;
import com.mh.cyratro.android.data.model.magento.MagentoRmaMessage;
import com.mh.mobileapp.cyratro.custom.LinearLayoutManagerAccurateOffset;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdditionalCommentDisplayItem extends BindingItem<AdditionalCommentBinding> {
   private final Context context;
   /**
    * bind fills this list, and it is handed both to the adapter and to the gallery viewer. It is
    * cleared and refilled on every bind, never replaced, so both always hold the same instance.
    */
   private final ArrayList<GalleryData> images;
   private final FlagViewModel galleryViewModel;
   private final MagentoRmaMessage rmaMessage;
   private final boolean showTitle;
   public AdditionalCommentBinding binding;

   public AdditionalCommentDisplayItem(Context context, MagentoRmaMessage rmaMessage, FlagViewModel galleryViewModel, boolean showTitle) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(rmaMessage, "rmaMessage");
      Intrinsics.checkNotNullParameter(galleryViewModel, "galleryViewModel");
      this.images = new ArrayList<>();
      this.context = context;
      this.rmaMessage = rmaMessage;
      this.galleryViewModel = galleryViewModel;
      this.showTitle = showTitle;
   }

   // Defaults showTitle to false when its bit is set in the mask.
   public AdditionalCommentDisplayItem(Context context, MagentoRmaMessage rmaMessage, FlagViewModel galleryViewModel, boolean showTitle, int mask, DefaultConstructorMarker marker) {
      this(context, rmaMessage, galleryViewModel, (mask & 8) != 0 ? false : showTitle);
   }

   /**
    * Unwraps the lazy adapter. The first call creates it, and later calls within the same bind
    * return that instance, so the listener and the recycler share one adapter.
    */
   private static final GalleryAdapter bind$lambda$3(Lazy<GalleryAdapter> adapter$delegate) {
      return adapter$delegate.getValue();
   }

   /**
    * Only the "item_clicked" action opens the viewer. Other actions, and payloads that are not
    * GalleryData, are ignored.
    */
   private final void handleAdapterListener(String key, Object value) {
      if (Intrinsics.areEqual(key, "item_clicked")) {
         GalleryData galleryItem;
         if (value instanceof GalleryData) {
            galleryItem = (GalleryData)value;
         } else {
            galleryItem = null;
         }

         if (galleryItem != null) {
            this.openGallery(galleryItem);
         }
      }

   }

   private final void openGallery(GalleryData galleryItem) {
      // The tapped item is passed as the starting entry together with the whole images list. The
      // flag after true is true unless the item's type is exactly "video". The three viewer option
      // names come from AppConfig.
      GalleryViewerLauncher.openViewer$default(GalleryViewerLauncher.instance, this.context, galleryItem, this.images, "page_main", this.galleryViewModel, null, true, true ^ Intrinsics.areEqual(galleryItem.getType(), "video"), new String[]{AppConfig.INSTANCE.getPrimaryViewerOption(), AppConfig.INSTANCE.getSecondaryViewerOption(), AppConfig.INSTANCE.getTertiaryViewerOption()}, null, 512, null).show();
   }

   @Override
   public void bind(AdditionalCommentBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      this.setBinding(viewBinding);
      View titleLayout = this.getBinding().contentLayout;
      Intrinsics.checkNotNullExpressionValue(titleLayout, "binding.layoutTitle");
      boolean show = this.showTitle;
      int visibility = View.VISIBLE;
      if (!show) {
         visibility = View.GONE;
      }

      titleLayout.setVisibility(visibility);
      // The list is cleared before refilling so that rebinding a recycled row does not append to
      // the previous message's attachments.
      this.getImages().clear();
      List attachments = this.rmaMessage.getAttachments();
      boolean attachmentsMissing;
      if (attachments != null && !attachments.isEmpty()) {
         attachmentsMissing = true;
      } else {
         attachmentsMissing = false;
      }

      // After this negation the flag is true when the attachment list is null or empty, and that
      // case hides the header.
      attachmentsMissing = !attachmentsMissing;
      if (attachmentsMissing) {
         this.getBinding().headerLayout.setVisibility(View.GONE);
      } else {
         this.getBinding().headerLayout.setVisibility(View.VISIBLE);
         Iterator iterator = attachments.iterator();

         int elementIndex;
         for(elementIndex = 0; iterator.hasNext(); ++elementIndex) {
            Object element = iterator.next();
            // The index only goes negative after more than Integer.MAX_VALUE elements wrap it
            // around, and in that case this throws.
            if (elementIndex < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            MagentoAttachment attachment = (MagentoAttachment)element;
            GalleryData item = new GalleryData();
            // Ids are the attachment's position as text, so the third attachment gets id "2".
            item.setId(String.valueOf(elementIndex));
            String value = attachment.getUrl();
            String text;
            // A null URL becomes an empty gallery_url, while path keeps the raw URL, null
            // included. A null media type likewise becomes an empty type.
            if (value == null) {
               text = "";
            } else {
               text = value;
            }

            item.setGallery_url(text);
            item.setPath(attachment.getUrl());
            value = attachment.getMediaType();
            if (value == null) {
               text = "";
            } else {
               text = value;
            }

            item.setType(text);
            this.getImages().add(item);
         }

         // A new adapter is built on every bind that has attachments, and it replaces the one the
         // recycler held before.
         Lazy<GalleryAdapter> adapter$delegate = LazyKt.lazy(() -> new GalleryAdapter(getImages(), null, CyratroConstants.HelpChannel.LIVE_CHAT.getValue(), null, 10, null));
         bind$lambda$3(adapter$delegate).setActionListener((action, payload) -> {
            handleAdapterListener(action, payload);
            return Unit.INSTANCE;
         });
         LinearLayoutManagerAccurateOffset linearLayoutManager = new LinearLayoutManagerAccurateOffset(this.context, 0, false);
         viewBinding.commentRecycler.setLayoutManager(linearLayoutManager);
         viewBinding.commentRecycler.setAdapter(bind$lambda$3(adapter$delegate));
      }

      // The message text is set whether or not there are attachments.
      viewBinding.nameText.setText(this.rmaMessage.getMessage());
   }

   public final AdditionalCommentBinding getBinding() {
      AdditionalCommentBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_additional_comment_display_item;
   }

   public final ArrayList<GalleryData> getImages() {
      return this.images;
   }

   @Override
   protected AdditionalCommentBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      AdditionalCommentBinding binding = AdditionalCommentBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   public final void setBinding(AdditionalCommentBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }
}
