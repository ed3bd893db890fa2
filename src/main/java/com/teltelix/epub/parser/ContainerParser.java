/*
 * Reads an EPUB container document from the stream and returns the full-path attribute of its
 * first rootfile entry, or null when none is found. The root element must be container, otherwise
 * require throws an XmlPullParserException. The stream is closed whether parsing succeeds or
 * fails.
 */
package com.teltelix.epub.parser;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ContainerParser {

    public static String getRootFilePath( InputStream is ) throws XmlPullParserException, IOException {
        String fullPath = null;

        try {
            XmlPullParser parser = Xml.newPullParser();

            parser.setFeature(
                    XmlPullParser.FEATURE_PROCESS_NAMESPACES, false
            );
            parser.setInput( is, "UTF-8" );
            parser.nextTag();

            parser.require(XmlPullParser.START_TAG, null, "container");

            // Both loops end as soon as full-path has a value, so later rootfile entries are
            // ignored. Each loop also ends on the first end tag it reads. Tag names are matched
            // case-insensitively.
            while( fullPath == null && parser.next() != XmlPullParser.END_TAG ) {
                if ( parser.getEventType() != XmlPullParser.START_TAG ) {
                    continue;
                }
                final String tagName = parser.getName();
                if ( tagName.equalsIgnoreCase( "rootfiles" )) {

                    while( fullPath == null && parser.next() != XmlPullParser.END_TAG ) {
                        if ( parser.getEventType() != XmlPullParser.START_TAG ) {
                            continue;
                        }
                        String innerTag = parser.getName();
                        if ( innerTag.equalsIgnoreCase( "rootfile" )) {
                            fullPath = parser.getAttributeValue( null, "full-path" );
                        }
                    }

                }
            }

        } finally {
            is.close();
        }

        return fullPath;
    }
}
