/*
 * Shows one live-chat conversation with a shop, taking the shop message from JSON in the launch
 * intent. While the screen is resumed, a handler reloads page 1 every 15 seconds; MessagesCallback
 * merges each result into messages and rebuilds chatAdapter. When a page is full it adds a
 * load-more item that asks for the next page. Picked images are checked in onActivityResult, then
 * uploaded one at a time through uploadImage and UploadCallback. The finished uploads feed both
 * the attachment strip and the attachments of the next send. The send button replies when messages
 * are loaded and otherwise starts a new thread with the vendor, after which the shop list is
 * fetched again.
 */
package com.mh.cyratro.android.ui.livechat.view;

import app.databinding.EditProfileBinding;
import app.cart.callbacks.MagentoShopViewModel;
import app.deals.adapters.LiveChatMessageViewHolder;
import app.flagging.FlagViewModel;
import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;
import app.ui.common.BaseToolbarActivity;
import app.ui.util.ViewUtilsKt;
import app.calendar.ConfigLoader;
import app.calendar.FontManager;
import app.calendar.MediaPicker;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.UiHelper;
import app.util.UriPathHelper;
import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryViewerLauncher;
import adapter.LoadMoreItem;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import factory.ViewModelFactory;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatSendMessageBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadFile;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatMessage;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatShopMessage;
import com.mh.mobileapp.cyratro.custom.LinearLayoutManagerAccurateOffset;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapter.ItemAdapter;
import adapter.PlainItemAdapter;

import kotlin.Unit;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * onCreate must run before anything else, because binding and both view models start unset and
 * their getters throw until they are assigned.
 */
public final class LiveChatMessageListActivity extends BaseToolbarActivity {

