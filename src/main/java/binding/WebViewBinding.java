/*
 * Holds a FrameLayout root and a WebView, both supplied by the caller; getRoot returns the frame,
 * and the class does no inflation or view lookup of its own.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
