/*
 * Binds an article submission's header section (title, introduction, category dropdown, tag chips
 * and cover photo) into a Groupie list row, and writes every edit back into the shared
 * ArticleSubmission. bind must run first: it stores the view binding that setupCategories,
 * setupTags, afterTextChanged and attachTextWatchers all read. Category and tag changes update the
 * model directly, and tag and text changes then fire onTextChangedCallback. The cover photo area
 * has two states. With a URL it loads the image through Glide and reports loading through
 * LoadingListener; without one it opens the form activity's media picker.
 */
package app.article.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ArticleSubmissionFormHeaderBinding;
import app.calendar.FontManager;
import app.calendar.ArticleHelper;
import app.ui.util.ViewUtilsKt;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import app.util.UiHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleCategory;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.ArticleTag;
import com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Acts as its own TextWatcher for both text fields, so one afterTextChanged handles title and
 * introduction edits alike.
 */
public final class ArticleSubmissionHeaderItem extends BindableItem<ArticleSubmissionFormHeaderBinding> implements TextWatcher, ExpandableItem {
    /**
     * Shared mutable model: the tag list is edited in place through getTags(), and title,
     * introduction and category id are set directly.
     */
    private final ArticleSubmission articleSubmission;
    /**
     * Nullable callback; every call site checks it for null before invoking it.
     */
    private final Function0<Unit> onTextChangedCallback;
    private final Function3<Integer, Integer, Integer, Unit> onPhotoActionCallback;
    private final LoadingListener loadingListener;

    /**
     * Null until bind runs; every helper that touches views depends on it having been set.
     */
    private ArticleSubmissionFormHeaderBinding binding;
    private ArticleTagInputView articleTagEdit;
    /**
     * Categories from preferences, sorted by numeric id, or null when preferences return none; a
     * null list leaves the dropdown empty.
     */
    private List<ArticleCategory> categories;
    /**
     * Header row of the category ExpandableGroup; selecting a category rewrites its text.
     */
    private CategoryTextItem selectedCategory;
    private final GroupAdapter<GroupieViewHolder> categoryAdapter = new GroupAdapter<>();
    private ExpandableGroup toggleListener;
    /**
     * Tag limit: once the model holds this many tags the input view is no longer re-added to
     * tagLayout.
     */
    private final int maxTagCount = 5;
    // Tag input view handed back after the last submitted tag
    private ArticleTagInputView pendingTagEdit;

    public ArticleSubmissionHeaderItem(ArticleSubmission articleSubmission, Function0<Unit> onTextChangedCallback,
            Function3<? super Integer, ? super Integer, ? super Integer, Unit> onPhotoActionCallback,
            LoadingListener loadingListener) {
        this.articleSubmission = articleSubmission;
        this.onTextChangedCallback = onTextChangedCallback;
        // Unchecked cast of the wildcard callback type; it works because the callback is only ever
        // invoked here with Integer arguments.
        this.onPhotoActionCallback = (Function3<Integer, Integer, Integer, Unit>) onPhotoActionCallback;
        this.loadingListener = loadingListener;
    }

    public final ArticleSubmission getArticleSubmission() {
        return articleSubmission;
    }

    public final LoadingListener getLoadingListener() {
        return loadingListener;
    }

    public final Function3<Integer, Integer, Integer, Unit> getOnPhotoActionCallback() {
        return onPhotoActionCallback;
    }

    public final Function0<Unit> getOnTextChangedCallback() {
        return onTextChangedCallback;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_article_submission_form_header_item;
    }

    @Override
    public void unbind(com.xwray.groupie.viewbinding.GroupieViewHolder<ArticleSubmissionFormHeaderBinding> viewHolder) {
        super.unbind(viewHolder);
        // Clears tag chips and the input view when the row is recycled; setupTags also clears the
        // layout before rebuilding it on the next bind.
        viewHolder.binding.tagLayout.removeAllViews();
    }

    @Override
    protected ArticleSubmissionFormHeaderBinding initializeViewBinding(View view) {
        return ArticleSubmissionFormHeaderBinding.bind(view);
    }

