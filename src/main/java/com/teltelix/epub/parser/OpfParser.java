/*
 * Parses an OPF package document into an EpubContent. parseOpf walks the document once and
 * dispatches on the manifest, metadata, spine and guide start tags. Each helper consumes events up
 * to its own end tag and returns with the parser there, so the main loop resumes after that
 * section. Tag names are compared with endsWith or with explicit prefixed forms, because namespace
 * processing is off and names keep prefixes such as opf:. The spine uses metaData to assign page
 * sides, so sides depend on metadata appearing earlier in the file.
 */
package com.teltelix.epub.parser;

import android.text.TextUtils;
import android.util.Xml;

import com.teltelix.epub.parser.model.CreatorOfBook;
import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.parser.model.Guide;
import com.teltelix.epub.parser.model.ManifestItem;
import com.teltelix.epub.parser.model.MetaData;
import com.teltelix.epub.parser.model.Spine;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import timber.log.Timber;

public class OpfParser {

    /**
     * isRightToLeft matches these codes exactly, so a tagged code such as "ar-EG" does not count.
     */
    private static final List<String> rtlLanguages = Collections.unmodifiableList(
            Arrays.asList("ar", "he"));

    /**
     * An explicit page progression decides alone: "rtl" in any case gives true, and any other
     * value gives false, even for an Arabic book. The language list is used only when the
     * progression is null.
     */
    private static boolean isRightToLeft(final String pageProgression, final String epubLanguage) {
        if (pageProgression != null) {
            return pageProgression.equalsIgnoreCase("rtl");
        } else if (epubLanguage != null && rtlLanguages.contains(epubLanguage)) {
            Timber.d("Workaround: use RTL due to language: %s", epubLanguage);
            return true;
        }
        return false;
    }

    /**
     * Any exception during parsing is logged and swallowed, so callers get a partly filled
     * EpubContent instead of an error. Only closing the stream can throw.
     */
    public static EpubContent parseOpf(InputStream opfStream, boolean completeBook)
            throws IOException{
        EpubContent epub = new EpubContent(completeBook);
        try {
            XmlPullParser xppXml = Xml.newPullParser();
            xppXml.setFeature(
                    XmlPullParser.FEATURE_PROCESS_NAMESPACES, false
            );
            xppXml.setInput(opfStream, "UTF-8");
            xppXml.nextTag();
            requireTag(xppXml, XmlPullParser.START_TAG, "package", "opf:package");

            String pageProgression = null;
            int eventType = xppXml.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && xppXml.getName().endsWith("manifest")) {
                    parseManifest(xppXml, epub);

                } else if (eventType == XmlPullParser.START_TAG && xppXml.getName().endsWith("metadata")) {
                    epub.metaData = parseMetaData(xppXml);

                } else if (!completeBook && eventType == XmlPullParser.START_TAG && xppXml.getName().endsWith("spine")) {
                    // The spine, and with it the page progression, is read only when completeBook
                    // is false. Otherwise pageProgression stays null.
                    pageProgression = xppXml.getAttributeValue(null, "page-progression-direction");
                    epub.setSpines(parseSpine(xppXml, epub.metaData));

                } else if (eventType == XmlPullParser.START_TAG && xppXml.getName().endsWith("guide")) {
                    epub.guides = parseGuide(xppXml);
                }

                eventType = xppXml.next();
            }

