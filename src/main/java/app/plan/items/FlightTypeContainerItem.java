/*
 * Renders a container whose nested RecyclerView shows one TransportTypeItem per MagentoOrderItem
 * in the list given to the constructor. A single adapter lives as long as the item; each bind
 * empties it, refills it from flightTypes, then hands it to UiHelper.setupRecyclerView together
 * with the layout's list view.
 */
package app.plan.items;

import app.databinding.FlightTypeContainerBinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.TransportTypeItem;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import adapter.PlainItemAdapter;

import items.BindingItem;

import app.util.UiHelper;

public final class FlightTypeContainerItem extends BindingItem<FlightTypeContainerBinding> {
   private ArrayList<MagentoOrderItem> flightTypes;
   /**
    * Created once in the constructor and reused for every bind.
    */
   private PlainItemAdapter adapter;

   public FlightTypeContainerItem(ArrayList<MagentoOrderItem> typeList) {
      super();
      Intrinsics.checkNotNullParameter(typeList, "typeList");
      this.flightTypes = typeList;
      this.adapter = new PlainItemAdapter();
   }

   @Override
   public void bindView(FlightTypeContainerBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // Clearing first keeps rows from doubling when the same item is bound again; with an empty
      // list the adapter stays empty and the RecyclerView is still set up.
      this.adapter.clear();
      Iterator<MagentoOrderItem> iterator;
      if(!this.flightTypes.isEmpty()) {
         iterator = this.flightTypes.iterator();

         while(iterator.hasNext()) {
            MagentoOrderItem item = iterator.next();
            this.adapter.add(new TransportTypeItem(item));
         }
      }

      UiHelper uiHelper = UiHelper.INSTANCE;
      Context context = viewBinding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
      RecyclerView recyclerFlight = viewBinding.typeList;
      Intrinsics.checkNotNullExpressionValue(recyclerFlight, "viewBinding.recyclerFlight");
      // Runs on every bind, so the RecyclerView is wired to this adapter even when the view was
      // last used by another item.
      uiHelper.setupRecyclerView(context, recyclerFlight, this.adapter, true);
   }

   @Override
   protected FlightTypeContainerBinding createBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      FlightTypeContainerBinding binding = FlightTypeContainerBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_flight_type_container;
   }
}
