/*
 * Runs the screen where a buyer reviews one ordered item: it shows the item's image, options,
 * price and points, collects three star ratings and a text, and lets the buyer attach up to five
 * images and one video before posting. The item arrives as JSON in the launching intent, or is
 * fetched by id and bound in the fetch callback. Picked files are checked in onActivityResult,
 * queued in pendingGalleries and uploaded one at a time as Base64. Each upload response joins
 * uploadedMedia, which rebuilds the on-screen gallery and also becomes the submitted review
 * gallery.
 */
package com.mh.cyratro.android.ui.review.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;

import app.ui.common.BaseToolbarActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ReviewGallery;
import com.mh.cyratro.android.data.model.ReviewMediaFile;
import com.mh.cyratro.android.data.model.ReviewMediaFileUploadResponse;
import com.mh.cyratro.android.data.model.ReviewMediaFileUploadResponseData;
import com.mh.cyratro.android.data.model.magento.AddOnOption;
import com.mh.cyratro.android.data.model.magento.MagentoItemOption;
import com.mh.cyratro.android.data.model.magento.MagentoMediaGallery;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItemBase;
import com.mh.cyratro.android.data.model.magento.MagentoPostReview;
import com.mh.cyratro.android.data.model.magento.MagentoReview;
import com.mh.cyratro.android.data.model.magento.MagentoValues;
import com.mh.mobileapp.cyratro.custom.LinearLayoutManagerAccurateOffset;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import app.calendar.MediaPicker;

import app.databinding.ProductCardBinding;

import factory.ViewModelFactory;

import app.flagging.FlagViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryViewerLauncher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import com.bumptech.glide.load.MultiTransformation;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;

import viewmodel.MagentoReviewViewModel;

import app.cart.callbacks.MagentoShopViewModel;

import kotlin.text.StringsKt;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.util.AppConfig;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.CyratroConstants;
import app.util.UiHelper;
import app.util.UriPathHelper;

import app.ui.util.ViewUtilsKt;

public final class ReviewActivity extends BaseToolbarActivity {

	private static final String reviewModelKey;
	private static final String checkedKey;
	private static final String reviewIdKey;
	public ProductCardBinding binding;
	public static final ReviewActivity.Companion companion = new ReviewActivity.Companion((DefaultConstructorMarker) null);
	public Map<Integer, View> viewCache26;
	private MagentoReviewViewModel reviewViewModel;
	private FlagViewModel galleryViewModel;
	public MagentoShopViewModel shopViewModel;
	/**
	 * Set from the intent JSON or from the first element of the fetched array; getReview throws
	 * while it is still unset.
	 */
	public MagentoReview review;
	/**
	 * Written by the text watcher. It is true once the text has at least 2 non-space characters,
	 * and it is one of the four conditions updateSubmitState checks.
	 */
	private boolean minLengthReached;
	/**
	 * Thumbnail of the first media-gallery entry and the url Glide loads into imageSecond; it
	 * stays null when the item has no gallery.
	 */
	private String thumbnailUrl;
	private StringBuilder reviewBuilder;
	/**
	 * One request body reused across submissions; submitReview overwrites its detail, ratings and
	 * gallery list each time.
	 */
	private final MagentoPostReview postReview;
	/**
	 * Upload queue filled by onActivityResult. Its head is the file currently being sent, and
	 * uploadNext removes it once that file is done or skipped.
	 */
	private ArrayList<GalleryData> pendingGalleries;
	/**
	 * Server responses of finished uploads. refreshGalleries derives the displayed list from it,
	 * and submitReview turns it into the review gallery.
	 */
	private ArrayList<ReviewMediaFileUploadResponse> uploadedMedia;
	/**
	 * Currency used for both price texts; it keeps its previous value when the review carries no
	 * code.
	 */
	private String orderCurrencyCode;
	/**
	 * Rows shown by galleryAdapter, cleared and refilled in place by refreshGalleries.
	 */
	private ArrayList<GalleryData> galleryItems;
	/**
	 * Full urls of uploaded images, with videoPaths holding the videos; pickMedia counts both
	 * lists to enforce the five-image, one-video limit.
	 */
	private ArrayList<String> imagePaths;
	private ArrayList<String> videoPaths;
	private GalleryAdapter galleryAdapter;
	/**
	 * Two page names read from AppConfig and passed to the gallery viewer.
	 */
	private final String[] pageNames;

