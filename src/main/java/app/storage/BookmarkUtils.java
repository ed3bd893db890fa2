/*
 * Cuts a slice out of a chapter's XHTML and patches it into a standalone document. wrapFragment
 * strips figcaption tags, measures six tag kinds with TagBalance, and prepends opening tags for
 * closes that appear before any open. Slices after the start also get an XML prologue, head and
 * body. appendClosingTags then closes what stays open plus body and html, unless the slice reaches
 * the chapter's end. TagBalance uses substring search and one regex per tag name, not a parser.
 */
package app.storage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BookmarkUtils {
    private Pattern headPattern;

    private static String xmlPrologue() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">\n" +
                "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">\n";
    }

    /**
     * Closes go innermost first: at most one each for td, tr, table and figure, then one per
     * unclosed div and section, then </body></html>.
     */
    private void appendClosingTags(StringBuilder ret, int startIndex, int maxIndex,
                                   TagBalance div, TagBalance figure,
                                   TagBalance section, TagBalance td,
                                   TagBalance tr, TagBalance table) {
        if (startIndex != maxIndex) {
            boolean sectionMissing = section.hasUnclosedOpen();

            String divClose = null;
            if (div.hasUnclosedOpen()) {
                divClose = div.repeatedCloseTags();
            }

            String sectionClose = null;
            if (sectionMissing) {
                sectionClose = section.repeatedCloseTags();
            }

            if (td.hasUnclosedOpen()) {
                ret.append("</td>");
            }

            if (tr.hasUnclosedOpen()) {
                ret.append("</tr>");
            }

            if (table.hasUnclosedOpen()) {
                ret.append("</table>");
            }

            if (figure.hasUnclosedOpen()) {
                ret.append("</figure>");
            }

            if (div.hasUnclosedOpen() && sectionMissing) {
                ret.append(divClose);
                ret.append(sectionClose);
                ret.append("</body></html>");
            } else if (div.hasUnclosedOpen()) {
                ret.append(divClose);
                ret.append("</body></html>");
            } else if (sectionMissing) {
                ret.append(sectionClose);
                ret.append("</body></html>");
            } else {
                ret.append("</body></html>");
            }
        }
    }

    /**
     * Compiled once and cached; DOTALL lets .*? cross line breaks, and the lazy quantifiers stop
     * at the first closing head tag.
     */
    public Pattern getHeadPattern() {
        if (null == headPattern) {
            headPattern = Pattern.compile("<head.*?<\\/head.*?>", Pattern.DOTALL);

        }

        return headPattern;
    }

    /**
     * Returns the chapter unchanged when maxIndex is 0 or less; otherwise maxIndex is clamped to
     * the content length, and start must lie between 0 and that value or substring throws
     * StringIndexOutOfBoundsException.
     */
    public String wrapFragment(StringBuilder chapterContent, int start, int maxIndex, boolean inclHead) {
        String fullChapter = chapterContent.toString();
        String result = fullChapter;

        if (maxIndex > 0) {
            int contentSize = fullChapter.length();
            if (maxIndex > contentSize) maxIndex = contentSize;

            String head = null;
            if (inclHead) {
                // The head comes from the whole chapter, not the slice, so later slices keep the
                // chapter's own head.
                Matcher headMatcher = getHeadPattern().matcher(fullChapter);
                if (headMatcher.find()) {
                    head = fullChapter.substring(headMatcher.start(), headMatcher.end());
                }
            }

            // Only the figcaption tags are removed, before counting; their text stays.
            String chapterBody = fullChapter.substring(start, maxIndex).replaceAll("(<figcaption.*?>|</figcaption>)", "");


            TagBalance section = TagBalance.ofSection(chapterBody);
            TagBalance div = TagBalance.ofDiv(chapterBody);
            TagBalance figure = TagBalance.ofFigure(chapterBody);
            TagBalance td = TagBalance.ofTd(chapterBody);
            TagBalance tr = TagBalance.ofTr(chapterBody);
            TagBalance table = TagBalance.ofTable(chapterBody);


            // Each string is prepended in turn, td first and section last, so the result reads
            // section, div, figure, table, tr, td from the outside in.
            if (td.hasUnopenedClose()) {
                String missing = td.repeatedOpenTags();
                chapterBody = missing + chapterBody;
            }

            if (tr.hasUnopenedClose()) {
                String missing = tr.repeatedOpenTags();
                chapterBody = missing + chapterBody;
            }

            if (table.hasUnopenedClose()) {
                String missing = table.repeatedOpenTags();
                chapterBody = missing + chapterBody;
            }

            if (figure.hasUnopenedClose()) {
                String missing = figure.repeatedOpenTags();
                chapterBody = missing + chapterBody;
            }

            if (div.hasUnopenedClose()) {
                String missing = div.repeatedOpenTags();
                chapterBody = missing + chapterBody;
            }

            if (section.hasUnopenedClose()) {
                String missing = section.repeatedOpenTags();
                chapterBody = missing + chapterBody;
            }

            StringBuilder retBuilder = new StringBuilder();

            // A slice from 0 keeps whatever the chapter begins with; only later slices get the
            // prologue, a head (placeholder if none matched) and an opening body tag.
            if (start > 0) {
                retBuilder.append(xmlPrologue());
                retBuilder.append((null == head) ? "<head> </head>" : head);
                retBuilder.append("<body>");
                retBuilder.append(chapterBody);
            } else {
                retBuilder.append(chapterBody);
            }

            // The clamped maxIndex is passed as startIndex; closing tags are skipped when it
            // equals contentSize.
            appendClosingTags(retBuilder, maxIndex, contentSize, div, figure, section, td, tr, table);

            result = retBuilder.toString();
        }

        return result;
    }

    /**
     * Counts opening tags after the last closing tag (openCount) and closing tags before the first
     * opening tag (closeCount), then repeats the bare openTag or closeTag that many times, without
     * the original attributes.
     */
    public static class TagBalance {
        final String tagName;
        int startIndex;
        int endIndex;
        private final String openTag;
        private final String closeTag;
        private int openCount;
        private int closeCount;

        public TagBalance(String content, String openTagRegex, String closeTagRegex,
                          String tagString, String openTag, String closeTag) {
            this.tagName = tagString;
            // Despite the parameter names these are literal searches, e.g. indexOf("<div").
            this.startIndex = content.indexOf(openTagRegex);
            this.endIndex = content.indexOf(closeTagRegex);
            this.openTag = openTag;
            this.closeTag = closeTag;
            // countTagsBetween reads both indexes and may set startIndex to the text length.
            countOpenTags(tagString, content, closeTagRegex);

            closeCount = countTagsBetween(content, closeTagRegex);
        }

        public static TagBalance ofDiv(String bodyText) {
            return new TagBalance(bodyText, "<div", "</div", "div", "<div>", "</div>");
        }

        public static TagBalance ofFigure(String bodyText) {
            return new TagBalance(bodyText, "<figure", "</figure", "figure", "<figure>", "</figure>");
        }

        public static TagBalance ofSection(String bodyText) {
            return new TagBalance(bodyText, "<section", "</section", "section", "<section>", "</section>");
        }

        public static TagBalance ofTable(String bodyText) {
            return new TagBalance(bodyText, "<table", "</table", "table", "<table>", "</table>");
        }

        public static TagBalance ofTd(String bodyText) {
            return new TagBalance(bodyText, "<td", "</td", "td", "<td>", "</td>");
        }

        public static TagBalance ofTr(String bodyText) {
            return new TagBalance(bodyText, "<tr", "</tr", "tr", "<tr>", "</tr>");
        }

        // True when a closing tag occurs before the first opening tag.
        private boolean hasUnmatchedOpen() {
            if (startIndex == -1 && endIndex == -1) return false;
            if (endIndex == -1) return false;
            if (startIndex == -1) return true;
            return startIndex > endIndex;
        }

        private void countOpenTags(String tag, String text, String clsRegex) {
            // Builds e.g. "<div.*?"; the lazy .*? matches nothing, so each match is one occurrence
            // of the "<div" prefix.
            String openTagRegex = "<tag.*?".replaceAll("tag", tag);

            Pattern openTagPattern = Pattern.compile(openTagRegex, Pattern.MULTILINE);
            Matcher openTagMatcher = openTagPattern.matcher(text);

            // Example for div: "<div>a</div><div>b" has its last "</div" at 6 and opens at 0 and
            // 12, so openCount is 1.
            int closePos = text.lastIndexOf(clsRegex);
            if (closePos == -1) {
                while (openTagMatcher.find()) openCount++;
            } else {
                while (openTagMatcher.find()) {
                    if (openTagMatcher.start() > closePos) {
                        openCount++;
                    }
                }
            }
        }

        public String repeatedCloseTags() {
            StringBuilder ret = new StringBuilder();
            for (int i = 0; i < openCount; i++) {
                ret.append(closeTag);
            }

            return ret.toString();
        }

        public int countTagsBetween(String text, String regex) {
            int ret = 0;
            // Example for td: "a</td>b</td><td>c" has first close 1 and first open 12; splitting
            // "</td>b</td>" on "</td" gives ["", ">b", ">"], so closeCount is 2. With no open, the
            // span runs to the end.
            if (hasUnmatchedOpen()) {
                if (startIndex == -1) startIndex = text.length();
                String[] textSplit = text.substring(endIndex, startIndex).split(regex);
                ret = textSplit.length - 1;
            }

            return ret;
        }

        public String repeatedOpenTags() {
            StringBuilder ret = new StringBuilder();
            for (int i = 0; i < closeCount; i++) {
                ret.append(openTag);
            }

            return ret.toString();
        }

        public boolean hasUnclosedOpen() {
            return openCount > 0;
        }

        public boolean hasUnopenedClose() {
            return closeCount > 0;
        }
    }
}
