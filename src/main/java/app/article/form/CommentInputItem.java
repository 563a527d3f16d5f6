/*
 * Provides a comment-entry row that shows a character counter, checks each edit for bad words and
 * submits text through an OnCommentListener. bindItem loads the bad-word list, restores any
 * initial comment, swaps in a fresh TextWatcher and wires dateText as the send control. Each
 * non-empty edit resets validationStep to 1 and posts a BadWordCheckTask, which counts that step
 * down and then applies the check to the same binding. Sending hands the text to the listener,
 * forgets the initial comment, hides the keyboard and clears the field, which runs the watcher
 * again and disables sending.
 */
package app.article.form;

import app.databinding.ArticleAddCommentItemBinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import items.BindingItem;
import app.calendar.FontManager;
import app.util.UiHelper;
import app.util.UriPathHelper;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.BadWordModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class CommentInputItem extends BindingItem<ArticleAddCommentItemBinding> {

    private final OnCommentListener commentListener;
    private String initialComment;
    private final boolean autoFocus;
    private boolean textChangeSuppressed;
    /**
     * Starts as an empty model and is replaced on each bind when the JSON loads; BadWordCheckTask
     * reads its word list.
     */
    private BadWordModel badWordModel;
    /**
     * Countdown shared with BadWordCheckTask; a value of 1 means one re-post happens before the
     * check runs.
     */
    private int validationStep;
    /**
     * Holds the most recently created check task and is replaced on every non-empty edit.
     */
    private Runnable pendingValidation;

    public CommentInputItem(OnCommentListener listener, String initialComment, boolean autoFocus) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.commentListener = listener;
        this.initialComment = initialComment;
        this.autoFocus = autoFocus;
        this.badWordModel = new BadWordModel();
        this.validationStep = 1;
    }

    /**
     * Default-arguments constructor. Bit 2 of i replaces initialComment with null and bit 4
     * replaces autoFocus with false, so i = 6 yields (listener, null, false) whatever values were
     * passed.
     */
    public /* synthetic */ CommentInputItem(OnCommentListener onCommentListener, String initialComment, boolean autoFocus, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(onCommentListener, (i & 2) != 0 ? null : initialComment, (i & 4) != 0 ? false : autoFocus);
    }

    public final BadWordModel getBadWordModel() {
        return this.badWordModel;
    }

    public final int getValidationStep() {
        return this.validationStep;
    }

    public final void setValidationStep(int i) {
        this.validationStep = i;
    }

    public final Runnable getPendingValidation() {
        return this.pendingValidation;
    }

    public final void setTextChangeSuppressed(boolean textChangeSuppressed) {
        this.textChangeSuppressed = textChangeSuppressed;
    }

    public final void setPendingValidation(Runnable runnable) {
        this.pendingValidation = runnable;
    }




    private static final void onSendClicked(CommentInputItem commentInputItem, ArticleAddCommentItemBinding articleAddCommentItemBinding, View it) {
        Intrinsics.checkNotNullParameter(commentInputItem, "this$0");
        Intrinsics.checkNotNullParameter(articleAddCommentItemBinding, "$viewBinding");
        // The text is read from the EditText before the field is cleared below.
        commentInputItem.commentListener.onSubmit(articleAddCommentItemBinding.commentInput.getText().toString());
        // Cleared so that a later bind does not put the submitted text back into the field.
        commentInputItem.initialComment = null;
        UiHelper uiHelper = UiHelper.INSTANCE;
        EditText editText = articleAddCommentItemBinding.commentInput;
        Intrinsics.checkNotNullExpressionValue(editText, "viewBinding.editAddComment");
        Context context = articleAddCommentItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        uiHelper.hideKeyboard(editText, context);
        // Clearing the text fires the attached watcher with an empty Editable, which dims and
        // disables dateText and refreshes the counter.
        articleAddCommentItemBinding.commentInput.setText((CharSequence) null);
    }

    @Override
    public void bindItem(ArticleAddCommentItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");

        UriPathHelper uriPathHelper = UriPathHelper.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");

        // Parsed on every bind; when the loader returns null, the previous model is kept.
        String badWordString = uriPathHelper.loadBadWordsJson(context);
        if (badWordString != null) {
            Object fromJson = new Gson().fromJson(badWordString, BadWordModel.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(badWordS\u2026BadWordModel::class.java)");
            this.badWordModel = (BadWordModel) fromJson;
        }


        TextView textView = viewBinding.likeCountText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        FontManager fontManager = FontManager.INSTANCE;
        Context context2 = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
        // The localized pattern receives the current length as a string, so 12 characters puts
        // "12" into its placeholder.
        String format = String.format(fontManager.getLocalizedString(context2, "input_max_characters_350"), Arrays.copyOf(new Object[]{String.valueOf(viewBinding.commentInput.getText().length())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);

        // Send starts disabled; only a restored comment or a non-empty edit enables it.
        viewBinding.dateText.setAlpha(0.5f);
        viewBinding.dateText.setEnabled(false);

        // The watcher from an earlier bind is kept in the view's tag. Removing it stops a recycled
        // EditText from running several watchers, each tied to an older binding.
        Object previousWatcher = viewBinding.commentInput.getTag();
        if (previousWatcher instanceof TextWatcher) {
            viewBinding.commentInput.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        String comment = this.initialComment;
        if (comment != null) {
            // The text is set while no watcher is attached, so restoring the comment posts no
            // bad-word check and enables sending directly.
            viewBinding.commentInput.setText(comment);
            textView.setText(String.format(fontManager.getLocalizedString(context2, "input_max_characters_350"), String.valueOf(viewBinding.commentInput.getText().length())));
            viewBinding.dateText.setAlpha(1.0f);
            viewBinding.dateText.setEnabled(true);
        }


        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setTextChangeSuppressed(false);
                // Any edit restarts the countdown, so a task already posted sees the step go back
                // to 1 and re-posts again instead of checking stale text.
                setValidationStep(1);
                boolean isEmpty = (s == null || s.length() == 0);
                if (!isEmpty) {
                    setPendingValidation(new BadWordCheckTask(CommentInputItem.this,viewBinding,s));


                    Runnable runnableCode = getPendingValidation();
                    if(runnableCode!=null){
                        // Posting to the main looper defers the check until the current
                        // text-change dispatch has finished.
                        new Handler(Looper.getMainLooper()).postDelayed(runnableCode, 0);
                    }
                } else {
                    // Empty text skips the check entirely and keeps sending disabled.
                    viewBinding.dateText.setAlpha(0.5f);
                    viewBinding.dateText.setEnabled(false);
                }

                ArticleAddCommentItemBinding articleAddCommentItemBinding = viewBinding;
                TextView textView = articleAddCommentItemBinding.likeCountText;
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                FontManager fontManager = FontManager.INSTANCE;
                Context context = articleAddCommentItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                String format = String.format(fontManager.getLocalizedString(context, "input_max_characters_350"), Arrays.copyOf(new Object[]{String.valueOf(viewBinding.commentInput.getText().length())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        viewBinding.commentInput.addTextChangedListener(textWatcher);
        // Stored in the tag so the next bind can find and remove this watcher.
        viewBinding.commentInput.setTag(textWatcher);

        viewBinding.dateText.setOnClickListener((view)->{onSendClicked(this,viewBinding,view);});


        if (this.autoFocus) {
            viewBinding.commentInput.requestFocus();
        }
    }

    @Override
    protected ArticleAddCommentItemBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleAddCommentItemBinding bind = ArticleAddCommentItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    public interface OnCommentListener {
        void onSubmit(String comment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_article_add_comment_item;
    }
}
