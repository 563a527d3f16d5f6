/*
 * Binds an editable plan-name field that starts with the plan's name and reports each edit to a
 * callback. The watcher installed on the input is kept in the view's tag so that a rebind of the
 * same, possibly reused, view can detach it first. Without that step, watchers from earlier binds
 * would pile up and each keystroke would call several listeners.
 */
package app.travelplan.item;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.CustomPlanNameItemBinding;
import items.BindingItem;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomPlanNameItem extends BindingItem<CustomPlanNameItemBinding> {
    private final TravelPlan travelPlan;
    private final Function1<String, Unit> nameListener;

    public Function1<String, Unit> getNameListener() {
        return nameListener;
    }

    public CustomPlanNameItem(TravelPlan travelPlan, Function1<? super String, Unit> nameListener) {
        this.travelPlan = travelPlan;
        // The cast holds because a function that accepts any supertype of String also accepts a
        // String.
        this.nameListener = (Function1<String, Unit>) nameListener;
    }

    @Override
    public void bindView(CustomPlanNameItemBinding binding, int position) {
        // The old watcher is removed before setText so that filling in the plan name does not fire
        // the callback as if the user had typed it.
        Object previousWatcher = binding.planNameInput.getTag();
        if (previousWatcher instanceof TextWatcher)
            binding.planNameInput.removeTextChangedListener((TextWatcher) previousWatcher);
        if (travelPlan != null)
            binding.planNameInput.setText(travelPlan.getPlanName());

        binding.getRoot().setOnClickListener(view ->
                binding.planNameInput.requestFocus());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Reads the whole current text rather than the changed slice, so the callback
                // always gets the full name.
                if (nameListener != null)
                    nameListener.invoke(binding.planNameInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        binding.planNameInput.addTextChangedListener(watcher);
        binding.planNameInput.setTag(watcher);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_custom_plan_name_item;
    }

    @Override
    protected CustomPlanNameItemBinding getViewHolder(View view) {
        return CustomPlanNameItemBinding.bind(view);
    }
}