	/**
	 * Fills the item card from getReview() and then wires the form and the gallery. getReview
	 * throws if no review was set, so this runs only after the intent JSON or the fetch has
	 * supplied one.
	 */
	private final void bindReview() {
		MagentoOrderItemBase items = this.getReview().getItems();
		Collection<MagentoMediaGallery> mediaGallery;
		boolean hasMediaGallery;
		// hasMediaGallery is true only for a non-null, non-empty gallery list, so galleries.get(0)
		// below cannot go out of range.
		if (items != null && (mediaGallery = items.getMediaGallery()) != null && !mediaGallery.isEmpty()) {
			hasMediaGallery = true;
		} else {
			hasMediaGallery = false;
		}

		if (hasMediaGallery) {
			MagentoReview currentReview = this.getReview();
			MagentoOrderItemBase reviewItems;
			ArrayList<MagentoMediaGallery> galleries;
			MagentoMediaGallery gallery;
			String thumbnail;
			if (currentReview != null && (reviewItems = currentReview.getItems()) != null
					&& (galleries = reviewItems.getMediaGallery()) != null && (gallery = galleries.get(0)) != null) {
				thumbnail = gallery.getThumbnail();
			} else {
				thumbnail = null;
			}

			this.thumbnailUrl = thumbnail;
		}

		// Cleared first, so every bind builds the detail rows from an empty list.
		this.getBinding().linearFirst.removeAllViews();
		MagentoOrderItemBase dateItems = this.getReview().getItems();
		CharSequence itemDate;
		// A missing or empty item date adds no row.
		if (dateItems != null && (itemDate = dateItems.getItemDate()) != null && itemDate.length() > 0) {
			ViewGroup group = this.getBinding().linearFirst;
			String format = FontManager.INSTANCE.getLocalizedString(this, "cyratro_date_value");
			Object[] args = new Object[1];
			DateHelper dateHelper = DateHelper.INSTANCE;
			MagentoOrderItemBase formatItems = this.getReview().getItems();
			// The stored date is parsed with the ISO alt format, rewritten as day, short month and
			// year, and then placed into the localized date template.
			args[0] = dateHelper.reformatParsed(String.valueOf(formatItems != null ? formatItems.getItemDate() : null),
					dateHelper.getIsoDateAltFormat(), dateHelper.getDayShortMonthYearAltFormat());
			String dateText = String.format(format, Arrays.copyOf(args, 1));
			group.addView(UiHelper.INSTANCE.createTextView(this, dateText));
		}

		MagentoOrderItemBase optionItems = this.getReview().getItems();
		Collection<MagentoItemOption> itemOptions;
		// Each item option becomes one "label : value" row.
		if (optionItems != null && (itemOptions = optionItems.getItemOption()) != null && !itemOptions.isEmpty()) {
			MagentoOrderItemBase listedItems = this.getReview().getItems();
			if (listedItems != null) {
				Iterable<MagentoItemOption> options = listedItems.getItemOption();
				if (options != null) {
					for (MagentoItemOption itemOption : options) {
						this.getBinding().linearFirst.addView(UiHelper.INSTANCE.createTextView(this, itemOption.getLabel() + " : " + itemOption.getValue()));
					}
				}
			}
		}

		MagentoOrderItemBase addOnItems = this.getReview().getItems();
		Iterable<AddOnOption> addOnOptions;
		if (addOnItems != null) {
			addOnOptions = addOnItems.getAdd_on_option();
		} else {
			addOnOptions = null;
		}

		// Add-ons give one row per value; for example, add-on "Size" with values S and M gives
		// "Size : S" and "Size : M".
		if (addOnOptions != null) {
			for (AddOnOption addOnOption : addOnOptions) {
				Iterable<MagentoValues> values = addOnOption.getValues();
				if (values != null) {
					for (MagentoValues value : values) {
						this.getBinding().linearFirst.addView(UiHelper.INSTANCE.createTextView(this, addOnOption.getLabel() + " : " + value.getLabel()));
					}
				}
			}
		}

		((RequestBuilder) ((RequestBuilder) Glide.with(this.getBinding().getRoot().getContext()).load(this.thumbnailUrl)
				.placeholder(R.drawable.img_article_placeholder))
				.transform(new MultiTransformation<>(new CenterCrop(),
				new RoundedCornersTransformation(this.getBinding().getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_medium), 0, RoundedCornersTransformation.CornerType.ALL))))
				.into(this.getBinding().imageSecond);
		TextView nameText = this.getBinding().categoryText;
		MagentoOrderItemBase nameItems = this.getReview().getItems();
		nameText.setText(nameItems != null ? nameItems.getName() : null);
		// Only a non-null code replaces the one already held.
		if (this.getReview().getOrderCurrencyCode() != null) {
			this.orderCurrencyCode = this.getReview().getOrderCurrencyCode();
		}

		TextView priceView = this.getBinding().countText;
		CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
		MagentoOrderItemBase priceItems = this.getReview().getItems();
		priceView.setText(CurrencyFormatter.formatAmount$default(currencyFormatter, priceItems != null ? Double.valueOf(priceItems.getPrice()) : null, this.orderCurrencyCode, false, 4, null));
		View enrichPointView = this.getBinding().footerText;
		MagentoOrderItemBase enrichItems = this.getReview().getItems();
		boolean showEnrichPoint;
		// The points line shows only when the pay amount is present and not 0.0: null hides it,
		// 0.0 hides it, and 120.0 shows it. The text below is set either way.
		if (!Intrinsics.areEqual(enrichItems != null ? enrichItems.getEnrichPointPay() : null, 0.0)) {
			MagentoOrderItemBase payItems = this.getReview().getItems();
			if ((payItems != null ? payItems.getEnrichPointPay() : null) != null) {
				showEnrichPoint = true;
			} else {
				showEnrichPoint = false;
			}
		} else {
			showEnrichPoint = false;
		}

		enrichPointView.setVisibility(showEnrichPoint ? View.VISIBLE : View.GONE);
		TextView enrichPointText = this.getBinding().footerText;
		FontManager fontManager = FontManager.INSTANCE;
		Context context = this.getBinding().getRoot().getContext();
		String orFormat = fontManager.getLocalizedString(context, "cyratro_or");
		Object[] orArgs = new Object[1];
		MagentoOrderItemBase pointItems = this.getReview().getItems();
		String enrichPoint;
		if (pointItems != null) {
			Context pointContext = this.getBinding().getRoot().getContext();
			enrichPoint = pointItems.getEnrichPoint(pointContext);
		} else {
			enrichPoint = null;
		}

		orArgs[0] = enrichPoint;
		String orText = String.format(orFormat, Arrays.copyOf(orArgs, 1));
		enrichPointText.setText(orText);
		MagentoOrderItemBase originalItems = this.getReview().getItems();
		Double originalPrice;
		if (originalItems != null) {
			originalPrice = originalItems.getOriginalPrice();
		} else {
			originalPrice = null;
		}

