/*
 * Renders one live-chat message as a list row. The row shows the HTML content as a linked text
 * bubble, a reformatted timestamp and one image view per attachment name. Its alignment and bubble
 * color depend on whether the sender's email matches the signed-in profile. Everything is
 * recomputed on each bind, including clearing earlier attachment views, so a recycled row keeps
 * nothing from the message it held before. Taps on links in the text open externally through
 * DialogHelper, and showImageUnit is handed to each attachment view.
 */
package app.deals.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.LiveChatMessageItemBinding;
import app.livechat.LiveChatImageMessageView;
import app.ui.util.ViewExtensionsKt;
import app.util.AppPreferences;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.CyratroTextUtils;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatMessage;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class LiveChatMessageViewHolder extends com.xwray.groupie.viewbinding.BindableItem<LiveChatMessageItemBinding> {
    private final MagentoLiveChatMessage message;
    private final Function1<String, Unit> showImageUnit;

    /**
     * The wildcard function type is cast to Function1<String, Unit> so it can be stored and passed
     * on to the attachment views.
     */
    public LiveChatMessageViewHolder(MagentoLiveChatMessage magentoLiveChatMessage, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(magentoLiveChatMessage, "message");
        Intrinsics.checkNotNullParameter(function1, "showImageUnit");
        this.message = magentoLiveChatMessage;
        this.showImageUnit = (Function1<String, Unit>) function1;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_custom_live_chat_message_item;
    }

    @Override
    protected LiveChatMessageItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveChatMessageItemBinding bind = LiveChatMessageItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public void bind(LiveChatMessageItemBinding liveChatMessageItemBinding, int i) {
        Intrinsics.checkNotNullParameter(liveChatMessageItemBinding, "binding");
        boolean sentByMe = true;
        // The text block is GONE when the content is null or empty, and VISIBLE otherwise.
        liveChatMessageItemBinding.layoutCenter.setVisibility(!(this.message.getContent() == null || this.message.getContent().length() == 0) ? View.VISIBLE : View.GONE);
        // The content goes from HTML to spanned text, then to a plain string through
        // String.valueOf, is trimmed, and is passed to formatText. Span styling from the HTML step
        // does not survive the string conversion.
        liveChatMessageItemBinding.textMessage.setText(ViewExtensionsKt.formatText(StringsKt.trim(String.valueOf(CyratroTextUtils.INSTANCE.htmlToSpanned(this.message.getContent()))).toString()));
        // The timestamp is set only when created_at is non-empty. Otherwise textTitle is
        // cleared.
        if (!(this.message.getCreated_at() == null || this.message.getCreated_at().length() == 0)) {
            if (this.message.getCreated_at() != null) {
                TextView textView = liveChatMessageItemBinding.textTitle;
                DateHelper dateHelper = DateHelper.INSTANCE;
                // created_at is parsed with the ISO date-time-with-space pattern and rewritten in
                // the dash pattern by convertSingaporeDate.
                textView.setText(dateHelper.convertSingaporeDate(String.valueOf(this.message.getCreated_at()), dateHelper.getIsoDateTimeSpaceFormat(), dateHelper.getDashDateTimeFormat()));
            }
        } else {
            liveChatMessageItemBinding.textTitle.setText("");
        }
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = liveChatMessageItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        PassengerObject profile = appPreferences.getProfile(context);
        String sender_email = this.message.getSender_email();
        LinearLayout linearLayout = liveChatMessageItemBinding.layoutRight;
        // messages sent by the signed-in user are aligned to the end
        if (sender_email == null || !StringsKt.equals(sender_email, profile != null ? profile.getEmail() : null, true)) {
            sentByMe = false;
        }
        // Own messages use the orange bubble, and others use the gray one.
        if (sentByMe) {
            // END and START, so the alignment mirrors in right-to-left layouts.
            linearLayout.setGravity(Gravity.END);
            liveChatMessageItemBinding.layoutCenter.setGravity(Gravity.END);
            TextView textView2 = liveChatMessageItemBinding.textMessage;
            textView2.setBackground(ContextCompat.getDrawable(liveChatMessageItemBinding.getRoot().getContext(), R.drawable.custom_orange_round_border_16));
        } else {
            linearLayout.setGravity(Gravity.START);
            liveChatMessageItemBinding.layoutCenter.setGravity(Gravity.START);
            TextView textView3 = liveChatMessageItemBinding.textMessage;
            textView3.setBackground(ContextCompat.getDrawable(liveChatMessageItemBinding.getRoot().getContext(), R.drawable.custom_gray_77_round_border));
        }
        // Clears the attachment views left from the message this row showed last; without it, a
        // recycled row would keep adding images.
        liveChatMessageItemBinding.layoutLeft.removeAllViews();
        if (!this.message.getFile_name().isEmpty()) {
            for (String str : this.message.getFile_name()) {
                ViewGroup viewGroup = liveChatMessageItemBinding.layoutLeft;
                Context context3 = liveChatMessageItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
                Intrinsics.checkNotNullExpressionValue(str, "attachment");
                // Adds one view per attachment name, each given the whole message and the image
                // function.
                viewGroup.addView(new LiveChatImageMessageView(context3, this.message, str, this.showImageUnit));
            }
        }
        TextView textView4 = liveChatMessageItemBinding.textMessage;
        // The movement method gets its handler again on every bind. The handler below opens the tapped link
        // with DialogHelper.openExternalLink.
        BetterLinkMovementMethod linkMovement = BetterLinkMovementMethod.newInstance();
        linkMovement.setOnLinkClickListener((linkView, link) -> onLinkLongClick(liveChatMessageItemBinding, linkView, link));
        textView4.setMovementMethod(linkMovement);
    }

    /**
     * Runs on a link tap. Returning true tells BetterLinkMovementMethod the tap is handled, so its
     * default link handling does not run.
     */
    private static final boolean onLinkLongClick(LiveChatMessageItemBinding liveChatMessageItemBinding, TextView textView, String link) {
        Intrinsics.checkNotNullParameter(liveChatMessageItemBinding, "$binding");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = liveChatMessageItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        dialogHelper.openExternalLink(context, link.toString());
        return true;
    }
}
