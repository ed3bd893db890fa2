/*
 * Stores comments in one SQLite table through Room, turning each CommentEntity into a flat row and
 * back. The nested profile and reactions objects each become a rel/href column pair, the user
 * becomes five columns, and the reaction list becomes one string through Converters. The write
 * methods are suspend functions that hand a Callable to CoroutinesRoom.execute and reuse statement
 * adapters built once in the constructor. pagingSource streams the rows for one entityId in pages
 * and reloads when the table changes.
 */
package comments;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.paging.LimitOffsetPagingSource;

import com.galdemex.base.database.commentlist.Like;
import com.galdemex.base.database.reviews.ReviewReaction;
import com.galdemex.base.database.reviews.User;
import com.galdemex.base.database.util.Converters;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for the Comment table. Every write runs in its own transaction, and reads are paged
 * through LimitOffsetPagingSource.
 */
public final class CommentDaoImpl implements CommentRepository {

    /**
     * Every statement below is compiled against this database, and every transaction is opened on
     * it.
     */
    private final RoomDatabase database;
    /**
     * Used by the insert binding, by updateReactions and by row reading, so the reaction list is
     * encoded and decoded the same way in all three places.
     */
    private final Converters converters = new Converters();
    /**
     * Binds a whole CommentEntity into the 16-column insert.
     */
    private final EntityInsertionAdapter<CommentEntity> insertionAdapter;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands out the same statement again.
     * Callers acquire it, bind, run, and then release it so it can be reused.
     */
    private final SharedSQLiteStatement deleteAllAdapter;
    private final SharedSQLiteStatement deleteByIdAdapter;
    private final SharedSQLiteStatement updateTextAdapter;
    private final SharedSQLiteStatement updateCurrentUserAdapter;
    private final SharedSQLiteStatement updateReactionListAdapter;

