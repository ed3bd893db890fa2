/*
 * Builds a TableOfContent from an NCX document. parseToc checks that the root is ncx, then hands
 * each navPoint directly under navMap to parseNavPoint. parseNavPoint recurses into nested
 * navPoints and gives each child its parent. A point is added to the table at the moment its
 * content tag is read, so a parent whose content comes before its children is added before them. A
 * point with no content tag is never added. The stream is closed whether parsing succeeds or
 * fails.
 */
package com.teltelix.epub.parser;

import android.util.Xml;

import com.teltelix.epub.parser.model.NavPoint;
import com.teltelix.epub.parser.model.TableOfContent;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NcxParser extends BaseParser {
    /**
     * Parse TOC.
     */

    public static TableOfContent parseToc( InputStream is ) throws XmlPullParserException, IOException {
        TableOfContent toc = new TableOfContent();

        try {
            XmlPullParser parser = Xml.newPullParser();

            parser.setFeature(
                    XmlPullParser.FEATURE_PROCESS_NAMESPACES, false
            );
            parser.setInput(is, "UTF-8");
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "ncx");

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("navMap")) {
                    int eventType2 = parser.next();

                    while (!(eventType2 == XmlPullParser.END_TAG && parser.getName().equals("navMap"))) {
                        if ( eventType2 == XmlPullParser.START_TAG && parser.getName().equals("navPoint")) {
                            // parseNavPoint returns with the parser on that navPoint's end tag.
                            // Nested navPoints are therefore consumed there, and this loop only
                            // sees direct children of navMap.
                            parseNavPoint( parser, null, toc);
                        }
                        eventType2 = parser.next();
                    }
                }
                eventType = parser.next();
            }

        } finally {
            is.close();
        }
        return toc;
    }

    /**
     * Something like this:
     *
    <navPoint id="nav_chapter_1" playOrder="3">
        <navLabel>
            <text>Finis</text>
        </navLabel>
        <content src="Text/Finis.xhtml#f8"/>
            <navPoint id="nav_chapter_2">
            </navPoint>
    </navPoint>
*/
    private static void parseNavPoint( XmlPullParser parser, NavPoint parent, TableOfContent toc) throws XmlPullParserException, IOException {
        // Precondition: the parser is on a navPoint start tag. playOrder is passed on as the raw
        // attribute string, or null if it is absent.
        NavPoint point = new NavPoint();
        point.setParent(parent);
        point.id = parser.getAttributeValue( null, "id" );
        point.setPlayOrder(parser.getAttributeValue(null, "playOrder"));
        int eventType = parser.next();
        while( !(eventType == XmlPullParser.END_TAG && parser.getName().equals("navPoint")) ) {
            if (eventType == XmlPullParser.START_TAG && parser.getName().equals("navLabel")) {
                // Start a new loop and fetch the label text
                while (!(eventType == XmlPullParser.END_TAG && parser.getName().equals("navLabel"))) {
                    if (eventType == XmlPullParser.START_TAG && parser.getName().equals("text")) {
                        eventType = parser.next();
                        if (eventType == XmlPullParser.TEXT) {
                            point.label = parser.getText();
                            // Leaves the parser on the label text, so only the first text
                            // element's text is kept. The outer loop's next call moves on, and the
                            // navLabel end tag that follows is ignored there.
                            break; // Stop the inner loop
                        }
                    }
                    eventType = parser.next();
                }
            } else if (eventType == XmlPullParser.START_TAG && parser.getName().equals("content")) {
                point.href = parser.getAttributeValue( null, "src" );
                toc.addNavPoint(point);

            } else if (eventType == XmlPullParser.START_TAG && parser.getName().equals("navPoint")) {
                // The recursive call ends on the child's navPoint end tag, so the loop condition
                // above does not mistake that tag for this point's own end.
                parseNavPoint(parser, point, toc);

            }
            eventType = parser.next();
        }
    }
}
