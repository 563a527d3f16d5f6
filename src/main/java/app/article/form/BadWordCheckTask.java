/*
 * Checks a comment field's text against a bad-word list on the main thread, then sets the field's
 * border, shows or hides authorText, and enables or disables dateText. It shares a countdown with
 * its CommentInputItem. Each run either lowers the item's validationStep and posts itself again,
 * or, once the step is 0, runs the check. The watcher resets the step to 1 on every edit, so the
 * check runs one main-looper pass later: step 1, run sets 0 and re-posts, next run checks.
 */
package app.article.form;

import app.databinding.ArticleAddCommentItemBinding;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.CyratroTextUtils;

import com.mh.cyratro.android.R;

public final class BadWordCheckTask implements Runnable {
    final CommentInputItem item;
    final ArticleAddCommentItemBinding viewBinding;
    final Editable editable;

    BadWordCheckTask(CommentInputItem item, ArticleAddCommentItemBinding viewBinding, Editable editable) {
        this.item = item;
        this.viewBinding = viewBinding;
        this.editable = editable;
    }

    @Override
    public void run() {
        try {
            // Re-posts itself until the validation countdown reaches zero, then checks the text
            if (item.getValidationStep() == 0) {
                CyratroTextUtils cyratroTextUtils = CyratroTextUtils.INSTANCE;
                String obj = viewBinding.commentInput.getText().toString();

                // The words come from the item's current BadWordModel, which CommentInputItem
                // replaces on each bind when the JSON loads.
                if (cyratroTextUtils.containsBadWord(obj, item.getBadWordModel().getWords())) {

                    viewBinding.authorText.setVisibility(View.VISIBLE);

                    viewBinding.commentInput.setBackground(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.custom_red_round_border_6));

                    viewBinding.dateText.setAlpha(0.5f);
                    // Disabling dateText blocks the submit click that CommentInputItem attaches to
                    // it, so text containing a bad word cannot be sent.
                    viewBinding.dateText.setEnabled(false);
                } else {
                    viewBinding.authorText.setVisibility(View.GONE);
                    viewBinding.commentInput.setBackground(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.custom_gray_round_border_6));
                    // Emptiness is judged on the Editable captured when the task was created, not
                    // on the text read above.
                    boolean isEmpty = editable.length() == 0;
                    if (!isEmpty) {
                        viewBinding.dateText.setAlpha(1.0f);
                        viewBinding.dateText.setEnabled(true);
                    } else {
                        viewBinding.dateText.setAlpha(0.5f);
                        viewBinding.dateText.setEnabled(false);
                    }

                }
            } else {
                item.setValidationStep(item.getValidationStep() - 1);
                new Handler(Looper.getMainLooper()).postDelayed(this, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
