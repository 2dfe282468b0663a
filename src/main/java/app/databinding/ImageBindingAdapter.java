package app.databinding;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

import wa.online.tracker.familog.R;

public final class ImageBindingAdapter {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private ImageBindingAdapter() {
    }

    /**
     * Shows the SVG image at a file:///android_asset/ address; a null address, or one that names no
     * readable SVG file, shows the flag placeholder.
     */
    public static void loadImage(ImageView view, String url) {
        if (url != null && url.startsWith(ASSET_PREFIX)) {
            try (InputStream in = view.getContext().getAssets().open(url.substring(ASSET_PREFIX.length()))) {
                view.setImageDrawable(new PictureDrawable(SVG.getFromInputStream(in).renderToPicture()));
                return;
            } catch (IOException | SVGParseException e) {
                // no such image: the placeholder below
            }
        }
        view.setImageResource(R.drawable.ic_flag_placeholder);
    }

    /** Whether the app runs in the night (dark) theme. */
    public static boolean isDarkMode(Application application) {
        return (application.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