    @Override
    public void bind(ArticleSubmissionFormHeaderBinding viewBinding, int position) {
        binding = viewBinding;

        // A trailing "*" on each hint marks the field as mandatory; the body label explains the
        // marker with a leading "*".
        binding.titleInput.setHint(FontManager.INSTANCE.getLocalizedString(
                viewBinding.getRoot().getContext(),
                "cyratro_article_form_title_placeholder") + "*");
        binding.bodyInput.setHint(FontManager.INSTANCE.getLocalizedString(
                viewBinding.getRoot().getContext(),
                "cyratro_article_submission_form_introduction") + "*");
        binding.bodyLabel.setHint("*" + FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(),
                "cyratro_article_submission_form_mandatory_fields"));
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = binding.getRoot().getContext();
        ArrayList<ArticleCategory> categoryArray = appPreferences.getArticleCategories(context);
        // Sorting parses ids as integers, so ids "10" and "2" come out as 2 then 10, not in string
        // order. A non-numeric id makes Integer.parseInt throw here.
        categories = (categoryArray != null) ? CollectionsKt.sortedWith(categoryArray, new ArticleSubmissionHeaderItem.CategoryComparator()) : null;
        // Must follow the assignment to categories, because setupCategories builds the dropdown
        // from that field.
        setupCategories();
        setupTags();
        CharSequence title = articleSubmission.getTitle();
        // Text is only restored when the saved value is non-empty, so an empty or null title
        // leaves the field showing its hint.
        if (title != null && title.length() != 0) {
            binding.titleInput.setText(articleSubmission.getTitle());
        }

        CharSequence introduction = articleSubmission.getIntroduction();
        if (introduction != null && introduction.length() != 0) {
            binding.bodyInput.setText(articleSubmission.getIntroduction());
        }

