/*
 * Converts a response's default image object into horizontal and vertical ImageInfo values. For
 * whichever image the object lacks it uses an empty ImageInfo, so neither field is left null.
 * toString prints both values through their own string forms.
 */
package app.ads2;

import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

public final class DefaultImages {
    public final ImageInfo horizontalImage;
    public final ImageInfo verticalImage;

    public DefaultImages(TapAdResp.DefaultImageObject defaultImageObject) {
        horizontalImage = defaultImageObject.hasHorizontalImage() ? new ImageInfo(defaultImageObject.getHorizontalImage()) : new ImageInfo();
        verticalImage = defaultImageObject.hasVerticalImage() ? new ImageInfo(defaultImageObject.getVerticalImage()) : new ImageInfo();
    }

    @Override
    public String toString() {
        return "DefaultImages{" +
                "horizontalDefaultImageInfo=" + horizontalImage +
                ", verticalDefaultImageInfo=" + verticalImage +
                '}';
    }
}
