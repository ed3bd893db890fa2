/*
 * Static helpers over the default SharedPreferences that record which book is in the player, plus
 * permission flags. Each player value has two keys, one for kids mode and one for normal mode. The
 * getters take the mode as an argument, while setBookIdInPlayer reads it from the stored KIDS_MODE
 * flag, so that flag has to be up to date before a book is stored. Most helpers return the default
 * value or do nothing when the Context is null.
 */
package grit.galdemex.mod.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Keep;

import com.galdemex.base.models.consumable.Consumable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * This shared pref is deprecated.
 */
@Deprecated
@Keep
public class Pref {
    /**
     * Boolean key read by isValraNixOn, and it decides which set of player keys setBookIdInPlayer
     * writes.
     */
    public static final String KIDS_MODE = "KIDS_MODE";
    /**
     * Stored as an int, 1 or 0, rather than as a boolean, and read back the same way.
     */
    public static final String PERMISSIONS_REQUESTED = "permissionsRequested";
    public static final String PERMISSIONS_DENIED_BY_USER = "permissionsDeniedByUser";

    /**
     * The consumable id of the book in player
     */
    public static final String CONSUMABLE_ID_IN_PLAYER = "consumable_id_in_player";
    public static final String CONSUMABLE_ID_KIDS_MODE_IN_PLAYER = "consumable_id_kids_mode_in_player";

    /**
     * book format id of the book in player
     */
    public static final String BOOK_TYPE_IN_PLAYER = "booktype_in_player";
    public static final String BOOK_TYPE_KIDS_MODE_IN_PLAYER = "booktype_kids_mode_in_player";

    /**
     * The timestamp for the last time the book in player was changed/initiated
     */
    public static final String BOOK_ID_IN_PLAYER_UPDATED_AT = "bookid_in_player_updated_at";

    /**
     * The legacy book id of the book in player
     */
    public static final String BOOK_ID_IN_PLAYER = "bookid_in_player";
    public static final String BOOK_ID_KIDS_MODE_IN_PLAYER = "bookid_kids_mode_in_player";

    /**
     * The legacy ids of the audio and ebook formats of the book in player
     */
    public static final String BOOK_AUDIO_ID_IN_PLAYER = "book_audio_id_in_player";
    public static final String BOOK_EBOOK_ID_IN_PLAYER = "book_ebook_id_in_player";
    public static final String BOOK_AUDIO_ID_KIDS_MODE_IN_PLAYER = "book_audio_id_kids_mode_in_player";
    public static final String BOOK_EBOOK_ID_KIDS_MODE_IN_PLAYER = "book_ebook_id_kids_mode_in_player";

    /**
     * Returns null when nothing is stored or the context is null, and returns an empty string
     * after clearBookInPlayer.
     */
    public static String getConsumableIdInPlayer(Context context, boolean valraNixOn){
        return valraNixOn ? get(context, CONSUMABLE_ID_KIDS_MODE_IN_PLAYER)
                : get(context, CONSUMABLE_ID_IN_PLAYER);
    }

    /**
     * @return mediaFormat id
     */
    public static int getBookTypeInPlayer(Context context, boolean isInValraNix) {
        // -1 means nothing was ever stored, while clearBookInPlayer writes 0, so callers can see
        // either value for an empty player.
        if (isInValraNix) {
            return getInt(context, BOOK_TYPE_KIDS_MODE_IN_PLAYER, -1);
        } else {
            return getInt(context, BOOK_TYPE_IN_PLAYER, -1);
        }
    }

