/*
 * Shows the comments on one article and lets a signed-in user post a new one. onCreate reads the
 * article id, article type and two flags from the intent built by Companion.createIntent, then
 * builds the view model, sets up the list and the input box, and loads the first page. Comments
 * build up in the view model's list. Each page response rebuilds the adapter from that whole list
 * and adds a load-more row while a pagination token remains. Typed text is checked against a
 * bad-word list. Enter either blocks the text or submits it behind a login check, and a successful
 * post reloads from the first page.
 */
package com.mh.cyratro.android.ui.article.view;

import app.api3.ArticleApi;
import app.api3.ArticleApiImpl;
import app.api3.ArticleRepository;
import app.api3.CommentsCallback;
import app.articles.ArticleViewModel;
import app.article.form.ArticleCommentItem;
import app.calendar.FontManager;
import app.databinding.ContentFormBinding;
import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;
import app.ui.common.BaseToolbarActivity;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppSession;
import app.util.CyratroTextUtils;
import app.util.PassengerSessionGuard;
import app.util.UiHelper;
import app.util.UriPathHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.Comment;
import com.mh.cyratro.android.data.model.CommentData;
import com.mh.cyratro.android.data.model.CommentParent;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.BadWordModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import adapter.ItemListAdapter;

import factory.ViewModelFactory;

