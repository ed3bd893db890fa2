/*
 * Reads the width and height from a viewport meta tag inside an XHTML head. They are returned as a
 * two-element array, with zeros when no usable viewport is found. The stream is closed whether
 * parsing succeeds or fails.
 */
package com.teltelix.epub.parser;

import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ViewportParser extends BaseParser {

    private static final String logTag = "l";

    /**
     * name="viewport"
     * contents should be "width=xxx,height=xxx" where x is an integer
     *
     * @param datastring
     */
    private static int[] parseViewportSize(String datastring) {
        // Fills the array by position, not by key. For example, "width=1200, height=1600" is
        // lower-cased and stripped to "1200, 1600", giving {1200, 1600}, while "height=5,width=3"
        // gives {5, 3}. Any other number of comma parts, such as an extra initial-scale entry,
        // leaves {0, 0}. A non-integer second value keeps the first value that was already parsed.
        int[] vp = new int[2];
        if (!TextUtils.isEmpty(datastring)) {
            datastring = datastring.toLowerCase(Locale.ROOT);
            String scrubbed = datastring.replace("width=", "").replace("height=", "");
            String[] vals = scrubbed.split(",");
            if (vals.length == 2) {
                try {
                    vp[0] = Integer.parseInt(vals[0].trim());
                    vp[1] = Integer.parseInt(vals[1].trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return vp;
    }


    public static int[] parseViewport(InputStream is) throws XmlPullParserException, IOException {
        int[] viewPort = new int[2];
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(
                    XmlPullParser.FEATURE_PROCESS_NAMESPACES, false
            );
            parser.setInput(is, "UTF-8");
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, null);
            int eventType = parser.getEventType();
            // Both loops stop once the width is non-zero. A viewport whose width comes out as 0
            // does not stop the search, and scanning can go on into a later head.
            while (eventType != XmlPullParser.END_DOCUMENT && viewPort[0] == 0) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("head")) {
                    int eventType2 = parser.next();
                    // go into the <head> element

                    while (!(eventType2 == XmlPullParser.END_TAG && parser.getName().equals("head")) &&
                            viewPort[0] == 0) {
                        if (eventType2 == XmlPullParser.START_TAG && parser.getName().equals("meta")) {
                            String name = parser.getAttributeValue(null, "name");
                            if (!TextUtils.isEmpty(name) && name.equals("viewport")) {
                                Log.d(logTag, name);
                                String dataStr = parser.getAttributeValue(null, "content");
                                viewPort = parseViewportSize(dataStr);
                                break;
                            }
                        }
                        eventType2 = parser.next();
                    }

                }
                eventType = parser.next();
            }
        } finally {
            is.close();
        }

        return viewPort;
    }
}
