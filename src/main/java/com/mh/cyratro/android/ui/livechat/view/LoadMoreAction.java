/*
 * Action for the chat list's trailing load-more item: it advances the activity's page by one and
 * loads that page with isRefresh false, so MessagesCallback appends the results after the stored
 * messages.
 */
package com.mh.cyratro.android.ui.livechat.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LoadMoreAction extends Lambda implements Function0 {
    private final LiveChatMessageListActivity activity;

    LoadMoreAction(LiveChatMessageListActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void onLoadMore() {
        activity.setPage(activity.getPage() + 1);
        activity.loadMessages(false);
    }

    @Override
    public Object invoke() {
        onLoadMore();
        return Unit.INSTANCE;
    }
}