import adapter.LoadMoreItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class ArticleCommentActivity extends BaseToolbarActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * binding, articleId, articleType, apiArticleType and articleViewModel are set in onCreate.
     * Their getters throw UninitializedPropertyAccessException if any of them is read before that.
     */
    public ContentFormBinding binding;
    public String articleId, articleType, apiArticleType;
    public ArticleViewModel articleViewModel;
    /**
     * A null value means the next load starts at the first page and clears the accumulated list.
     * It holds the token of the latest response that reported more pages.
     */
    private String paginationToken;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * This one adapter instance is reused across loads. Each response empties it and refills it.
     */
    private ItemListAdapter commentListAdapter = new ItemListAdapter();
    private static final String articleIdKey = "KEY_ARTICLE_ID";
    private static final String articleTypeKey = "KEY_ARTICLE_TYPE";
    private static final String fromCommentKey = "IS_FROM_COMMENT";
    private static final String commentCountKey = "KEY_COMMENT_COUNT";
    /**
     * This is built once in the constructor from the current city and two config keys. It is sent
     * with the analytics page view on every successful load.
     */
    private final String[] sectionKeys;
    private boolean isFromComment;
    /**
     * Starts as a default model and is replaced in setupCommentInput only when the bad-word JSON
     * loads.
     */
    private BadWordModel badWordModel;
    private boolean isTextChangePending;
    /**
     * This counts how many times the bad-word runnable reposts itself before it checks. Every text
     * change resets it to 1, so the check runs on the second pass through the main looper.
     */
    private int wordCheckCountdown;
    /**
     * Holds the runnable scheduled by the most recent non-empty text change.
     */
    private Runnable pendingWordCheck;
    /**
     * Starts from the launch intent. It goes up by one after each successful post, and
     * SubmitCommentAction writes it into the session's count map.
     */
    private int commentCount;
    private final ConcatAdapter adapterGroup;

    /**
     * sectionKeys reads the AppSession and AppConfig singletons when the activity object is built,
     * not when it is shown.
     */
    public ArticleCommentActivity() {
        this.sectionKeys = new String[]{AppSession.instance.getCurrentCity(), AppConfig.instance.getSecondSectionKey(), AppConfig.instance.getThirdSectionKey()};
        this.badWordModel = new BadWordModel();
        this.wordCheckCountdown = 1;
        this.adapterGroup = new ConcatAdapter();
    }
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }

        public final String getFromCommentKey() {
            return ArticleCommentActivity.fromCommentKey;
        }

        public final String getArticleIdKey() {
            return ArticleCommentActivity.articleIdKey;
        }

        public final String getArticleTypeKey() {
            return ArticleCommentActivity.articleTypeKey;
        }

        public final String getCommentCountKey() {
            return ArticleCommentActivity.commentCountKey;
        }

        /**
         * Replaces arguments according to bits in mask. Bit 8 sets commentCount to 0 and bit 16
         * sets fromComment to false, and other bits change nothing. For example, mask 24 gives
         * count 0 and fromComment false before createIntent is called.
         */
        public static Intent createIntentWithDefaults(Companion companion, Context context, String articleId, String articleType, int commentCount, boolean fromComment, int mask, Object marker) {
            if ((mask & 8) != 0) {
                commentCount = 0;
            }

            if ((mask & 16) != 0) {
                fromComment = false;
            }

            return companion.createIntent(context, articleId, articleType, commentCount, fromComment);
        }

        /**
         * Puts the four extras under the same keys that onCreate reads. A null context, articleId
         * or articleType throws at once.
         */
        public final Intent createIntent(Context context, String articleId, String articleType, int commentCount, boolean fromComment) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            Intrinsics.checkNotNullParameter(articleType, "articleType");
            Intent intent = new Intent(context, ArticleCommentActivity.class);
            intent.putExtra(this.getArticleIdKey(), articleId);
            intent.putExtra(this.getArticleTypeKey(), articleType);
            intent.putExtra(this.getCommentCountKey(), commentCount);
            intent.putExtra(this.getFromCommentKey(), fromComment);
            return intent;
        }
    }

    /**
     * Each setter for a reference field rejects null through checkNotNullParameter.
     */
    public final void setApiArticleType(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.apiArticleType = value;
    }

    public final void setArticleId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.articleId = value;
    }

    public final void setArticleType(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.articleType = value;
    }

    public final void setArticleViewModel(ArticleViewModel value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.articleViewModel = value;
    }

    public final void setBinding(ContentFormBinding value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.binding = value;
    }

    public final void setCommentCount(int value) {
        this.commentCount = value;
    }

    public final void setWordCheckCountdown(int value) {
        this.wordCheckCountdown = value;
    }

    public final void setTextChangePending(boolean value) {
        this.isTextChangePending = value;
    }

    public final void setPaginationToken(String value) {
        this.paginationToken = value;
    }

    public final void setPendingWordCheck(Runnable value) {
        this.pendingWordCheck = value;
    }

    public final String getApiArticleType() {
        String value = this.apiArticleType;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiArticleType");
        }

        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_comment);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…activity_article_comment)");
        // The inflated layout binding is cast to ContentFormBinding. Every later view access goes
        // through getBinding.
        this.setBinding((ContentFormBinding) contentBinding);
        this.setStatusBarColor2("cyratroButton");
        setupToolBar$default(this, "cyratro_article_comments", null, null, null, null, 30, null);
        // Missing string extras become empty strings, so the getters cannot throw once onCreate
        // has run. A missing type still gives the apiArticleType "article-".
        String articleIdExtra = this.getIntent().getStringExtra(articleIdKey);
        if (articleIdExtra == null) {
            articleIdExtra = "";
        }

        this.setArticleId(articleIdExtra);
        String articleTypeExtra = this.getIntent().getStringExtra(articleTypeKey);
        if (articleTypeExtra == null) {
            articleTypeExtra = "";
        }

        this.setArticleType(articleTypeExtra);
        // The API type is the article type with "article-" in front. For example, type "news"
        // becomes "article-news". Both loading and posting use this value.
        this.setApiArticleType("article-" + this.getArticleType());
        // A missing flag defaults to false and a missing count defaults to 0.
        this.isFromComment = this.getIntent().getBooleanExtra(fromCommentKey, false);
        this.commentCount = this.getIntent().getIntExtra(commentCountKey, 0);
        // The order matters. loadComments and the submit path read the view model, so it must
        // exist before either of them. Setting up the list also wires the input box.
        this.initViewModel();
        this.setupRecyclerView();
        this.loadComments(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh result string is passed to a callback that ignores it.
        this.getArticleViewModel().refreshArticleFlags(this, NoOpStringAction.INSTANCE);
    }

    public final String getArticleId() {
        String value = this.articleId;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleId");
        }

        return value;
    }

    public final String getArticleType() {
        String value = this.articleType;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleType");
        }

        return value;
    }

    public final ArticleViewModel getArticleViewModel() {
        ArticleViewModel value = this.articleViewModel;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleViewModel");
        }

        return value;
    }

    public final BadWordModel getBadWordModel() {
        return this.badWordModel;
    }

    public final ContentFormBinding getBinding() {
        ContentFormBinding value = this.binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return value;
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    public final ItemListAdapter getCommentListAdapter() {
        return this.commentListAdapter;
    }

    public final int getWordCheckCountdown() {
        return this.wordCheckCountdown;
    }

    public final String getPaginationToken() {
        return this.paginationToken;
    }

    public final Runnable getPendingWordCheck() {
        return this.pendingWordCheck;
    }

    public final void setupRecyclerView() {
        // This gives a vertical list that is not reversed. The ConcatAdapter built here wraps only
        // commentListAdapter.
        this.getBinding().recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ConcatAdapter adapter = new ConcatAdapter();
        adapter.addAdapter(this.commentListAdapter);
        this.getBinding().recycler.setAdapter(adapter);
        this.setupCommentInput();
    }

    /**
     * Static entry used by SubmitCommentAction to reload after a successful post.
     */
    public static final void refreshComments(ArticleCommentActivity activity, boolean needsRefresh) {
        activity.loadComments(needsRefresh);
    }

    private final void initViewModel() {
        // Builds the article repository and the profile helper for the factory.
        // ViewModelProviders.of ties the view model to this activity's ViewModelStore, so a
        // configuration change returns the same instance and the same comment list.
        ArticleApi articleApi = new ArticleApiImpl(this);
        ArticleRepository articleRepository = new ArticleRepository(articleApi);
        UserProfileApiHelper profileHelper = new UserProfileApiHelper(new ProfileApiClient(this));
        ViewModelFactory factory = new ViewModelFactory(null, null, profileHelper, null, null, null, articleRepository, null, null, null, null, null, 4027, null);
        ViewModelProvider provider = ViewModelProviders.of(this, factory);
        this.setArticleViewModel(provider.get(ArticleViewModel.class));
    }

    /**
     * When needsRefresh is true, the stored token is dropped so loading restarts at the first
     * page. With no token, the view model's list is emptied before the request, so that page
     * replaces the earlier content instead of adding to it.
     */
    final void loadComments(boolean needsRefresh) {
        if (needsRefresh) {
            this.paginationToken = null;
        }

        if (this.paginationToken == null) {
            this.getArticleViewModel().getComments().clear();
        }

        // A null token asks for the first page. onFailure does nothing, so the adapter keeps
        // whatever it last showed.
        this.getArticleViewModel().getArticleStatus(this.getArticleId(), this.getApiArticleType(), this.paginationToken, new CommentsCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onCommentsLoaded(CommentParent parent) {
                // A page view is recorded on every successful response, load-more pages included,
                // together with the section keys and elapsed seconds.
                AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, ArticleCommentActivity.this, AppConfig.instance.getPageName(), null, null, null, false, 0, null, false, null, ArticleCommentActivity.access$getSectionKeys(ArticleCommentActivity.this), false, null, null, null, null, ArticleCommentActivity.this.getElapsedSeconds(), 64508, null);
                boolean isLastPage = false;
                ArrayList<Comment> loadedComments;
                if (parent != null) {
                    CommentData data = parent.getData();
                    if (data != null) {
                        loadedComments = data.getData();
                    } else {
                        loadedComments = null;
                    }
                } else {
                    loadedComments = null;
                }

                // The adapter is rebuilt from the view model's full list, so it is emptied first.
                ArticleCommentActivity.this.getCommentListAdapter().clear();

                // New comments are added to the end of the view model's list, and the adapter is
                // then filled from that full list. For example, a first page of 10 followed by a
                // second page of 10 shows 20 comment rows.
                if (loadedComments != null) {
                    ArticleCommentActivity.this.getArticleViewModel().getComments().addAll(loadedComments);
                }

                ArticleCommentActivity activity = ArticleCommentActivity.this;
                for (Comment comment : activity.getArticleViewModel().getComments()) {
                    activity.getCommentListAdapter().add(new ArticleCommentItem(AppConfig.instance.getPageName(), activity.getArticleId(), comment, activity.getArticleViewModel(), false));
                }

                CharSequence nextToken;
                if (parent != null) {
                    CommentData data = parent.getData();
                    if (data != null) {
                        nextToken = data.getPaginationToken();
                    } else {
                        nextToken = null;
                    }
                } else {
                    nextToken = null;
                }

                // A null or empty token marks the last page. Only a non-empty token is stored, and
                // only then is a load-more row added at the end.
                if (nextToken != null && nextToken.length() != 0) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                if (!isLastPage) {
                    String token;
                    if (parent != null) {
                        CommentData data = parent.getData();
                        if (data != null) {
                            token = data.getPaginationToken();
                        } else {
                            token = null;
                        }
                    } else {
                        token = null;
                    }

                    activity.setPaginationToken(token);
                    // The row's ReloadAction calls loadComments(false), which continues from the
                    // token stored just above.
                    ArticleCommentActivity.this.getCommentListAdapter().add(new LoadMoreItem(new ReloadAction(ArticleCommentActivity.this)));
                }

            }

        });
    }

    /**
     * Static accessor that lets the anonymous callback read the private sectionKeys.
     */
    public static final String[] access$getSectionKeys(ArticleCommentActivity activity) {
        return activity.sectionKeys;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void setupCommentInput() {
        UriPathHelper uriPathHelper = UriPathHelper.INSTANCE;
        Context rootContext = this.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
        // If no JSON is returned, the default BadWordModel stays in place. Otherwise the text is
        // parsed with Gson into the model used by every later check.
        String badWordsJson = uriPathHelper.loadBadWordsJson(rootContext);
        if (badWordsJson != null) {
            Object parsed = (new Gson()).fromJson(badWordsJson, BadWordModel.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(badWordS…BadWordModel::class.java)");
            this.badWordModel = (BadWordModel) parsed;
        }

        TextView characterCountView = this.getBinding().titleView;
        FontManager fontManager = FontManager.INSTANCE;
        Context context = this.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Fills the localized count label with the input's current length, written as a string.
        // This shows the label before the first edit.
        String characterCount = String.format(fontManager.getLocalizedString(context, "input_max_characters_350"), Arrays.copyOf(new Object[]{String.valueOf(this.getBinding().input.getText().length())}, 1));
        Intrinsics.checkNotNullExpressionValue(characterCount, "format(format, *args)");
        characterCountView.setText(characterCount);
        this.getBinding().input.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                boolean wordsWasChanged;

                // Empty text skips scheduling a check. Clearing the input therefore leaves the
                // error label and border as the last check set them.
                wordsWasChanged = true;

                ArticleCommentActivity.this.setTextChangePending(false);
                // Every change resets the shared countdown. A runnable from an earlier edit that
                // is still queued reads the same field, so fast typing can lead to several checks,
                // each on the current text.
                ArticleCommentActivity.this.setWordCheckCountdown(1);
                if (s == null || s.length() == 0) {
                    wordsWasChanged = false;
                }

                if (wordsWasChanged) {
                    final ArticleCommentActivity activity = ArticleCommentActivity.this;
                    // Reposts itself until the countdown reaches zero, then marks the input if it holds a bad word
                    final Runnable wordCheck = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // With the countdown at 1, the first run lowers it to 0 and
                                // reposts itself. The second run then checks the text that is in
                                // the input at that moment.
                                if (activity.getWordCheckCountdown() == 0) {
                                    Drawable background;
                                    View inputView;
                                    // A match shows the error label with a red border, and no
                                    // match hides it with a gray border. The Enter handler reads
                                    // that label.
                                    if (CyratroTextUtils.INSTANCE.containsBadWord(activity.getBinding().input.getText().toString(), activity.getBadWordModel().getWords())) {
                                        activity.getBinding().subtitleView.setVisibility(View.VISIBLE);
                                        inputView = activity.getBinding().input;
                                        background = ContextCompat.getDrawable(activity.getBinding().getRoot().getContext(), R.drawable.custom_red_round_border_6);
                                    } else {
                                        activity.getBinding().subtitleView.setVisibility(View.GONE);
                                        inputView = activity.getBinding().input;
                                        background = ContextCompat.getDrawable(activity.getBinding().getRoot().getContext(), R.drawable.custom_gray_round_border_6);
                                    }

                                    inputView.setBackground(background);
                                } else {
                                    activity.setWordCheckCountdown(activity.getWordCheckCountdown() - 1);
                                    (new Handler(Looper.getMainLooper())).postDelayed(this, 0L);
                                }
                            } catch (Exception e) {
                                // An exception is only printed. The label keeps its previous state
                                // and the check is not scheduled again.
                                e.printStackTrace();
                            }

                        }
                    };
                    // The runnable is stored and posted to the main looper with zero delay, so it
                    // runs after the current text event has been handled.
                    activity.setPendingWordCheck(wordCheck);
                    Runnable pending = activity.getPendingWordCheck();
                    if (pending != null) {
                        (new Handler(Looper.getMainLooper())).postDelayed(pending, 0L);
                    }
                }

                // The count label is updated on every change, including changes that empty the
                // input.
                TextView countView = ArticleCommentActivity.this.getBinding().titleView;
                FontManager manager = FontManager.INSTANCE;
                Context viewContext = ArticleCommentActivity.this.getBinding().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "binding.root.context");
                String countText = String.format(manager.getLocalizedString(viewContext, "input_max_characters_350"), Arrays.copyOf(new Object[]{String.valueOf(ArticleCommentActivity.this.getBinding().input.getText().length())}, 1));
                Intrinsics.checkNotNullExpressionValue(countText, "format(format, *args)");
                countView.setText(countText);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.getBinding().input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter is handled here, and every other key returns false so the normal
                // handling goes on. A non-down Enter event is consumed without action, so each
                // press submits at most once. A null event counts as a press.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    boolean isBadWordPresent;
                    View submitError = ArticleCommentActivity.this.getBinding().subtitleView;
                    // The label is read under the name binding.textSubmitError, but the value read
                    // is subtitleView from the binding.
                    Intrinsics.checkNotNullExpressionValue(submitError, "binding.textSubmitError");
                    // The error label from the last finished check decides the outcome, and the
                    // text is not checked again here.
                    isBadWordPresent = submitError.getVisibility() == View.VISIBLE;

                    // When a bad word is present, only the keyboard is hidden and the text stays
                    // in place for editing.
                    if (isBadWordPresent) {
                        UiHelper uiHelper = UiHelper.INSTANCE;
                        EditText input = ArticleCommentActivity.this.getBinding().input;
                        Intrinsics.checkNotNullExpressionValue(input, "binding.editAddComment");
                        Context inputContext = ArticleCommentActivity.this.getBinding().getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(inputContext, "binding.root.context");
                        uiHelper.hideKeyboard(input, inputContext);
                    } else {
                        // Submits the text, hides the keyboard and clears the input. Clearing
                        // fires afterTextChanged with empty text, which updates the count but
                        // schedules no check.
                        ArticleCommentActivity.submitComment(ArticleCommentActivity.this, ArticleCommentActivity.this.getBinding().input.getText().toString());
                        UiHelper uiHelper = UiHelper.INSTANCE;
                        EditText input = ArticleCommentActivity.this.getBinding().input;
                        Intrinsics.checkNotNullExpressionValue(input, "binding.editAddComment");
                        Context inputContext = ArticleCommentActivity.this.getBinding().getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(inputContext, "binding.root.context");
                        uiHelper.hideKeyboard(input, inputContext);
                        ArticleCommentActivity.this.getBinding().input.setText(null);
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
        // When the screen was opened from a comment, focus goes to the input at once.
        if (this.isFromComment) {
            this.getBinding().input.requestFocus();
        }
        // Returning the view's own onTouchEvent result keeps normal cursor and focus handling
        // working while this listener is attached.
        this.getBinding().input.setOnTouchListener((v, event) -> {
            boolean isActionUp;
            if (event != null) {
                // The login check runs on release, not on press.
                isActionUp = event.getAction() == MotionEvent.ACTION_UP;
            }

            else {
                isActionUp = false;
            }

            if (isActionUp) {
                // On finger release a login check runs, and its callback puts focus back on the
                // input once a passenger is supplied.
                PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
                    @Override
                    public Unit invoke(PassengerObject it) {
                        ArticleCommentActivity.this.getBinding().input.requestFocus();
                        return Unit.INSTANCE;
                    }
                }, 62, null);
            }
            return v != null ? v.onTouchEvent(event) : true;
        });

    }

    /**
     * Static entry used by the Enter handler in the input's key listener.
     */
    public static final void submitComment(ArticleCommentActivity activity, String text) {
        activity.submitWithPassenger(text);
    }

    private final void submitWithPassenger(String commentText) {
        // The login check supplies a passenger to SubmitCommentAction, which carries the text to
        // post.
        PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, new SubmitCommentAction(commentText, this), 62, null);
    }


}
