/*
 * Lets a user write or edit an article in a form, check it, preview it and submit it through a
 * details screen, with media picked from the device and uploaded one file at a time. onCreate
 * reads the article JSON and a status from the launching Intent. For a draft it builds the form at
 * once; for published and rejected articles it fetches the article first. The form rows share the
 * single submission object, and the header and section rows get refreshCallback, which revalidates
 * and marks the draft to be saved on pause. A media pick records its target in mediaType,
 * sectionIndex and contentIndex, and the picker result fills the pendingUploads queue, which
 * uploadMedia and handleUploadedFile drain in order.
 */
package com.mh.cyratro.android.ui.article.view;

import app.api3.ArticleApiImpl;
import app.api3.ArticleRepository;
import app.articles.ArticleViewModel;
import app.calendar.FontManager;
import app.calendar.MediaPicker;
import app.databinding.SectionListBinding;
import app.ui.common.BaseToolbarActivity;
import app.ui.util.ViewUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleContent;
import com.mh.cyratro.android.data.model.ArticleListV2Data;
import com.mh.cyratro.android.data.model.ArticleSection;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.ArticleSubmissionBase;
import com.mh.cyratro.android.data.model.ArticleUploadFile;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.Stats;
import com.mh.mobileapp.cyratro.data.model.GalleryData;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.article.form.ArticleSectionItem;
import app.article.form.ArticleSubmissionHeaderItem;
import app.article.form.ArticleValidationItem;
import app.article.form.ExpandableGroupItem;
import app.article.form.GalleryAdapterItem;
import app.article.form.RejectReasonItem;

import com.xwray.groupie.ExpandableGroup;
import adapter.PlainItemAdapter;

import factory.ViewModelFactory;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.AnalyticsTracker;
import app.util.AppSession;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.CyratroConstants;

public final class ArticleSubmissionFormActivity extends BaseToolbarActivity {

    /**
     * Set by validateForm(true) and cleared once the article is submitted. Until then, once any
     * edit has been reported, every later pause rewrites the stored draft.
     */
    private boolean needsSave;

    @Override
    protected void onPause() {
        super.onPause();
        if (needsSave) {
            AppPreferences.INSTANCE.setArticleDraft(this, submission);
        }
    }

    /**
     * Each time the screen returns, the submission's base URL is passed to AppSession.
     * handleUploadedFile pushes the same value after each upload, so the session carries this
     * article's base URL while the form is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppSession.instance.setCurrencyCode(submission.getBase_url());
    }

    /**
     * Rows built by populateForm keep the object they were given. A replacement therefore reaches
     * the UI only when populateForm runs afterwards, as loadArticle's callback does.
     */
    public void setSubmission(ArticleSubmission articleSubmissionValue) {
        submission = articleSubmissionValue;
    }

    /**
     * Checks the submission against the publishing rules, dims the preview text when they fail and
     * returns the same verdict. markDirty can only switch needsSave on, never off, and both
     * callers in this class reach it through validateWithDefault with mask 1, which always passes
     * true.
     */
    public boolean validateForm(boolean markDirty) {
        if (markDirty) {
            needsSave = true;
        }

        boolean isValid = true;
        // Required fields are checked in order, and the chain stops at the first one missing:
        // cover photo, title, category, introduction, then at least one tag. The cover photo URL
        // is read without a null check, so it must be non-null; clearMedia resets it to "" rather
        // than null.
        boolean hasRequired = submission.getCover_photo_url().length() != 0;
        if (hasRequired) {
            hasRequired = submission.getTitle() != null && submission.getTitle().length() != 0;
        }
        if (hasRequired) {
            hasRequired = submission.getCategory_id() != null && submission.getCategory_id().length() != 0;
        }
        if (hasRequired) {
            hasRequired = submission.getIntroduction() != null && submission.getIntroduction().length() != 0;
        }
        if (hasRequired) {
            hasRequired = submission.getTags() != null && !submission.getTags().isEmpty();
        }

        isValid = hasRequired;

        // The length counts every section headline plus every content block's text, and each
        // block's text must be non-null. For example, a 20-character headline and two
        // 150-character blocks give 320, which is inside the range, while a total of 290 fails.
        int charCount = 0;
        if (!submission.getSections().isEmpty()) {
            for (ArticleSection section : submission.getSections()) {
                if (section.getHeadline() != null) {
                    charCount += section.getHeadline().length();
                }
                for (ArticleContent content : section.getContent()) {
                    charCount += content.getText().length();
                }
            }
        }

        characterCounter.setCharCount(charCount);
        // Both bounds are inclusive, so exactly 300 or exactly 5000 characters still pass.
        if (charCount < minTextLength || charCount > maxTextLength) {
            isValid = false;
        }

        // Only gallery entries typed as images count toward the minimum of three. Videos add
        // nothing, so two images and three videos still fail.
        int imageCount = 0;
        for (GalleryData galleryData : submission.getGallery()) {
            if (Objects.equals(galleryData.getType(), CyratroConstants.MediaType.IMAGE.getValue())) {
                imageCount += 1;
            }
        }

        if (imageCount < minImageCount) {
            isValid = false;
        }

        // An invalid form shows the preview text at half opacity but leaves it clickable;
        // bindPreviewClick reruns this check before acting.
        binding.emptyInclude.titleText.setAlpha(isValid ? 1.0F : 0.5F);
        return isValid;
    }

