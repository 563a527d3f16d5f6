/*
 * Holds one escalation entry with sender, recipient, type, message text, creation time, id and
 * attachments, each an exposed field bound to its JSON key. Every field is a reference type, so
 * each is null when its key is missing.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class MagentoRmaEscalate {
   /**
    * Null, not empty, when no attachments key arrives; the setter stores the given list itself.
    */
   @Expose
   @SerializedName("attachments")
   private List<MagentoAttachment> attachments;
   /**
    * created_at stays the raw string, so string order need not match time order.
    */
   @Expose
   @SerializedName("created_at")
   private String createdAt;
   /**
    * escalate_id is the only id here, while MagentoRmaMessage carries the same key plus its own
    * message_id.
    */
   @Expose
   @SerializedName("escalate_id")
   private Integer escalateId;
   @Expose
   @SerializedName("from")
   private String from;
   @Expose
   @SerializedName("message")
   private String message;
   @Expose
   @SerializedName("to")
   private String to;
   @Expose
   @SerializedName("type")
   private String type;

   public final List<MagentoAttachment> getAttachments() {
      return this.attachments;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final Integer getEscalateId() {
      return this.escalateId;
   }

   public final String getFrom() {
      return this.from;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getTo() {
      return this.to;
   }

   public final String getType() {
      return this.type;
   }

   public final void setAttachments(List<MagentoAttachment> attachments) {
      this.attachments = attachments;
   }

   public final void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
   }

   public final void setEscalateId(Integer escalateId) {
      this.escalateId = escalateId;
   }

   public final void setFrom(String from) {
      this.from = from;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setTo(String to) {
      this.to = to;
   }

   public final void setType(String type) {
      this.type = type;
   }
}