    /**
     * Entry point for building the launch intent.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Intent extra that holds the shop message as Gson JSON.
     */
    private static final String messageExtraKey = "KEY_MESSAGE";

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity; all
     * polling runs through it, and onDestroy clears everything pending on it.
     */
    private Handler handler = new Handler();
    // Reloads the conversation every 15 seconds while the screen is resumed
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            LiveChatMessageListActivity.this.loadMessages(true);
            // Posting itself again keeps the loop alive until onPause removes it; each run asks
            // for page 1 as a refresh.
            LiveChatMessageListActivity.this.handler.postDelayed(this, 15000L);
        }
    };
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Assigned in onCreate; getBinding throws before that.
     */
    public EditProfileBinding binding;

    /**
     * Created in initViewModels; it serves message loading, sending, shop lookups and uploads.
     */
    public MagentoShopViewModel shopViewModel;
    /**
     * Created in initViewModels and used only when the attachment viewer opens.
     */
    public FlagViewModel galleryViewModel;

    /**
     * Current conversation; null when the intent had no extra. Its message_id drives loadMessages
     * and sendReply, and its vendor_id drives sendNewThread and the matching in
     * ShopMessageCallback.
     */
    private MagentoLiveChatShopMessage shopMessage;

    /**
     * Queue of checked picked images still to upload; the head is the one being uploaded, and
     * UploadCallback removes it before starting the next.
     */
    private ArrayList<Uri> imageUploadUriList = new ArrayList();
    /**
     * Finished uploads in completion order; they build the strip and the attachment string of the
     * next send, and both send callbacks empty them.
     */
    private ArrayList<LiveChatUploadResponse> uploadResponses = new ArrayList();

    /**
     * Rebuilt from uploadResponses by refreshGalleryData; the same list is shown by galleryAdapter
     * and handed to the viewer.
     */
    private final ArrayList<GalleryData> galleryDataList = new ArrayList();

    /**
     * The RemoveImageCallback given here passes a string to removeUploadedImage, which matches it
     * against each upload's url.
     */
    private GalleryAdapter galleryAdapter = new GalleryAdapter(galleryDataList, null, CyratroConstants.HelpChannel.LIVE_CHAT.getValue(), new RemoveImageCallback(), 2, null);
    /**
     * Cleared and refilled in full by MessagesCallback after every accepted load.
     */
    private PlainItemAdapter chatAdapter = new PlainItemAdapter();

    /**
     * Page asked for by load-more requests. Refreshes always ask for page 1 and leave this value
     * unchanged; LoadMoreAction increments it.
     */
    private int page = 1;
    /**
     * Only used as a threshold in MessagesCallback: a result of at least 20 entries adds a
     * load-more item. It isn't sent with the request.
     */
    private int pageSize = 20;

    /**
     * Accumulated conversation; refreshes insert at index 0 and load-more results go at the end.
     * Its first entry's detail_id detects repeated refreshes, and emptiness picks reply or new
     * thread.
     */
    private ArrayList<MagentoLiveChatMessage> messages = new ArrayList();

    /**
     * Three values from AppConfig, passed as the tag array to page tracking and to the attachment
     * viewer.
     */
    private final String[] permissions = new String[]{
            AppConfig.INSTANCE.getTagOne(),
            AppConfig.INSTANCE.getTagTwo(),
            AppConfig.INSTANCE.getTagThree()
    };

    /**
     * Handed to every LiveChatMessageViewHolder; called with an image url, it shows that image in
     * the banner overlay.
     */
    private final Function1<String, Unit> bannerLoader = new BannerCallback();

    public LiveChatMessageListActivity() {
        super();
    }

    /**
     * Each ViewModelProviders.of call scopes its model to this activity. The shop factory gets
     * only an ApiFacade; the gallery factory gets the profile helper and the repository.
     */
    private void initViewModels() {
        ViewModelFactory factory = new ViewModelFactory(
                null, null, null, null,
                null, null, null, null,
                null, null, null,
                new ApiFacade(new MagentoApiClient(this)), 2047, null);
        this.setShopViewModel(ViewModelProviders.of(this, factory).get(MagentoShopViewModel.class));

        CyratroRepository cyratroRepo = new CyratroRepository(new GalleryApiImpl(this));
        UserProfileApiHelper profileHelper = new UserProfileApiHelper(new ProfileApiClient(this));
        ViewModelFactory galleryParams = new ViewModelFactory(
                null, null, profileHelper, cyratroRepo,
                null, null, null, null,
                null, null, null,
                null, 4083, null);
        this.setGalleryViewModel(ViewModelProviders.of(this, galleryParams).get(FlagViewModel.class));
    }

    /**
     * Opens the viewer on the tapped attachment, with the full galleryDataList as its set, and
     * shows it at once.
     */
    private void openGallery(GalleryData data) {
        GalleryViewerLauncher.openViewer$default(GalleryViewerLauncher.instance, this, data, this.galleryDataList, "page_main", this.getGalleryViewModel(), null, true, false, this.permissions, null, 640, null)
                .show();
    }

    // Lets AdapterListenerReference reach the private adapter handler
    public static final void dispatchAdapterEvent(LiveChatMessageListActivity activity, String type, Object data) {
        activity.handleAdapterListener(type, data);
    }

    /**
     * Fetches the shop conversation list; ShopMessageCallback swaps in the entry for this vendor
     * and reloads. Called after a new thread is sent, so shopMessage can pick up the server's
     * record with its message_id.
     */
    private void subscribeToShopMessages() {
        this.getShopViewModel().loadLiveChatShopMessages(
                1,
                new ShopMessageCallback(),
                ShopMessageErrorHandler.INSTANCE);
    }

    /**
     * isRefresh true asks for page 1 and makes MessagesCallback insert newer entries at the front;
     * false asks for the current page and appends. It returns without a request while there is no
     * message_id, for example before a new thread is sent.
     */
    final void loadMessages(boolean isRefresh)
    {
        MagentoLiveChatShopMessage message = this.shopMessage;
        CharSequence messageId = message != null ? message.getMessage_id() : null;
        // Nothing can be loaded before the conversation has an id
        if(messageId == null || messageId.length() == 0)
        {
            return;
        }

        MagentoShopViewModel viewModel = this.getShopViewModel();
        MagentoLiveChatShopMessage currentMessage = this.shopMessage;
        String conversationId;
        if(currentMessage != null)
        {
            conversationId = currentMessage.getMessage_id();
        } else
        {
            conversationId = null;
        }

        if(conversationId == null)
        {
            conversationId = "";
        }

        // Each request gets its own callback, so the refresh or load-more flag travels with that
        // response even when polling and load-more overlap.
        MessagesCallback callback = new MessagesCallback();
        callback.isRefresh = isRefresh;
        viewModel.loadLiveChatMessages(this, conversationId, isRefresh ? 1 : this.page, callback);
    }

    /**
     * Only "item_clicked" with a GalleryData payload opens the viewer; any other type or payload
     * is ignored.
     */
    private void handleAdapterListener(String type, Object data) {
        if (Intrinsics.areEqual(type, "item_clicked")) {
            GalleryData galleryData = data instanceof GalleryData ? (GalleryData)data : null;
            if (galleryData != null) {
                openGallery(galleryData);
                return;
            }
        }
    }

    /**
     * Called only from onCreate, so a shopMessage replaced later by ShopMessageCallback doesn't
     * update the header. It also attaches chatAdapter and galleryAdapter to their lists.
     */
    private void bindShopHeader() {
        TextView mCaptionFirst = this.getBinding().mCaptionFirst;
        MagentoLiveChatShopMessage shopMessage = this.shopMessage;
        String vendorStoreName = shopMessage == null || (vendorStoreName = shopMessage.getVendor_store_name()) == null ? "" : vendorStoreName;
        mCaptionFirst.setText(vendorStoreName);

        // The date line is written only when sent_time is non-empty. The text is reparsed from
        // DateHelper's ISO space-separated date-time format into its dash format; otherwise the
        // view keeps its layout text.
        CharSequence originalSentDate = this.shopMessage == null || (originalSentDate = this.shopMessage.getSent_time()) == null ? "" : originalSentDate;
        if (!(originalSentDate == null || originalSentDate.length() == 0)) {
            TextView mCaptionSecond = this.getBinding().mCaptionSecond;
            DateHelper dateHelper = DateHelper.INSTANCE;
            MagentoLiveChatShopMessage shopMessage2 = this.shopMessage;
            String shopSentDate = shopMessage2 != null ? shopMessage2.getSent_time() : null;
            mCaptionSecond.setText(dateHelper.reformatParsed(shopSentDate == null ? "" : shopSentDate, dateHelper.getIsoDateTimeSpaceFormat(), dateHelper.getDashDateTimeFormat()));
        }

        RequestManager image_path = Glide.with(this.getBinding().mProfileImage);

        MagentoLiveChatShopMessage shopMessage3 = this.shopMessage;
        String shopImagePath = shopMessage3 != null ? shopMessage3.getImage_path() : null;
        boolean isImageUrl = shopImagePath != null && StringsKt.startsWith(shopImagePath, "https", false);
        if (isImageUrl) {
            MagentoLiveChatShopMessage shopMessage4 = this.shopMessage;
            ((RequestBuilder) image_path.load(shopMessage4 != null ? shopMessage4.getImage_path() : null).placeholder(R.drawable.img_article_placeholder)).into(this.getBinding().mProfileImage);
        } else {
            // Relative image paths are served from the Magento host
            StringBuilder urlBuilder = (new StringBuilder()).append(ConfigLoader.instance.getConfig(this.getBinding().getRoot().getContext(), "URL_MAGENTO_HOST")).append(this.getBinding().getRoot().getContext().getString(R.string.magento_api_live_chat_get_image));
            // The url is the configured URL_MAGENTO_HOST, then the live-chat image path resource,
            // then image_path, joined without separators.
            MagentoLiveChatShopMessage shopMessage5 = this.shopMessage;
            ((RequestBuilder) image_path.load(urlBuilder.append(shopMessage5 != null ? shopMessage5.getImage_path() : null).toString()).placeholder(R.drawable.img_article_placeholder)).into(this.getBinding().mProfileImage);
        }

        this.getBinding().mListSecond.setLayoutManager(new LinearLayoutManagerAccurateOffset(this, 1, true));
        this.getBinding().mListSecond.setAdapter(this.chatAdapter);
        // Adapter actions reach handleAdapterListener through AdapterListenerReference.
        this.galleryAdapter.setActionListener(new AdapterListenerReference(this));
        this.getBinding().mListFirst.setLayoutManager(new LinearLayoutManagerAccurateOffset(this, 0, false));
        this.getBinding().mListFirst.setAdapter(this.galleryAdapter);
    }

    /**
     * Keeps each upload whose url differs from path, so every upload sharing that url goes, then
     * rebuilds the strip, which renumbers ids from 0. A path that matches nothing still rebuilds.
     */
    public final void removeUploadedImage(final String path)
    {
        Intrinsics.checkNotNullParameter(path, "path");
        Iterable<LiveChatUploadResponse> responses = this.uploadResponses;
        Collection<LiveChatUploadResponse> remaining = new ArrayList<LiveChatUploadResponse>();

        for (LiveChatUploadResponse response : responses) {
            if (!Intrinsics.areEqual(response.getUrl(), path)) {
                remaining.add(response);
            }
        }

        // Refilled in place so the same list object stays in use.
        this.uploadResponses.clear();
        this.uploadResponses.addAll(remaining);
        this.refreshGalleryData();
    }

    /**
     * Sends a reply in the current conversation. It needs typed text or at least one upload and
     * otherwise returns without a request. The input box is cleared as soon as the text is taken,
     * before any response.
     */
    public final void sendReply()
    {
        LiveChatSendMessageBody body = new LiveChatSendMessageBody();
        String text = this.getBinding().mSearchInput.getText().toString();
        if(text.length() > 0)
        {
            body.setMessage(text);
            this.getBinding().mSearchInput.setText("");
        } else
        {
            if(!this.uploadResponses.isEmpty())
            {
                body.setMessage("");
            } else
            {
                return;
            }
        }

        // Attachment urls are joined with "||"
        String attachments = "";
        // For example, urls a, b and c give "a||b||c". With no uploads the string stays empty and
        // setAttachments is skipped.
        for (LiveChatUploadResponse response : this.uploadResponses)
        {
            attachments = attachments + (attachments.length() == 0 ? response.getUrl() : "||" + response.getUrl());
        }

        if(attachments.length() > 0)
        {
            body.setAttachments(attachments);
        }

        MagentoShopViewModel viewModel = this.getShopViewModel();
        MagentoLiveChatShopMessage message = this.shopMessage;
        String messageId = message != null ? message.getMessage_id() : null;
        if(messageId == null)
        {
            messageId = "";
        }

        // When called, the callback drops the uploads and reloads page 1.
        SendReplyCallback callback = new SendReplyCallback();
        viewModel.sendLiveChatMessage(this, messageId, body, callback);
    }

    /**
     * Opens the image-only picker; the chosen items come back in onActivityResult through
     * Matisse.obtainResult.
     */
    public final void openImagePicker()
    {
        MediaPicker.INSTANCE.openMediaPicker(this, MimeType.ofImage(), 5, 1);
    }

    /**
     * Starts a conversation addressed by the vendor_id of shopMessage; the click handler uses it
     * only while no messages are loaded. The typed text serves as both subject and content, and
     * attachments are built as in sendReply.
     */
    public final void sendNewThread()
    {
        LiveChatSendMessageBody body = new LiveChatSendMessageBody();
        String text = this.getBinding().mSearchInput.getText().toString();
        if(text.length() > 0)
        {
            body.setSubject(text);
            body.setContent(text);
            this.getBinding().mSearchInput.setText("");
        } else
        {
            if(!this.uploadResponses.isEmpty())
            {
                body.setSubject("");
                body.setContent("");
            } else
            {
                return;
            }
        }

        String attachments = "";
        for (LiveChatUploadResponse response : this.uploadResponses)
        {
            attachments = attachments + (attachments.length() == 0 ? response.getUrl() : "||" + response.getUrl());
        }

        if(attachments.length() > 0)
        {
            body.setAttachments(attachments);
        }

        MagentoShopViewModel viewModel = this.getShopViewModel();
        MagentoLiveChatShopMessage message = this.shopMessage;
        String vendorID;
        if(message != null)
        {
            vendorID = message.getVendor_id();
        } else
        {
            vendorID = null;
        }

        if(vendorID == null)
        {
            vendorID = "";
        }

        SendThreadCallback callback = new SendThreadCallback();
        viewModel.sendVendorLiveChatMessage(this, vendorID, body, callback);
    }

    public final void setBinding(EditProfileBinding binding)
    {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Wires taps for send, attach, back and banner close. The label strings in the null checks
     * only appear in an exception message.
     */
    public final void setupListeners()
    {
        RelativeLayout sendLayout = this.getBinding().mSectionTwo;
        Intrinsics.checkNotNullExpressionValue(sendLayout, "binding.layoutSend");
        Function1 sendClick = new SendClickCallback();
        ViewUtilsKt.setOnSafeClickDefault(sendLayout, sendClick);

        ImageView mImageAttachment = this.getBinding().mCoverImage;
        Intrinsics.checkNotNullExpressionValue(mImageAttachment, "binding.imageAttachment");
        Function1 attachClick = new ImageAttachClickCallback();
        ViewUtilsKt.setOnSafeClickDefault(mImageAttachment, attachClick);

        ImageView imageLeft = this.getBinding().mAvatarImage;
        Intrinsics.checkNotNullExpressionValue(imageLeft, "binding.imageLeft");
        Function1 backClick = new BackClickCallback();
        ViewUtilsKt.setOnSafeClickDefault(imageLeft, backClick);

        ImageView imageClose = this.getBinding().mProfileHeader.iconTwo;
        Intrinsics.checkNotNullExpressionValue(imageClose, "binding.layoutFullpageBanner.imageClose");
        Function1 closeClick = new BannerCloseCallback();
        ViewUtilsKt.setOnSafeClickDefault(imageClose, closeClick);
    }

    public final void setGalleryViewModel(FlagViewModel viewModel)
    {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.galleryViewModel = viewModel;
    }

    public final void setShopMessage(MagentoLiveChatShopMessage message)
    {
        this.shopMessage = message;
    }

    public final void setPage(int page)
    {
        this.page = page;
    }

    public final void setShopViewModel(MagentoShopViewModel viewModel)
    {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.shopViewModel = viewModel;
    }

    /**
     * Rebuilds galleryDataList from uploadResponses with the id set to the position; three uploads
     * get ids "0", "1" and "2". A missing full_url or media_type becomes "", and
     * notifyDataSetChanged redraws the strip.
     */
    public final void refreshGalleryData()
    {
        this.galleryDataList.clear();
        Iterator<LiveChatUploadResponse> iterator = this.uploadResponses.iterator();
        int index = 0;
        while(iterator.hasNext())
        {
            LiveChatUploadResponse response = iterator.next();
            int nextIndex = index + 1;
            // index can only turn negative through int overflow, and then this throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            GalleryData galleryData = new GalleryData();
            galleryData.setId(String.valueOf(index));
            String fullUrl = response.getFull_url();
            if (fullUrl == null)
            {
                fullUrl = "";
            }

            galleryData.setGallery_url(fullUrl);
            // path holds the upload url, the value removeUploadedImage compares against.
            galleryData.setPath(response.getUrl());
            String mediaType = response.getMedia_type();
            if(mediaType == null)
            {
                mediaType = "";
            }

            galleryData.setType(mediaType);
            this.galleryDataList.add(galleryData);
            index = nextIndex;
        }

        this.galleryAdapter.notifyDataSetChanged();
    }

    public final PlainItemAdapter getChatAdapter()
    {
        return this.chatAdapter;
    }

    public final String[] getPermissions()
    {
        return this.permissions;
    }

    /**
     * When binding is unset the Kotlin helper throws UninitializedPropertyAccessException naming
     * the field, so the null assignment after it is never reached.
     */
    public final EditProfileBinding getBinding()
    {
        EditProfileBinding value = this.binding;
        if(value == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            value = null;
        }

        return value;
    }

    /**
     * Same unset check as getBinding, for galleryViewModel.
     */
    public final FlagViewModel getGalleryViewModel()
    {
        FlagViewModel value = this.galleryViewModel;
        if(value == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("galleryViewModel");
            value = null;
        }

        return value;
    }

    /**
     * The upload queue is cleared on every result, cancelled ones included. For request 100 each
     * picked Uri is checked in turn. If all pass, the first queued image is uploaded and
     * UploadCallback chains the rest. The first failing file ends the checks and shows the
     * file-size dialog instead, and nothing is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            this.imageUploadUriList.clear();
            // Only a successful result for request code 100 with data is handled.
            if(resultCode == Activity.RESULT_OK && requestCode == 100 && data != null)
            {
                List selected = Matisse.obtainResult(data);
                int size = selected.size();
                int index = 0;
                boolean allValid;

                // Every picked file must be an image of at most 5000000 bytes
                while(true)
                {
                    allValid = true;
                    if(index >= size)
                    {
                        break;
                    }

                    String type = this.getContentResolver().getType((Uri)selected.get(index));
                    // Shown once per checked item and hidden once after the loop.
                    this.showProgressBar();
                    AssetFileDescriptor descriptor = this.getContentResolver().openAssetFileDescriptor((Uri)selected.get(index), "r");
                    // A null descriptor skips the item without failing the check, so that item is
                    // neither queued nor rejected.
                    if(descriptor != null)
                    {
                        long length = descriptor.getLength();
                        // Closed before the checks so neither early break leaves it open.
                        descriptor.close();
                        // Case-sensitive test on the MIME type: "image/png" passes, while a null
                        // type or "video/mp4" fails.
                        if(type == null || !StringsKt.contains(type, "image", false))
                        {
                            allValid = false;
                            break;
                        }

                        // Accepts 0 to 5000000 bytes: 5000000 passes and 5000001 fails. A negative
                        // length, such as AssetFileDescriptor.UNKNOWN_LENGTH (-1), also fails.
                        if(0L > length || length >= 5000001L)
                        {
                            allValid = false;
                            break;
                        }

                        this.imageUploadUriList.add((Uri)selected.get(index));
                    }

                    index++;
                }

                this.hideProgressBar();

                if(allValid)
                {
                    // The queue can be empty even when every check passed, for example with no
                    // selection or only null descriptors.
                    if(this.imageUploadUriList.isEmpty())
                    {
                        return;
                    }
                    Object firstUri = this.imageUploadUriList.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstUri, "imageUploadUriList[0]");
                    this.uploadImage((Uri)firstUri);
                    return;
                }

                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                FontManager fontManager = FontManager.INSTANCE;
                // The same file-size dialog covers both a wrong type and a file that is too large.
                DialogHelper.showSimpleDialog$default(dialogHelper, this, fontManager.getLocalizedString(this, "file_size_dialog_title"),
                        fontManager.getLocalizedString(this, "file_size_dialog_desc"),
                        "label_ok", null, null, 32, null);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Order matters: binding is set before bindShopHeader reads it, and shopMessage is parsed
     * before the header. View models are created before the listeners that use them. Messages are
     * first loaded in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_live_chat_message_list);
        Intrinsics.checkNotNullExpressionValue(binder, "setContentView(this, R.l\u2026y_live_chat_message_list)");
        this.setBinding((EditProfileBinding)binder);
        this.setStatusBarColor2("cyratroPrimary");
        if (this.getIntent().hasExtra(messageExtraKey)) {
            Gson gson = new Gson();
            String messageStr = this.getIntent().getStringExtra(messageExtraKey);
            // A missing extra string becomes "", which Gson parses to null, leaving shopMessage
            // null.
            MagentoLiveChatShopMessage message = gson.fromJson(messageStr == null ? "" : messageStr, MagentoLiveChatShopMessage.class);
            this.shopMessage = message;
        }

        this.bindShopHeader();
        this.initViewModels();
        this.setupListeners();
    }

    /**
     * Removes every pending callback, the polling runnable included, so nothing runs after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops polling while the screen is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.handler.removeCallbacks(this.refreshRunnable);
    }

    /**
     * Loads at once, then the first scheduled refresh follows 15 seconds later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.loadMessages(true);
        this.handler.postDelayed(this.refreshRunnable, 15000L);
    }

    public final int getPageSize()
    {
        return this.pageSize;
    }

    public final MagentoLiveChatShopMessage getShopMessage()
    {
        return this.shopMessage;
    }

    public final ArrayList<MagentoLiveChatMessage> getMessages()
    {
        return this.messages;
    }

    public final int getPage()
    {
        return this.page;
    }

    public final MagentoShopViewModel getShopViewModel()
    {
        MagentoShopViewModel value = this.shopViewModel;
        if(value == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            value = null;
        }

        return value;
    }

    public final Function1<String, Unit> getBannerLoader()
    {
        return this.bannerLoader;
    }

    /**
     * Opens a stream for uri but only closes it; the bytes come from the file at the path
     * UriPathHelper resolves. When the stream or the path is null nothing is sent and
     * UploadCallback never runs, so the rest of the queue waits.
     */
    public final void uploadImage(Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(uri, "uri");
            String mediaPath = uri.toString();
            InputStream inputStream = this.getContentResolver().openInputStream(Uri.parse(mediaPath));
            if (inputStream != null) {
                BufferedInputStream bufferedInStream = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
                Throwable failure = null;

                try {
                    LiveChatUploadFile file = new LiveChatUploadFile();
                    String filePath = UriPathHelper.INSTANCE.getPathFromUri(this, uri);
                    if (filePath != null) {
                        File fileObj = new File(filePath);
                        mediaPath = fileObj.getName();
                        file.setName(mediaPath);
                        file.setType(this.getContentResolver().getType(uri));
                        // The whole file is read into memory and encoded with flag 0
                        // (Base64.DEFAULT), which inserts line breaks.
                        file.setBase64_encoded_data(Base64.encodeToString(FilesKt.readBytes(fileObj), 0));
                        UploadCallback callback = new UploadCallback();
                        UploadErrorCallback errorHandler = new UploadErrorCallback();
                        this.getShopViewModel().uploadLiveChatAttachment(this, file, callback, errorHandler);
                    }
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    // Closes the stream; a failure from the body is rethrown with any close error
                    // attached to it.
                    CloseableKt.closeFinally(bufferedInStream, failure);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the extra key and builds the launch intent.
     */
    public static final class Companion {
        private Companion() { }

        public final String getExtraKey() {
            return LiveChatMessageListActivity.messageExtraKey;
        }

        /**
         * A null shopMessage gives an intent without the extra; the screen then has no
         * conversation id and loadMessages never sends a request.
         */
        public final Intent createIntent(Context context, MagentoLiveChatShopMessage shopMessage) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, LiveChatMessageListActivity.class);
            if (shopMessage != null) {
                intent.putExtra(LiveChatMessageListActivity.Companion.getExtraKey(), (new Gson()).toJson(shopMessage));
            }

            return intent;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Replaces shopMessage with each entry whose vendor_id equals the current one and reloads page
     * 1 for every match. With a null shopMessage only entries with a null vendor_id match, because
     * areEqual(null, null) is true.
     */
    final class ShopMessageCallback extends Lambda implements Function1 {
        ShopMessageCallback() {
            super(1);
        }

        public final void handle(ArrayList<MagentoLiveChatShopMessage> shopMessages) {
            Intrinsics.checkNotNullParameter(shopMessages, "it");
            if (!shopMessages.isEmpty()) {
                for (MagentoLiveChatShopMessage message : shopMessages) {
                    String vendorId = message.getVendor_id();
                    MagentoLiveChatShopMessage shopMessage = LiveChatMessageListActivity.this.getShopMessage();
                    String shopVendorId = shopMessage != null ? shopMessage.getVendor_id() : null;
                    if (Intrinsics.areEqual(vendorId, shopVendorId)) {
                        LiveChatMessageListActivity.this.setShopMessage(message);
                        LiveChatMessageListActivity.this.loadMessages(true);
                    }
                }
            }
        }

        @Override
        public Object invoke(Object p1) {
            handle((ArrayList<MagentoLiveChatShopMessage>) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * After a new thread is sent, clears the uploads and queue, redraws the strip and fetches the
     * shop list again to learn the conversation.
     */
    final class SendThreadCallback extends Lambda implements Function0 {
        SendThreadCallback() {
            super(0);
        }

        private final void handle() {
            LiveChatMessageListActivity.this.uploadResponses.clear();
            LiveChatMessageListActivity.this.imageUploadUriList.clear();
            LiveChatMessageListActivity.this.refreshGalleryData();
            LiveChatMessageListActivity.this.subscribeToShopMessages();
        }

        @Override
        public Object invoke() {
            handle();
            return Unit.INSTANCE;
        }
    }

    /**
     * After a reply is sent, clears the uploads and queue, redraws the strip and reloads page 1.
     */
    final class SendReplyCallback extends Lambda implements Function0 {
        SendReplyCallback() {
            super(0);
        }

        private final void handle() {
            LiveChatMessageListActivity.this.uploadResponses.clear();
            LiveChatMessageListActivity.this.imageUploadUriList.clear();
            LiveChatMessageListActivity.this.refreshGalleryData();
            LiveChatMessageListActivity.this.loadMessages(true);
        }

        @Override
        public Object invoke() {
            handle();
            return Unit.INSTANCE;
        }
    }

    /**
     * Hides the banner overlay that BannerCallback shows.
     */
    final class BannerCloseCallback extends Lambda implements Function1 {

        BannerCloseCallback() {
            super(1);
        }

        public final void handle(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LiveChatMessageListActivity.this.getBinding().mProfileHeader.getRoot().setVisibility(View.GONE);
        }

        @Override
        public Object invoke(Object p1) {
            handle((View)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * One instance per request; its isRefresh is set by loadMessages before the request starts.
     */
    final class MessagesCallback extends Lambda implements Function1 {
        // False for a load-more request, whose older entries belong at the end
        boolean isRefresh = true;

        MessagesCallback() {
            super(1);
        }

        /**
         * If the first incoming detail id equals the first stored one, the method returns early
         * and skips the adapter rebuild and tracking. Otherwise, on a refresh, incoming entries
         * before the stored first id are prepended. For example, stored first "9" with incoming [11, 10, 9, 8]
         * prepends [11, 10]. If either list is empty, the stored id is null or the request is a
         * load-more, all incoming entries are appended.
         */
        public final void handle(ArrayList<MagentoLiveChatMessage> messages) {
            Intrinsics.checkNotNullParameter(messages, "it");
            // Detail id of the newest message already shown; only newer ones get prepended
            String cancelIterating = "";
            if (!messages.isEmpty() && !LiveChatMessageListActivity.this.getMessages().isEmpty()) {
                if (Intrinsics.areEqual(messages.get(0).getDetail_id(), LiveChatMessageListActivity.this.getMessages().get(0).getDetail_id())) {
                    return;
                }
                String detailId = LiveChatMessageListActivity.this.getMessages().get(0).getDetail_id();
                if (detailId != null) {
                    cancelIterating = detailId;
                }
            }

            if (cancelIterating.length() > 0 && this.isRefresh) {
                ArrayList<MagentoLiveChatMessage> newerMessages = new ArrayList<MagentoLiveChatMessage>();
                boolean shouldCancelIterating = false;
                for (MagentoLiveChatMessage message : messages) {
                    // The flag latches, so from the first match on every entry is skipped, later
                    // copies of that id included. If the stored id never appears, the whole
                    // incoming page is inserted at the front.
                    if (!Intrinsics.areEqual(message.getDetail_id(), cancelIterating) && !shouldCancelIterating) {
                        newerMessages.add(message);
                    } else {
                        shouldCancelIterating = true;
                    }
                }

                if (!newerMessages.isEmpty()) {
                    // Inserting at 0 keeps the incoming order ahead of the stored entries.
                    LiveChatMessageListActivity.this.getMessages().addAll(0, newerMessages);
                }
            } else {
                LiveChatMessageListActivity.this.getMessages().addAll(messages);
            }

            // The adapter is rebuilt from the whole list, one view holder per message, each given
            // bannerLoader.
            LiveChatMessageListActivity.this.getChatAdapter().clear();
            for (MagentoLiveChatMessage message : LiveChatMessageListActivity.this.getMessages())
            {
                LiveChatMessageListActivity.this.getChatAdapter().add(new LiveChatMessageViewHolder(message, LiveChatMessageListActivity.this.getBannerLoader()));
            }

            // A full page means older messages may still be available
            if(messages.size() >= LiveChatMessageListActivity.this.getPageSize())
            {
                ItemAdapter adapter = LiveChatMessageListActivity.this.getChatAdapter();
                LiveChatMessageListActivity activity = LiveChatMessageListActivity.this;
                // The test uses the size of the incoming page, not the count added: a refresh
                // returning 20 entries adds the item even if only 2 were new.
                adapter.add(new LoadMoreItem(new LoadMoreAction(activity)));
            }

            // A page view is tracked after every load that isn't skipped as a repeat, with the
            // value from getElapsedSeconds.
            String pageName = AppConfig.INSTANCE.getPageName();
            String[] tags = LiveChatMessageListActivity.this.getPermissions();
            double elapsed = LiveChatMessageListActivity.this.getElapsedSeconds();
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, LiveChatMessageListActivity.this, pageName, null, null, null, false, 0, null, false, null, tags, false, null, null, null, null, elapsed, 64508, null);
        }

        @Override
        public Object invoke(Object p1) {
            this.handle((ArrayList<MagentoLiveChatMessage>)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Tracks the tap, sends, then hides the keyboard.
     */
    final class SendClickCallback extends Lambda implements Function1 {
        SendClickCallback() {
            super(1);
        }

        public final void handle(View it) {
            Intrinsics.checkNotNullParameter(it, "it");

            AppConfig appConfig = AppConfig.INSTANCE;
            // The control name is the bare resource entry name of the send layout's id, without
            // package or type.
            String controlName = getResources().getResourceEntryName(getBinding().mSectionTwo.getId());
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, LiveChatMessageListActivity.this, appConfig.getPageName(), appConfig.getSiteSection(), controlName, null, false, 0, null, false, null, getPermissions(), false, null, null, null, null, 0.0D, 130032, null);
            // An existing conversation gets a reply, otherwise a new thread is started
            if(!getMessages().isEmpty()) {
                sendReply();
            } else {
                sendNewThread();
            }

            // Runs even when neither send method made a request.
            UiHelper.INSTANCE.hideKeyboard(it, LiveChatMessageListActivity.this);
        }

        @Override
        public Object invoke(Object p1) {
            this.handle((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the upload error text. The queue isn't advanced, so images still queued stay there
     * until the next pick clears them.
     */
    final class UploadErrorCallback extends Lambda implements Function1 {
        UploadErrorCallback() {
            super(1);
        }

        public final void handle(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DialogHelper.showMessage$default(DialogHelper.INSTANCE, LiveChatMessageListActivity.this, it, null, 4, null);
        }

        @Override
        public Object invoke(Object p1) {
            handle((String)p1);
            return  Unit.INSTANCE;
        }
    }

    /**
     * Records each finished upload and moves the queue forward. With three picked images the
     * uploads run one after another, and the strip is redrawn only after the third.
     */
    final class UploadCallback extends Lambda implements Function1 {
        UploadCallback() {
            super(1);
        }

        public final void handle(LiveChatUploadResponse upload) {
            Intrinsics.checkNotNullParameter(upload, "it");
            LiveChatMessageListActivity.this.uploadResponses.add(upload);
            if(!LiveChatMessageListActivity.this.imageUploadUriList.isEmpty())
            {
                LiveChatMessageListActivity.this.imageUploadUriList.remove(0);
                // Picked images are uploaded one after another
                if(!LiveChatMessageListActivity.this.imageUploadUriList.isEmpty())
                {
                    LiveChatMessageListActivity activity = LiveChatMessageListActivity.this;
                    Object nextUri = activity.imageUploadUriList.get(0);
                    Intrinsics.checkNotNullExpressionValue(nextUri, "imageUploadUriList[0]");
                    activity.uploadImage((Uri)nextUri);
                    return;
                }
            }

            // Reached after the last queued upload, or when the queue was already empty.
            LiveChatMessageListActivity.this.hideProgressBar();
            LiveChatMessageListActivity.this.refreshGalleryData();
        }

        @Override
        public Object invoke(Object p1) {
            handle((LiveChatUploadResponse)p1);
            return  Unit.INSTANCE;
        }
    }

    /**
     * Loads the given url into the banner image and makes the overlay visible.
     */
    final class BannerCallback extends Lambda implements Function1 {
        BannerCallback() {
            super(1);
        }

        public final void handle(String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "it");
            Glide.with(LiveChatMessageListActivity.this).load(imageUrl).into(LiveChatMessageListActivity.this.getBinding().mProfileHeader.iconOne);
            LiveChatMessageListActivity.this.getBinding().mProfileHeader.getRoot().setVisibility(View.VISIBLE);
        }

        @Override
        public Object invoke(Object p1) {
            handle((String) p1);
            return  Unit.INSTANCE;
        }
    }

    /**
     * Routes the strip's removal request to removeUploadedImage.
     */
    final class RemoveImageCallback extends Lambda implements Function1 {

        RemoveImageCallback() {
            super(1);
        }

        public final void handle(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LiveChatMessageListActivity.this.removeUploadedImage(it);
        }

        @Override
        public Object invoke(Object p1) {
            handle((String)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the image picker on tap.
     */
    final class ImageAttachClickCallback extends Lambda implements Function1 {
        ImageAttachClickCallback() {
            super(1);
        }

        public final void handle(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LiveChatMessageListActivity.this.openImagePicker();
        }

        @Override
        public Object invoke(Object p1) {
            handle((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Treats the toolbar icon tap as a back press.
     */
    final class BackClickCallback extends Lambda implements Function1 {

        BackClickCallback() {
            super(1);
        }

        public final void handle(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LiveChatMessageListActivity.this.onBackPressed();
        }

        @Override
        public Object invoke(Object p1) {
            handle((View)p1);
            return Unit.INSTANCE;
        }
    }
}
