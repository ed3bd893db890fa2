/*
 * Turns a SMIL document into a SpineCollection of MediaOverlayClip entries, one per par element,
 * in document order. The root must be smil. For each par, its id is stored, and the text and audio
 * children inside it fill in the text reference, audio source and clip times. The stream is closed
 * whether parsing succeeds or fails.
 */
package com.teltelix.epub.parser;

import android.util.Xml;

import com.teltelix.epub.parser.model.MediaOverlayClip;
import com.teltelix.epub.parser.model.SpineCollection;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SmilParser extends BaseParser{
    /**
     * Parses the smil section, e.g.:
     * <par id="smil_par17">
     * <text src="Text/Chapter_9.xhtml#f241"/>
     * <audio src="Audio/Track7_9_1.mp3" clipBegin="0.000s" clipEnd="8.424s"/>
     * </par>
     */

    public static SpineCollection parseSmil(InputStream is) throws XmlPullParserException , IOException {
        SpineCollection smil = new SpineCollection();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(
                    XmlPullParser.FEATURE_PROCESS_NAMESPACES, false
            );
            parser.setInput(is, "UTF-8");
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "smil");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("par")) {
                    MediaOverlayClip clip = new MediaOverlayClip();
                    clip.id = parser.getAttributeValue(null, "id");
                    // The clip is added before its children are read and is then filled in place.
                    // A par with no text or audio child therefore still yields a clip, with those
                    // fields null.
                    smil.add(clip);
                    int eventType2 = parser.next();
                    // go into the <par> element

                    while (!(eventType2 == XmlPullParser.END_TAG && parser.getName().equals("par"))) {
                        if (eventType2 == XmlPullParser.START_TAG && parser.getName().equals("text")) {
                            // If a par holds several text or audio children, the last one wins.
                            clip.textRef = parser.getAttributeValue(null, "src");
                        }
                        else if (eventType2 == XmlPullParser.START_TAG && parser.getName().equals("audio")) {
                            clip.audioSrc = parser.getAttributeValue(null, "src");
                            // Clip times are kept as the raw attribute strings, such as "0.000s",
                            // and are not parsed into numbers.
                            clip.clipBegin = parser.getAttributeValue(null, "clipBegin");
                            clip.clipEnd = parser.getAttributeValue(null, "clipEnd");
                        }

                        eventType2 = parser.next();
                    }

                }
                eventType = parser.next();
            }
        } finally {
            is.close();
        }
        return smil;
    }
}
