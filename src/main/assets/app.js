// Appended to article and web pages shown in the app (ArticleWebViewActivity, WebViewHelper).
// Marks the page as shown inside the app so app-v2.css can apply.
(function () {
  if (document.body) { document.body.classList.add('in-app'); }
})();
