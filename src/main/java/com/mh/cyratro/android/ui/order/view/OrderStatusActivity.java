/*
 * Shows one order's details and delivery status. onCreate binds the layout and builds the order
 * view model. It starts loading the order when an entity_id extra is present, then attaches the
 * item adapter to the recycler. When the order arrives, the toolbar shows the formatted order
 * number and the adapter receives shipping details, either a J2uStatusItem or a shipping return
 * entry with an optional DHL status request, then the cart items, the subtotal and the status
 * section that DhlStatusConsumer fills. A failed load hides the progress bar and shows an error
 * dialog.
 */
package com.mh.cyratro.android.ui.order.view;

import adapter.PlainItemAdapter;
import adapter.PagedItemSection;
import app.calendar.FontManager;
import app.databinding.ToolbarRecyclerBinding;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.order.OrderViewModel;
import app.shop.product.ShoppingCartItem;
import app.ui.common.BaseToolbarActivity;
import app.ui.upload.J2uStatusItem;
import app.ui.upload.OrderSubtotalItem;
import app.ui.upload.ReturnItemAdapter;
import app.ui.upload.ShippingDetailsItem;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.DialogHelper;
import factory.ViewModelFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;
import com.mh.cyratro.android.data.model.magento.MagentoReturnShipment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class OrderStatusActivity extends BaseToolbarActivity {
   public static final OrderStatusActivity.Companion Companion = new OrderStatusActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Set by initViewModel in onCreate; loadOrder and the order callback throw if it is still
    * unset.
    */
   private OrderViewModel orderViewModel;
   private ToolbarRecyclerBinding binding;
   /**
    * Root list for the recycler, filled in display order by the order-loaded callback.
    */
   private PlainItemAdapter itemAdapter = new PlainItemAdapter();
   /**
    * Section of DHL status rows; appended to itemAdapter after the subtotal and filled by
    * DhlStatusConsumer whenever statuses arrive, so it may be empty at first.
    */
   private PagedItemSection statusAdapter = new PagedItemSection();
   public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
   /**
    * Three titles read from AppConfig when the activity is constructed, sent with the order page
    * view.
    */
   private final String[] tabTitles;

   /**
    * Let the local callback classes reach private fields.
    */
   public static final PlainItemAdapter access$getItemAdapter$p(OrderStatusActivity $this) {
      return $this.itemAdapter;
   }

   public static final OrderViewModel access$getOrderViewModel$p(OrderStatusActivity $this) {
      return $this.orderViewModel;
   }

   /**
    * Shows the progress bar and requests the order by entity id; the success and error callbacks
    * both hide it again.
    */
   private final void loadOrder(final String entityId) {
      this.showProgressBar();
      OrderViewModel viewModel = this.orderViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("orderViewModel");
         viewModel = null;
      }

      final class OrderItemAction extends Lambda implements Function1 {
         OrderItemAction() {
            super(1);
         }

         public final void onOrderLoaded(MagentoOrderItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            OrderStatusActivity activity = OrderStatusActivity.this;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] formatArgs = new Object[]{it.getIncrementId()};
            // The localized template gets the increment id as its only argument; for a template
            // holding one %s and increment id 1001, the title is that template with 1001 in its
            // place.
            String orderTitle = String.format(FontManager.INSTANCE.getLocalizedString(activity, "cyratro_order_id_value"), Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(orderTitle, "format(format, *args)");
            BaseToolbarActivity.setupToolBar$default(activity, orderTitle, null, null, null, null, 30, null);
            OrderStatusActivity.access$getItemAdapter$p(OrderStatusActivity.this).add(new ShippingDetailsItem(it));
            // Orders with J2u info get a J2uStatusItem and neither a return entry nor a DHL
            // lookup.
            if (it.getJ2uInfo() != null) {
               OrderStatusActivity.access$getItemAdapter$p(OrderStatusActivity.this).add(new J2uStatusItem(it.getJ2uInfo()));
            } else {
               OrderStatusActivity.access$getItemAdapter$p(OrderStatusActivity.this).add(new ReturnItemAdapter(it, CyratroConstants.ReturnRequestType.SHIPPING.getValue(), null, null));
               if (it.getShipment() != null) {
                  MagentoReturnShipment shipment = it.getShipment();
                  OrderViewModel dhlViewModel = null;
                  // DHL status is requested only for a shipment with a carrier type, using the
                  // entity id rather than the increment id.
                  if ((shipment != null ? shipment.getCarrierType() : null) != null) {
                     OrderViewModel currentViewModel = OrderStatusActivity.access$getOrderViewModel$p(OrderStatusActivity.this);
                     if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderViewModel");
                     } else {
                        dhlViewModel = currentViewModel;
                     }

                     dhlViewModel.loadDhlStatus(entityId, new DhlStatusConsumer(OrderStatusActivity.this));
                  }
               }
            }

            OrderStatusActivity.access$getItemAdapter$p(OrderStatusActivity.this).add(new ShoppingCartItem(true, false, false, true, true, it, null, null, false));
            OrderStatusActivity.access$getItemAdapter$p(OrderStatusActivity.this).add(new OrderSubtotalItem(it));
            // The status section is appended every time, even when no DHL request was made, so it
            // may stay empty.
            OrderStatusActivity.access$getItemAdapter$p(OrderStatusActivity.this).add(OrderStatusActivity.this.getStatusAdapter());
            OrderStatusActivity.this.hideProgressBar();
            // The page view is sent only on success, after the list is filled.
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, OrderStatusActivity.this, AppConfig.INSTANCE.getOrderScreenName(), null, null, null, false, 0, null, false, null, OrderStatusActivity.this.getTabTitles(), false, null, null, null, null, OrderStatusActivity.this.getElapsedSeconds(), 64508, null);
         }

         @Override
         public Object invoke(Object item) {
            this.onOrderLoaded((MagentoOrderItem)item);
            return Unit.INSTANCE;
         }
      }

      // On failure nothing is added to the list; the error dialog is the only feedback.
      viewModel.loadOrderItem(entityId, new OrderItemAction(), error -> {
         this.hideProgressBar();
         DialogHelper.showErrorDialog(this);
         return Unit.INSTANCE;
      });
   }

   private final void initViewModel() {
      // Only the Magento API facade, built with this activity as context, is supplied to the
      // factory; the view model is scoped to this activity.
      this.orderViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(OrderViewModel.class);
   }

   public final String[] getTabTitles() {
      return this.tabTitles;
   }

   public final PagedItemSection getStatusAdapter() {
      return this.statusAdapter;
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_status);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…ut.activity_order_status)");
      this.binding = (ToolbarRecyclerBinding)contentBinding;
      this.setStatusBarColor2("cyratroButton");
      this.initViewModel();
      // Without entity_id no request is made and the list stays empty; a present but null extra
      // becomes the text null through String.valueOf.
      if (this.getIntent().hasExtra("entity_id")) {
         this.loadOrder(String.valueOf(this.getIntent().getStringExtra("entity_id")));
      }

      ToolbarRecyclerBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // The adapter is attached after the request starts; it is the same instance the callback
      // fills.
      currentBinding.recycler.setAdapter(this.itemAdapter);
   }

   public OrderStatusActivity() {
      // Tab titles are read at construction, before onCreate runs.
      String[] titles = new String[]{AppConfig.INSTANCE.getTabTitleOne(), AppConfig.INSTANCE.getTabTitleTwo(), AppConfig.INSTANCE.getTabTitleThree()};
      this.tabTitles = titles;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Builds the launch intent carrying the required entity id under entity_id, the key onCreate
       * checks.
       */
      public static Intent createIntent(Context context, String entityId) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(entityId, "entityId");
         Intent intent = new Intent(context, OrderStatusActivity.class);
         intent.putExtra("entity_id", entityId);
         return intent;
      }
   }
}
