package app.plan.items;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.databinding.PlanNotesInputItemBinding;
import app.util.AppSession;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import items.BindingItem;

/**
 * The plan's notes as an editable field. While it has focus the session marks the notes as being
 * edited; leaving the field or pressing done hands changed text to the listener.
 */
public final class PlanNotesInputItem extends BindingItem<PlanNotesInputItemBinding> {
    private final TravelPlan plan;
    private final TextSubmitListener listener;

    public PlanNotesInputItem(TravelPlan plan, TextSubmitListener listener) {
        this.plan = plan;
        this.listener = listener;
    }

    @Override
    public void bindView(PlanNotesInputItemBinding viewBinding, int position) {
        viewBinding.editText.setText(plan.getNotes());
        viewBinding.editText.setOnFocusChangeListener((view, hasFocus) -> {
            AppSession.INSTANCE.setNoteEditing(hasFocus);
            if (!hasFocus) submit(viewBinding);
        });
        viewBinding.editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) return false;
            viewBinding.editText.clearFocus();
            return true;
        });
    }

    private void submit(PlanNotesInputItemBinding viewBinding) {
        String text = viewBinding.editText.getText().toString();
        String notes = plan.getNotes() == null ? "" : plan.getNotes();
        if (!text.equals(notes)) listener.onSubmit(text);
    }

    @Override
    protected PlanNotesInputItemBinding createBinding(View view) {
        return PlanNotesInputItemBinding.bind(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plan_notes_input_item;
    }

    /** Receives the notes text once the user is done editing. */
    public interface TextSubmitListener {
        void onSubmit(String data);
    }
}
