/*
 * No-argument callback held by a load-more row. Invoking it calls loadComments(false) on its
 * activity, which fetches the next page from the stored token.
 */
package com.mh.cyratro.android.ui.article.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReloadAction extends Lambda implements Function0 {
  final ArticleCommentActivity activity;

  ReloadAction(ArticleCommentActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final void reload() {
    this.activity.loadComments(false);
  }

  @Override
  public Object invoke() {
    this.reload();
    return Unit.INSTANCE;
  }
}