		MagentoOrderItemBase currentItems = this.getReview().getItems();
		Number price;
		if (currentItems != null) {
			price = currentItems.getPrice();
		} else {
			price = null;
		}

		// discount stays null when either price is missing, and then the original-price view is
		// left untouched.
		Double discount = null;
		if (price != null) {
			double priceValue = price.doubleValue();
			if (originalPrice != null) {
				discount = originalPrice - priceValue;
			}
		}

		// For example, an original price of 50.0 and a price of 40.0 give a discount of 10.0, so
		// the original is shown. Equal prices give 0.0 and hide it with INVISIBLE, which keeps its
		// layout space.
		if (discount != null) {
			// The original price is shown struck through only when a discount applies.
			if (discount > 0.0) {
				this.getBinding().dateText.setVisibility(View.VISIBLE);
				this.getBinding().dateText.setText(CurrencyFormatter.formatAmount$default(currencyFormatter, originalPrice, this.orderCurrencyCode, false, 4, null));
				// Adds the strike-through paint flag and keeps the flags already set.
				this.getBinding().dateText.setPaintFlags(this.getBinding().dateText.getPaintFlags() | 16);
			} else {
				this.getBinding().dateText.setVisibility(View.INVISIBLE);
			}
		}

		// The submit button starts dimmed and disabled; only updateSubmitState turns it on.
		this.getBinding().includedSection.text.setAlpha(0.5F);
		this.getBinding().includedSection.text.setEnabled(false);
		TextView counterText = this.getBinding().priceText;
		Context counterContext = this.getBinding().getRoot().getContext();
		// The counter shows the raw text length, spaces included, unlike the minimum-length check
		// in countCharacters.
		String counter = String.format(fontManager.getLocalizedString(counterContext, "input_max_characters"),
				Arrays.copyOf(new Object[]{String.valueOf(this.getBinding().editText.getText().length())}, 1));
		counterText.setText(counter);
		// The checkbox is set before setupListeners attaches its listener, so restoring the state
		// sends no wishlist request.
		if (this.getIntent().hasExtra(checkedKey)) {
			boolean checked = this.getIntent().getBooleanExtra(checkedKey, false);
			this.getBinding().checkBoxSecond.setChecked(checked);
		}

