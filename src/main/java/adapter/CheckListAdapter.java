/*
 * Shows one category's checklist items in a RecyclerView, each row holding an editable name field
 * and a check icon, and saves changes through the view model. Binding a row resets its text,
 * strike-through, enabled state and font from the item, then attaches a click listener on the icon
 * and an Enter-key listener on the field. Both listeners choose between addItem and updateItem.
 * Each of those shows the shared progress bar; the failure callback hides it, while success asks
 * the checklist callback to reload. Items live in the list passed in, which is kept by reference
 * and not copied.
 */
package adapter;

import app.databinding.ChecklistItemBinding2;
import app.callbacks.TravelPlanViewModel;
import app.travelplan.api.ChecklistCallback;
import app.calendar.FontManager;
import app.util.DialogHelper;
import app.util.UiHelper;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.CheckListItemData;
import com.mh.cyratro.android.data.model.CheckListItemPostData;
import com.mh.cyratro.android.data.model.CheckListObjectData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.CheckListViewHolder> {
   private final Context context;
   /**
    * When false, the name field of a saved item is disabled and tapping its icon does nothing;
    * blank rows stay usable either way.
    */
   private boolean editable;
   private TravelPlanViewModel viewModel;
   private String planId;
   private String categoryId;
   private View progressBar;
   /**
    * Holds only the most recently inflated row; each view holder keeps its own binding, and that
    * is the one the listeners use.
    */
   private ChecklistItemBinding2 binding;
   /**
    * Shared with the caller and only read here through get and size, so the caller must notify the
    * adapter after changing it.
    */
   private ArrayList<CheckListItemData> items;
   private ChecklistCallback callback;

   public CheckListAdapter(Context context, boolean isEditable, ArrayList<CheckListItemData> arrayList, TravelPlanViewModel travelPlanViewModel, String planID, String categoryId, View progressBar, ChecklistCallback getCheckListCallback) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(arrayList, "arrayList");
      Intrinsics.checkNotNullParameter(travelPlanViewModel, "travelPlanViewModel");
      Intrinsics.checkNotNullParameter(planID, "planID");
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      Intrinsics.checkNotNullParameter(progressBar, "progressBar");
      Intrinsics.checkNotNullParameter(getCheckListCallback, "getCheckListCallback");
      this.context = context;
      this.editable = isEditable;
      this.items = arrayList;
      this.viewModel = travelPlanViewModel;
      this.planId = planID;
      this.categoryId = categoryId;
      this.progressBar = progressBar;
      this.callback = getCheckListCallback;
   }

   /**
    * Posts a new item built from the field's current text and the model's checked flag. The model
    * only receives the server id, name and checked state once the save succeeds, so until then it
    * still counts as unsaved.
    */
   private final void addItem(ChecklistItemBinding2 binding, CheckListItemData model) {
      this.progressBar.setVisibility(View.VISIBLE);
      CheckListItemPostData data = new CheckListItemPostData();
      data.setName(binding.nameInput.getText().toString());
      data.setChecked(model.getChecked());
      this.viewModel.addChecklistItem(this.context, this.planId, this.categoryId, data,
              new CheckListSaveCallback(model, data, this),
              new HideProgressCallback());
   }

   private final void setupListeners(ChecklistItemBinding2 binding, CheckListItemData model) {
      // The lambda captures this row's model; bind runs on every rebind, so setting the listeners
      // again replaces those of a recycled row instead of leaving them on the previous item.
      binding.checkIcon.setOnClickListener(view -> onEnterPressed(binding, model, this, view));
      binding.nameInput.setOnKeyListener(new CheckListKeyListener(binding, this, model));
   }

   /**
    * Handles a tap on the check icon: with a non-empty field it flips the checked flag, saves the
    * item and swaps the icon drawable. Example: an unchecked item with an empty id becomes checked
    * and is posted through addItem; a saved item in a read-only list is left unchanged.
    */
   private static final void onEnterPressed(ChecklistItemBinding2 binding, CheckListItemData model, CheckListAdapter adapter, View it) {
      Intrinsics.checkNotNullParameter(binding, "$binding");
      Intrinsics.checkNotNullParameter(model, "$model");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      // An empty field ends the handler with no change, so a blank row cannot be checked.
      boolean flag = binding.nameInput.getText().toString().length() > 0;
      if (flag) {
         toggle: {
            if (model.getChecklistItemId().length() == 0) {
               flag = true;
            } else {
               flag = false;
            }

            // Items that are already saved can only be toggled when the list is editable.
            if (!flag && !adapter.editable) {
               break toggle;
            }

            // The flag is flipped before the save so the posted data carries the new state; the id
            // is tested again below to choose add or update.
            model.setChecked(!model.getChecked());
            if (model.getChecklistItemId().length() == 0) {
               flag = true;
            } else {
               flag = false;
            }

            if (flag) {
               adapter.addItem(binding, model);
            } else {
               adapter.updateItem(binding, model);
            }

            if (model.getChecked()) {
               flag = true;
            } else {
               flag = false;
            }

            // Only the icon changes here; the strike-through on the text is set in bind, not in
            // this handler.
            if (flag) {
               binding.checkIcon.setBackgroundResource(R.drawable.item_checked);
            } else {
               binding.checkIcon.setBackgroundResource(R.drawable.item_unchecked);
            }
         }
      }

   }

   /**
    * Sends the field's current text and the model's checked flag under the item's existing id.
    * Unlike addItem, it leaves the model's stored name as it was, and on success it only asks the
    * callback to reload.
    */
   private final void updateItem(ChecklistItemBinding2 binding, CheckListItemData model) {
      this.progressBar.setVisibility(View.VISIBLE);
      CheckListItemPostData data = new CheckListItemPostData();
      data.setName(binding.nameInput.getText().toString());
      data.setChecked(model.getChecked());
      this.viewModel.updateChecklistItem(this.context, this.planId, this.categoryId, model.getChecklistItemId(), data,
              new NotifyCallbackListener(), new HideProgressCallback());
   }

   public final String getCategoryId() {
      return this.categoryId;
   }

   public final ChecklistCallback getCallback() {
      return this.callback;
   }

   public final View getProgressBar() {
      return this.progressBar;
   }

   public final boolean isEditable() {
      return this.editable;
   }

   @Override
   public void onBindViewHolder(CheckListViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
      holder.bind((CheckListItemData)item);
   }
   @Override
   public CheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Each row gets its own inflated layout; the adapter field is overwritten on every call.
      ChecklistItemBinding2 binding = ChecklistItemBinding2.inflate(LayoutInflater.from(this.context), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
      this.binding = binding;
      ChecklistItemBinding2 current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bind");
         current = null;
      }

      return new CheckListViewHolder(current);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Success handler for addItem: copies the returned item's id, plus the posted name and checked
    * flag, into the row's model. From then on the icon path treats the row as saved and updates it
    * instead of adding it again. It then asks for a reload.
    */
   static final class CheckListSaveCallback extends Lambda implements Function1 {
      final CheckListItemData item;
      final CheckListItemPostData postData;
      final CheckListAdapter adapter;

      CheckListSaveCallback(CheckListItemData item, CheckListItemPostData postData, CheckListAdapter adapter) {
         super(1);
         this.item = item;
         this.postData = postData;
         this.adapter = adapter;
      }

      public final void invoke(CheckListObjectData it) {
         Intrinsics.checkNotNullParameter(it, "it");
         CheckListItemData savedItem = it.getChecklistItem();
         this.item.setChecklistItemId(String.valueOf(savedItem != null ? savedItem.getChecklistItemId() : null));
         this.item.setChecklistItemName(this.postData.getName());
         this.item.setChecked(this.postData.getChecked());
         this.adapter.getCallback().onReload();
      }

      @Override
      public Object invoke(Object o) {
         this.invoke((CheckListObjectData)o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Failure handler for both save paths; the message string is ignored and only the progress bar
    * is hidden.
    */
   final class HideProgressCallback extends Lambda implements Function1 {
      HideProgressCallback() {
         super(1);
      }

      public final void invoke(String it) {
         Intrinsics.checkNotNullParameter(it, "it");
         CheckListAdapter.this.getProgressBar().setVisibility(View.GONE);
      }

      @Override
      public Object invoke(Object o) {
         this.invoke((String)o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Success handler for updateItem: ignores the string result and asks for a reload without
    * touching the progress bar itself.
    */
   final class NotifyCallbackListener extends Lambda implements Function1 {
      NotifyCallbackListener() {
         super(1);
      }

      public final void invoke(String it) {
         Intrinsics.checkNotNullParameter(it, "it");
         CheckListAdapter.this.getCallback().onReload();
      }

      @Override
      public Object invoke(Object o) {
         this.invoke((String)o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Saves a row when Enter is pressed in its name field, after hiding the keyboard. If there is
    * no category yet, or the field is empty, it shows an informational dialog instead of saving.
    * Only the key-down Enter event is consumed; other keys return false so normal typing still
    * reaches the field.
    */
   public static final class CheckListKeyListener implements View.OnKeyListener {
      final ChecklistItemBinding2 binding;
      final CheckListAdapter adapter;
      final CheckListItemData model;

      CheckListKeyListener(ChecklistItemBinding2 binding, CheckListAdapter adapter, CheckListItemData model) {
         this.binding = binding;
         this.adapter = adapter;
         this.model = model;
      }

      @Override
      public boolean onKey(View view, int keyCode, KeyEvent event) {
         Intrinsics.checkNotNullParameter(event, "event");
         if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            EditText nameInput = this.binding.nameInput;
            Intrinsics.checkNotNullExpressionValue(nameInput, "binding.tvName");
            Context rootContext = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
            UiHelper.INSTANCE.hideKeyboard(nameInput, rootContext);
            String message;
            String buttonText;
            Function0 onOk;
            // A category must exist before any item is saved, so this check runs before the name
            // check.
            if (this.adapter.getCategoryId().length() == 0) {
               message = FontManager.INSTANCE.getLocalizedString(this.adapter.context, "cyratro_add_category_first");
               buttonText = FontManager.INSTANCE.getLocalizedString(this.adapter.context, "label_ok");
               onOk = EmptyCategoryAction.INSTANCE;
            } else {
               if (this.binding.nameInput.getText().toString().length() > 0) {
                  // Unlike the icon path, which decides by the item id, this path decides by the
                  // stored name: a model whose name is still empty is added, and any other is
                  // updated.
                  if (this.model.getChecklistItemName().length() == 0) {
                     this.adapter.addItem(this.binding, this.model);
                     return true;
                  }
                  this.adapter.updateItem(this.binding, this.model);
                  return true;
               }
               message = FontManager.INSTANCE.getLocalizedString(this.adapter.context, "cyratro_item_name_required");
               buttonText = FontManager.INSTANCE.getLocalizedString(this.adapter.context, "label_ok");
               onOk = EmptyNameAction.INSTANCE;
            }
            // Reached only in the two error cases; the event is still consumed, so Enter is not
            // passed on to the field.
            DialogHelper.INSTANCE.showMessageDialog(this.adapter.context, message, null, buttonText, null, onOk);
            return true;
         }
         return false;
      }

      // Dialog button action; the dialog only informs the user.
      static final class EmptyCategoryAction extends Lambda implements Function0 {
         /**
          * Single shared instance, passed as the dialog's OK action.
          */
         public static final EmptyCategoryAction INSTANCE = new EmptyCategoryAction();

         EmptyCategoryAction() {
            super(0);
         }

         public final void onOk() {
         }

         @Override
         public Object invoke() {
            this.onOk();
            return Unit.INSTANCE;
         }
      }

      // Dialog button action; the dialog only informs the user.
      static final class EmptyNameAction extends Lambda implements Function0 {
         public static final EmptyNameAction INSTANCE = new EmptyNameAction();

         EmptyNameAction() {
            super(0);
         }

         public final void onOk() {
         }

         @Override
         public Object invoke() {
            this.onOk();
            return Unit.INSTANCE;
         }
      }
   }

   public final class CheckListViewHolder extends RecyclerView.ViewHolder {
      private ChecklistItemBinding2 binding;

      public CheckListViewHolder(ChecklistItemBinding2 binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      /**
       * Sets every view property in both branches, because recycled holders keep the previous
       * item's text, paint flags, enabled state and drawables. A non-empty name gives a
       * saved-style row in semi-bold, locked when the list is read-only. An empty name gives an
       * always-enabled blank row in medium weight for typing a new item.
       */
      public final void bind(CheckListItemData model) {
         Intrinsics.checkNotNullParameter(model, "model");
         int fontId;
         Typeface typeFace;
         if (model.getChecklistItemName().length() > 0) {
            this.binding.nameInput.setText(model.getChecklistItemName());
            if (model.getChecked()) {
               this.binding.nameInput.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
               this.binding.checkIcon.setBackgroundResource(R.drawable.item_checked);
            } else {
               // Clears only the strike-through bit with a mask and keeps the field's other paint
               // flags.
               this.binding.nameInput.setPaintFlags(this.binding.nameInput.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
               this.binding.checkIcon.setBackgroundResource(R.drawable.item_unchecked);
            }

            if (!CheckListAdapter.this.isEditable()) {
               this.binding.nameInput.setEnabled(false);
            } else {
               this.binding.nameInput.setEnabled(true);
            }

            fontId = R.font.montserrat_semi_bold;
         } else {
            this.binding.nameInput.setText("");
            this.binding.nameInput.setEnabled(true);
            this.binding.nameInput.setPaintFlags(this.binding.nameInput.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            this.binding.checkIcon.setBackgroundResource(model.getChecked() ? R.drawable.item_checked : R.drawable.item_unchecked);
            fontId = R.font.montserrat_medium;
         }

         typeFace = ResourcesCompat.getFont(CheckListAdapter.this.context, fontId);
         this.binding.nameInput.setTypeface(typeFace);
         // Called after the views are set, so the listeners attach to this row's current model.
         CheckListAdapter.this.setupListeners(this.binding, model);
      }

      public final ChecklistItemBinding2 getBinding() {
         return this.binding;
      }
   }
}
