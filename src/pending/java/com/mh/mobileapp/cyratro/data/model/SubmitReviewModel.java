package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * No constructor or accessors are declared, so rating starts at 0 and the strings start null.
 */
public final class SubmitReviewModel {

    @c_2("enrich_email")
    @Keep
    private String enrich_email;

    @c_2("enrich_name")
    @Keep
    private String enrich_name;

    @c_2("content")
    @Keep
    private String content;

    @c_2("rating")
    @Keep
    private int rating;
}