    /**
     * Only builds the adapters; no SQL runs until a write or paging method is called.
     */
    public CommentDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CommentEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes an insert that hits an existing unique or primary key
                // replace the old row instead of failing. This column order fixes the bind
                // positions 1 to 16 used below.
                return "INSERT OR REPLACE INTO `Comment` (`id`,`text`,`createdAt`,`entityId`,`reactionList`,`profilePicture`,`isCurrentUser`,`profile_rel`,`profile_href`,`reaction_rel`,`reaction_href`,`userId`,`firstName`,`lastName`,`name`,`profileId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CommentEntity entity) {
                // Each nullable string is bound as SQL NULL when absent, so bindString is only
                // ever given a non-null value.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getText());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCreatedAt());
                }
                if (entity.getEntityId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEntityId());
                }
                // The reaction list is stored as one string. If the converter returns null, the
                // column is NULL.
                final String _tmp = converters.fromLikeList(entity.getReactionList());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (entity.getProfilePicture() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getProfilePicture());
                }
                // SQLite has no boolean type, so isCurrentUser is stored as 1 or 0.
                final int _tmp_1 = entity.isCurrentUser() ? 1 : 0;
                statement.bindLong(7, (long) (_tmp_1));
                // A missing profile writes NULL into both of its columns. On reading, a profile is
                // rebuilt only when at least one of them is non-null, so a profile whose rel and
                // href are both null is read back as null, not as an empty object.
                final ReviewReaction _tmpProfile = entity.getProfile();
                if (_tmpProfile != null) {
                    if (_tmpProfile.getRel() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmpProfile.getRel());
                    }
                    if (_tmpProfile.getHref() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpProfile.getHref());
                    }
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                }
                // Reactions are flattened the same way, into reaction_rel and reaction_href at
                // positions 10 and 11.
                final ReviewReaction _tmpReactions = entity.getReactions();
                if (_tmpReactions != null) {
                    if (_tmpReactions.getRel() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpReactions.getRel());
                    }
                    if (_tmpReactions.getHref() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpReactions.getHref());
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                }
                // A null user writes NULL into all five user columns, positions 12 to 16.
                final User _tmpUser = entity.getUser();
                if (_tmpUser != null) {
                    if (_tmpUser.getUserId() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpUser.getUserId());
                    }
                    if (_tmpUser.getFirstName() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpUser.getFirstName());
                    }
                    if (_tmpUser.getLastName() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpUser.getLastName());
                    }
                    if (_tmpUser.getName() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmpUser.getName());
                    }
                    if (_tmpUser.getProfileId() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _tmpUser.getProfileId());
                    }
                } else {
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
            }
        };
        // Has no WHERE clause, so it removes every comment for every entity.
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM COMMENT";
                return _query;
            }
        };
        // Removes only the rows whose id equals the single bound argument.
        this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM COMMENT WHERE id=?";
                return _query;
            }
        };
        this.updateTextAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Argument 1 is the new text and argument 2 the id, which is the order updateText
                // binds them in.
                final String _query = "UPDATE COMMENT SET text=? WHERE id=?";
                return _query;
            }
        };
        this.updateCurrentUserAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // isCurrentUser is bound as 1 or 0, matching the insert encoding.
                final String _query = "UPDATE COMMENT SET isCurrentUser=? WHERE id=?";
                return _query;
            }
        };
        this.updateReactionListAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE COMMENT SET reactionList=? WHERE id=?";
                return _query;
            }
        };
    }

    /**
     * Returns Object because this is the Java form of a suspend function; the result comes back
     * directly or through the continuation p1. The true flag has Room run the callable on its
     * transaction executor.
     */
    @Override
    public Object insertComment(final CommentEntity comment,
            final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the
                // finally block rolls the row back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(comment);
                    // Marking success before endTransaction is what makes the finally block commit
                    // instead of roll back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object insertComments(final List<CommentEntity> comments,
            final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // All comments are inserted under one transaction, so if any row fails none
                    // are kept. An empty list commits nothing.
                    insertionAdapter.insert(comments);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> p0) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released only after
                // endTransaction, so it is not handed to another caller while still in use.
                final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllAdapter.release(_stmt);
                }
            }
        }, p0);
    }

    @Override
    public Object deleteComment(final String commentId,
            final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByIdAdapter.acquire();
                // A null commentId binds NULL, and id=NULL matches no row in SQL, so the delete
                // changes nothing.
                if (commentId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, commentId);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByIdAdapter.release(_stmt);
                }
            }
        }, p1);
    }

    @Override
    public Object updateText(final String commentId, final String text,
            final Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The text goes to argument 1 and commentId to argument 2, matching the SET and
                // WHERE placeholders.
                final SupportSQLiteStatement _stmt = updateTextAdapter.acquire();
                if (text == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, text);
                }
                if (commentId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, commentId);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateTextAdapter.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object updateOwnership(final String commentId, final boolean isCurrentUser,
            final Continuation<? super Unit> p2) {
        // Follows the same acquire, bind, run-in-transaction, release pattern as the other
        // updates.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateCurrentUserAdapter.acquire();
                // Uses the same 1 or 0 encoding that the insert uses for isCurrentUser.
                final int _tmp = isCurrentUser ? 1 : 0;
                _stmt.bindLong(1, (long) (_tmp));
                if (commentId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, commentId);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateCurrentUserAdapter.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object updateReactions(final String commentId, final List<Like> reactionList,
            final Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateReactionListAdapter.acquire();
                // Encoded with the same converter as the insert, so paging can decode it with
                // toLikeList.
                final String _tmp = converters.fromLikeList(reactionList);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                if (commentId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, commentId);
                }
                database.beginTransaction();
                try {
                    // The affected row count is ignored, so an id that matches nothing still
                    // completes without error.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateReactionListAdapter.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public PagingSource<Integer, CommentEntity> pagingSource(final String entityId) {
        // Selects the rows for one entityId with the oldest createdAt first;
        // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page.
        final String _sql = "SELECT * FROM COMMENT WHERE entityId = ? ORDER BY createdAt ASC";
        // The query is bound once here and reused for every page this source loads.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null entityId binds NULL, and entityId = NULL is never true in SQL, so the source then
        // yields no rows.
        if (entityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, entityId);
        }
        // Naming the COMMENT table makes the source invalidate when that table changes, so the
        // inserts, updates and deletes above trigger a fresh load. SQLite table names ignore case,
        // so COMMENT and Comment are the same table.
        return new LimitOffsetPagingSource<CommentEntity>(_statement, database, new String[]{"COMMENT"}) {
            @Override
            protected List<CommentEntity> convertRows(final Cursor cursor) {
                // Column indexes are looked up by name once per page, and getColumnIndexOrThrow
                // throws if a column is missing from the result.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(cursor, "reactionList");
                final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture");
                final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(cursor, "isCurrentUser");
                final int _cursorIndexOfRel = CursorUtil.getColumnIndexOrThrow(cursor, "profile_rel");
                final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(cursor, "profile_href");
                final int _cursorIndexOfRel_1 = CursorUtil.getColumnIndexOrThrow(cursor, "reaction_rel");
                final int _cursorIndexOfHref_1 = CursorUtil.getColumnIndexOrThrow(cursor, "reaction_href");
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                // The list is sized to the cursor's row count up front.
                final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final String _tmpId;
                    // Each string column is checked for NULL first and left null rather than read.
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpText;
                    if (cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmpCreatedAt;
                    if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpEntityId;
                    if (cursor.isNull(_cursorIndexOfEntityId)) {
                        _tmpEntityId = null;
                    } else {
                        _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfReactionList)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfReactionList);
                    }
                    // The converter gets the raw string or null and decides which list to return.
                    final List<Like> _tmpReactionList = converters.toLikeList(_tmp);
                    final String _tmpProfilePicture;
                    if (cursor.isNull(_cursorIndexOfProfilePicture)) {
                        _tmpProfilePicture = null;
                    } else {
                        _tmpProfilePicture = cursor.getString(_cursorIndexOfProfilePicture);
                    }
                    final boolean _tmpIsCurrentUser;
                    final int _tmp_1;
                    // Any nonzero stored value reads as true, so the 1 or 0 written on insert
                    // round-trips.
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsCurrentUser);
                    _tmpIsCurrentUser = _tmp_1 != 0;
                    final ReviewReaction _tmpProfile;
                    // The profile object is built only when rel or href is non-null. When both are
                    // NULL, as written for a missing profile, it reads back as null.
                    if (!(cursor.isNull(_cursorIndexOfRel) && cursor.isNull(_cursorIndexOfHref))) {
                        final String _tmpRel;
                        if (cursor.isNull(_cursorIndexOfRel)) {
                            _tmpRel = null;
                        } else {
                            _tmpRel = cursor.getString(_cursorIndexOfRel);
                        }
                        final String _tmpHref;
                        if (cursor.isNull(_cursorIndexOfHref)) {
                            _tmpHref = null;
                        } else {
                            _tmpHref = cursor.getString(_cursorIndexOfHref);
                        }
                        _tmpProfile = new ReviewReaction(_tmpRel,_tmpHref);
                    } else {
                        _tmpProfile = null;
                    }
                    final ReviewReaction _tmpReactions;
                    if (!(cursor.isNull(_cursorIndexOfRel_1) && cursor.isNull(_cursorIndexOfHref_1))) {
                        final String _tmpRel_1;
                        if (cursor.isNull(_cursorIndexOfRel_1)) {
                            _tmpRel_1 = null;
                        } else {
                            _tmpRel_1 = cursor.getString(_cursorIndexOfRel_1);
                        }
                        final String _tmpHref_1;
                        if (cursor.isNull(_cursorIndexOfHref_1)) {
                            _tmpHref_1 = null;
                        } else {
                            _tmpHref_1 = cursor.getString(_cursorIndexOfHref_1);
                        }
                        _tmpReactions = new ReviewReaction(_tmpRel_1,_tmpHref_1);
                    } else {
                        _tmpReactions = null;
                    }
                    final User _tmpUser;
                    // A User is built if any of its five columns is non-null; the fields whose
                    // columns are NULL stay null inside it.
                    if (!(cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfFirstName) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfProfileId))) {
                        final String _tmpUserId;
                        if (cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpFirstName;
                        if (cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpProfileId;
                        if (cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = cursor.getString(_cursorIndexOfProfileId);
                        }
                        _tmpUser = new User(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpName,_tmpProfileId);
                    } else {
                        _tmpUser = null;
                    }
                    // The constructor's argument order differs from the column order: the three
                    // nested objects come before reactionList, profilePicture and isCurrentUser.
                    _result.add(new CommentEntity(_tmpId,_tmpText,_tmpCreatedAt,_tmpEntityId,_tmpProfile,_tmpReactions,_tmpUser,_tmpReactionList,_tmpProfilePicture,_tmpIsCurrentUser));
                }
                return _result;
            }
        };
    }

    /**
     * Returns an empty list, so this DAO declares no dependency classes.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
