/*
 * Contract for starting a crop from a Fragment, given source and destination Uris, a list of
 * strings and a request code.
 */
package app.picture.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropEngine {

    void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
