/*
 * Shows one return request and lets the user add a comment with photo or video attachments. The
 * return arrives as JSON in an intent extra and is then fetched again by its rma id; each
 * successful fetch rebuilds the whole list through buildItemList. Media picked with Matisse goes
 * into a queue in pendingUploadUris and is uploaded one file at a time as base64, with uploadImage
 * and uploadNext calling each other until the queue is empty. Each successful upload is added to
 * uploadedResponses, which feeds the attachment previews, the comment section and the body sent by
 * submitReturn. getShopViewModel and getGalleryViewModel throw until initViewModels has run, so
 * onCreate calls it before the first load.
 */
package com.mh.cyratro.android.ui.order.view;

import app.databinding.ListWithToolbarBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem;
import com.mh.cyratro.android.data.model.magento.MagentoRmaMessage;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeCommentBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadFile;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapter.ItemAdapter;
import adapter.ItemSection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.zhihu.matisse.Matisse;

import factory.ViewModelFactory;

import app.shop.product.CartItemBinder;
import app.shop.product.DividerItem;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DialogHelper;
import app.util.CyratroConstants;
import app.util.UriPathHelper;

import app.cart.callbacks.MagentoShopViewModel;

import app.ui.common.BaseToolbarActivity;

import kotlin.text.StringsKt;

import app.ui.upload.AdditionalCommentDetailItem;
import app.ui.upload.AdditionalCommentDisplayItem;
import app.ui.upload.AdditionalCommentItem;
import app.ui.upload.ReturnDetailsItem;
import app.ui.upload.ReturnItemAdapter;
import app.ui.upload.UploadMediaAdapter;

import kotlin.Unit;

import app.calendar.FontManager;

import app.flagging.FlagViewModel;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;

public final class ReturnDetailActivity extends BaseToolbarActivity {
    /**
     * Holds createIntent and the extra key, so callers can build the launch intent without an
     * instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Extra under which createIntent stores the return as JSON and onCreate reads it back.
     */
    private static final String orderDetailKey = "KEY_ORDER_DETAIL";

    private ListWithToolbarBinding binding;
    private MagentoReturnItem returnItem;
    /**
     * Null until the first buildItemList; each rebuild replaces it with a new section that
     * updateGalleryView then fills with the current uploads.
     */
    private AdditionalCommentItem commentSection;
    public MagentoShopViewModel shopViewModel;
    public FlagViewModel galleryViewModel;
    /**
     * Top-level list; buildItemList clears and refills it after every load.
     */
    private ItemAdapter adapter = new ItemAdapter();
    /**
     * Stays EXCHANGE until buildItemList maps the loaded rmaType.
     */
    private int selectedType = CyratroConstants.ReturnRequestType.EXCHANGE.getValue();
    /**
     * The same instance is handed to every comment section that buildItemList creates, and it is
     * the body that submitReturn sends.
     */
    private ExchangeCommentBody commentBody = new ExchangeCommentBody();
    /**
     * Nested section inside adapter that holds only the previews; updateGalleryView clears and
     * refills it without rebuilding the rest of the list.
     */
    private ItemSection attachmentAdapter = new ItemSection();
    /**
     * Upload queue; index 0 is always the file being uploaded, and uploadNext removes it once that
     * upload ends.
     */
    private ArrayList<Uri> pendingUploadUris = new ArrayList<>();
    /**
     * Upload results in the order they succeeded; removeImageByUrl filters it and a successful
     * submit clears it.
     */
    private ArrayList<LiveChatUploadResponse> uploadedResponses = new ArrayList<>();
    private final String[] labels;

    /**
     * The three label keys are read once per activity instance and passed to every page-view call.
     */
    public ReturnDetailActivity() {
        AppConfig config = AppConfig.INSTANCE;
        labels = new String[]{config.getFirstLabelKey(), config.getSecondLabelKey(), config.getThirdLabelKey()};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.fragment_exchange_refund_return);
        binding = (ListWithToolbarBinding) viewBinding;
        setStatusBarColor2("cyratroButton");