    /**
     * Fetches the stored article for the given approval status and rebuilds the form from it. With
     * a null or empty id there is nothing to fetch, and the method returns without calling the
     * view model.
     */
    private void loadArticle(final int approvalStatus) {
        final String articleId = submission.getId();
        if (articleId == null || articleId.length() == 0) {
            return;
        }

        ArticleViewModel.loadArticleDetailsWithDefaults(
                getArticleViewModel(),
                articleId,
                null,
                approvalStatus,
                new Function3<ArticleSubmission, Stats, ArticleListV2Data, Unit>() {
                    @Override
                    public Unit invoke(ArticleSubmission articleSubmission, Stats stats, ArticleListV2Data articleListData) {
                        ArticleSubmissionFormActivity.this.setSubmission(articleSubmission);
                        ArticleSubmissionFormActivity.this.populateForm();
                        hideProgressBar();
                        validateForm(false);
                        return Unit.INSTANCE;
                    }
                },
                NoOpStringCallback.INSTANCE,
                2,
                null);
    }

    /**
     * Wires the preview text: it validates the form, then checks every non-empty YouTube link in
     * every section. A link passes if it matches isValidYoutubeUrl or was already present when the
     * form was populated.
     */
    public void bindPreviewClick() {
        TextView preview = binding.emptyInclude.titleText;
        ViewUtilsKt.setOnSafeClickDefault(
                preview,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        // Mask 1 makes validateWithDefault replace the false with true, so each
                        // preview attempt also sets needsSave.
                        if (ArticleSubmissionFormActivity.validateWithDefault(ArticleSubmissionFormActivity.this, false, 1, null)) {
                            boolean isValidated = true;
                            for (ArticleSection section : submission.getSections()) {
                                for (ArticleContent content : section.getContent()) {
                                    if (content.getYoutube().length() > 0
                                            && !isValidYoutubeUrl(content.getYoutube())) {
                                        boolean validateYT = false;
                                        // youtubeUrls holds the links that came with the article,
                                        // so links already stored are accepted even when the
                                        // pattern rejects them.
                                        for (String ytUrl : youtubeUrls) {
                                            if (Objects.equals(ytUrl, content.getYoutube())) {
                                                validateYT = true;
                                            }
                                        }

                                        if (!validateYT) {
                                            isValidated = false;
                                        }
                                    }
                                }
                            }
                            // A single rejected link blocks the whole preview and shows the
                            // invalid-link message; nothing is saved or opened.
                            if (!isValidated) {
                                DialogHelper.showMessageDialog$default(
                                        DialogHelper.INSTANCE,
                                        ArticleSubmissionFormActivity.this,
                                        FontManager.INSTANCE.getLocalizedString(
                                                ArticleSubmissionFormActivity.this,
                                                "cyratro_article_invalid_youtube_url"),
                                        null,
                                        "label_ok",
                                        null,
                                        null,
                                        32,
                                        null);
                            } else {
                                // The draft is stored before the preview opens, whether or not
                                // needsSave is set.
                                AppPreferences.INSTANCE.setArticleDraft(ArticleSubmissionFormActivity.this, submission);
                                AnalyticsTracker.trackPageView$default(
                                        AnalyticsTracker.INSTANCE,
                                        ArticleSubmissionFormActivity.this,
                                        AppConfig.instance.getArticleSubmissionScreen(),
                                        AppConfig.instance.getPreviewEvent(),
                                        getResources().getResourceEntryName(binding.emptyInclude.titleText.getId()),
                                        null,
                                        false,
                                        0,
                                        null,
                                        false,
                                        null,
                                        analyticsTags,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0.0,
                                        130032,
                                        null);
                                ArticleDetailsActivity.Companion companion = ArticleDetailsActivity.COMPANION;
                                Intent intent = companion.startAct(
                                        ArticleSubmissionFormActivity.this,
                                        submission,
                                        true,
                                        CyratroConstants.ArticleStatus.DRAFT.getValue());
                                // Request code 207 is what onActivityResult treats as a finished
                                // submission when the preview returns RESULT_OK.
                                startActivityForResult(intent, 207);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
    }

    public void initViewModel() {
        // The factory receives only an article repository backed by ArticleApiImpl.
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        setArticleViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, new ArticleRepository(new ArticleApiImpl(this)), null, null, null, null, null, 4031, null)).get(ArticleViewModel.class));
    }

