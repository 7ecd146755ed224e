/*
 * Turns a referral URL event into a Firebase short dynamic link. It wraps the URL as the deep
 * link, sets the domain prefix and the iOS and Android package parameters, then submits the
 * request. Completion goes to DynamicLinkCompleteListener on the refer-friend fragment's activity.
 * The builder keeps the link parameters (bundle c) and the request options (bundle b) in two
 * separate bundles.
 */
package app.ui.observers;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.ReferFriendFragment;

public final class ReferLinkObserver implements Observer {
  public final ReferFriendFragment fragment;

  public ReferLinkObserver(ReferFriendFragment referFriendFragment) {
    this.fragment = referFriendFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    String str = (String) ((Event) obj).getContentIfNotHandled();
    if (str != null) {
      Uri parse = Uri.parse(str);
      vg.a_2 dynamicLinks;
      // The dynamic-links instance is fetched from the default Firebase app while class-level
      // locks are held.
      synchronized (vg.a_2.class) {
        yf.e_2 firebaseApp = yf.e_2.d();
        synchronized (vg.a_2.class) {
          dynamicLinks = firebaseApp.b(vg.a_2.class);
        }
      }
      // Build a short dynamic link that wraps the referral URL
      r6.b_2 arrangeParameters = dynamicLinks.a();
      ((Bundle) arrangeParameters.c).putParcelable("link", parse);
      // The domain key is written only when the prefix matches one of the two hosted-domain
      // patterns. domainUriPrefix is written regardless.
      if ("https://referlinks.example/".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || "https://referlinks.example/".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
        ((Bundle) arrangeParameters.b).putString("domain", "https://referlinks.example/".replace("https://", ""));
      }
      ((Bundle) arrangeParameters.b).putString("domainUriPrefix", "https://referlinks.example/");
      Bundle bundle = new Bundle();
      // ibi and apn are the iOS bundle id and the Android package name the link opens. Both are
      // merged into the link parameters.
      bundle.putString("ibi", "com.example.video");
      ((Bundle) arrangeParameters.c).putAll(bundle);
      Bundle bundle2 = new Bundle();
      bundle2.putString("apn", "com.example.video");
      ((Bundle) arrangeParameters.c).putAll(bundle2);
      // Building throws IllegalArgumentException when the options bundle holds no apiKey.
      if (((Bundle) arrangeParameters.b).getString("apiKey") == null) {
        throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
      }
      ((Bundle) arrangeParameters.b).putInt("suffix", 2);
      wg.e_2 dynamicLinkClient = (wg.e_2) arrangeParameters.a;
      Bundle options = (Bundle) arrangeParameters.b;
      dynamicLinkClient.getClass();
      Uri uri = (Uri) options.getParcelable("dynamicLink");
      // A request needs either a domain prefix or a full dynamicLink. With neither, it throws
      // before anything is written.
      if (TextUtils.isEmpty(options.getString("domainUriPrefix")) && uri == null) {
        throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
      }
      // The completion listener is registered with the fragment's activity as its scope.
      dynamicLinkClient.a.doWrite(new wg.e_2.c_2(options)).b(this.fragment.activity, new DynamicLinkCompleteListener(this));
    }
  }
}
