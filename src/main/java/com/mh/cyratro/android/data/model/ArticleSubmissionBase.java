/*
 * Holds one article submission as Gson reads it from and writes it to JSON, with one field per key
 * named in @SerializedName and a getter and setter for each. Several string fields, the gallery
 * list and the sections list start non-null, and their setters reject null, while the other fields
 * may stay null. Four methods turn stored dates into display text: getDateTimeStamp and
 * getDisplayDate read created_at, and getPublishedDisplayDate and getRssDisplayDate read
 * published_at. getNewsFeedDisplayDateTime formats a date string passed in by the caller. All of
 * them parse through the DateHelper singleton with its ISO date-time-millis pattern, so both date
 * fields must hold text in that shape.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import androidx.annotation.Keep;

import app.util.DateHelper;

import app.calendar.FontManager;

import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

@Keep
public class ArticleSubmissionBase {

    /**
     * Has no default, so it stays null unless the JSON or setCategories supplies a list.
     */
    @SerializedName("categories")
    @Keep
    private ArrayList<String> categories;

    @SerializedName("category_id")
    @Keep
    private String category_id;

    @SerializedName("reviewer_rejection_remark")
    @Keep
    private String reviewer_rejection_remark;

    /**
     * May be null, since it has no default and its setter accepts null.
     */
    @SerializedName("reviewer_rejection_reasons")
    @Keep
    private List<String> reviewer_rejection_reasons;

    /**
     * Starts as an empty string. Gson sets fields by reflection and does not go through the
     * setter, so a value read from JSON is not checked for null the way setAuthor_id checks its
     * argument.
     */
    @SerializedName("author_id")
    @Keep
    private String author_id = "";

    @SerializedName("author_email")
    @Keep
    private String author_email = "";

    @SerializedName("cover_photo_url")
    @Keep
    private String cover_photo_url = "";

    @SerializedName("content")
    @Keep
    private String content;

    @SerializedName("author")
    @Keep
    private String author;

    /**
     * Starts as ten separate empty ArticleSection objects, so indexes 0 to 9 can be read on a new
     * instance without a size check. A list from JSON or from setSections replaces all ten,
     * whatever its size.
     */
    @SerializedName("sections")
    @Keep
    private ArrayList<ArticleSection> sections = CollectionsKt.arrayListOf(
            new ArticleSection(), new ArticleSection(),
            new ArticleSection(), new ArticleSection(),
            new ArticleSection(), new ArticleSection(),
            new ArticleSection(), new ArticleSection(),
            new ArticleSection(), new ArticleSection()
    );

    /**
     * Starts as an empty list, and setGallery rejects null.
     */
    @SerializedName("gallery")
    @Keep
    private ArrayList<GalleryData> gallery = new ArrayList<>();

    @SerializedName("title")
    @Keep
    private String title;

    @SerializedName("introduction")
    @Keep
    private String introduction;

    @SerializedName("date")
    @Keep
    private String date;

    @SerializedName("status")
    @Keep
    private String status;

    @SerializedName("id")
    @Keep
    private String id;

    /**
     * getDateTimeStamp and getDisplayDate both read this field, parsing it with DateHelper's ISO
     * date-time-millis pattern.
     */
    @SerializedName("created_at")
    @Keep
    private String created_at = "";

    @SerializedName("updated_at")
    @Keep
    private String updated_at = "";

    @SerializedName("base_url")
    @Keep
    private String base_url = "";

    @SerializedName("url")
    @Keep
    private String url = "";

    @SerializedName("url_v2")
    @Keep
    private String url_v2 = "";

    /**
     * getPublishedDisplayDate and getRssDisplayDate both read this field, parsing it with the same
     * pattern as created_at.
     */
    @SerializedName("published_at")
    @Keep
    private String published_at = "";

    @SerializedName("description")
    @Keep
    private String description = "";

    @SerializedName("profile_photo_url")
    @Keep
    private String profile_photo_url = "";

    /**
     * Has no default and its setter accepts null, so callers must allow for a null media key.
     */
    @SerializedName("mediaKey")
    @Keep
    private String mediaKey;

    public final String getMediaKey() {
        return mediaKey;
    }

    public final void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    public final String getReviewer_rejection_remark() {
        return reviewer_rejection_remark;
    }

    public final void setReviewer_rejection_remark(String reviewer_rejection_remark) {
        this.reviewer_rejection_remark = reviewer_rejection_remark;
    }

    public final List<String> getReviewer_rejection_reasons() {
        return reviewer_rejection_reasons;
    }

    public final void setReviewer_rejection_reasons(List<String> reviewer_rejection_reasons) {
        this.reviewer_rejection_reasons = reviewer_rejection_reasons;
    }

    public final String getProfile_photo_url() {
        return this.profile_photo_url;
    }

    /**
     * Like every setter here that calls checkNotNullParameter, this throws on a null argument
     * before the field changes.
     */
    public final void setProfile_photo_url(String profile_photo_url) {
        Intrinsics.checkNotNullParameter(profile_photo_url, "<set-?>");
        this.profile_photo_url = profile_photo_url;
    }

    public final ArrayList<String> getCategories() {
        return this.categories;
    }

    public final void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public final String getCategory_id() {
        return this.category_id;
    }

    public final void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public final String getAuthor_id() {
        return this.author_id;
    }

    public final void setAuthor_id(String author_id) {
        Intrinsics.checkNotNullParameter(author_id, "<set-?>");
        this.author_id = author_id;
    }

    public final String getAuthor_email() {
        return this.author_email;
    }

    public final void setAuthor_email(String author_email) {
        Intrinsics.checkNotNullParameter(author_email, "<set-?>");
        this.author_email = author_email;
    }

    public final String getCover_photo_url() {
        return this.cover_photo_url;
    }

    public final void setCover_photo_url(String cover_photo_url) {
        Intrinsics.checkNotNullParameter(cover_photo_url, "<set-?>");
        this.cover_photo_url = cover_photo_url;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final void setCreated_at(String created_at) {
        Intrinsics.checkNotNullParameter(created_at, "<set-?>");
        this.created_at = created_at;
    }

    public final String getUpdated_at() {
        return this.updated_at;
    }

    public final void setUpdated_at(String updated_at) {
        Intrinsics.checkNotNullParameter(updated_at, "<set-?>");
        this.updated_at = updated_at;
    }

    public final String getBase_url() {
        return this.base_url;
    }

    public final void setBase_url(String base_url) {
        Intrinsics.checkNotNullParameter(base_url, "<set-?>");
        this.base_url = base_url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final String getUrl_v2() {
        return this.url_v2;
    }

    public final void setUrl_v2(String url_v2) {
        Intrinsics.checkNotNullParameter(url_v2, "<set-?>");
        this.url_v2 = url_v2;
    }

    public final String getPublished_at() {
        return this.published_at;
    }

    public final void setPublished_at(String published_at) {
        Intrinsics.checkNotNullParameter(published_at, "<set-?>");
        this.published_at = published_at;
    }

    /**
     * Returns created_at as milliseconds since the epoch, through DateHelper.parseDate and
     * Date.getTime. It uses parseDate, not parseUtcDate, so the time zone applied is whatever
     * parseDate uses, which can differ from getNewsFeedDisplayDateTime.
     */
    public final long getDateTimeStamp() {
        DateHelper dateHelper = DateHelper.INSTANCE;
        return dateHelper.parseDate(created_at, dateHelper.getIsoDateTimeMillisFormat()).getTime();
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public final ArrayList<GalleryData> getGallery() {
        return this.gallery;
    }

    public final void setGallery(ArrayList<GalleryData> gallery) {
        Intrinsics.checkNotNullParameter(gallery, "<set-?>");
        this.gallery = gallery;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final ArrayList<ArticleSection> getSections() {
        return this.sections;
    }

    public final void setSections(ArrayList<ArticleSection> sections) {
        Intrinsics.checkNotNullParameter(sections, "<set-?>");
        this.sections = sections;
    }

    /**
     * Parses published_at and formats it with DateHelper's month-year pattern in the context's
     * language. getRssDisplayDate runs the same steps on the same field, so both methods return
     * the same text.
     */
    public final String getPublishedDisplayDate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DateHelper dateHelper = DateHelper.INSTANCE;
        return dateHelper.formatDate(context, dateHelper.parseDate(this.published_at, dateHelper.getIsoDateTimeMillisFormat()), dateHelper.getMonthYearFormat());
    }

    /**
     * Uses the same month-year formatting as getPublishedDisplayDate, but reads created_at instead
     * of published_at.
     */
    public final String getDisplayDate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DateHelper dateHelper = DateHelper.INSTANCE;
        return dateHelper.formatDate(context, dateHelper.parseDate(this.created_at, dateHelper.getIsoDateTimeMillisFormat()), dateHelper.getMonthYearFormat());
    }

    /**
     * Formats the date argument, not a field, and parses it as UTC. It fills the "cyratro_at"
     * resource with two arguments: the date part first, then the 24-hour time. Which date part is
     * used depends on the gap from now and the year.
     */
    public final String getNewsFeedDisplayDateTime(Context context, String date) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        DateHelper dateHelper = DateHelper.INSTANCE;
        // Every formatted part below uses this Date unchanged: the time string, the weekday or
        // month-day text, and the year comparison.
        Date parseUtcDate = dateHelper.parseUtcDate(date, dateHelper.getIsoDateTimeMillisFormat());
        // The time uses Locale.ENGLISH whatever the device locale is. The date parts below use
        // formatDate, in the context's language.
        String format = new SimpleDateFormat(dateHelper.getTime24Format(), Locale.ENGLISH).format(parseUtcDate);
        // This value feeds only the one-week test. Scaling it below never changes parseUtcDate, so
        // it has no effect on what gets formatted.
        long time = parseUtcDate.getTime();
        // Values below 10^12 are taken as seconds and converted to milliseconds
        if (time < 1000000000000L) {
            // For example, 1,700,000,000 becomes 1,700,000,000,000 and is then compared with the
            // current time in milliseconds.
            time *= 1000;
        }
        // Holds the current moment, in the default time zone. Its milliseconds drive the one-week
        // test, and its year is compared with the parsed date's year.
        Calendar instance = Calendar.getInstance();
        String result;
        // Within the last week (in milliseconds) the weekday is shown
        if (instance.getTime().getTime() - time < 604800000L) {
            String datePart = dateHelper.formatDate(context, parseUtcDate, dateHelper.getWeekdayFormat());
            // Each branch looks up the cyratro_at template again and fills it with the same two
            // arguments; only datePart differs between branches.
            result = String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_at"), Arrays.copyOf(new Object[]{datePart, format}, 2));
        } else {
            // The date is more than a week old, so a Calendar in the default time zone holds it,
            // letting its year be compared with the current year.
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(parseUtcDate);
            // A different year, earlier or later, adds the year to the date text. For example, a
            // date 10 days back that falls in the previous year uses the month-day-year pattern,
            // while one 10 days back in the same year uses month-day.
            if (dateCalendar.get(Calendar.YEAR) != instance.get(Calendar.YEAR)) {
                String datePart = dateHelper.formatDate(context, parseUtcDate, dateHelper.getMonthDayYearFormat());
                result = String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_at"), Arrays.copyOf(new Object[]{datePart, format}, 2));
            } else {
                String datePart = dateHelper.formatDate(context, parseUtcDate, dateHelper.getMonthDayFormat());
                result = String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_at"), Arrays.copyOf(new Object[]{datePart, format}, 2));
            }
        }
        // String.format does not return null, so this check passes on every path.
        Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        return result;
    }

    /**
     * Produces the same output as getPublishedDisplayDate: published_at in the month-year pattern.
     */
    public final String getRssDisplayDate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DateHelper dateHelper = DateHelper.INSTANCE;
        return dateHelper.formatDate(context, dateHelper.parseDate(this.published_at, dateHelper.getIsoDateTimeMillisFormat()), dateHelper.getMonthYearFormat());
    }
}