    public boolean isValidYoutubeUrl(String ytUrl) {
        Pattern pattern = Pattern.compile("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(ytUrl);
        return matcher.matches() && !ytUrl.contains("/channel/") && !ytUrl.contains("/c/");
    }

    /**
     * Bit 0 of the mask replaces markDirty with true whatever was passed; with mask 0 the given
     * flag is used.
     */
    public static boolean validateWithDefault(ArticleSubmissionFormActivity activity, boolean markDirty, int i, Object obj) {
        if ((i & 1) != 0) {
            markDirty = true;
        }
        return activity.validateForm(markDirty);
    }

    /**
     * The single object that validation, every row and the draft store all use. It starts empty
     * and is replaced by onCreate from the Intent or by loadArticle.
     */
    private ArticleSubmission submission = new ArticleSubmission();

    public SectionListBinding binding;

    public ArticleViewModel articleViewModel;

    /**
     * Target of the latest media pick, set by pickMedia and read by handleUploadedFile. Any value
     * other than header, section image or section video sends the upload to the gallery.
     */
    private int mediaType = CyratroConstants.ArticleSectionType.HEADER.getValue();

    /**
     * After populateForm, the character counter is the last row and the gallery item sits just
     * before it; removeMedia and handleUploadedFile refresh that row at itemCount - 2.
     */
    private final PlainItemAdapter sectionAdapter = new PlainItemAdapter();

    /**
     * One row per section, with index i matching section i, appended by populateForm.
     */
    private ArrayList<ArticleSectionItem> sectionViews = new ArrayList<>();

    /**
     * Handed to GalleryAdapterItem in populateForm; this class only reads the sizes of the two
     * lists, to cap gallery picks at ten images and three videos.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    private ArrayList<String> selectedVideos = new ArrayList<>();

    /**
     * Status taken from the Intent; onCreate uses it to choose between building the form at once
     * and fetching the article first.
     */
    private int submissionType = CyratroConstants.ArticleStatus.DRAFT.getValue();

    /**
     * A second, independent object parsed from the same JSON, so edits to submission leave it
     * unchanged.
     */
    private ArticleSubmission initialSubmission;

    /**
     * Section and content block targeted by the latest section image or video pick. Only pickMedia
     * sets these, and handleUploadedFile writes into that slot.
     */
    private int sectionIndex;

    private int contentIndex;

    public Map<Integer, View> viewCache6 = new LinkedHashMap<Integer, View>();

    /**
     * Thresholds used by validateForm: at least three gallery images, and 300 to 5000 characters
     * of section text.
     */
    private final int minImageCount = 3;

    private final int minTextLength = 300;

    private final int maxTextLength = 5000;

    /**
     * Added as the last row by populateForm; validateForm feeds it the current character count.
     */
    private final ArticleValidationItem characterCounter = new ArticleValidationItem();

    /**
     * Queue of picked files. The head is the file uploading now, and handleUploadedFile removes it
     * only after success.
     */
    private ArrayList<GalleryData> pendingUploads = new ArrayList<>();

    /**
     * Filled by populateForm from existing content and never cleared; it is only searched, so
     * duplicates do no harm.
     */
    private ArrayList<String> youtubeUrls = new ArrayList<>();

    private final String[] analyticsTags = new String[] {
            AppConfig.instance.getPrimaryTag(),
            AppConfig.instance.getContentTag(),
            AppConfig.instance.getArticleTag()
    };

    /**
     * Given to the header and section rows, and also run after each upload and removal. Because it
     * passes mask 1, every call marks the draft as needing a save.
     */
    private final Function0<Unit> refreshCallback =
            new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ArticleSubmissionFormActivity.validateWithDefault(ArticleSubmissionFormActivity.this, false, 1, null);
                    return Unit.INSTANCE;
                }
            };

    /**
     * Lets rows empty a media slot. The boxed Integers are unboxed on the call, so none of them
     * may be null.
     */
    private final Function3<Integer, Integer, Integer, Unit> clearMediaCallback =
            new Function3<Integer, Integer, Integer, Unit>() {
                @Override
                public Unit invoke(Integer type, Integer index, Integer position) {
                    ArticleSubmissionFormActivity.this.clearMedia(type, index, position);
                    return Unit.INSTANCE;
                }
            };

    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {

        public final String getArticleKey() {
            return ArticleSubmissionFormActivity.getArticleExtraKey();
        }

        public final String getTypeKey() {
            return ArticleSubmissionFormActivity.getTypeExtraKey();
        }

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit value 2 drops the article, so the form opens empty, and bit value 4 sets the status
         * to draft. For example, mask 6 opens an empty draft form.
         */
        public static Intent createIntentWithDefaults(Launcher launcher, Context context, ArticleSubmission articleSubmission, int type, int num, Object obj) {
            if ((num & 2) != 0) {
                articleSubmission = null;
            }
            if ((num & 4) != 0) {
                type = CyratroConstants.ArticleStatus.DRAFT.getValue();
            }
            return launcher.createIntent(context, articleSubmission, type);
        }

        /**
         * The article travels as Gson JSON under the article key and is parsed back in onCreate.
         * The status is always written. The article extra is left out for null, so onCreate's
         * hasExtra check keeps the default empty submission.
         */
        public Intent createIntent(Context context, ArticleSubmission articleSubmission, int statusNumber) {
            Intent intent = new Intent(context, ArticleSubmissionFormActivity.class);
            if (articleSubmission != null) {
                Gson gson = new Gson();
                intent.putExtra(ArticleSubmissionFormActivity.launcher.getArticleKey(), gson.toJson(articleSubmission));
            }
            intent.putExtra(ArticleSubmissionFormActivity.launcher.getTypeKey(), statusNumber);

            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be stored before any view below is touched.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_article_submission_form);
        setBinding((SectionListBinding) contentView);
        binding.emptyInclude.rootLayout.setBackgroundColor(Color.WHITE);
        binding.emptyInclude.titleText.setVisibility(View.VISIBLE);
        setupToolBar("", "", null, R.drawable.icon_leftchev, null);
        // The same JSON is parsed twice to get two separate objects, one for editing and one kept
        // apart.
        if (getIntent().hasExtra(ArticleSubmissionFormActivity.launcher.getArticleKey())) {
            submission = new Gson().fromJson(getIntent().getStringExtra(ArticleSubmissionFormActivity.launcher.getArticleKey()), ArticleSubmission.class);
            initialSubmission = new Gson().fromJson(getIntent().getStringExtra(ArticleSubmissionFormActivity.launcher.getArticleKey()), ArticleSubmission.class);
        }
        // A missing status means draft, the same default createIntentWithDefaults uses.
        submissionType = getIntent().getIntExtra(ArticleSubmissionFormActivity.launcher.getTypeKey(),
                CyratroConstants.ArticleStatus.DRAFT.getValue());
        initViewModel();
        // A draft is populated straight from the Intent data. Published and rejected articles are
        // fetched with the matching approval status and populated in loadArticle's callback. Every
        // non-draft status shows the progress bar, which that callback hides.
        if (submissionType == CyratroConstants.ArticleStatus.DRAFT.getValue()) {
            populateForm();
            validateForm(false);
        } else {
            if (submissionType == CyratroConstants.ArticleStatus.PUBLISHED.getValue()) {
                loadArticle(CyratroConstants.ApprovalStatus.APPROVED.getValue());
            } else {
                if (submissionType == CyratroConstants.ArticleStatus.REJECTED.getValue()) {
                    loadArticle(CyratroConstants.ApprovalStatus.REJECTED.getValue());
                }
            }
            showProgressBar();
        }
        // The preview click is wired on every path, including before a fetched article arrives.
        bindPreviewClick();
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            if (i2 == Activity.RESULT_OK) {
                // A RESULT_OK from the preview means the article was submitted. Clearing the
                // stored draft and needsSave stops onPause from writing the old draft back while
                // the screen closes.
                if (i == 207) {
                    AppPreferences.INSTANCE.setArticleDraft(this, null);
                    needsSave = false;
                    DialogHelper.INSTANCE.showMessage(this,
                            "cyratro_article_submit_success_title",
                            "cyratro_article_submit_success_message");
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                } else {
                    // Any other request code that returns data is read as a media picker result.
                    if (intent != null) {
                        // Leftover entries from an earlier batch, such as a file whose upload
                        // failed, are dropped first.
                        pendingUploads.clear();
                        List<Uri> results = Matisse.obtainResult(intent);
                        boolean validFile = true;
                        int i3 = 0;
                        for (int size = results.size(); i3 < size; i3 += 1) {
                            String mimeType = getContentResolver().getType(results.get(i3));
                            showProgressBar();
                            // The size comes from the asset descriptor, which is closed right
                            // after the length is read. A Uri that yields no descriptor is skipped
                            // and does not affect validity.
                            AssetFileDescriptor assetFileDescriptor = getContentResolver()
                                    .openAssetFileDescriptor(results.get(i3), "r");
                            if (assetFileDescriptor != null) {
                                long assetFileDescriptorLength = assetFileDescriptor.getLength();
                                assetFileDescriptor.close();
                                // A batch is all or nothing. A file with no MIME type, a type that
                                // is neither image nor video, or a video that is not under
                                // 5,000,001 bytes stops the scan, and nothing is uploaded. For
                                // example, a 5,000,000-byte video passes, while an unknown length
                                // of -1 fails the lower bound.
                                if (mimeType == null) {
                                    validFile = false;
                                    break;
                                } else {
                                    if (mimeType.contains("image")) {
                                        // images are accepted without a size check
                                    } else {
                                        if (mimeType.contains("video")) {
                                            boolean validSize =
                                                    0L <= assetFileDescriptorLength
                                                            && assetFileDescriptorLength < 5000001L;
                                            if (!validSize) {
                                                validFile = false;
                                                break;
                                            }
                                        } else {
                                            validFile = false;
                                            break;
                                        }
                                    }
                                    pendingUploads.add(new GalleryData(results.get(i3), mimeType));
                                }
                            }
                        }

                        if (validFile) {
                            // Only the head of the queue is uploaded here; handleUploadedFile
                            // starts each following file after the one before it succeeds.
                            uploadMedia(pendingUploads.get(0).getGallery_uri());
                        } else {
                            hideProgressBar();
                            DialogHelper.showMessageDialog$default(
                                    DialogHelper.INSTANCE,
                                    this,
                                    FontManager.INSTANCE.getLocalizedString(this, "file_size_dialog_title"),
                                    FontManager.INSTANCE.getLocalizedString(this, "file_size_dialog_desc"),
                                    "label_ok",
                                    null,
                                    null,
                                    32,
                                    null);
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // Checked I/O exceptions from the content resolver and the descriptor propagate
            // unchanged through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    public void setBinding(SectionListBinding binding) {
        this.binding = binding;
    }

    public SectionListBinding getBinding() {
        return binding;
    }

    public void setArticleViewModel(ArticleViewModel articleViewModel) {
        this.articleViewModel = articleViewModel;
    }

    public ArticleViewModel getArticleViewModel() {
        return articleViewModel;
    }

    public int getMediaType() {
        return mediaType;
    }

    public PlainItemAdapter getSectionAdapter() {
        return sectionAdapter;
    }

    public ArrayList<ArticleSectionItem> getSectionViews() {
        return sectionViews;
    }

    public ArrayList<String> getYoutubeUrls() {
        return youtubeUrls;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public int getContentIndex() {
        return contentIndex;
    }

    public String[] getAnalyticsTags() {
        return analyticsTags;
    }

    public ArticleSubmission getSubmission() {
        return submission;
    }

    /**
     * Static accessors like this one let code outside the class reach private fields and methods
     * of a given instance.
     */
    public static final ArrayList getPendingUploads(ArticleSubmissionFormActivity articleSubmissionFormActivity) {
        return articleSubmissionFormActivity.pendingUploads;
    }

    public static final String getArticleExtraKey() {
        return articleExtraKey;
    }

    public static final String getTypeExtraKey() {
        return typeExtraKey;
    }

    public static final Function0 getRefreshCallback(ArticleSubmissionFormActivity articleSubmissionFormActivity) {
        return articleSubmissionFormActivity.refreshCallback;
    }

    /**
     * Starts an upload by URI string; handleUploadedFile calls it to chain the next queued file.
     */
    public static final void startUpload(ArticleSubmissionFormActivity articleSubmissionFormActivity, String uriString) {
        articleSubmissionFormActivity.uploadMedia(uriString);
    }

    /**
     * Builds every row from the current submission, so the submission must be set first. It reads
     * sections 0 to 9, so the submission needs at least ten sections. sectionViews and youtubeUrls
     * are appended to rather than reset.
     */
    public final void populateForm() {
        // Author fields come from the stored profile, with a missing membership id or email stored
        // as "". Without a profile they are left unchanged.
        PassengerObject currentUserProfile = AppPreferences.INSTANCE.getProfile(this);
        if (currentUserProfile != null) {
            submission.setAuthor(currentUserProfile.getFullName());
            ArticleSubmissionBase articleSubmissionBase = submission;
            String memberShipId = currentUserProfile.getMemberShipId();
            if (memberShipId == null) {
                memberShipId = "";
            }
            articleSubmissionBase.setAuthor_id(memberShipId);
            submission.setAuthor_email(currentUserProfile.getEmail() == null ? "" : currentUserProfile.getEmail());
        }
        String submissionId = submission.getId();
        // Only an article without an id gets created and updated timestamps, both set to now in
        // ISO date-time format with milliseconds.
        if (submissionId == null || submissionId.length() == 0) {
            submission.setCreated_at(DateHelper.INSTANCE.formatDate(this, new Date(), DateHelper.INSTANCE.getIsoDateTimeMillisFormat()));
            submission.setUpdated_at(DateHelper.INSTANCE.formatDate(this, new Date(), DateHelper.INSTANCE.getIsoDateTimeMillisFormat()));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView binding = getBinding().recyclerView;

        binding.setLayoutManager(linearLayoutManager);
        binding.setAdapter(sectionAdapter);
        // Keeps up to 20 off-screen rows cached, so they are not rebound while scrolling.
        getBinding().recyclerView.setItemViewCacheSize(20);

        ArrayList items = new ArrayList();
        // The rejection row comes first when there are rejection reasons or, failing that, a
        // non-empty remark. getHeaderPosition depends on this order.
        List reasons = submission.getReviewer_rejection_reasons();
        if (
                reasons != null && !reasons.isEmpty()
        ) {
            items.add(new RejectReasonItem(submission));
        } else {
            String remark = submission.getReviewer_rejection_remark();
            if (remark != null && remark.length() != 0) {
                items.add(new RejectReasonItem(submission));
            }
        }

        // The header and section rows report long work through their loading listeners, which
        // simply show or hide the progress bar.
        items.add(new ArticleSubmissionHeaderItem(
                submission,
                refreshCallback,
                clearMediaCallback,
                new ArticleSubmissionHeaderItem.LoadingListener() {
                    @Override
                    public void onLoadingChanged(boolean loading) {
                        if (loading) {
                            showProgressBar();
                        } else {
                            hideProgressBar();
                        }
                    }
                }
        ));

        // Ten fixed section groups, titled with the localized section label plus 1 to 10 and given
        // ids 1 to 10; only the first starts expanded.
        for (int i = 0; i < 10; i += 1) {
            ExpandableGroup expandableGroup = new ExpandableGroup(
                    new ExpandableGroupItem(
                            FontManager.INSTANCE.getLocalizedString(
                                    this,
                                    "cyratro_article_submission_form_section")
                                    + " "
                                    + (i + 1),
                            Integer.valueOf(i + 1)
                    )
            );
            if (i == 0) {
                expandableGroup.setExpanded(true);
            }
            // Existing links are recorded so bindPreviewClick accepts them even if they fail the
            // pattern.
            List<ArticleContent> content = submission.getSections().get(i).getContent();
            Iterator it = content.iterator();
            while (it.hasNext()) {
                ArticleContent article = (ArticleContent) it.next();
                if (article.getYoutube().length() > 0) {
                    youtubeUrls.add(article.getYoutube());
                }
            }

            ArticleSection articleSection = submission.getSections().get(i);
            String baseUrl = submission.getBase_url();
            Function0<Unit> refreshCallbackInstance = refreshCallback;
            sectionViews.add(
                new ArticleSectionItem(
                        i,
                        articleSection,
                        baseUrl,
                        refreshCallbackInstance,
                        clearMediaCallback,
                        new ArticleSectionItem.LoadingListener() {
                            @Override
                            public void onLoadingChanged(boolean loading) {
                                if (loading) {
                                    showProgressBar();
                                } else {
                                    hideProgressBar();
                                }
                            }
                        }
                )
        );

            // sectionViews.get(i) is the row just added only when the list was empty before this
            // call.
            expandableGroup.add(sectionViews.get(i));
            items.add(expandableGroup);
        }

        // The gallery group, with id 11, comes after the ten sections and always starts expanded.
        ExpandableGroup galleryGroup = new ExpandableGroup(
                new ExpandableGroupItem(FontManager.INSTANCE.getLocalizedString(this, "label_gallery"), 11)
        );
        galleryGroup.setExpanded(true);

        galleryGroup.add(
                new GalleryAdapterItem(
                        selectedImages,
                        selectedVideos,
                        submission,
                        new NoOpUploadCallback()
                )
        );
        items.add(galleryGroup);

        // update replaces all rows, and the counter is added afterwards so it stays last. With the
        // gallery group expanded, its item is then at itemCount - 2.
        sectionAdapter.update(items);
        sectionAdapter.add(characterCounter);

        AnalyticsTracker.trackPageView$default(
                AnalyticsTracker.INSTANCE,
                this,
                AppConfig.instance.getArticleSubmissionScreen(), null, null, null,
                false, 0, null, false, null, analyticsTags, false, null, null, null, null, getElapsedSeconds(), 64508, null
        );
    }

    /**
     * Bit value 2 zeroes the section position and bit value 4 zeroes the content position.
     */
    public static void pickMediaWithDefaults(ArticleSubmissionFormActivity activity, int type, int sectionPosition, int contentPosition, int mask, Object obj) {
        if ((mask & 2) != 0) {
            sectionPosition = 0;
        }
        if ((mask & 4) != 0) {
            contentPosition = 0;
        }
        activity.pickMedia(type, sectionPosition, contentPosition);
    }

    /**
     * Records what the pick is for and opens the picker. Header, section image and section video
     * picks allow one file of one kind, and only the two section kinds record the target indices.
     */
    public final void pickMedia(int type, int sectionPosition, int contentPosition) {
        MediaPicker mediaPicker;
        Set<MimeType> findTypes;

        mediaType = type;
        if (type == CyratroConstants.ArticleSectionType.HEADER.getValue()) {
            mediaPicker = MediaPicker.INSTANCE;
            findTypes = MimeType.ofImage();
        } else {
            if (type == CyratroConstants.ArticleSectionType.SECTION_IMAGE.getValue()) {
                sectionIndex = sectionPosition;
                contentIndex = contentPosition;
                mediaPicker = MediaPicker.INSTANCE;
                findTypes = MimeType.ofImage();
            } else {
                if (type == CyratroConstants.ArticleSectionType.SECTION_VIDEO.getValue()) {
                    sectionIndex = sectionPosition;
                    contentIndex = contentPosition;
                    mediaPicker = MediaPicker.INSTANCE;
                    findTypes = MimeType.ofVideo();
                } else {
                    // Gallery picks offer both kinds up to the remaining quota. For example, with
                    // 4 images and 1 video chosen, the picker allows 6 more images and 2 more
                    // videos. At 10 images only videos are offered, and otherwise at 3 videos only
                    // images.
                    findTypes = MimeType.ofAll();
                    if (selectedImages.size() == 10) {
                        findTypes = MimeType.ofVideo();
                    } else {
                        if (selectedVideos.size() == 3) {
                            findTypes = MimeType.ofImage();
                        }
                    }
                    MediaPicker mediaPicker2 = MediaPicker.INSTANCE;
                    mediaPicker2.openMediaPicker(
                            this,
                            findTypes,
                            10 - selectedImages.size(),
                            3 - selectedVideos.size()
                    );
                    return;
                }
            }
        }

        mediaPicker.openMediaPicker(this, findTypes, 1, 1);
    }

    /**
     * Reads the whole file into memory and passes it to the view model with the media key, which
     * is "" before the first upload. Success goes to handleUploadedFile and failure to
     * handleUploadError.
     */
    private void uploadMedia(String uriString) {
        try {
            showProgressBar();

            String mediaKey = submission.getMediaKey();
            if (mediaKey == null) {
                mediaKey = "";
            }
            InputStream inputStream = getContentResolver().openInputStream(Uri.parse(uriString));
            if (inputStream != null) {
                // A stream that is already buffered is used as is; otherwise it is wrapped with an
                // 8192-byte buffer.
                BufferedInputStream inputStream2 = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
                try {
                    // The arguments, including the full byte read, are evaluated before the call,
                    // so the stream is fully read before the upload starts.
                    getArticleViewModel().uploadMedia(
                            this,
                            mediaKey,
                            Uri.parse(uriString),
                            ByteStreamsKt.readBytes(inputStream2),
                            new Function1<ArticleUploadFile, Unit>() {
                                @Override
                                public Unit invoke(ArticleUploadFile uploadedFile) {
                                    ArticleSubmissionFormActivity.this.handleUploadedFile(uploadedFile);
                                    return Unit.INSTANCE;
                                }
                            },
                            new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String error) {
                                    handleUploadError(error);
                                    return Unit.INSTANCE;
                                }
                            }
                    );
                } catch (Throwable result) {
                    try {
                        inputStream2.close();
                    } catch (Throwable closeError) {
                        result.addSuppressed(closeError);
                    }
                    throw result;
                }
                inputStream2.close();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Hides the progress bar and shows the failure dialog. The failed file stays at the head of
     * pendingUploads until the next picker result clears the queue, so later queued files are not
     * uploaded.
     */
    private void handleUploadError(String error) {
        hideProgressBar();
        DialogHelper.showMessageDialog$default(
                DialogHelper.INSTANCE,
                this,
                FontManager.INSTANCE.getLocalizedString(this, "cyratro_dialog_upload_fail_title"),
                FontManager.INSTANCE.getLocalizedString(this, "cyratro_dialog_upload_fail_desc"),
                FontManager.INSTANCE.getLocalizedString(this, "label_ok"),
                null,
                null,
                32,
                null
        );
    }

    /**
     * Applies one finished upload to the head of pendingUploads, then starts the next queued file
     * or hides the progress bar. An empty queue only hides the bar.
     */
    private void handleUploadedFile(ArticleUploadFile articleUploadFileValue) {
        if (pendingUploads.isEmpty()) {
            hideProgressBar();
            return;
        }

        GalleryData galleryData = pendingUploads.get(0);
        GalleryData data = galleryData;
        // The path is the returned original key, and the gallery URL is the base URL joined to it.
        // For example, base "files/" and original "a.jpg" give "files/a.jpg".
        data.setPath(articleUploadFileValue.getOriginal());
        data.setGallery_url(articleUploadFileValue.getBase_url() + articleUploadFileValue.getOriginal());

        String baseUrl = articleUploadFileValue.getBase_url();
        // A null base URL is stored as "", then pushed to AppSession and to every section row.
        submission.setBase_url(baseUrl == null ? "" : baseUrl);
        AppSession.instance.setCurrencyCode(submission.getBase_url());
        for (ArticleSectionItem sectionView : sectionViews) sectionView.setBaseUrl(submission.getBase_url());

        // The slot is chosen by the mediaType recorded at the last pickMedia call. Header and
        // section slots store only the original key, while the gallery gets the whole GalleryData
        // with its full URL.
        int mediaTypeValue = getMediaType();
        if (mediaTypeValue == CyratroConstants.ArticleSectionType.HEADER.getValue()) {
            ArticleSubmissionBase articleSubmissionBase = submission;
            String key = articleUploadFileValue.getOriginal();
            articleSubmissionBase.setCover_photo_url(key == null ? "" : key);
            sectionAdapter.notifyItemChanged(getHeaderPosition());
        } else if (mediaTypeValue == CyratroConstants.ArticleSectionType.SECTION_IMAGE.getValue()) {
            ArticleContent content = submission.getSections().get(sectionIndex).getContent().get(contentIndex);
            String photoKey = articleUploadFileValue.getOriginal();
            content.setPhoto(photoKey == null ? "" : photoKey);
            sectionViews.get(sectionIndex).notifyChanged();
            sectionAdapter.notifyDataSetChanged();
        } else if (mediaTypeValue == CyratroConstants.ArticleSectionType.SECTION_VIDEO.getValue()) {
            ArticleContent content2 = submission.getSections().get(sectionIndex).getContent().get(contentIndex);
            String videoKey = articleUploadFileValue.getOriginal();
            content2.setVideo(videoKey == null ? "" : videoKey);
            sectionViews.get(sectionIndex).notifyChanged();
            sectionAdapter.notifyDataSetChanged();
        } else {
            submission.getGallery().add(data);
            // The gallery item is the row just before the character counter.
            sectionAdapter.notifyItemChanged(sectionAdapter.getItemCount() - 2);
        }

        // The first upload's key becomes the article's media key, and uploadMedia sends it with
        // every later file.
        CharSequence mediaKeyValue = submission.getMediaKey();
        if (mediaKeyValue == null || mediaKeyValue.length() == 0) {
            submission.setMediaKey(articleUploadFileValue.getKey());
        }

        // The head is removed only now, so the chained upload reads the next file from the new
        // head.
        pendingUploads.remove(0);
        if (!pendingUploads.isEmpty()) {
            ArticleSubmissionFormActivity articleSubmissionFormActivity = this;
            GalleryData dataItem = pendingUploads.get(0);
            ArticleSubmissionFormActivity.startUpload(
                    articleSubmissionFormActivity,
                    dataItem.getGallery_uri()
            );
        } else {
            hideProgressBar();
        }

        // Revalidates after every upload and marks the draft as needing a save.
        Function0<Unit> actionCallback = refreshCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    /**
     * Removes the gallery entry whose full URL or path equals the argument; if several match, only
     * the last one is removed. Even with no match, the form is revalidated and the gallery row
     * refreshed.
     */
    public final void removeMedia(String urlOrPath) {
        GalleryData tempFile = null;
        for (GalleryData galleryData : submission.getGallery()) {
            GalleryData data = galleryData;
            if (Objects.equals(data.getGallery_url(), urlOrPath) || Objects.equals(data.getPath(), urlOrPath)) {
                tempFile = data;
            }
        }
        if (tempFile != null) {
            submission.getGallery().remove(tempFile);
        }
        Function0<Unit> callback = refreshCallback;
        if (callback != null) {
            callback.invoke();
        }
        sectionAdapter.notifyItemChanged(sectionAdapter.getItemCount() - 2);
    }

    /**
     * Empties one media slot by setting it to "". A header type refreshes the header row, and a
     * section type refreshes only that section's row. Any other type is ignored, and no
     * revalidation happens here.
     */
    public final void clearMedia(int type, int index, int position) {
        int headerType = CyratroConstants.ArticleSectionType.HEADER.getValue();
        if (type == headerType) {
            submission.setCover_photo_url("");
            sectionAdapter.notifyItemChanged(getHeaderPosition());
        } else {
            int imageType = CyratroConstants.ArticleSectionType.SECTION_IMAGE.getValue();
            if (type == imageType) {
                submission.getSections().get(index).getContent().get(position).setPhoto("");
                sectionViews.get(index).notifyChanged();
            } else {
                int videoType = CyratroConstants.ArticleSectionType.SECTION_VIDEO.getValue();
                if (type == videoType) {
                    submission.getSections().get(index).getContent().get(position).setVideo("");
                    sectionViews.get(index).notifyChanged();
                }
            }
        }
    }

    // The header row follows the reject-reason row when populateForm added one.
    private int getHeaderPosition() {
        return sectionAdapter.getItem(0) instanceof RejectReasonItem ? 1 : 0;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as is, and the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Intent extra keys, exposed through the Launcher getters.
     */
    private static final String articleExtraKey = "KEY_ARTICLE";

    private static final String typeExtraKey = "KEY_TYPE";

}