		this.setupListeners();
		this.setupAddGallery();
		// Adapter events reach handleAdapterListener through this function reference.
		this.galleryAdapter.setActionListener(new ReviewActivity$AdapterListenerRef(this));
		LinearLayoutManagerAccurateOffset layoutManager = new LinearLayoutManagerAccurateOffset(this, 0, false);
		this.getBinding().recyclerView.setLayoutManager(layoutManager);
		this.getBinding().recyclerView.setAdapter(this.galleryAdapter);
	}

	/**
	 * Copies the form and the uploaded media into postReview and posts it under the given review
	 * id.
	 */
	private final void submitReview(String id) {
		Editable detail = this.getBinding().editText.getText();
		float packageRating = this.getBinding().ratingSecond.getRating();
		float timingRating = this.getBinding().ratingThird.getRating();
		float merchantRating = this.getBinding().ratingFirst.getRating();
		this.postReview.getReview().setDetail(detail.toString());
		// Ratings are truncated to int, so 3.5 stars becomes 3.
		this.postReview.getReview().setPackageRating((int) packageRating);
		this.postReview.getReview().setTimingRating((int) timingRating);
		this.postReview.getReview().setMerchantRating((int) merchantRating);
		ArrayList<ReviewGallery> list = new ArrayList<>();
		// Builds one ReviewGallery per uploaded response, in upload order.
		for (ReviewMediaFileUploadResponse response : this.uploadedMedia) {
			ReviewGallery gallery = new ReviewGallery();
			ReviewMediaFileUploadResponseData data = response.getData();
			gallery.setUrl(data != null ? data.getOriginal() : null);
			ReviewMediaFileUploadResponseData originalData = response.getData();
			String original;
			Boolean isVideo;
			if (originalData != null && (original = originalData.getOriginal()) != null) {
				// A file counts as a video when its original path contains the MP4 extension
				// value, matched case-sensitively.
				isVideo = StringsKt.contains(original, CyratroConstants.FileExtension.MP4.getValue(), false);
			} else {
				isVideo = null;
			}

			// Every response must carry an original path, because checkNotNull throws when isVideo
			// is null.
			Intrinsics.checkNotNull(isVideo);
			if (!isVideo) {
				// Non-video urls get the JPG extension value appended to the original path.
				gallery.setUrl(gallery.getUrl() + CyratroConstants.FileExtension.JPG.getValue());
			}

			ReviewMediaFileUploadResponseData thumbnailData = response.getData();
			String[] thumbnails;
			String thumbnail;
			if (thumbnailData != null && (thumbnails = thumbnailData.getThumbnails()) != null) {
				// Only the first thumbnail is kept.
				thumbnail = thumbnails[0];
			} else {
				thumbnail = null;
			}

			gallery.setUrlThumbnail(thumbnail);
			ReviewMediaFileUploadResponseData mimeData = response.getData();
			gallery.setMimeType(mimeData != null ? mimeData.getMimeType() : null);
			list.add(gallery);
		}

		// Replaces the whole gallery list, so uploads removed by removeMedia are not sent.
		this.postReview.getReview().setReviewGallery(list);
		MagentoReviewViewModel viewModel = this.reviewViewModel;
		if (viewModel == null) {
			// throwUninitializedPropertyAccessException always throws, so the assignment after it
			// never runs; initViewModels sets the field during onCreate.
			Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
			viewModel = null;
		}

		final class SubmitSuccessAction extends Lambda implements Function0 {
			SubmitSuccessAction() {
				super(0);
			}

			public final void showSubmitted() {
				ReviewActivity.this.hideProgressBar();
				DialogHelper.showMessage$default(DialogHelper.INSTANCE, ReviewActivity.this, "review_has_been_submitted", null, 4, null);
				ReviewActivity.this.onBackPressed();
			}

			@Override
			public Object invoke() {
				this.showSubmitted();
				return Unit.INSTANCE;
			}
		}

		final class SubmitErrorCallback extends Lambda implements Function1 {
			SubmitErrorCallback() {
				super(1);
			}

			public final void acceptValue(String it) {
				ReviewActivity.this.hideProgressBar();
				DialogHelper.INSTANCE.showErrorDialog(ReviewActivity.this);
			}

			@Override
			public Object invoke(Object value) {
				this.acceptValue((String) value);
				return Unit.INSTANCE;
			}
		}

		// Success shows the submitted message and closes the screen; a failure shows the error
		// dialog and keeps the screen open with the form as filled.
		viewModel.updateReview(id, this.postReview, new SubmitSuccessAction(), new SubmitErrorCallback());
	}

	/**
	 * The head of pendingGalleries, sent or skipped, is removed before the new head is sent. A
	 * response that arrives with an empty queue still ends the run.
	 */
	private void uploadNext() {
		if (!this.pendingGalleries.isEmpty()) {
			this.pendingGalleries.remove(0);
			if (!this.pendingGalleries.isEmpty()) {
				this.uploadMedia(this.pendingGalleries.get(0).getGallery_uri());
				return;
			}
		}

		// Reached once the queue has emptied or was already empty: the progress bar is hidden and
		// the gallery is rebuilt from uploadedMedia.
		this.hideProgressBar();
		this.refreshGalleries();
	}

	/**
	 * Uploads one picked file as Base64 text. The bytes come from the file path resolved for the
	 * uri, and a file whose path does not resolve is skipped. The opened stream is closed on every exit.
	 */
	private final void uploadMedia(String uri) {
		try {
			// Shown for each file and hidden only when the whole run ends or an upload fails.
			showProgressBar();
			InputStream stream = getContentResolver().openInputStream(Uri.parse(uri));
			if (stream != null) {
				BufferedInputStream bufferedStream;
				// An already buffered stream is reused; otherwise it is wrapped with an 8192-byte
				// buffer, and closing the wrapper also closes the underlying stream.
				if (stream instanceof BufferedInputStream) {
					bufferedStream = (BufferedInputStream) stream;
				} else {
					bufferedStream = new BufferedInputStream(stream, 8192);
				}

				Throwable failure = null;

				try {
					String path = UriPathHelper.INSTANCE.getPathFromUri(this, Uri.parse(uri));
					// uploadNext drops this file from the head of the queue and moves on. The
					// return still passes through finally, which closes the stream.
					if (path == null) {
						this.uploadNext();
						return;
					}

					// Reads the whole file into memory; flag 0 is Base64.DEFAULT, which breaks the
					// output into lines.
					String encoded = Base64.encodeToString(FilesKt.readBytes(new File(path)), 0);
					ReviewMediaFile mediaFile = new ReviewMediaFile(encoded);
					MagentoReviewViewModel viewModel = this.reviewViewModel;
					if (viewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
						viewModel = null;
					}

					// Uploads the pending files one after another; the gallery is refreshed after the last one.
					final class UploadSuccessCallback extends Lambda implements Function1 {
						UploadSuccessCallback() {
							super(1);
						}

						/** The head of pendingGalleries is the file that just finished. */
						public final void acceptValue(ReviewMediaFileUploadResponse it) {
							ReviewActivity.this.uploadedMedia.add(it);
							ReviewActivity.this.uploadNext();
						}

						@Override
						public Object invoke(Object value) {
							this.acceptValue((ReviewMediaFileUploadResponse) value);
							return Unit.INSTANCE;
						}
					}

					final class UploadErrorCallback extends Lambda implements Function1 {
						UploadErrorCallback() {
							super(1);
						}

						public final void acceptValue(String it) {
							// A failed upload ends the run. The files still queued are not sent
							// and stay queued until the next picker result clears the queue.
							ReviewActivity.this.hideProgressBar();
							ReviewActivity.this.refreshGalleries();
						}

						@Override
						public Object invoke(Object value) {
							this.acceptValue((String) value);
							return Unit.INSTANCE;
						}
					}

					viewModel.uploadReviewMedia(mediaFile, new UploadSuccessCallback(), new UploadErrorCallback());
				} catch (Throwable e) {
					// Recorded so that closeFinally attaches any close failure as suppressed to
					// this error instead of losing it.
					failure = e;
					throw e;
				} finally {
					CloseableKt.closeFinally(bufferedStream, failure);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Drops every uploaded response whose original path equals uri, duplicates included, then
	 * rebuilds the gallery so the image and video counts shrink as well. A uri that matches
	 * nothing leaves the list as it was.
	 */
	private final void removeMedia(String uri) {
		ArrayList<ReviewMediaFileUploadResponse> filteredMedia = new ArrayList<>();
		for (ReviewMediaFileUploadResponse response : this.uploadedMedia) {
			ReviewMediaFileUploadResponseData data = response.getData();
			if (!Intrinsics.areEqual(data != null ? data.getOriginal() : null, uri)) {
				filteredMedia.add(response);
			}
		}

		this.uploadedMedia.clear();
		this.uploadedMedia.addAll(filteredMedia);
		this.refreshGalleries();
	}

	private final void pickMedia() {
		// At most five images and one video can be attached.
		Set<MimeType> mimeType = MimeType.ofAll();
		// For example, 3 images and no video allow all types with 2 more images and 1 video. 5
		// images allow only video. 1 video and 2 images allow only images, 3 more.
		if (this.imagePaths.size() == 5) {
			mimeType = MimeType.ofVideo();
		} else if (this.videoPaths.size() == 1) {
			mimeType = MimeType.ofImage();
		}

		// When both limits are full, only a toast is shown and the picker is not opened.
		if (this.imagePaths.size() == 5 && this.videoPaths.size() == 1) {
			Toast.makeText(this, FontManager.INSTANCE.getLocalizedString(this, "cyratro_review_upload_count_alert"), Toast.LENGTH_SHORT).show();
		} else {
			// The remaining counts, 5 minus the images and 1 minus the videos, go to the picker.
			MediaPicker.INSTANCE.openMediaPicker(this, mimeType, 5 - this.imagePaths.size(), 1 - this.videoPaths.size());
		}
	}

	private final void setupListeners() {
		this.getBinding().editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// The error text is reset on every edit, then shown or hidden by the count below.
				TextView errorText = ReviewActivity.this.getBinding().subtitleText;
				FontManager fontManager = FontManager.INSTANCE;
				Context context = ReviewActivity.this.getBinding().getRoot().getContext();
				errorText.setText(fontManager.getLocalizedString(context, "cyratro_min_2_char"));
				if (s != null) {
					// For example, "  a b " counts 2 and passes; "a " counts 1, shows the error
					// and the red border, and clears minLengthReached.
					if (ReviewActivity.this.countCharacters(s) < 2) {
						ReviewActivity.this.getBinding().subtitleText.setVisibility(View.VISIBLE);
						ReviewActivity.this.getBinding().cardView.setBackground(ContextCompat.getDrawable(ReviewActivity.this.getBinding().getRoot().getContext(), R.drawable.custom_red_round_border_6));
						ReviewActivity.this.setMinLengthReached(false);
					} else {
						ReviewActivity.this.getBinding().subtitleText.setVisibility(View.GONE);
						ReviewActivity.this.getBinding().cardView.setBackground(ContextCompat.getDrawable(ReviewActivity.this.getBinding().getRoot().getContext(), R.drawable.custom_white_round_border_8));
						ReviewActivity.this.setMinLengthReached(true);
					}
				}

				// Rechecked after every edit, since minLengthReached may have changed.
				ReviewActivity.this.updateSubmitState();
				TextView counterText = ReviewActivity.this.getBinding().priceText;
				Context counterContext = ReviewActivity.this.getBinding().getRoot().getContext();
				String counter = String.format(fontManager.getLocalizedString(counterContext, "input_max_characters"),
						Arrays.copyOf(new Object[]{String.valueOf(ReviewActivity.this.getBinding().editText.getText().length())}, 1));
				counterText.setText(counter);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		ReviewActivity activity = this;
		// Any change to one of the three ratings re-evaluates the submit button.
		this.getBinding().ratingSecond.setOnRatingBarChangeListener((bar, rating, fromUser) -> onPackageRatingChanged(activity, bar, rating, fromUser));
		this.getBinding().ratingThird.setOnRatingBarChangeListener((bar, rating, fromUser) -> onTimingRatingChanged(activity, bar, rating, fromUser));
		this.getBinding().ratingFirst.setOnRatingBarChangeListener((bar, rating, fromUser) -> onMerchantRatingChanged(activity, bar, rating, fromUser));
		this.getBinding().includedSection.text.setOnClickListener(view -> onSubmitClicked(activity, view));
		// Toggling the box adds or removes the item on the wishlist right away.
		this.getBinding().checkBoxSecond.setOnCheckedChangeListener((button, isChecked) -> onFavoriteCheckedChanged(activity, button, isChecked));
	}

	private static final void onPackageRatingChanged(ReviewActivity activity, RatingBar bar, float rating, boolean fromUser) {
		activity.updateSubmitState();
	}

	private static final void onTimingRatingChanged(ReviewActivity activity, RatingBar bar, float rating, boolean fromUser) {
		activity.updateSubmitState();
	}

	private static final void onMerchantRatingChanged(ReviewActivity activity, RatingBar bar, float rating, boolean fromUser) {
		activity.updateSubmitState();
	}

	private static final void onSubmitClicked(ReviewActivity activity, View view) {
		// The screen waits under the progress bar for the result, which closes it on success.
		activity.showProgressBar();
		activity.submitReview(String.valueOf(activity.getReview().getId()));
	}

	/**
	 * Sends one wishlist request per toggle, keyed by the item's product id as text. Results and
	 * errors go to the shared no-op callbacks, so the checkbox keeps the state the user chose
	 * whatever the outcome.
	 */
	private static final void onFavoriteCheckedChanged(ReviewActivity activity, CompoundButton button, boolean isChecked) {
		Integer noProductId = null;
		if (isChecked) {
			MagentoShopViewModel shop = activity.getShopViewModel();
			MagentoOrderItemBase items = activity.getReview().getItems();
			shop.addWishlistItem(String.valueOf(items != null ? items.getProductId() : noProductId), 1, ReviewActivity$NoOpAction.INSTANCE,
					ReviewActivity$NoOpStringCallback.INSTANCE);
		} else {
			MagentoShopViewModel shop = activity.getShopViewModel();
			MagentoOrderItemBase items = activity.getReview().getItems();
			shop.removeFromWishlist(String.valueOf(items != null ? items.getProductId() : noProductId), ReviewActivity$NoOpProductAction.INSTANCE,
					ReviewActivity$NoOpProductCallback.INSTANCE);
		}
	}

	/**
	 * Rebuilds galleryItems, imagePaths and videoPaths from uploadedMedia in one pass, then
	 * notifies the adapter.
	 */
	private final void refreshGalleries() {
		this.galleryItems.clear();
		this.videoPaths.clear();
		this.imagePaths.clear();
		Iterator<ReviewMediaFileUploadResponse> iterator = this.uploadedMedia.iterator();
		int index = 0;
		while (iterator.hasNext()) {
			ReviewMediaFileUploadResponse response = iterator.next();
			GalleryData gallery = new GalleryData();
			// Ids are list positions as text, "0", "1" and so on, so they shift after a removal.
			gallery.setId(String.valueOf(index));
			StringBuilder urlBuilder = new StringBuilder();
			ReviewMediaFileUploadResponseData baseData = response.getData();
			String thumbnail = null;
			urlBuilder.append(baseData != null ? baseData.getBase_url() : null);
			ReviewMediaFileUploadResponseData originalData = response.getData();
			// The display url is base_url followed by original, while path keeps original alone,
			// the same value removeMedia compares against.
			gallery.setGallery_url(urlBuilder.append(originalData != null ? originalData.getOriginal() : null).toString());
			ReviewMediaFileUploadResponseData pathData = response.getData();
			gallery.setPath(pathData != null ? pathData.getOriginal() : null);
			ReviewMediaFileUploadResponseData typeData = response.getData();
			boolean isVideo;
			if (typeData != null) {
				String original = typeData.getOriginal();
				if (original != null) {
					// Uses the same case-sensitive MP4 test as submitReview.
					isVideo = StringsKt.contains(original, CyratroConstants.FileExtension.MP4.getValue(), false);
				} else {
					isVideo = false;
				}
			} else {
				isVideo = false;
			}

			gallery.setType((isVideo ? CyratroConstants.MediaType.VIDEO : CyratroConstants.MediaType.IMAGE).getValue());
			StringBuilder thumbnailBuilder = new StringBuilder();
			ReviewMediaFileUploadResponseData thumbnailBaseData = response.getData();
			thumbnailBuilder.append(thumbnailBaseData != null ? thumbnailBaseData.getBase_url() : null);
			ReviewMediaFileUploadResponseData thumbnailData = response.getData();
			if (thumbnailData != null) {
				String[] thumbnails = thumbnailData.getThumbnails();
				if (thumbnails != null) {
					thumbnail = thumbnails[0];
				}
			}

			// The thumbnail url is base_url plus the first thumbnail.
			gallery.setThumbnail_standard(thumbnailBuilder.append(thumbnail).toString());
			// Sorted by the type set just above, so each upload lands in exactly one of the two
			// path lists.
			if (Intrinsics.areEqual(gallery.getType(), CyratroConstants.MediaType.VIDEO.getValue())) {
				this.videoPaths.add(gallery.getGallery_url());
			} else {
				this.imagePaths.add(gallery.getGallery_url());
			}

			this.galleryItems.add(gallery);
			index++;
		}

		this.galleryAdapter.notifyDataSetChanged();
	}

	/**
	 * Makes the add-media card open pickMedia through setOnSafeClickDefault.
	 */
	private final void setupAddGallery() {
		CardView addGalleryCard = this.getBinding().secondCardView;

		final class AddGalleryClickCallback extends Lambda implements Function1 {
			AddGalleryClickCallback() {
				super(1);
			}

			public final void acceptValue(View it) {
				ReviewActivity.this.pickMedia();
			}

			@Override
			public Object invoke(Object value) {
				this.acceptValue((View) value);
				return Unit.INSTANCE;
			}
		}

		ViewUtilsKt.setOnSafeClickDefault(addGalleryCard, new AddGalleryClickCallback());
	}

	/**
	 * Opens the viewer on the tapped item together with the whole galleryItems list, using
	 * galleryViewModel and pageNames.
	 */
	private final void openGalleryItem(GalleryData item) {
		GalleryViewerLauncher launcher = GalleryViewerLauncher.instance;
		ArrayList<GalleryData> items = this.galleryItems;
		FlagViewModel viewModel = this.galleryViewModel;
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("galleryViewModel");
			viewModel = null;
		}

		GalleryViewerLauncher.openViewer$default(launcher, this, item, items, "page_main", viewModel, null, true, false, this.pageNames, null, 640, null).show();
	}

	/**
	 * Enables submit only when the text is long enough and all three ratings are above zero. For
	 * example, valid text with ratings 4, 5 and 0 keeps the button disabled at alpha 0.5.
	 */
	private final void updateSubmitState() {
		TextView submitButton;
		boolean enabled;
		if (this.minLengthReached && this.getBinding().ratingSecond.getRating() > 0.0F && this.getBinding().ratingThird.getRating() > 0.0F && this.getBinding().ratingFirst.getRating() > 0.0F) {
			this.getBinding().includedSection.text.setAlpha(1.0F);
			submitButton = this.getBinding().includedSection.text;
			enabled = true;
		} else {
			this.getBinding().includedSection.text.setAlpha(0.5F);
			submitButton = this.getBinding().includedSection.text;
			enabled = false;
		}

		submitButton.setEnabled(enabled);
	}

	/**
	 * Static entry through which ReviewActivity$AdapterListenerRef reaches the private handler.
	 */
	public static final void callAdapterListener(ReviewActivity activity, String eventName, Object payload) {
		activity.handleAdapterListener(eventName, payload);
	}

	// Counts the characters of the trimmed text, ignoring spaces.
	private final int countCharacters(CharSequence text) {
		// Only the space character is removed after trimming. "  a b " gives 2, but a, tab, b
		// gives 3, because inner tabs and newlines stay.
		String replaceWhiteSpace = StringsKt.replace(StringsKt.trim(String.valueOf(text)).toString(), " ", "", false);
		return replaceWhiteSpace.length();
	}

	/**
	 * Fetches the review by id. The response body is a JSON array whose first element becomes the
	 * review and is bound.
	 */
	private final void loadReviewById(String id) {
		MagentoReviewViewModel viewModel = this.reviewViewModel;
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
			viewModel = null;
		}

		final class ParseSuccessCallback extends Lambda implements Function1 {
			ParseSuccessCallback() {
				super(1);
			}

			public final void acceptValue(String it) {
				try {
					// A parse error, an empty array and any failure inside bindReview all land in
					// the catch, which shows an error dialog whose action goes back.
					MagentoReview[] reviews = new Gson().fromJson(it, MagentoReview[].class);
					ReviewActivity.this.setReview(reviews[0]);
					ReviewActivity.this.bindReview();
				} catch (Exception e) {
					DialogHelper.INSTANCE.showErrorDialog(ReviewActivity.this, new ReviewActivity$ParseErrorBackAction(ReviewActivity.this));
				}

				// Runs after both the bound and the failed path, so the progress bar shown by
				// setupViews is hidden once the response is handled.
				ReviewActivity.this.hideProgressBar();
			}

			@Override
			public Object invoke(Object value) {
				this.acceptValue((String) value);
				return Unit.INSTANCE;
			}
		}

		final class LoadErrorCallback extends Lambda implements Function1 {
			LoadErrorCallback() {
				super(1);
			}

			public final void acceptValue(String it) {
				// A failed request shows an error dialog whose action leaves the screen through
				// onBackPressed.
				ReviewActivity.this.hideProgressBar();
				DialogHelper.INSTANCE.showErrorDialog(ReviewActivity.this, new ReviewActivity$LoadErrorBackAction(ReviewActivity.this));
			}

			@Override
			public Object invoke(Object value) {
				this.acceptValue((String) value);
				return Unit.INSTANCE;
			}
		}

		viewModel.getReviewById(id, new ParseSuccessCallback(), new LoadErrorCallback());
	}

	/**
	 * Only "item_clicked" with a GalleryData payload opens the viewer; other events and payload
	 * types are ignored.
	 */
	private final void handleAdapterListener(String eventName, Object payload) {
		if (Intrinsics.areEqual(eventName, "item_clicked")) {
			GalleryData item;
			if (payload instanceof GalleryData) {
				item = (GalleryData) payload;
			} else {
				item = null;
			}

			if (item != null) {
				this.openGalleryItem(item);
			}
		}
	}

	public final void setupViews() {
		this.getBinding().includedSection.text.setText(FontManager.INSTANCE.getLocalizedString(this, "submit"));
		Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Montserrat-Medium.ttf");
		this.getBinding().checkBoxFirst.setTypeface(tf);
		// The launching intent may carry the review as JSON; without it, getReview throws until
		// the fetch succeeds.
		String reviewJson = this.getIntent().getStringExtra(reviewModelKey);
		if (reviewJson != null) {
			Object parsedReview = new Gson().fromJson(reviewJson, MagentoReview.class);
			this.setReview((MagentoReview) parsedReview);
		}

		// A review id takes precedence: the card is then bound in the fetch callback instead of
		// here, and a missing id string becomes an empty id.
		if (this.getIntent().hasExtra(reviewIdKey)) {
			this.showProgressBar();
			String reviewId = this.getIntent().getStringExtra(reviewIdKey);
			this.loadReviewById(reviewId == null ? "" : reviewId);
		} else {
			// Needs the review from the intent JSON, because getReview throws otherwise.
			this.bindReview();
		}
	}

	/**
	 * Returns the binding set in onCreate and throws UninitializedPropertyAccessException before
	 * that.
	 */
	public final ProductCardBinding getBinding() {
		ProductCardBinding currentBinding = this.binding;
		if (currentBinding != null) {
			return currentBinding;
		}

		Intrinsics.throwUninitializedPropertyAccessException("binding");
		return null;
	}

	public final void setBinding(ProductCardBinding binding) {
		this.binding = binding;
	}

	public final void setMinLengthReached(boolean minLengthReached) {
		this.minLengthReached = minLengthReached;
	}

	/**
	 * Returns the current review and throws UninitializedPropertyAccessException while none has
	 * been set.
	 */
	public final MagentoReview getReview() {
		MagentoReview currentReview = this.review;
		if (currentReview != null) {
			return currentReview;
		}

		Intrinsics.throwUninitializedPropertyAccessException("review");
		return null;
	}

	public final void setReview(MagentoReview review) {
		this.review = review;
	}

	/**
	 * Returns the shop view model created in initViewModels and throws before that runs.
	 */
	public final MagentoShopViewModel getShopViewModel() {
		MagentoShopViewModel viewModel = this.shopViewModel;
		if (viewModel != null) {
			return viewModel;
		}

		Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
		return null;
	}

	public final void setShopViewModel(MagentoShopViewModel shopViewModel) {
		this.shopViewModel = shopViewModel;
	}

	/**
	 * Creates three view models through ViewModelProviders, scoped to this activity. The review
	 * and shop models each get a factory built on a new ApiFacade, and the gallery model gets one
	 * built on a profile helper and a gallery repository.
	 */
	public final void initViewModels() {
		this.reviewViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null,
				new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoReviewViewModel.class);
		this.setShopViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null,
				new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoShopViewModel.class));
		CyratroRepository galleryRepo = new CyratroRepository(new GalleryApiImpl(this));
		UserProfileApiHelper profileApiHelper = new UserProfileApiHelper(new ProfileApiClient(this));
		this.galleryViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, profileApiHelper, galleryRepo, null, null, null, null, null, null, null, null,
				4083, null)).get(FlagViewModel.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_review);
		this.setBinding((ProductCardBinding) contentBinding);
		this.setStatusBarColor2("cyratroButton");
		BaseToolbarActivity.setupToolBar$default(this, "cyratro_review", null, null, null, null, 30, null);
		// View models are created before setupViews, because setupViews may start a fetch through
		// reviewViewModel and bindReview reads the binding.
		this.initViewModels();
		this.setupViews();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			this.pendingGalleries.clear();
			// Only successful picker results for request code 100 that carry data are
			// handled. The queue is cleared first, so a cancelled or unrelated result leaves it
			// empty and a new pick replaces any earlier queue.
			if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
				// Every picked uri is checked in this loop before any upload starts.
				List<Uri> galleryUri = Matisse.obtainResult(data);
				int size = galleryUri.size();
				int index = 0;
				boolean validFiles;
				// Images up to 5 MB and videos up to 20 MB are accepted; the first other file stops the check.
				while (true) {
					validFiles = true;
					if (index >= size) {
						break;
					}

					// A null mime type stops the check and marks the pick invalid.
					String mimeType = this.getContentResolver().getType(galleryUri.get(index));
					// Shown while each file is inspected and hidden once after the loop.
					this.showProgressBar();
					AssetFileDescriptor descriptor = this.getContentResolver().openAssetFileDescriptor(galleryUri.get(index), "r");
					// A file whose descriptor cannot be opened is skipped without failing the
					// pick.
					if (descriptor != null) {
						long length = descriptor.getLength();
						// Closed right after its length is read, since only the size is needed
						// here.
						descriptor.close();
						if (mimeType == null) {
							validFiles = false;
							break;
						}

						// For example, a 4.8 MB image passes the first test. A 6 MB image fails it
						// and then fails the video test too. A 15 MB video fails the image test
						// but passes the video one. A length of -1, which AssetFileDescriptor
						// reports when the size is unknown, fails both.
						if (!StringsKt.contains(mimeType, "image", false) || !(0L <= length && length < 5000001L)) {
							if (!StringsKt.contains(mimeType, "video", false)) {
								validFiles = false;
								break;
							}

							if (0L > length || length >= 20000001L) {
								validFiles = false;
								break;
							}
						}

						// Each accepted file is queued with its uri and mime type.
						this.pendingGalleries.add(new GalleryData(galleryUri.get(index), mimeType));
					}

					index++;
				}

				this.hideProgressBar();
				// When all files are valid, the first queued file starts the chained upload.
				if (validFiles) {
					this.uploadMedia(this.pendingGalleries.get(0).getGallery_uri());
					return;
				}

				// On an invalid file nothing is uploaded; files queued before it stay until the
				// next result clears the queue.
				DialogHelper.showSimpleDialog$default(DialogHelper.INSTANCE, this, FontManager.INSTANCE.getLocalizedString(this, "review_file_size_dialog_desc"), null, "label_ok", null, null,
						32, null);
				return;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static {
		// Intent extra keys; the companion exposes the first two to callers.
		reviewModelKey = "REVIEW_MODEL";
		checkedKey = "isChecked";
		reviewIdKey = "REVIEW_ID";
	}

	public ReviewActivity() {
		super();
		this.viewCache26 = new LinkedHashMap<>();
		this.reviewBuilder = new StringBuilder();
		this.postReview = new MagentoPostReview();
		this.pendingGalleries = new ArrayList<>();
		this.uploadedMedia = new ArrayList<>();
		this.galleryItems = new ArrayList<>();
		this.imagePaths = new ArrayList<>();
		this.videoPaths = new ArrayList<>();
		String[] names = new String[2];
		AppConfig appConfig = AppConfig.INSTANCE;
		names[0] = appConfig.getPrimaryPageName();
		names[1] = appConfig.getSecondaryPageName();
		this.pageNames = names;

		final class RemoveMediaCallback extends Lambda implements Function1 {
			RemoveMediaCallback() {
				super(1);
			}

			/**
			 * Receives the string from the adapter's remove action, which removeMedia compares
			 * with each response's original path.
			 */
			public final void acceptValue(String it) {
				ReviewActivity.this.removeMedia(it);
			}

			@Override
			public Object invoke(Object value) {
				this.acceptValue((String) value);
				return Unit.INSTANCE;
			}
		}

		// The adapter is handed galleryItems itself, so refreshGalleries can refill that list and
		// only needs to notify the adapter.
		this.galleryAdapter = new GalleryAdapter(this.galleryItems, null, CyratroConstants.HelpChannel.REVIEW.getValue(), new RemoveMediaCallback(), 2, null);
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class Companion {
		public final String getReviewModelKey() {
			return ReviewActivity.reviewModelKey;
		}

		public final String getCheckedKey() {
			return ReviewActivity.checkedKey;
		}

		/**
		 * Stores the review as JSON and the checkbox state, but no review id, so a screen opened
		 * this way binds the passed review directly.
		 */
		public final Intent createIntent(Context context, MagentoReview item, boolean isChecked) {
			Intent intent = new Intent(context, ReviewActivity.class);
			intent.putExtra(this.getReviewModelKey(), new Gson().toJson(item));
			intent.putExtra(this.getCheckedKey(), isChecked);
			return intent;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
