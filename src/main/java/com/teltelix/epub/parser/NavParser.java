package com.teltelix.epub.parser;

import android.util.Xml;

import com.teltelix.epub.parser.model.Navigation;
import com.teltelix.epub.parser.model.NavigationListElement;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Turns each nav element of an XHTML navigation document into one Navigation.
 */
public class NavParser extends BaseParser {

    /**
     * Parse navigation file...
     */

    public static ArrayList<Navigation> parseNav( InputStream is ) throws XmlPullParserException, IOException {
        // Returns the nav elements in document order. The stream is closed even if parsing throws.
        ArrayList<Navigation> navList = new ArrayList<>();

        try {
            XmlPullParser parser = Xml.newPullParser();

            parser.setFeature(
                    XmlPullParser.FEATURE_PROCESS_NAMESPACES, false
            );
            parser.setInput( is, "UTF-8" );
            parser.nextTag();

            // Any root element name is accepted.
            parser.require(XmlPullParser.START_TAG, null, null);

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("nav")) {
                    Navigation nav = new Navigation();
                    nav.version = parser.getAttributeValue(null, "epub:type");
                    nav.label = parser.getAttributeValue(null, "id");

                    int eventType2 = parser.next();

                    // Inside a nav, only h1 text and ol lists are used. Other tags are passed
                    // over.
                    while (!(eventType2 == XmlPullParser.END_TAG && parser.getName().equals("nav"))) {
                        if ( eventType2 == XmlPullParser.START_TAG && parser.getName().equals("h1")) {
                            eventType2 = parser.next();
                            if (eventType2 == XmlPullParser.TEXT) {
                                nav.type = parser.getText();
                            }

                        } else if ( eventType2 == XmlPullParser.START_TAG && parser.getName().equals("ol")) {
                            // Several ol lists in one nav all append to the same element list.
                            if (nav.elements == null) {
                                nav.elements = new ArrayList<>();
                            }
                            parseNavList( parser, nav.elements );

                        }
                        eventType2 = parser.next();
                    }
                    navList.add(nav);
                }
                eventType = parser.next();
            }
        } finally {
            is.close();
        }

        return navList;
    }

    /**
     * Collects the li entries of one list. It stops at the list's closing tag, and also at the
     * start of an ol that is not inside an li. The entries of an ol inside an li are collected
     * right after that li's own entry, so the list stays flat.
     */
    private static void parseNavList( XmlPullParser parser, ArrayList<NavigationListElement> navList) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        int eventType = parser.next();
        while ( !(eventType == XmlPullParser.END_TAG && parser.getName().equals("ol") && parser.getDepth() == depth) && !(eventType == XmlPullParser.START_TAG && parser.getName().equals("ol")) ) {
            if (eventType == XmlPullParser.START_TAG && parser.getName().equals("li")) {
                NavigationListElement toc = parseNavListElement( parser );
                if (toc != null) {
                    navList.add(toc);
                }

            }
            eventType = parser.next();
        }
    }


/*
        <li><a epub:type="titlepage" href="OEBPS/Text/TitlePage.xhtml">TitlePage</a></li>
        <li><a epub:type="cover" href="OEBPS/Text/Cover.xhtml">Cover</a></li>
        <li><a epub:type="frontcover" href="OEBPS/Text/Frontcover.xhtml">Frontcover</a></li>
        <li><a epub:type="foreword" href="OEBPS/Text/Foreword.xhtml">Foreword</a></li>
        <li><a epub:type="toc" href="OEBPS/Text/TOC.xhtml">TOC</a></li>
*/

    private static NavigationListElement parseNavListElement( XmlPullParser parser ) throws XmlPullParserException, IOException {
        // Each a tag replaces the previous result, so the last a before the closing li or a nested
        // ol wins. A nested ol is left to parseNavList. Returns null when the li has no a there.
        // The label stays null unless text directly follows the a start tag.
        NavigationListElement toc = null;
        int eventType = parser.getEventType();

        while (!(eventType == XmlPullParser.END_TAG && parser.getName().equals("li")) && !(eventType == XmlPullParser.START_TAG && parser.getName().equals("ol"))) {
            if ( eventType == XmlPullParser.START_TAG && parser.getName().equals("a")) {
                toc = new NavigationListElement();
                toc.href = parser.getAttributeValue(null, "href");

                toc.label =  null;
                eventType = parser.next();
                if (eventType == XmlPullParser.TEXT) {
                    toc.label = parser.getText();

                }
            }
            eventType = parser.next();
        }

        return toc;
    }


}
