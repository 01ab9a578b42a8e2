// Stands in for Matisse's com.zhihu.matisse.Matisse and its SelectionCreator (Matisse not served).
// The selection is made in the system's document picker instead of Matisse's own gallery: only
// the chosen MIME types (narrowed by the filters' constraint types) are offered, several items may
// be picked when maxSelectable > 1, and with capture on the camera is offered beside the picker,
// writing through the FileProvider the capture strategy names. The result reaches
// onActivityResult under the given request code.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.requireActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static final class SelectionCreator {
        private final Matisse matisse;
        private final EnumSet<MimeType> types;
        private int maxSelectable = 1;
        private boolean capture;
        private CaptureStrategy captureStrategy;

        SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
            this.matisse = matisse;
            this.types = EnumSet.copyOf(mimeTypes);
        }

        public SelectionCreator addFilter(Filter filter) {
            types.retainAll(filter.constraintTypes());
            return this;
        }

        // Options of Matisse's own gallery grid; the system picker has its own look.
        public SelectionCreator showSingleMediaType(boolean single) { return this; }
        public SelectionCreator showPreview(boolean show) { return this; }
        public SelectionCreator countable(boolean countable) { return this; }
        public SelectionCreator spanCount(int spanCount) { return this; }
        public SelectionCreator imageEngine(GlideEngine engine) { return this; }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator capture(boolean enable) {
            this.capture = enable;
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy strategy) {
            this.captureStrategy = strategy;
            return this;
        }

        public void forResult(int requestCode) {
            Activity activity = matisse.activity;
            List<String> names = new ArrayList<>();
            for (MimeType type : types) names.add(type.mimeTypeName);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(names.size() == 1 ? names.get(0) : "image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, names.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            Intent intent = pick;
            if (capture && captureStrategy != null) {
                File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File photo = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
                Uri output = FileProvider.getUriForFile(activity, captureStrategy.authority, photo);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent = Intent.createChooser(pick, null)
                        .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
            if (matisse.fragment != null) matisse.fragment.startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        }
    }
}