    private static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context == null) {
            return defValue;
        }
        return getPrefs(context).getBoolean(key, defValue);
    }

    private static int getInt(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        return getPrefs(context).getInt(key, defValue);
    }

    /**
     * Missing key and null context both give null, since no default can be passed in.
     */
    private static String get(Context context, String key) {
        if (context == null) {
            return null;
        }
        return getPrefs(context).getString(key, null);
    }

    /**
     * A null context drops the write silently, and apply updates memory at once while the write to
     * disk happens later.
     */
    private static void setInt(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        getPrefEditor(context).putInt(key, value).apply();
    }

    private static SharedPreferences.Editor getPrefEditor(Context context) {
        return getPrefs(context).edit();
    }

    /**
     * Unlike the other helpers, this does not check for a null context, so callers check first.
     */
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Removes every key in the default preferences file, not only the keys declared in this class.
     */
    public static void clear(Context context) {
        if (context == null) {
            return;
        }
        getPrefEditor(context).clear().apply();
    }

    @Deprecated
    public static boolean isValraNixOn(Context context) {
        return getBoolean(context, KIDS_MODE, false);
    }

    /**
     * True only when the stored value is exactly 1, so a missing key reads as 0 and gives false.
     */
    public static boolean getPermissionsRequested(Context context) {
        return getInt(context, PERMISSIONS_REQUESTED, 0) == 1;
    }

    public static void setPermissionsRequested(Context context, boolean requested) {
        setInt(context, PERMISSIONS_REQUESTED, requested ? 1 : 0);
    }

    public static void setPermissionsDeniedByUser(Context context, boolean denied) {
        setInt(context, PERMISSIONS_DENIED_BY_USER, denied ? 1 : 0);
    }

    /**
     * Stores book id of book in player in shared preferences.
     */
    public static void setBookIdInPlayer(Context context, Consumable consumable, int bookFormatId, boolean updateTimestamp) {
        Timber.d("set book in player: %s - type: %s", consumable, bookFormatId);

        // All writes below go into this one editor and are committed together by the single apply
        // at the end.
        SharedPreferences.Editor prefEditor = getPrefEditor(context);

        // Mode comes from the stored KIDS_MODE flag, not from a parameter.
        boolean playingInValraNix = isValraNixOn(context);
        // A legacy id of -1 with a non-empty id is only logged, and -1 is still written below.
        if (consumable.getIds().getLegacyId() == -1
                && !consumable.getIds().getId().isEmpty()) {
            Timber.w("book id is -1, but is still in use in many places");
        }
        // in kids mode only kids books keep their legacy id
        if (playingInValraNix) {
            // Example: in kids mode a non-kids book with legacy id 42 stores 0, while normal mode
            // would store 42.
            prefEditor.putInt(BOOK_ID_KIDS_MODE_IN_PLAYER, consumable.isKidsBook() ? consumable.getIds().getLegacyId() : 0)
                    .putInt(BOOK_TYPE_KIDS_MODE_IN_PLAYER, bookFormatId)
                    .putString(CONSUMABLE_ID_KIDS_MODE_IN_PLAYER, consumable.getIds().getId());
        } else {
            prefEditor.putInt(BOOK_ID_IN_PLAYER, consumable.getIds().getLegacyId())
                    .putInt(BOOK_TYPE_IN_PLAYER, bookFormatId)
                    .putString(CONSUMABLE_ID_IN_PLAYER, consumable.getIds().getId());
        }
        // Audio and ebook legacy ids are always written, and the mode only picks which keys
        // receive them.
        prefEditor.putInt(playingInValraNix ? BOOK_AUDIO_ID_KIDS_MODE_IN_PLAYER
                        : BOOK_AUDIO_ID_IN_PLAYER,
                consumable.getAudioFormatIds().getLegacyId());
        prefEditor.putInt(playingInValraNix ? BOOK_EBOOK_ID_KIDS_MODE_IN_PLAYER
                        : BOOK_EBOOK_ID_IN_PLAYER,
                consumable.getEpubFormatIds().getLegacyId());

        //store the time stamp of the update
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        // Locale.US keeps the digits ASCII whatever the device locale is, and Z adds a numeric
        // offset such as +0100.
        DateFormat df = new SimpleDateFormat(dateFormat, Locale.US);
        String updatedAt = df.format(new Date());

        // Reads the stored id before apply, because changes pending in prefEditor are not visible
        // to get, so this is the previous book's id.
        String oldId = get(context, playingInValraNix ? CONSUMABLE_ID_KIDS_MODE_IN_PLAYER
                : CONSUMABLE_ID_IN_PLAYER);

        // The timestamp changes only when requested and the consumable id differs, so re-storing
        // the same book keeps the old time, and both modes share one timestamp key.
        if (updateTimestamp && (oldId == null || !oldId.equals(consumable.getIds().getId()))) {
            Timber.d("updated book id in player timestamp: %s", updatedAt);
            prefEditor.putString(BOOK_ID_IN_PLAYER_UPDATED_AT, updatedAt);
        }

        prefEditor.apply();
    }

    /**
     * Each setInt applies on its own, and the audio id, ebook id and timestamp keys are left
     * untouched.
     */
    public static void clearBookInPlayer(Context context) {
        setInt(context, BOOK_ID_KIDS_MODE_IN_PLAYER, 0);
        setInt(context, BOOK_ID_IN_PLAYER, 0);
        setInt(context, BOOK_TYPE_KIDS_MODE_IN_PLAYER, 0);
        setInt(context, BOOK_TYPE_IN_PLAYER, 0);
        // Consumable ids become empty strings rather than being removed, so
        // getConsumableIdInPlayer returns "" and not null.
        getPrefEditor(context).putString(CONSUMABLE_ID_IN_PLAYER, "")
                .putString(CONSUMABLE_ID_KIDS_MODE_IN_PLAYER, "").apply();
    }
}