            // metaData.publisher holds the dc:language text, set in parseMetaData. The
            // right-to-left result is stored in forceLoaded.
            epub.forceLoaded = isRightToLeft(pageProgression, epub.metaData.publisher);

        } catch (Exception e) {
            Timber.d(e);
        } finally {
            if (opfStream != null)
                opfStream.close();
        }
        return epub;
    }

    /**
     * Accepts tagName or alternateTagName as the current start tag. Otherwise it defers to require
     * with tagName, which throws if the event does not match. For example, "opf:package" passes
     * here even though require alone would reject it.
     */
    private static void requireTag(XmlPullParser parser, int type, String tagName, String alternateTagName)
            throws XmlPullParserException, IOException {

        boolean found = false;
        if (parser.getEventType() == XmlPullParser.START_TAG && tagName != null) {
            found |= tagName.equals(parser.getName());
            found |= alternateTagName != null && alternateTagName.equals(parser.getName());
        }

        if (!found) {
            parser.require(type, null, tagName);
        }
    }

    /**
     * Collects each reference inside guide, in document order, as a Guide built from its type,
     * title and href. Missing attributes come through as null.
     */
    private static ArrayList<Guide> parseGuide(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Guide> guides = new ArrayList<Guide>();
        int eventType = parser.next();
        while (!(eventType == XmlPullParser.END_TAG && parser.getName().endsWith("guide"))) {
            if ( eventType == XmlPullParser.START_TAG && parser.getName().endsWith("reference")) {
                Guide guide = new Guide(parser.getAttributeValue(null, "type"),
                        parser.getAttributeValue(null, "title"),
                        parser.getAttributeValue(null, "href"));
                guides.add(guide);
            }
            eventType = parser.next();
        }
        return guides;
    }

    /**
     * Adds each item or opf:item that has an id to the content; items without an id are logged and
     * skipped. Attribute values are stored as read: media-overlay goes into properties and
     * properties goes into mediaOverlay.
     */
    private static void parseManifest(XmlPullParser parser, EpubContent epub) throws IOException, XmlPullParserException {
        int eventType = parser.next();
        while (!(eventType == XmlPullParser.END_TAG && parser.getName().endsWith("manifest"))) {
            if ( eventType == XmlPullParser.START_TAG && (parser.getName().equals("item") || parser.getName().equals("opf:item"))) {
                String id = parser.getAttributeValue(null, "id");
                if (id != null) {
                    ManifestItem item = new ManifestItem();
                    item.id = id;
                    item.href = parser.getAttributeValue(null, "href");
                    item.mediaType = parser.getAttributeValue(null, "media-type");
                    item.properties = parser.getAttributeValue(null, "media-overlay");
                    item.mediaOverlay = parser.getAttributeValue(null, "properties");
                    item.fallback = parser.getAttributeValue(null, "fallback");

                    if (item.fallback != null) {
                        Timber.d("fallback?");
                    }

                    epub.addItem(item);

                    // When getPosition returns null on a complete book, parsing stops after the
                    // item just stored. The method returns with the parser still inside the
                    // manifest, and the main loop skips the remaining tags there.
                    if (epub.getPosition() == null && epub.isCompleteBook()) {
                        return;
                    }
                } else {
                    Timber.w("id is null");
                }
            }
            eventType = parser.next();
        }
    }

    private static MetaData parseMetaData(XmlPullParser parser) throws IOException, XmlPullParserException {
        MetaData metaData = new MetaData();
        int eventType = parser.next();
        while (!(eventType == XmlPullParser.END_TAG && parser.getName().endsWith("metadata"))) {
            // endsWith also matches prefixed forms such as opf:meta.
            if ( eventType == XmlPullParser.START_TAG && parser.getName().endsWith("meta")) {
                parseMetaTag(parser, metaData);

            } else if ( eventType == XmlPullParser.START_TAG && parser.getName().equals("dc:title")) {
                eventType = parser.next();
                if (eventType == XmlPullParser.TEXT) {
                    metaData.source = parser.getText();
                }

            } else if ( eventType == XmlPullParser.START_TAG && parser.getName().equals("dc:publisher")) {
                eventType = parser.next();
                if (eventType == XmlPullParser.TEXT) {
                    metaData.orientation = parser.getText();
                }

            } else if ( eventType == XmlPullParser.START_TAG && parser.getName().equals("dc:creator")) {
                // The creator's id and opf:role come from attributes and its text becomes fileAs.
                // The creator is added even when there is no text.
                CreatorOfBook creator = new CreatorOfBook(parser.getAttributeValue(null, "id"), parser.getAttributeValue(null, "opf:role"));
                eventType = parser.next();
                if (eventType == XmlPullParser.TEXT) {
                    creator.fileAs = parser.getText();
                }
                metaData.addCreator(creator);

            } else if ( eventType == XmlPullParser.START_TAG && parser.getName().equals("dc:identifier")) {
                eventType = parser.next();
                if (eventType == XmlPullParser.TEXT) {
                    // Once the stored identifier contains "uuid", it is kept. For example, the
                    // identifiers "urn:isbn:1", then "urn:uuid:x", then "urn:isbn:2" leave
                    // "urn:uuid:x".
                    if ( metaData.description == null || !metaData.description.contains("uuid")) {
                        metaData.description = parser.getText();
                    }
                }

            } else if ( eventType == XmlPullParser.START_TAG && parser.getName().equals("dc:language")) {
                eventType = parser.next();
                if (eventType == XmlPullParser.TEXT) {
                    metaData.publisher = parser.getText();
                }

            } else if ( eventType == XmlPullParser.START_TAG && parser.getName().equals("dc:date")) {
                eventType = parser.next();
                if (eventType == XmlPullParser.TEXT) {
                    metaData.copyright = parser.getText();
                }
            }
            eventType = parser.next();
        }
        return metaData;
    }

    /**
     * A meta with a name attribute is read from its content attribute. Only when name is absent is
     * property checked, and then the value is the text directly after the start tag.
     */
    private static void parseMetaTag(XmlPullParser parser, MetaData metaData) throws IOException, XmlPullParserException {
        String property = parser.getAttributeValue(null,"property");
        String name = parser.getAttributeValue(null,"name");
        String refines = parser.getAttributeValue(null,"refines");

        if (name != null) {
            if (name.equals("fixed-layout")) {
                String content = parser.getAttributeValue(null,"content");
                if (!TextUtils.isEmpty(content)) {
                    // Boolean.valueOf accepts "true" in any case. Since only true is ever stored,
                    // a later false meta never clears the flag.
                    boolean fixedLayout = Boolean.valueOf(content);
                    if (fixedLayout) {
                        metaData.fixedLayout = true;
                    }
                }
            } else if(name.equals("orientation-lock")) {
                String content = parser.getAttributeValue(null,"content");
                if (!TextUtils.isEmpty(content)) {
                    metaData.language = content;
                }
            } else if(name.equals("original-resolution")) {
                String content = parser.getAttributeValue(null,"content");
                if (!TextUtils.isEmpty(content)) {
                    metaData.dimensions = content;
                }
            } else if (name.equals("cover")) {
                String content = parser.getAttributeValue(null,"content");
                if (!TextUtils.isEmpty(content)) {
                    metaData.rights = content;
                }
            }
        } else if (property != null) {
            if (property.equals("rendition:layout")) {
                if (parser.next() == XmlPullParser.TEXT) {
                    metaData.layout = parser.getText();
                }
            }

            else if (property.equals("rendition:orientation")) {
                if (parser.next() == XmlPullParser.TEXT) {
                    metaData.flow = parser.getText();
                }
            }

            else if (property.equals("rendition:spread")) {
                if (parser.next() == XmlPullParser.TEXT) {
                    metaData.spread = parser.getText();
                }
            }

            else if (refines != null && property.equals("role")) {
                // For a role meta that has refines, the text is passed to updateCreator together
                // with the refines value and the property name.
                if (parser.next() == XmlPullParser.TEXT) {
                    metaData.updateCreator(refines, property, parser.getText());
                }
            }
        }
    }

    /**
     * Builds the spine list from itemref entries in document order.
     */
    private static ArrayList<Spine> parseSpine(XmlPullParser parser, MetaData metaData) throws IOException, XmlPullParserException {
        ArrayList<Spine> spines = new ArrayList<>();
        int eventType = parser.next();
        // side alternates 2, 1, 2 and so on across itemrefs with no page spread of their own, but
        // only when metaData is present and isSpreadNone is false. For example, three such
        // itemrefs get 2, 1, 2.
        int side = 2;
        while (!(eventType == XmlPullParser.END_TAG && parser.getName().endsWith("spine"))) {
            if ( eventType == XmlPullParser.START_TAG && parser.getName().endsWith("itemref")) {
                final Spine spine = new Spine(parser.getAttributeValue(null, "idref"),
                        parser.getAttributeValue(null, "properties"),
                        parser.getAttributeValue(null, "linear"));
                if(spine.pageSpread == null && metaData != null && !metaData.isSpreadNone()) {
                    spine.setPageSpread(side);
                    side = 2 == side ? 1 : 2;
                }
                // An itemref with the same idref as the entry just kept is dropped, so idrefs a,
                // a, b give a, b. The dropped entry has already taken a side, so the next itemref
                // gets the other one.
                if (!spines.isEmpty()) {
                    if (!spines.get(spines.size() - 1).idRef.equals(spine.idRef)) {
                        spines.add(spine);
                    }
                } else {
                    spines.add(spine);
                }
            }
            eventType = parser.next();
        }
        return spines;
    }
}
