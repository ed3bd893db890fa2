package com.teltelix.epub.parser.model;

import android.text.TextUtils;

import java.io.File;

public class MediaOverlayClip {
    public String audioSrc; // audio source
    public String clipBegin;
    public String clipEnd;
    public String textRef;
    public String id;

    /**
     * Parse time attribute according to Media Overlay specification
     * @param timeString value to parse
     */
    private long parseTimeValue(String timeString) {
        // Four forms are accepted: "<n>ms" as milliseconds, "<n>s" as seconds, a plain integer as
        // milliseconds, and anything else as clock time. Examples: "12s" gives 12000 and "1500"
        // gives 1500. timeString must be non-null.
        long result;
        if (timeString.length() > 2
                && timeString.endsWith("ms")) {
            result = parseSeconds(timeString.substring(0, timeString.length() - 2)) / 1000L;
        } else if (timeString.length() > 1
                && timeString.endsWith("s")) {
            result = parseSeconds(timeString.substring(0, timeString.length() - 1));
        } else {
            try {
                result = Long.parseLong(timeString);
            } catch (NumberFormatException e) {
                result = parseClockTime(timeString);
            }
        }
        return result;
    }

    /**
     * Returns 0 if either part is not a whole number; "12" gives 12000.
     */
    private long parseSeconds(String timeString) {
        long result = 0;
        long seconds = 0;
        String[] split = timeString.split("\\.");
        try {
            if(split.length > 1) {
                seconds = Long.parseLong(split[0]) * 1000L;
                result = Long.parseLong((split[1] + "00").substring(0, 3));
            } else {
                seconds = Long.parseLong(split[0]) * 1000L;
            }
        } catch (NumberFormatException e) {
            timber.log.Timber.d(e);
            seconds = 0;
        }

        return seconds + result;
    }

    private long parseClockTime(String timeString) {
        String[] split = timeString.split(":");
        // With a single colon-separated field, the value is read as decimal seconds, so
        // "90.5" gives 90500. A NumberFormatException from parseDouble is not caught here.
        if(split.length < 2) {
            return (long) (Double.parseDouble(timeString) * 1000L);
        }
        long hours = 0;
        long minutes = 0;
        long seconds = 0;

        try {
            // Only the last three fields are used; "1:02:03" gives 3600000 + 120000 + 3000 =
            // 3723000.
            hours = split.length > 2 ? Long.parseLong(split[split.length - 3]) * 3600L * 1000L : 0;
            minutes = Long.parseLong(split[split.length - 2]) * 60L * 1000L;
            seconds = parseSeconds(split[split.length - 1]);
        } catch (NumberFormatException e) {
            timber.log.Timber.d(e);
            return 0;
        }

        return hours + minutes + seconds;
    }
    /**
     * @return parsed value of {@link #clipBegin}
     */
    public long getClipBegin() {
        return parseTimeValue(clipBegin);
    }

    /**
     * @return parsed value of {@link #clipEnd}
     */
    public long getClipEnd() {
        return parseTimeValue(clipEnd);
    }

    /**
     * Resolves {@link #audioSrc} in reference to {@link EpubContent#baseDir} from {@link EpubContent}
     */
    public File resolveFile(EpubContent epubContent) {
        String baseDir = epubContent.baseDir;
        String soundPath = audioSrc;
        // Every ".." is removed, so "../audio/a.mp3" becomes "/audio/a.mp3". audioSrc and baseDir
        // must be non-null.
        if (audioSrc.contains("..")) {
            soundPath = audioSrc.replaceAll("\\.{2}", "");
        }
        String filePath;
        if (baseDir.endsWith(File.separatorChar + "")
                && soundPath.startsWith(File.separatorChar + "")) {
            filePath = baseDir + soundPath;
        } else {
            filePath = baseDir + File.separatorChar + soundPath;
        }
        return new File(filePath);
    }

    /**
     * @return {@link #getClipEnd()} - {@link #getClipBegin()}
     */
    public long getDuration() {
        // The result is negative when clipEnd is earlier than clipBegin.
        return getClipEnd() - getClipBegin();
    }

    /**
     * For a {@link #textRef} ex: text/toc.xhtml#kapitel_1 the fragment id would be "kapitel_1"
     *
     * @return fragment id or empty string if {@link #textRef} was null or empty
     */
    public String getFragmentId() {
        String result = "";
        if (!TextUtils.isEmpty(textRef)) {
            // A textRef without "#" returns the whole textRef. "a.xhtml#k1" gives "k1".
            String[] split = textRef.split("#");
            if (split.length > 0) {
                result = split[split.length - 1];
            } else {
                result = textRef;
            }
        }
        return result;
    }
}
