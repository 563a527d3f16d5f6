/*
 * Holds one message entry with sender, recipient, type, text, creation time, a message_id and an
 * escalate_id, a label flag and attachments, each exposed and bound to its JSON key. It matches
 * MagentoRmaEscalate's keys plus message_id and is_label. MagentoReturnItem uses it both for its
 * message list and for its single escalation object.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class MagentoRmaMessage {
   /**
    * Null, not empty, when attachments is missing.
    */
   @Expose
   @SerializedName("attachments")
   private List<MagentoAttachment> attachments;
   @Expose
   @SerializedName("created_at")
   private String createdAt;
   @Expose
   @SerializedName("escalate_id")
   private Integer escalateId;
   @Expose
   @SerializedName("from")
   private String from;
   /**
    * Boxed, so isLabel() may return null, and using that result directly in an if throws
    * NullPointerException.
    */
   @Expose
   @SerializedName("is_label")
   private Boolean isLabel;
   @Expose
   @SerializedName("message")
   private String message;
   /**
    * message_id and escalate_id are separate Integers, and either may be null independently.
    */
   @Expose
   @SerializedName("message_id")
   private Integer messageId;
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

   public final Integer getMessageId() {
      return this.messageId;
   }

   public final String getTo() {
      return this.to;
   }

   public final String getType() {
      return this.type;
   }

   public final Boolean isLabel() {
      return this.isLabel;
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

   /**
    * setLabel writes isLabel; only the setter name drops the is prefix.
    */
   public final void setLabel(Boolean isLabel) {
      this.isLabel = isLabel;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setMessageId(Integer messageId) {
      this.messageId = messageId;
   }

   public final void setTo(String to) {
      this.to = to;
   }

   public final void setType(String type) {
      this.type = type;
   }
}
