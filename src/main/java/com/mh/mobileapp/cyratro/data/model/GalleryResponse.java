/*
 * Gson fills the message and codes through the base class. The nested data object gives read-only
 * access to an id and two url strings, and getData returns null when the reply has no data.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Reply that carries one GalleryId in data, along with the message and codes from
 * CyratroBaseModel.
 */
@Keep
public final class GalleryResponse extends CyratroBaseModel {
    @Keep
    @SerializedName("data")
    private GalleryId data;

    public static final class GalleryId {
        @Keep
        @SerializedName("id")
        private String id;
        @Keep
        @SerializedName("base_url")
        private String base_url;
        @Keep
        @SerializedName("original")
        private String original;

        /**
         * Exposes the base_url key under a camel-case getter name. It returns the string the reply
         * held, or null.
         */
        public String getBaseUrl() {
            return base_url;
        }

        public String getId() {
            return id;
        }

        public String getOriginal() {
            return original;
        }
    }

    public GalleryId getData() {
        return data;
    }
}
