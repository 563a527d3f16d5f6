package com.mh.cyratro.android.data.model.magento;

import ad.a_2;
import ad.c_2;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Escalation entry with the same fields as MagentoRmaMessage except isLabel and messageId;
 * escalateId is its only id.
 */
@Keep
public final class MagentoRmaEscalate {
   @a_2
   @c_2("attachments")
   private List<MagentoAttachment> attachments;
   @a_2
   @c_2("created_at")
   private String createdAt;
   @a_2
   @c_2("escalate_id")
   private Integer escalateId;
   /**
    * from and to are plain Strings; nothing here restricts which values they hold.
    */
   @a_2
   @c_2("from")
   private String from;
   @a_2
   @c_2("message")
   private String message;
   @a_2
   @c_2("to")
   private String to;
   @a_2
   @c_2("type")
   private String type;

   /**
    * Returns the stored list itself. It is null when no attachments were given, not an empty list.
    */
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
