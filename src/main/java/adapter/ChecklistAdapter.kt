/*
 * Shows checklist categories in a RecyclerView, where each row holds an editable category name, a
 * collapse arrow and a nested item list bound through CheckListAdapter. Pressing Enter in the name
 * field creates the category when the model has no name yet, or renames it otherwise, through
 * TravelPlanViewModel. The shared progressBar is shown before these calls and hidden in their
 * callbacks. Unsaved categories and items (empty id) are removed locally at once, while saved ones
 * go through confirmation and a server delete. The arrayList is mutated in place, followed by
 * notifyDataSetChanged or a rebuild of the nested adapter.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.travelplan.api.ChecklistCallback
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.CheckListData
import com.mh.cyratro.android.data.model.CheckListPostData
import com.mh.mobileapp.cyratro.data.model.TravelPlan
import app.databinding.CategoryItemBinding
import app.calendar.FontManager
import app.calendar.PlanPermissions
import plan.ui.CategoryDeleteSheet
import swipe.PlanCallback
import app.util.DialogHelper
import app.util.UiHelper
import app.callbacks.TravelPlanViewModel

/**
 * Collapse toggles and category removals refresh the whole list with notifyDataSetChanged, which
 * this suppression covers.
 */
@SuppressLint("NotifyDataSetChanged")
class ChecklistAdapter(
    val context: Context,
    private val fragmentManager: FragmentManager?,
    val editable: Boolean,
    val progressBar: View,
    val arrayList: ArrayList<CheckListData>,
    val travelPlanViewModel: TravelPlanViewModel,
    val travelPlan: TravelPlan?,
    val getCheckListCallback: ChecklistCallback
) : RecyclerView.Adapter<ChecklistAdapter.CategoryViewHolder>() {
    /**
     * Binds one CheckListData row, reading and writing the model's isHide and categoryName
     * directly.
     */
    inner class CategoryViewHolder(private val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CheckListData) {
            // isHide collapses the nested item list and shows the up arrow; otherwise the list is
            // visible with the down arrow.
            if (data.isHide) {
                binding.categoryList.visibility = View.GONE
                binding.iconLeft.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_keyboard_arrow_up_24))
            } else {
                binding.categoryList.visibility = View.VISIBLE
                binding.iconLeft.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cyratro_ic_arrow_down))
            }
            // The toggle only flips the model flag; the full refresh re-runs bind, so visibility
            // and icon follow the new value.
            binding.iconLeft.setOnClickListener {
                onHideToggled(data, this@ChecklistAdapter, it)
            }

            // With editable false, the category name field cannot be typed into.
            if (!editable) {
                binding.searchField.isEnabled = false
            }

            // An empty name means the category was never created. It shows an empty field in
            // italic, and the Enter listener relies on the same emptiness to choose create over
            // rename.
            val fontId = if (data.categoryName.isNotEmpty()) {
                binding.searchField.setText(data.categoryName)
                R.font.montserrat_semi_bold
            } else {
                binding.searchField.setText("")
                R.font.montserrat_semi_bold_italic
            }
            binding.searchField.typeface = ResourcesCompat.getFont(context, fontId)
            bindChecklistItems(binding, data)
            // bindMenuButton runs after showItemPopupMenu, so its iconRight visibility decision is
            // the one that stands; adapterPosition is captured as of this bind.
            showItemPopupMenu(binding, data, adapterPosition)
            bindMenuButton(binding, data, adapterPosition)
        }

        private fun onHideToggled(model: CheckListData, adapter: ChecklistAdapter, view: View) {
            model.isHide = !model.isHide
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Holds only the binding of the most recently inflated row; each holder keeps its own binding.
     */
    lateinit var bindi: CategoryItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(context)
        bindi = CategoryItemBinding.inflate(inflater, parent, false)
        return  CategoryViewHolder(bindi)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(arrayList[position])
    }

    private fun bindChecklistItems(binding: CategoryItemBinding, data: CheckListData) {
        // The nested adapter is rebuilt on every call, given the plan id (empty string without a
        // plan) and this category's id.
        binding.categoryList.adapter = CheckListAdapter(context, editable, data.checklistItems, travelPlanViewModel, travelPlan?.id ?: "", data.categoryId, progressBar, getCheckListCallback)
    }

    private fun bindMenuButton(binding: CategoryItemBinding, data: CheckListData, position: Int) {
        binding.searchField.setOnKeyListener(EnterKeyListener(binding, this, data))
        // The delete menu needs permission 23 plus either more than one row or a saved category.
        // For example, a single unsaved row gives size 1 and count 0, so the menu is hidden.
        val count = arrayList.count { it.categoryId.isNotEmpty() }
        binding.iconRight.visibility = if ((arrayList.size > 1 || count > 0) && PlanPermissions.hasPermission(binding.root.context, 23, travelPlan?.visibility, travelPlan?.user?.role)) View.VISIBLE else View.GONE
        binding.iconRight.setOnClickListener {
            // The position passed here is the one captured at bind time.
            onMenuClicked(this, data, position, it)
        }
    }

    private fun onMenuClicked(adapter: ChecklistAdapter, model: CheckListData, position: Int, view: View) {
        adapter.confirmDeleteCategory(model, position)
    }

    /**
     * Renames the category identified by checkListData.categoryId.
     */
    private fun saveItem(data: CheckListPostData, checkListData: CheckListData) {
        // Success stores the new name on the model; success and failure both hide the progress
        // bar, and the typed name stays in the field either way.
        travelPlanViewModel.updateChecklistCategory(context, travelPlan?.id ?: "", checkListData.categoryId, data, { response ->
            checkListData.categoryName = data.name ?: ""
            progressBar.visibility = View.GONE
        }, {
            progressBar.visibility = View.GONE
        })
    }

    private class EnterKeyListener(private val binding: CategoryItemBinding, private val adapter: ChecklistAdapter, private val data: CheckListData) : View.OnKeyListener {
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
            // Only the key-down of Enter is handled and consumed; every other event, including
            // Enter's key-up, returns false.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                UiHelper.hideKeyboard(binding.searchField, binding.root.context)
                if (binding.searchField.text.toString().isNotEmpty()) {
                    adapter.progressBar.visibility = View.VISIBLE
                    val data1 = CheckListPostData()
                    data1.name = binding.searchField.text.toString()
                    // For example, a new row with name "" where the user types "Food" goes to
                    // createCategory, and a row already named "Food" goes to saveItem.
                    if (data.categoryName.isEmpty()) {
                        adapter.createCategory(binding, data1, data)
                    } else {
                        adapter.saveItem(data1, data)
                    }
                } else {
                    // A blank field shows a "required" dialog and makes no server call.
                    DialogHelper.showSimpleDialog(
                        adapter.context,
                        FontManager.getLocalizedString(adapter.context, "cyratro_category_required"),
                        null,
                        FontManager.getLocalizedString(adapter.context, "label_ok"),
                        null
                    ) { }
                }
                return true
            }
            return false
        }
    }

    /**
     * On success the returned category id is stored on the model and the host is asked to reload;
     * this method itself hides the progress bar only on failure.
     */
    private fun createCategory(binding: CategoryItemBinding, data: CheckListPostData, checkListData: CheckListData) {
        travelPlanViewModel.addChecklistCategory(context, travelPlan?.id ?: "", data, { response ->
            checkListData.categoryId = response.data?.checklist?.categoryId.toString()
            getCheckListCallback.onReload()
        }, {
            progressBar.visibility = View.GONE
        })
    }

    /**
     * Swipe actions are attached only for saved categories when permission 23 is granted.
     */
    private fun showItemPopupMenu(binding: CategoryItemBinding, data: CheckListData, position: Int) {
        val context = binding.root.context
        if (PlanPermissions.hasPermission(context, 23, travelPlan?.visibility, travelPlan?.user?.role) && arrayList[position].categoryId.isNotEmpty()) {
            binding.iconRight.visibility = View.VISIBLE
            // The SwipeActions instance is created only for its effect on the nested categoryList.
            SwipeActions(this, position, binding, data, this.context, binding.categoryList)
        }
    }

    /**
     * A PlanCallback for one category's nested list, with position fixed to that category's index
     * at bind time.
     */
    private class SwipeActions(private val adapter: ChecklistAdapter, private val  position: Int, private val binding: CategoryItemBinding, private val data: CheckListData, context: Context, view: RecyclerView) : PlanCallback(context, view, false) {

        /**
         * The holder's adapterPosition indexes the category's checklistItems, and a null holder
         * falls back to index 0.
         */
        override fun buildActions(holder: RecyclerView.ViewHolder?, item: MutableList<SwipeAction>?, where: String?) {
            // Saved items get a delete action; unsaved ones get their name field focused
            if (adapter.arrayList[position].checklistItems[holder?.adapterPosition ?: 0].checklistItemId.length > 0) {
                item?.add(SwipeAction(
                    adapter.context,
                    false,
                    true,
                    FontManager.getLocalizedString(adapter.context, "cyratro_delete"),
                    ContextCompat.getDrawable(adapter.context, R.drawable.icon_delete_plan),
                    true,
                    false,
                    object :
                        SwipeClickListener {
                        override fun onClick(p0: Int) {
                            // p0 is passed on as the item index inside this category.
                            adapter.confirmDeleteItem(binding = binding, model = data, position, p0)
                        }
                    }))

            } else {
                // For an unsaved item the holder is cast to the nested row holder so that its name
                // input can be focused.
                val binding = (holder as CheckListAdapter.CheckListViewHolder).binding
                UiHelper.focusAndShowKeyboard(binding.nameInput)
            }
        }
    }

    /**
     * An unsaved category is dropped by position with no server call. A saved one needs the bottom
     * sheet, then a confirm dialog, then the server delete.
     */
    private fun confirmDeleteCategory(model: CheckListData, position: Int) {
        if (model.categoryId.isEmpty()) {
            arrayList.removeAt(position)
            notifyDataSetChanged()
        } else {
            CategoryDeleteSheet.factory.create(object : CategoryDeleteSheet.Listener {
                override fun onDeleteConfirmed() {
                    DialogHelper.showDeleteConfirmDialog(context, false , "cyratro_are_you_sure_delete_category") {
                        progressBar.visibility = View.VISIBLE
                        travelPlanViewModel.deleteChecklistCategory(context, travelPlan?.id ?: "", model.categoryId, {
                            // Removal is by identity, not position, so the right row goes even if
                            // the list shifted while the dialogs were open.
                            arrayList.removeAll { it === model }
                            progressBar.visibility = View.GONE
                            notifyDataSetChanged()
                            // Removing the last category asks the host to add a new one.
                            if (arrayList.isEmpty()) {
                                getCheckListCallback.onAddRequested()
                            }
                        }, {
                            progressBar.visibility = View.GONE
                        })
                    }
                }
            }).let {
                // The sheet is shown only when a fragmentManager was supplied; otherwise nothing
                // appears.
                fragmentManager?.let { fragmentManager ->
                    it.show(fragmentManager, it.tag)
                }
            }
        }
    }

    /**
     * position selects the category in arrayList, and index selects the item within it.
     */
    private fun confirmDeleteItem(binding: CategoryItemBinding, model: CheckListData, position: Int, index: Int) {
        if (model.checklistItems[index].checklistItemId.isEmpty()) {
            // An unsaved item is removed locally and the nested adapter is rebuilt to show the
            // change.
            arrayList[position].checklistItems.removeAt(index)
            bindChecklistItems(binding, model)
        } else {
            DialogHelper.showDeleteConfirmDialog(context, false, "cyratro_are_you_sure_delete_item") {
                progressBar.visibility = View.VISIBLE
                // The item is captured before the call so that the removal after success matches
                // it by identity.
                val item = model.checklistItems[index]
                travelPlanViewModel.deleteChecklistItem(context, travelPlan?.id ?: "", model.categoryId, item.checklistItemId, {
                    model.checklistItems.removeAll { it === item }
                    bindChecklistItems(binding, model)
                    progressBar.visibility = View.GONE
                }, {
                    progressBar.visibility = View.GONE
                })
            }
        }
    }

}
