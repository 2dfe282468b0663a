package app.random;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public final class ImageBindingAdapter {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private ImageBindingAdapter() {
    }

    /** Shows the image at a file:///android_asset/ address; a null address or an unreadable image clears it. */
    public static void loadImage(ImageView view, String url) {
        Drawable drawable = null;
        if (url != null && url.startsWith(ASSET_PREFIX)) {
            try (InputStream in = view.getContext().getAssets().open(url.substring(ASSET_PREFIX.length()))) {
                drawable = Drawable.createFromStream(in, url);
            } catch (IOException e) {
                drawable = null;
            }
        }
        view.setImageDrawable(drawable);
    }

    /** Whether the app runs in the night (dark) theme. */
    public static boolean isDarkMode(Application application) {
        return (application.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
