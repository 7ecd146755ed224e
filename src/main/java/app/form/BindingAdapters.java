/*
 * Static binding adapters that fill subscription text from a millisecond date, build thumbnail
 * URLs from the CDN base, toggle visibility, and load profile images with Glide. Subscription text
 * is made by formatting the date in the device locale and inserting it into a string resource, and
 * a zero date hides the view. Profile images come from the value held by an observable: a Bitmap
 * is shown as it is, while a String is made absolute with the stored profile CDN prefix and
 * fetched with a Basic authorization header. Those fetches are signed with a cache key value.
 */
package app.form;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import app.settings.AppConfigStore;

import app.util.event.ImageLoader;

import app.util2.AppUtils;

public class BindingAdapters extends adapters.BindingAdapters {

    /**
     * The date is read as epoch milliseconds and formatted in MEDIUM style for the configuration
     * locale, then placed into the resource pattern's {0} slot. Any exception, such as from a null
     * date, is only printed and leaves the view unchanged.
     */
    public static void setSubscriptionDate(TextView textView, Long date) {
        try {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, textView.getContext().getResources().getConfiguration().locale);
            String formattedDate = dateFormat.format(date);
            MessageFormat messageFormat = new MessageFormat(textView.getContext().getString(R.string.new_txt_current_subscription));
            formattedDate = messageFormat.format(new Object[]{formattedDate});
            textView.setText(formattedDate);
            // Zero means there is no subscription, so the view is hidden even though its text was
            // already set.
            if (date == 0L) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works the same as setSubscriptionDate, but for a MaterialTextView and with a different
     * string resource as the pattern.
     */
    public static void setSubscriptionDateMaterial(MaterialTextView textView, Long date) {
        try {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, textView.getContext().getResources().getConfiguration().locale);
            String formattedDate = dateFormat.format(date);
            MessageFormat messageFormat = new MessageFormat(textView.getContext().getString(R.string.txt_current_subscription));
            formattedDate = messageFormat.format(new Object[]{formattedDate});
            textView.setText(formattedDate);
            if (date == 0L) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A zero date asks the user to pick a plan, and any other value offers an upgrade.
     */
    public static void setSubscriptionButtonText(TextView textView, Long date) {
        try {
            if (date == 0L) {
                textView.setText(textView.getContext().getString(R.string.select_subscription_plan));
            } else {
                textView.setText(textView.getContext().getString(R.string.upgrade_subscription));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds both a full and a low variant under the id folder, passed together to the loader. For
     * example, id "42" and file "a.jpg" give CDN+"42/a.jpg" and CDN+"42/Low_a.jpg".
     */
    public static void loadThumbnail(ImageView imageView, String fileName, String id) {
        String cdnUrl = AppUtils.getCdnUrl(imageView.getContext());
        String url = cdnUrl + id + "/" + fileName;
        String lowUrl = cdnUrl + id + "/Low_" + fileName;
        ImageLoader.getInstance().loadImage(imageView.getContext(), imageView, url, lowUrl, 1);
    }

    /**
     * Builds the same URLs as loadThumbnail and makes the same loader call.
     */
    public static void loadThumbnailPreview(ImageView imageView, String fileName, String id) {
        String cdnUrl = AppUtils.getCdnUrl(imageView.getContext());
        String url = cdnUrl + id + "/" + fileName;
        String lowUrl = cdnUrl + id + "/Low_" + fileName;
        ImageLoader.getInstance().loadImage(imageView.getContext(), imageView, url, lowUrl, 1);
    }

    /**
     * The thumbnail loader under the name some bindings call.
     */
    public static void loadImage(ImageView imageView, String fileName, String id) {
        loadThumbnail(imageView, fileName, id);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Like setVisible, the bar is GONE when closed, so it takes no layout space.
     */
    public static void setProgressVisible(ProgressBar progressBar, boolean isOpen) {
        progressBar.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    public static void loadProfileImage(
            ImageView imageView,
            androidx.databinding.k_2 bitmap,
            androidx.databinding.k_2<String> apiPassword,
            androidx.databinding.k_2<String> apiUsername,
            Drawable placeholder,
            androidx.databinding.n_2 cacheKey) {
        // The value decides the path: a Bitmap is loaded straight into the view with the
        // placeholder set. A String is fetched over the network. Any other value, including null,
        // does nothing.
        Object urlModel = bitmap.a;
        if (urlModel instanceof Bitmap) {
            ((com.bumptech.glide.l_2) com.bumptech.glide.c_2.d(imageView.getContext())
                    .q(urlModel)
                    .c())
                    .F(imageView)
                    .e(placeholder);
        } else if (urlModel instanceof String) {
            String profileImage = (String) urlModel;
            if (!profileImage.isEmpty() && !profileImage.startsWith("https://")) {
                // Relative paths are resolved against the configured profile CDN
                Context context = imageView.getContext();
                profileImage = AppConfigStore
                        .getInstance(context.getApplicationContext())
                        .preferences.getString("profileCdn", "") + profileImage;
            }

            // Built here, but only applied to the authorized request below.
            v6.f_2 requestOptions = new v6.f_2()
                    .f(f6.l_2.a);

            ((com.bumptech.glide.l_2) com.bumptech.glide.c_2.d(imageView.getContext())
                    .p(placeholder)
                    .c())
                    .F(imageView);

            // The placeholder has already been shown by this point. An empty path therefore leaves
            // just the placeholder in the view.
            if (profileImage != null && !profileImage.isEmpty()) {
                // Build headers with a Basic authorization header
                j6.i.a_2 headersBuilder = new j6.i.a_2();
                String profileApiUsername = apiUsername.a;
                String profileApiPassword = apiPassword.a;
                // Flag 2 is Base64.NO_WRAP, which keeps the encoded user:password on one line as a
                // header value needs. For example, "u:p" encodes to "dTpw".
                String authValue = Base64.encodeToString((profileApiUsername + ":" + profileApiPassword).getBytes(), 2);
                headersBuilder.a("authorization", "Basic " + authValue);
                headersBuilder.a = true;
                Map<String, List<j6.h_2>> headers = headersBuilder.b;

                j6.i lazyHeaders = new j6.i(headers);

                // Create the URL model with headers
                j6.f_2 glideUrl = new j6.f_2(profileImage, lazyHeaders);

                // Load the URL model, keyed by the cache key
                v6.a_2 requestBuilder = com.bumptech.glide.c_2.d(imageView.getContext()).q(glideUrl);

                // Used as the request signature, so changing the key value makes Glide fetch again
                // instead of reusing the cached image for the same URL.
                Long signature = cacheKey.a;

                ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) requestBuilder
                        .u(new y6.b_2(signature)))
                        .c())
                        .C_2(requestOptions)
                        .F(imageView);
            }
        }
    }

}
