package com.mh.cyratro.android.data.model.magento;

import ad.a_2;
import ad.c_2;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Used for each entry of MagentoReturnItem.rmaMessage and for its single rmaEscalate. messageId
 * identifies the message; escalateId is a separate Integer also present on MagentoRmaEscalate.
 */
@Keep
public final class MagentoRmaMessage {
   @a_2
   @c_2("attachments")
   private List<MagentoAttachment> attachments;
   @a_2
   @c_2("created_at")
   private String createdAt;
   @a_2
   @c_2("escalate_id")
   private Integer escalateId;
   @a_2
   @c_2("from")
   private String from;
   /**
    * This is a Boolean, not a boolean: null means not given, which differs from false.
    */
   @a_2
   @c_2("is_label")
   private Boolean isLabel;
   @a_2
   @c_2("message")
   private String message;
   @a_2
   @c_2("message_id")
   private Integer messageId;
   @a_2
   @c_2("to")
   private String to;
   @a_2
   @c_2("type")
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

   /**
    * Returns the raw Boolean, so it needs a null check before use in a condition.
    */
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
    * The setter name drops the "is" prefix; it writes isLabel.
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