        View clickView;
        Function1<View, Unit> clickListener;
        // A non-empty cover URL switches the header into photo mode: the add controls are hidden
        // and the image and help icons are shown.
        if (articleSubmission.getCover_photo_url().length() > 0) {
            binding.addImageIcon.setVisibility(View.GONE);
            binding.buttonLayout.setVisibility(View.GONE);
            binding.tagLabel.setVisibility(View.GONE);
            binding.removeIcon.setVisibility(View.VISIBLE);
            binding.helpIcon.setVisibility(View.VISIBLE);
            if (loadingListener != null) {
                // Loading starts here and is cleared by whichever Glide callback fires, failure or
                // success.
                loadingListener.onLoadingChanged(true);
            }
            String urlPath = articleSubmission.getCover_photo_url();
            // Relative paths get the base URL prepended. For example, base "B/" and path "img.jpg"
            // load "B/img.jpg", while a path that already starts with "B/" is used unchanged.
            if (!StringsKt.startsWith(articleSubmission.getCover_photo_url(), articleSubmission.getBase_url(), false)) {
                urlPath = articleSubmission.getBase_url() + articleSubmission.getCover_photo_url();
            }
            RequestBuilder<Drawable> request = Glide.with(binding.removeIcon).load(urlPath).listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    LoadingListener loadingListener = ArticleSubmissionHeaderItem.this.getLoadingListener();
                    if (loadingListener != null) {
                        loadingListener.onLoadingChanged(false);
                    }
                    // Returning false lets Glide carry on with its normal handling of the target
                    // after the loading flag is cleared.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    LoadingListener loadingListener = ArticleSubmissionHeaderItem.this.getLoadingListener();
                    if (loadingListener != null) {
                        loadingListener.onLoadingChanged(false);
                    }
                    return false;
                }
            });
            request.into(binding.removeIcon);

            // In photo mode the help icon hands the HEADER section type, with zeros for the other
            // two arguments, to the photo action callback.
            clickView = binding.helpIcon;
            clickListener = it -> {
                Function3<Integer, Integer, Integer, Unit> callback = getOnPhotoActionCallback();
                if (callback != null) {
                    callback.invoke(CyratroConstants.ArticleSectionType.HEADER.getValue(), 0, 0);
                }
                return Unit.INSTANCE;
            };
        } else {
            binding.addImageIcon.setVisibility(View.VISIBLE);
            binding.buttonLayout.setVisibility(View.VISIBLE);
            binding.tagLabel.setVisibility(View.VISIBLE);
            binding.removeIcon.setVisibility(View.GONE);
            binding.helpIcon.setVisibility(View.GONE);
            // Without a photo the button layout opens the media picker, but only when the row's
            // context is the form activity; in any other context the click does nothing.
            clickView = binding.buttonLayout;
            clickListener = it -> {
                Context tempContext = binding.getRoot().getContext();
                if (tempContext instanceof ArticleSubmissionFormActivity) {
                    // Only the section type is given; the remaining arguments keep their defaults
                    ArticleSubmissionFormActivity.pickMediaWithDefaults((ArticleSubmissionFormActivity) tempContext,
                            CyratroConstants.ArticleSectionType.HEADER.getValue(), 0, 0, 6, null);
                }
                return Unit.INSTANCE;
            };
        }
        // A single listener is attached to whichever view the branch above chose.
        ViewUtilsKt.setOnSafeClickDefault(clickView, clickListener);

        // Watchers are attached three seconds after bind, so the setText calls above never trigger
        // afterTextChanged. Text typed before then is still saved by the next change, because
        // afterTextChanged copies both fields in full.
        new Handler().postDelayed(() -> attachTextWatchers(), 3000L);
    }

    /**
     * Builds a single ExpandableGroup: its header shows the current category and its child is a
     * dropdown of localized category labels. Each category falls back to its name when it has no
     * label.
     */
    private void setupCategories() {
        String categoryId = articleSubmission.getCategory_id();
        boolean isNotEmpty = categoryId != null && categoryId.length() != 0;
        // A saved category id is turned into its display label; with no id the header starts with
        // null text.
        selectedCategory = isNotEmpty ? new CategoryTextItem(
                ArticleHelper.instance.getCategoryLabel(
                        binding.getRoot().getContext(),
                        categoryId)) : new CategoryTextItem(null);
        Context context = binding.getRoot().getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(categoryAdapter);
        List<String> categoryList = new ArrayList<>();
        if (categories != null) {
            for (ArticleCategory category : categories) {
                String label = category.getLabel();
                if (label == null) {
                    label = category.getName();
                }
                categoryList.add(FontManager.INSTANCE.getLocalizedString(
                        binding.getRoot().getContext(), label));
            }
        }
        List<Group> categoryItems = new ArrayList<>();
        ExpandableGroup catGroup = new ExpandableGroup(selectedCategory);
        CategoryDropdownAdapter.CategorySelectListener categorySelectListener =
                new CategoryDropdownAdapter.CategorySelectListener() {
                    @Override
                    public void onCategorySelected(String categoryString) {
                        // The chosen string is matched back to a category by localizing each label
                        // again and comparing. If several categories localize to the same text,
                        // the last one in sorted order sets the id. With no match, category_id
                        // keeps its old value.
                        if (selectedCategory != null) {
                            selectedCategory.setCategoryText(categoryString);
                        }

                        if (categories != null) {
                            for (ArticleCategory itemCategory : categories) {
                                String label = itemCategory.getLabel();
                                if (label == null) {
                                    label = itemCategory.getName();
                                }
                                if (categoryString.equals(
                                        FontManager.INSTANCE.getLocalizedString(
                                                binding.getRoot().getContext(), label))) {
                                    getArticleSubmission().setCategory_id(itemCategory.getId());
                                }
                            }
                        }
                        // Collapsing and notifying the group redraws the header with the new
                        // category text.
                        catGroup.setExpanded(false);
                        catGroup.notifyChanged();
                    }
                };
        catGroup.add(new CategoryDropdownAdapter(categoryList, categorySelectListener));
        categoryItems.add(catGroup);
        categoryAdapter.update(categoryItems);
    }

    /**
     * Fills tagLayout with one chip per saved tag, followed by the tag input view. A submitted tag
     * adds a chip, and the input is moved behind it while the limit allows.
     */
    private void setupTags() {
        Context context = binding.tagLayout.getContext();
        articleTagEdit = new ArticleTagInputView(context, new ArticleTagInputView.TagSubmitListener() {
            @Override
            public void onTextSubmitted(String data) {
                // Each submitted text becomes a tag whose key and value are both that text.
                getArticleSubmission().getTags().add(new ArticleTag(data, data));
                binding.tagLayout.addView(new ArticleTextView(binding.tagLayout.getContext(), data,
                        new ArticleTextView.TextClickListener() {
                            @Override
                            public void onClick(View tagView) {
                                ArticleTextView articleTextView = (ArticleTextView) tagView;
                                // Removal keeps every tag whose key differs from the chip's value,
                                // so duplicate tags with that key are all removed at once. clear
                                // and addAll keep the same list instance the model owns.
                                List<ArticleTag> remainingTags = new ArrayList<>();
                                for (ArticleTag tag : getArticleSubmission().getTags()) {
                                    if (!tag.getKey().equals(articleTextView.getTagValue())) {
                                        remainingTags.add(tag);
                                    }
                                }
                                getArticleSubmission().getTags().clear();
                                getArticleSubmission().getTags().addAll(remainingTags);
                                Function0<Unit> callback = getOnTextChangedCallback();
                                if (callback != null) {
                                    callback.invoke();
                                }
                                binding.tagLayout.removeView(tagView);
                                // Put the tag input back at the end once there is room for another tag
                                if (binding.tagLayout.getChildCount() < maxTagCount) {
                                    // The input view is removed and then added again so that it
                                    // ends up last in the layout and is never added while it still
                                    // has a parent.
                                    binding.tagLayout.removeView(pendingTagEdit);
                                    binding.tagLayout.addView(pendingTagEdit);
                                }
                            }
                        }));
                Function0<Unit> callback = getOnTextChangedCallback();
                if (callback != null) {
                    callback.invoke();
                }
                // Once exactly the limit is reached, the keyboard is hidden because no input
                // remains for another tag.
                if (getArticleSubmission().getTags().size() == maxTagCount) {
                    UiHelper uiHelper = UiHelper.INSTANCE;
                    View root = binding.getRoot();
                    uiHelper.hideKeyboard(root, binding.getRoot().getContext());
                }
            }

            // Runs after a submission: the input is detached and re-appended only while the tag
            // count is under the limit. After the fifth tag it stays detached but is kept in
            // pendingTagEdit.
            @Override
            public void onSubmitComplete(View editTextView) {
                pendingTagEdit = (ArticleTagInputView) editTextView;
                binding.tagLayout.removeView(editTextView);
                if (getArticleSubmission().getTags().size() < maxTagCount) {
                    binding.tagLayout.addView(editTextView);
                }
            }
        });
        // Existing views are removed before rebuilding, so the chips always mirror the model's
        // current tag list.
        binding.tagLayout.removeAllViews();
        for (ArticleTag tag : articleSubmission.getTags()) {
            binding.tagLayout.addView(new ArticleTextView(
                    binding.tagLayout.getContext(),
                    tag.getValue(),
                    new ArticleTextView.TextClickListener() {
                        // Chips for tags loaded from the model remove their tags from the model
                        // the same way, but they do not move the input view.
                        @Override
                        public void onClick(View tagView) {
                            ArticleTextView articleTextView = (ArticleTextView) tagView;
                            List<ArticleTag> remainingTags = new ArrayList<>();
                            for (ArticleTag existingTag : getArticleSubmission().getTags()) {
                                if (!existingTag.getKey().equals(articleTextView.getTagValue())) {
                                    remainingTags.add(existingTag);
                                }
                            }
                            getArticleSubmission().getTags().clear();
                            getArticleSubmission().getTags().addAll(remainingTags);
                            Function0<Unit> callback = getOnTextChangedCallback();
                            if (callback != null) {
                                callback.invoke();
                            }
                            binding.tagLayout.removeView(tagView);
                        }
                    }));
        }
        // The input view is added after all saved tags so it sits at the end of the layout.
        binding.tagLayout.addView(articleTagEdit);
        // Tapping empty space in the tag layout focuses the tag input and shows the keyboard.
        binding.tagLayout.setOnClickListener(v -> {
            articleTagEdit.getBinding().input.requestFocus();
            EditText editText = articleTagEdit.getBinding().input;
            UiHelper.INSTANCE.focusAndShowKeyboard(editText);
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields are copied whichever one changed, so the model always holds the full current
        // text of each.
        articleSubmission.setTitle(binding.titleInput.getText().toString());
        articleSubmission.setIntroduction(binding.bodyInput.getText().toString());
        if (onTextChangedCallback != null) {
            onTextChangedCallback.invoke();
        }
    }

    @Override
    public void setExpandableGroup(ExpandableGroup onToggleListener) {
        // Stores the group that Groupie passes in through ExpandableItem.
        this.toggleListener = onToggleListener;
    }

    private void attachTextWatchers() {
        // Removing before adding keeps a watcher from being registered twice when the delayed call
        // runs after more than one bind.
        binding.titleInput.removeTextChangedListener(this);
        binding.bodyInput.removeTextChangedListener(this);
        binding.titleInput.addTextChangedListener(this);
        binding.bodyInput.addTextChangedListener(this);
    }


    /**
     * Told true when a cover image load starts and false when it succeeds or fails.
     */
    public interface LoadingListener {
        void onLoadingChanged(boolean isLoading);
    }

    /**
     * Orders categories by their id parsed as an integer, ascending.
     */
    public static final class CategoryComparator implements Comparator<ArticleCategory> {
        @Override
        public final int compare(ArticleCategory category, ArticleCategory category2) {
            return ComparisonsKt.compareValues(Integer.parseInt(category.getId()), Integer.parseInt(category2.getId()));
        }
    }

}
