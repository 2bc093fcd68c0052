/*
 * Stand-in for com.android.support:exifinterface, which is not served. Picasso 2.71828's file loads
 * use only new ExifInterface(String) and getAttributeInt(String, int), which the framework class has.
 */
package android.support.media;

import java.io.IOException;

public class ExifInterface extends android.media.ExifInterface {
    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