        // Gson returns null when the extra is absent, so the title then gets null and
        // loadReturnItem requests the id "null".
        returnItem = new Gson().fromJson(getIntent().getStringExtra(orderDetailKey), MagentoReturnItem.class);

        String format = FontManager.INSTANCE.getLocalizedString(this, "cyratro_order_id");
        MagentoReturnItem item = returnItem;
        // The localized "cyratro_order_id" string is used as a format pattern for the increment
        // id.
        String title = String.format(format, new Object[]{item != null ? item.getIncrementId() : null});
        // The toolbar close action just calls onBackPressed.
        BaseToolbarActivity.setupToolBar$default(this, title, null, null, null, () -> {
            onBackPressed();
            return Unit.INSTANCE;
        }, 14, null);

        // Must come before loadReturnItem, which calls getShopViewModel.
        initViewModels();
        // No list is shown until this fetch succeeds, because buildItemList runs only in its
        // success callback.
        loadReturnItem();
    }

    // Rebuilds the attachment previews from the files uploaded so far.
    private final void updateGalleryView() {
        attachmentAdapter.clear();
        ArrayList<GalleryData> galleryData = new ArrayList<>();

        // Each preview id is its position as text, so the previews are numbered "0", "1", "2" and
        // so on.
        int index = 0;
        for (LiveChatUploadResponse response : uploadedResponses) {
            GalleryData data = new GalleryData();
            data.setId(String.valueOf(index));
            String fullUrl = response.getFull_url();
            // A null full url or media type becomes an empty string, while the path keeps the raw
            // url, which may be null.
            data.setGallery_url(fullUrl == null ? "" : fullUrl);
            data.setPath(response.getUrl());
            String mediaType = response.getMedia_type();
            data.setType(mediaType == null ? "" : mediaType);
            galleryData.add(data);
            index++;
        }

        // Before the first buildItemList there is no comment section, and only the previews are
        // rebuilt.
        AdditionalCommentItem section = commentSection;
        if (section != null) {
            section.setUploads(uploadedResponses, null);
        }

        // The remove callback passes its value to removeImageByUrl, which matches it against each
        // response's url, the same value stored as path above.
        attachmentAdapter.add(new UploadMediaAdapter(this, getGalleryViewModel(), galleryData, src -> {
            removeImageByUrl(src);
            return Unit.INSTANCE;
        }));

        attachmentAdapter.setFooter(new DividerItem(0, 0, false, 7, null));

        // A page view, with elapsed seconds, is reported on every rebuild of the previews,
        // including those after uploads and removals.
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.INSTANCE.getScreenName(), null,
                null, null, false, 0, null, false, null, labels, false, null, null, null, null, getElapsedSeconds(),
                64508, null);
    }

    /**
     * Rebuilds the list in this order: action section, item, details, divider, first message,
     * escalation, remaining thread, divider, previews, comment form.
     */
    private final void buildItemList() {
        adapter.clear();

        MagentoReturnItem item = returnItem;
        String rmaType = item != null ? item.getRmaType() : null;

        // Index 0 of getReturnActions maps to RETURN and index 1 to REFUND; anything else,
        // including a null rmaType, gives EXCHANGE.
        CyratroConstants config = CyratroConstants.instance;
        selectedType = (Intrinsics.areEqual(rmaType, config.getReturnActions().get(0))
                ? CyratroConstants.ReturnRequestType.RETURN
                : Intrinsics.areEqual(rmaType, config.getReturnActions().get(1))
                        ? CyratroConstants.ReturnRequestType.REFUND
                        : CyratroConstants.ReturnRequestType.EXCHANGE).getValue();

        // This section's callback triggers a fresh fetch, which rebuilds the whole list.
        adapter.add(new ReturnItemAdapter(returnItem, selectedType, getShopViewModel(), () -> {
            loadReturnItem();
            return Unit.INSTANCE;
        }));

        // A missing return is replaced with an empty MagentoReturnItem, so this section and the
        // details section always get a non-null item.
        adapter.add(new CartItemBinder(returnItem == null ? new MagentoReturnItem() : returnItem, null,
                getShopViewModel(), CyratroConstants.OrderPage.EXCHANGE_DETAIL.getValue(), null, false, null, null));

        adapter.add(new ReturnDetailsItem(returnItem == null ? new MagentoReturnItem() : returnItem));

        adapter.add(new DividerItem(0, 0, false, 7, null));

        MagentoReturnItem messageItem = returnItem;
        List<MagentoRmaMessage> rmaMessages = messageItem != null ? messageItem.getRmaMessage() : null;

        // Only the first message goes here, before the escalation; the loop below adds the rest.
        if (rmaMessages != null && !rmaMessages.isEmpty()) {
            adapter.add(new AdditionalCommentDisplayItem(this, rmaMessages.get(0), getGalleryViewModel(), false, 8,
                    null));
        }

        MagentoReturnItem escalateItem = returnItem;
        MagentoRmaMessage rmaEscalate = escalateItem != null ? escalateItem.getRmaEscalate() : null;
        // The escalation display is built with true, unlike the message displays, which use the
        // shorter constructor.
        if (rmaEscalate != null) {
            adapter.add(new AdditionalCommentDisplayItem(this, rmaEscalate, getGalleryViewModel(), true));
        }

        // The first message is shown above; the remaining ones follow as a thread.
        if (rmaMessages != null && !rmaMessages.isEmpty() && rmaMessages.size() > 1) {
            // With three messages, messages 1 and 2 each get a detail header plus a display, and
            // only message 1's header gets true.
            int index = 0;
            for (MagentoRmaMessage rmaMessage : rmaMessages) {
                if (index != 0) {
                    adapter.add(new AdditionalCommentDetailItem(this, rmaMessage, index == 1));
                    adapter.add(new AdditionalCommentDisplayItem(this, rmaMessage, getGalleryViewModel(), false, 8,
                            null));
                }
                index++;
            }
        }

        adapter.add(new DividerItem(0, 0, false, 7, null));
        // Previews sit after the thread and just above the comment form.
        adapter.add(attachmentAdapter);

        // The submit action reports a tap on btnSubmit before it sends.
        commentSection = new AdditionalCommentItem(commentBody, false, false, () -> {
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.INSTANCE.getScreenName(),
                    AppConfig.INSTANCE.getPageType(), getResources().getResourceEntryName(R.id.btnSubmit), null,
                    false, 0, null, false, null, getLabels(), false, null, null, null, null, 0.0, 130032, null);
            submitReturn();
            return Unit.INSTANCE;
        });

        adapter.add(commentSection);

        // binding is assigned in onCreate, so this check only throws when the method runs earlier.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.recyclerView.setAdapter(adapter);

        // Runs last so that the comment section just created receives the current uploads.
        updateGalleryView();
    }

    public final String[] getLabels() {
        return labels;
    }

    public final FlagViewModel getGalleryViewModel() {
        FlagViewModel viewModel = galleryViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("galleryViewModel");
        // Not reached, because the call above always throws.
        return null;
    }

    public final MagentoShopViewModel getShopViewModel() {
        MagentoShopViewModel viewModel = shopViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
        return null;
    }

    public final void setGalleryViewModel(FlagViewModel viewModel) {
        galleryViewModel = viewModel;
    }

    public final void setShopViewModel(MagentoShopViewModel viewModel) {
        shopViewModel = viewModel;
    }

    public final void submitReturn() {
        // The progress bar is hidden only in the completion callback below.
        showProgressBar();

        // The current upload list goes into the shared comment body just before sending.
        commentBody.setAttachment(uploadedResponses);

        MagentoShopViewModel viewModel = getShopViewModel();
        MagentoReturnItem item = returnItem;
        // The rma id is sent as text, and becomes "null" when no return is loaded.
        viewModel.updateExchangeComment(String.valueOf(item != null ? item.getRmaId() : null), commentBody, () -> {
            hideProgressBar();
            loadReturnItem();
            // After a successful submit the next comment starts with no attachments.
            uploadedResponses.clear();
            DialogHelper.showMessage$default(DialogHelper.INSTANCE, this,
                    "cyratro_article_submit_success_title", null, 4, null);
            return Unit.INSTANCE;
        });
    }

    /**
     * Keeps each response whose url differs from path, so every duplicate with that url is
     * removed; areEqual also makes a null path match null urls.
     */
    public final void removeImageByUrl(String path) {
        ArrayList<LiveChatUploadResponse> removed = new ArrayList<>();
        for (LiveChatUploadResponse response : uploadedResponses) {
            if (!Intrinsics.areEqual(response.getUrl(), path)) {
                removed.add(response);
            }
        }
        uploadedResponses.clear();
        uploadedResponses.addAll(removed);
        updateGalleryView();
    }

    /**
     * Fetches the return by rma id and rebuilds the list. Errors go to ReturnLoadErrorIgnorer and
     * are dropped.
     */
    public final void loadReturnItem() {
        MagentoShopViewModel viewModel = getShopViewModel();
        MagentoReturnItem item = returnItem;
        // A successful fetch replaces returnItem and rebuilds the whole list.
        viewModel.loadReturnItem(String.valueOf(item != null ? item.getRmaId() : null), loaded -> {
            returnItem = loaded;
            buildItemList();
            return Unit.INSTANCE;
        }, ReturnLoadErrorIgnorer.INSTANCE);
    }

    private final void initViewModels() {
        // ViewModelProviders keeps one instance per activity scope, so a configuration change
        // reuses the existing view model rather than creating a new one.
        setShopViewModel(ViewModelProviders
                .of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null,
                        new ApiFacade(new MagentoApiClient(this)), 2047, null))
                .get(MagentoShopViewModel.class));

        CyratroRepository repository = new CyratroRepository(new GalleryApiImpl(this));

        UserProfileApiHelper apiHelper = new UserProfileApiHelper(new ProfileApiClient(this));

        // Unlike the shop view model, this one gets the profile helper and the gallery repository.
        setGalleryViewModel(ViewModelProviders
                .of(this, new ViewModelFactory(null, null, apiHelper, repository, null, null, null, null, null,
                        null, null, null, 4083, null))
                .get(FlagViewModel.class));
    }

    // Uploads the given file and then continues with the next pending one.
    public final void uploadImage(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(Uri.parse(uri.toString()));
            // If no stream can be opened, this file is skipped and the queue moves on.
            if (inputStream == null) {
                uploadNext();
                return;
            }
            // The stream is only opened and closed here; the bytes come from the file path
            // resolved below.
            BufferedInputStream bufferedInputStream = inputStream instanceof BufferedInputStream
                    ? (BufferedInputStream) inputStream
                    : new BufferedInputStream(inputStream, 8192);

            Throwable failure = null;
            try {
                LiveChatUploadFile fileData = new LiveChatUploadFile();
                // If no file path can be found for the uri, this file is skipped without an
                // upload.
                String filePath = UriPathHelper.INSTANCE.getPathFromUri(this, uri);
                if (filePath != null) {
                    File file = new File(filePath);
                    fileData.setName(file.getName());
                    fileData.setType(getContentResolver().getType(uri));
                    // The whole file is read into memory and encoded with Base64.DEFAULT, which
                    // inserts line breaks into the output.
                    fileData.setBase64_encoded_data(Base64.encodeToString(FilesKt.readBytes(file), Base64.DEFAULT));

                    // Success and failure both call uploadNext, so one failed file does not stop
                    // the rest of the queue.
                    getShopViewModel().uploadLiveChatFileData(fileData, response -> {
                        uploadedResponses.add(response);
                        uploadNext();
                        return Unit.INSTANCE;
                    }, error -> {
                        DialogHelper.showMessage(this, error);
                        uploadNext();
                        return Unit.INSTANCE;
                    });
                } else {
                    uploadNext();
                }
            } catch (Throwable e) {
                // Recording the failure lets closeFinally add any error from close as a suppressed
                // exception instead of hiding the original.
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedInputStream, failure);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Drops the head, sent or skipped, and continues with the next pending one.
    private void uploadNext() {
        // Precondition: the file that just finished is still at the head of the queue.
        pendingUploadUris.remove(0);
        if (!pendingUploadUris.isEmpty()) {
            uploadImage(pendingUploadUris.get(0));
        } else {
            // The queue is empty: the progress bar is hidden and the previews are rebuilt once for
            // the whole batch.
            hideProgressBar();
            updateGalleryView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Any earlier queue is discarded whenever a result comes back, whatever its request
            // code.
            pendingUploadUris.clear();

            // Only a successful result for request code 100 with data is handled; any other result
            // just leaves the queue empty.
            if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
                boolean isPossibleUpload = true;
                List images = Matisse.obtainResult(data);

                for (int index = 0; index < images.size(); index++) {
                    Uri image = (Uri) images.get(index);
                    String mime = getContentResolver().getType(image);
                    showProgressBar();

                    // The size check needs a descriptor; an item without one is skipped, not
                    // rejected.
                    AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(image, "r");
                    if (fd == null) {
                        continue;
                    }

                    // If the length is unknown, getLength returns -1, so a video fails the
                    // fileSize >= 0 check below.
                    long fileSize = fd.getLength();
                    fd.close();

                    // One item with an unknown type rejects the whole selection at that point.
                    if (mime == null) {
                        isPossibleUpload = false;
                        break;
                    }

                    // Images are queued with no size limit.
                    if (StringsKt.startsWith(mime, "image", false)) {
                        pendingUploadUris.add(image);
                    } else if (StringsKt.startsWith(mime, "video", false)) {
                        // Videos are limited to 5,000,000 bytes.
                        isPossibleUpload = fileSize >= 0L && fileSize <= 5000000L;

                        // A video of 6,000,000 bytes gives false here, stops the loop and leads to
                        // the file-size dialog.
                        if (!isPossibleUpload) {
                            break;
                        }
                        pendingUploadUris.add(image);
                    } else {
                        // Any type other than image or video also ends the loop with the dialog.
                        isPossibleUpload = false;
                        break;
                    }
                }
                // Clears the progress bar shown for each item in the loop before either uploading
                // or showing the dialog.
                hideProgressBar();

                if (isPossibleUpload) {
                    if (pendingUploadUris.isEmpty()) {
                        return;
                    }
                    showProgressBar();
                    // Only the head is started here; uploadNext chains the rest.
                    uploadImage(pendingUploadUris.get(0));
                    return;
                }

                // Items queued before the rejected one stay in pendingUploadUris without being
                // uploaded, until the next result clears it.
                FontManager fontManager = FontManager.INSTANCE;
                DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this,
                        fontManager.getLocalizedString(this, "file_size_dialog_title"),
                        fontManager.getLocalizedString(this, "file_size_dialog_desc"), "label_ok", null, null, 32, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so this rethrows any throwable, while the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getExtraKey() {
            return orderDetailKey;
        }

        /**
         * With a null order the intent has no extra, and onCreate then reads a null return.
         */
        public static Intent createIntent(Context context, MagentoReturnItem order) {
            Intent intent = new Intent(context, ReturnDetailActivity.class);
            if (order != null) {
                intent.putExtra(orderDetailKey, new Gson().toJson(order));
            }
            return intent;
        }
    }

    /**
     * Function1 passed as the error callback of the load; the message it receives is dropped.
     */
    static final class ReturnLoadErrorIgnorer extends Lambda implements Function1 {

        public static final ReturnLoadErrorIgnorer INSTANCE = new ReturnLoadErrorIgnorer();

        ReturnLoadErrorIgnorer() {
            super(1);
        }

        // Load errors are ignored.
        public final void onError(String message) {
        }

        @Override
        public Object invoke(Object message) {
            // The argument is cast to String before it is dropped.
            onError((String) message);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same shape as ReturnLoadErrorIgnorer: takes one message and drops it.
     */
    static final class UploadErrorIgnorer extends Lambda implements Function1 {

        public static final UploadErrorIgnorer INSTANCE = new UploadErrorIgnorer();

        UploadErrorIgnorer() {
            super(1);
        }

        // Upload errors are ignored.
        public final void onError(String message) {
        }

        @Override
        public Object invoke(Object message) {
            onError((String) message);
            return Unit.INSTANCE;
        }
    }
}
