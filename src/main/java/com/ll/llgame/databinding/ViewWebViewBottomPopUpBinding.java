/*
 * Wraps the view_web_view_bottom_pop_up layout, a FrameLayout holding one WebView. inflate creates
 * the tree and attaches it only when asked, then bind finds the web view by id and returns the
 * binding, or throws when it is absent.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/** Binding for view_web_view_bottom_pop_up: the web view of a bottom popup. */
public final class ViewWebViewBottomPopUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private ViewWebViewBottomPopUpBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebViewBottomPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_web_view_bottom_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebViewBottomPopUpBinding bind(@NonNull View rootView) {
    int id = R.id.web_view;
    WebView webView = rootView.findViewById(id);
    // With a single child there is no labeled block; the throw happens inline.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout or this cast throws.
    return new ViewWebViewBottomPopUpBinding((FrameLayout) rootView, webView);
  }
}
