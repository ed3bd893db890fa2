/*
 * Stores, updates and reads reviews in the REVIEW table of a Room-managed SQLite database, mapping
 * each Review object and its nested parts to one flat row and back again. Writes are suspending
 * calls, and each runs its SQL inside its own transaction through CoroutinesRoom.execute. Reads
 * come in four forms: a one-shot suspending lookup, Flows and a LiveData that re-run their bound
 * query whenever the REVIEW table changes, and a paging DataSource.Factory that fetches pages by
 * LIMIT and OFFSET. All methods share one database handle, one Converters instance that turns
 * emotion and flag lists into column strings and back, one insertion adapter and a set of reusable
 * prepared statements. Each write acquires its statement, binds it, runs it and releases it. Every
 * read turns a cursor row into a Review in the same way, rebuilding each nested object from its
 * own group of columns.
 */
package app.reviews;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdemex.base.database.emotions.Emotion;
import com.galdemex.base.database.reviews.ConsumableMetadata;
import com.galdemex.base.database.reviews.Review;
import com.galdemex.base.database.reviews.ReviewFlag;
import com.galdemex.base.database.reviews.ReviewReaction;
import com.galdemex.base.database.reviews.User;
import com.galdemex.base.database.util.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements the ReviewDao contract against one RoomDatabase. The instance holds no review data of
 * its own; its only state is the handle, the converter and the prepared statements built in the
 * constructor. Each method either suspends until its SQL has run, or returns an object that runs
 * its query later and again after each change to the REVIEW table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDaoImpl implements ReviewDao {
  // Every statement, transaction, query and change-tracking hook goes through this handle. It is
  // set once in the constructor, and each adapter and shared statement below is bound to it, so
  // they all work against the same database.
  private final RoomDatabase __db;

  // Writes a whole Review as one row with INSERT OR REPLACE. Both insertReviews and updateReview
  // use it, so in each of them a row that clashes with an existing one on a uniqueness constraint
  // is replaced in full, not merged.
  private final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  // One converter instance handles both directions. Writes turn the reaction, emotion and reported
  // lists into strings with its from methods, and reads turn the stored strings back with its to
  // methods. A change to one direction must keep strings already in the table readable by the
  // other.
  private final Converters __typeConverters = new Converters();

  // Each SharedSQLiteStatement compiles its SQL once and hands out that same statement while no
  // other caller holds it. Callers follow a fixed order: acquire, bind every placeholder, execute,
  // then release in a finally block so the statement can be reused. This one deletes by source
  // type but spares one user's rows; see the SQL in the constructor.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySourceType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByConsumableId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReactionList;

  // Despite the field name, this statement rewrites the rating, the review text, both name parts
  // and the combined name in one UPDATE. updateReviewContent binds its seven placeholders.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRating;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEmotionList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsExpanded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNumberOfComments;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDidUserComment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClientReported;

  // Only builds the helper objects; no SQL runs here. A shared statement asks its createQuery for
  // the SQL when it first needs a compiled statement, so a typo in one of these strings fails at
  // the first call of the method that uses it, not at construction.
  public ReviewDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        // Lists all 33 columns in the exact order of the placeholders, and bind below fills them
        // by position 1 through 33. The nested objects are spread into prefixed column groups:
        // reactions use plain rel and href, emotions use the emotion_ prefix, the report uses
        // reported_ and the profile uses profile_. Adding or moving a column means renumbering
        // every bind index after it. OR REPLACE turns a key clash into a replacement instead of a
        // failure.
        return "INSERT OR REPLACE INTO `Review` (`id`,`consumableId`,`reviewText`,`createdAt`,`rating`,`numberOfReports`,`numberOfComments`,`didUserComment`,`reviewContentStatus`,`reactionList`,`emotionList`,`reportedList`,`isCurrentUser`,`reviewSourceType`,`isExpanded`,`clientReported`,`pictureUrl`,`rel`,`href`,`emotion_rel`,`emotion_href`,`userId`,`firstName`,`lastName`,`name`,`profileId`,`book`,`isbn`,`coverImg`,`reported_rel`,`reported_href`,`profile_rel`,`profile_href`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getConsumableId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConsumableId());
        }
        if (value.getReviewText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReviewText());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        // The rating and comment count are bound as integers from primitive getters, so these two
        // columns never receive NULL from this adapter.
        stmt.bindLong(5, value.getRating());
        if (value.getNumberOfReports() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumberOfReports());
        }
        stmt.bindLong(7, value.getNumberOfComments());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any non-zero value back into true, so a stored 2 would also read back as true.
        _tmp = value.getDidUserComment() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getReviewContentStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReviewContentStatus());
        }
        // The reaction list and the emotion list share the same converter method and differ only
        // in the column they fill. If the converter returns null, the column is set to NULL rather
        // than to a string.
        final String _tmp_1 = __typeConverters.fromEmotionList(value.getReactionList());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __typeConverters.fromEmotionList(value.getEmotionList());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // The reported list uses the separate flag-list converter, and reads decode it with
        // toReviewFlagList. The two list types are not interchangeable in the stored text.
        final String _tmp_3 = __typeConverters.fromReviewFlagList(value.getReportedList());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isCurrentUser() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        // The source type is stored as a plain integer. deleteReviewsByUser, getTopReviews,
        // getReviewCount and getReviewList all filter on it with an equality check, so these
        // methods only agree if callers pass the same numeric values the rows were written with.
        stmt.bindLong(14, value.getReviewSourceType());
        final int _tmp_5;
        _tmp_5 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getClientReported() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        if (value.getPictureUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPictureUrl());
        }
        // The reactions object has no row of its own; its two fields go into columns 18 and 19. A
        // null object writes NULL to both. Readers rebuild the object only when at least one of
        // the two columns is non-null. So ReviewReaction(null, null) and a null reference are
        // stored the same way, and both read back as null.
        final ReviewReaction _tmpReactions = value.getReactions();
        if (_tmpReactions != null) {
          if (_tmpReactions.getRel() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpReactions.getRel());
          }
          if (_tmpReactions.getHref() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpReactions.getHref());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Same two-column pattern as the reactions, in the emotion_rel and emotion_href columns 20
        // and 21. An emotions object with both fields null also reads back as null.
        final ReviewReaction _tmpEmotions = value.getEmotions();
        if (_tmpEmotions != null) {
          if (_tmpEmotions.getRel() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpEmotions.getRel());
          }
          if (_tmpEmotions.getHref() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpEmotions.getHref());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The user is spread over columns 22 to 26. Its userId column is the one that
        // observeReviews, getUserReview, deleteReviewsByUser, getReviewCount and the ordering in
        // getReviewList compare against. A review saved with a null user therefore has a NULL
        // userId, which an equality test such as userId=? never matches.
        final User _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUser.getUserId());
          }
          if (_tmpUser.getFirstName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUser.getFirstName());
          }
          if (_tmpUser.getLastName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUser.getLastName());
          }
          if (_tmpUser.getName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpUser.getName());
          }
          if (_tmpUser.getProfileId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpUser.getProfileId());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Book metadata fills columns 27 to 29. This is separate from the consumableId bound at
        // position 2, which is the column every consumable filter in this class uses; the metadata
        // fields play no part in any query here.
        final ConsumableMetadata _tmpConsumableMetaData = value.getConsumableMetaData();
        if (_tmpConsumableMetaData != null) {
          if (_tmpConsumableMetaData.getBook() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpConsumableMetaData.getBook());
          }
          if (_tmpConsumableMetaData.getIsbn() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpConsumableMetaData.getIsbn());
          }
          if (_tmpConsumableMetaData.getCoverImg() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpConsumableMetaData.getCoverImg());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The report link goes to reported_rel and reported_href at 30 and 31, with the same rule
        // that both-null reads back as a missing object.
        final ReviewReaction _tmpReport = value.getReport();
        if (_tmpReport != null) {
          if (_tmpReport.getRel() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpReport.getRel());
          }
          if (_tmpReport.getHref() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpReport.getHref());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The profile link fills the last two positions, 32 and 33, under the profile_ prefix. A
        // column added after these needs placeholder 34, plus a matching entry in the column list
        // of the INSERT above.
        final ReviewReaction _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getRel() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpProfile.getRel());
          }
          if (_tmpProfile.getHref() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpProfile.getHref());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    this.__preparedStmtOfDeleteBySourceType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one source type except the rows owned by the given user. Under SQL
        // comparison rules, userId!=NULL is never true, so binding a null user deletes nothing.
        // Rows whose own userId is NULL are always kept as well. For example, with type 1 and user
        // "u1", rows (1,"u1") and (1,NULL) stay and (1,"u2") goes. The table name is written in
        // capitals here and `Review` in the insert; SQLite treats table names without regard to
        // case.
        final String _query = "DELETE FROM REVIEW WHERE reviewSourceType=? AND userId!=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConsumableId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one consumable, whatever its source type or user. This includes
        // the caller's own review and rows that getTopReviews never returned.
        final String _query = "DELETE FROM REVIEW WHERE consumableId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id equals the bound value. A missing id simply affects no
        // rows; the count returned by executeUpdateDelete is discarded by deleteReview.
        final String _query = "DELETE FROM REVIEW WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReactionList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites only the reactionList text of one review. The rel and href link columns and
        // all other columns keep their values.
        final String _query = "UPDATE REVIEW SET reactionList=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The combined name is built inside SQLite from two more placeholders that carry the same
        // first and last names as placeholders 3 and 4. For example, "Ada" and "Lee" store name
        // "Ada Lee". Under SQL rules, joining with || gives NULL when either part is NULL, so a
        // null last name leaves name as NULL even though firstName is stored.
        final String _query = "UPDATE REVIEW SET rating=?, reviewText=?, firstName=?, lastName=?, name=(? || ' ' || ?) WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEmotionList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the reaction update but for the emotionList column. It leaves the
        // emotion_rel and emotion_href link columns unchanged.
        final String _query = "UPDATE REVIEW SET emotionList=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsExpanded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores a view flag for one review as 1 or 0. Because updateReview replaces whole rows, a
        // later full replace overwrites this flag with whatever the given Review object carries.
        final String _query = "UPDATE REVIEW SET isExpanded=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumberOfComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the stored comment count to the bound total; it does not add to the current value.
        // Callers that want an increment must read, add and pass the new total themselves.
        final String _query = "UPDATE REVIEW SET numberOfComments=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDidUserComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets whether the user commented, stored as 1 or 0. It is independent of
        // numberOfComments; neither update changes the other column.
        final String _query = "UPDATE REVIEW SET didUserComment=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClientReported = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores the locally reported flag as 1 or 0. The reportedList and reported link columns
        // are untouched by this statement.
        final String _query = "UPDATE REVIEW SET clientReported=? WHERE id=?";
        return _query;
      }
    };
  }

  // Returns no classes because the converter is created directly in the field above. None has to
  // be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertReviews(final List<Review> reviews, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction opens before the first insert so that all of the rows in the list commit
        // together, not one by one.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReview.insert(reviews);
          // This mark must come after the last insert. endTransaction commits only when the mark
          // is set; otherwise it rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Running endTransaction in finally closes the transaction even when an insert throws.
          // The exception then propagates to the suspended caller after the rollback.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteReview(final String id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally, after the transaction ends, hands the statement back even when
          // execution throws. Without it, the next caller could not reuse the compiled statement
          // while it is still marked as held.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateReview(final Review review, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReview.insert(review);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteReviewsByUser(final int reviewSourceType, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySourceType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reviewSourceType);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySourceType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTopReviews(final String consumableId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConsumableId.acquire();
        int _argIndex = 1;
        if (consumableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, consumableId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByConsumableId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateReactions(final String id, final List<Emotion> reactionList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReactionList.acquire();
        int _argIndex = 1;
        // The same converter method serves the adapter's reactionList column. This keeps lists
        // written by this update readable by the same toEmotionList call that full-row reads use.
        final String _tmp = __typeConverters.fromEmotionList(reactionList);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReactionList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateReviewContent(final String id, final int rating, final String reviewText,
      final String firstName, final String lastName, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRating.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rating);
        _argIndex = 2;
        if (reviewText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reviewText);
        }
        _argIndex = 3;
        if (firstName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, firstName);
        }
        _argIndex = 4;
        if (lastName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastName);
        }
        // This second binding of firstName feeds the left side of the name concatenation. It must
        // stay in step with placeholder 3, or the name column would disagree with firstName.
        _argIndex = 5;
        if (firstName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, firstName);
        }
        _argIndex = 6;
        if (lastName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastName);
        }
        _argIndex = 7;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRating.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEmotions(final String id, final List<Emotion> emotions,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmotionList.acquire();
        int _argIndex = 1;
        final String _tmp = __typeConverters.fromEmotionList(emotions);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateEmotionList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Review> observeReviews(final String userId, final String consumableId) {
    final String _sql = "SELECT * FROM REVIEW WHERE userId=? AND consumableId=?";
    // Takes a pooled query object sized for two arguments. The count must equal the number of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL. Because userId=NULL is never true, the Flow then emits only null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    // The false flag means the query runs outside a transaction. The table array tells Room which
    // table's changes should trigger another run of the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"REVIEW"}, new Callable<Review>() {
      @Override
      public Review call() throws Exception {
        // Opens a cursor on the bound query with no row copy and no cancellation signal. The
        // cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name each time the callable runs, so SELECT * may
          // return the columns in any order. A missing column throws here instead of reading the
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfReviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewText");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfNumberOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfReports");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfDidUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "didUserComment");
          final int _cursorIndexOfReviewContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewContentStatus");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfEmotionList = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionList");
          final int _cursorIndexOfReportedList = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedList");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfReviewSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewSourceType");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfClientReported = CursorUtil.getColumnIndexOrThrow(_cursor, "clientReported");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfRel = CursorUtil.getColumnIndexOrThrow(_cursor, "rel");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfRel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion_rel");
          final int _cursorIndexOfHref_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion_href");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfRel_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_rel");
          final int _cursorIndexOfHref_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_href");
          final int _cursorIndexOfRel_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_rel");
          final int _cursorIndexOfHref_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_href");
          final Review _result;
          // Only the first row is read. If several rows share the same user and consumable, the
          // rest are ignored, and the query gives no ORDER BY to decide which row comes first. No
          // row leaves the result null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpReviewText;
            if (_cursor.isNull(_cursorIndexOfReviewText)) {
              _tmpReviewText = null;
            } else {
              _tmpReviewText = _cursor.getString(_cursorIndexOfReviewText);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpNumberOfReports;
            if (_cursor.isNull(_cursorIndexOfNumberOfReports)) {
              _tmpNumberOfReports = null;
            } else {
              _tmpNumberOfReports = _cursor.getString(_cursorIndexOfNumberOfReports);
            }
            final int _tmpNumberOfComments;
            _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            final boolean _tmpDidUserComment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDidUserComment);
            // Decodes the stored boolean. Zero means false and every other value means true,
            // matching the 1/0 written by the adapter and the setters.
            _tmpDidUserComment = _tmp != 0;
            final String _tmpReviewContentStatus;
            if (_cursor.isNull(_cursorIndexOfReviewContentStatus)) {
              _tmpReviewContentStatus = null;
            } else {
              _tmpReviewContentStatus = _cursor.getString(_cursorIndexOfReviewContentStatus);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReactionList);
            }
            // The raw text, or null for a NULL column, goes to the shared converter. The resulting
            // list is whatever toEmotionList makes of that input.
            final List<Emotion> _tmpReactionList = __typeConverters.toEmotionList(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmotionList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmotionList);
            }
            final List<Emotion> _tmpEmotionList = __typeConverters.toEmotionList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReportedList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReportedList);
            }
            final List<ReviewFlag> _tmpReportedList = __typeConverters.toReviewFlagList(_tmp_3);
            final boolean _tmpIsCurrentUser;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
            _tmpIsCurrentUser = _tmp_4 != 0;
            final int _tmpReviewSourceType;
            _tmpReviewSourceType = _cursor.getInt(_cursorIndexOfReviewSourceType);
            final boolean _tmpIsExpanded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_5 != 0;
            final boolean _tmpClientReported;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfClientReported);
            _tmpClientReported = _tmp_6 != 0;
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final ReviewReaction _tmpReactions;
            // Rebuilds the reactions object only when at least one of its two columns holds a
            // value. For example, rel "r" with href NULL gives ReviewReaction("r", null), while
            // both NULL gives a null reactions field.
            if (!(_cursor.isNull(_cursorIndexOfRel) && _cursor.isNull(_cursorIndexOfHref))) {
              final String _tmpRel;
              if (_cursor.isNull(_cursorIndexOfRel)) {
                _tmpRel = null;
              } else {
                _tmpRel = _cursor.getString(_cursorIndexOfRel);
              }
              final String _tmpHref;
              if (_cursor.isNull(_cursorIndexOfHref)) {
                _tmpHref = null;
              } else {
                _tmpHref = _cursor.getString(_cursorIndexOfHref);
              }
              _tmpReactions = new ReviewReaction(_tmpRel,_tmpHref);
            } else {
              _tmpReactions = null;
            }
            final ReviewReaction _tmpEmotions;
            if (!(_cursor.isNull(_cursorIndexOfRel_1) && _cursor.isNull(_cursorIndexOfHref_1))) {
              final String _tmpRel_1;
              if (_cursor.isNull(_cursorIndexOfRel_1)) {
                _tmpRel_1 = null;
              } else {
                _tmpRel_1 = _cursor.getString(_cursorIndexOfRel_1);
              }
              final String _tmpHref_1;
              if (_cursor.isNull(_cursorIndexOfHref_1)) {
                _tmpHref_1 = null;
              } else {
                _tmpHref_1 = _cursor.getString(_cursorIndexOfHref_1);
              }
              _tmpEmotions = new ReviewReaction(_tmpRel_1,_tmpHref_1);
            } else {
              _tmpEmotions = null;
            }
            final User _tmpUser;
            // A User is created when any of its five columns is non-null. A row with only a name
            // stored still yields a User, with null userId and other fields.
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProfileId))) {
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpProfileId;
              if (_cursor.isNull(_cursorIndexOfProfileId)) {
                _tmpProfileId = null;
              } else {
                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
              }
              _tmpUser = new User(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpName,_tmpProfileId);
            } else {
              _tmpUser = null;
            }
            final ConsumableMetadata _tmpConsumableMetaData;
            // The three metadata columns follow the same rule: all three must be NULL for the
            // metadata to come back as null.
            if (!(_cursor.isNull(_cursorIndexOfBook) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfCoverImg))) {
              final String _tmpBook;
              if (_cursor.isNull(_cursorIndexOfBook)) {
                _tmpBook = null;
              } else {
                _tmpBook = _cursor.getString(_cursorIndexOfBook);
              }
              final String _tmpIsbn;
              if (_cursor.isNull(_cursorIndexOfIsbn)) {
                _tmpIsbn = null;
              } else {
                _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
              }
              final String _tmpCoverImg;
              if (_cursor.isNull(_cursorIndexOfCoverImg)) {
                _tmpCoverImg = null;
              } else {
                _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
              }
              _tmpConsumableMetaData = new ConsumableMetadata(_tmpBook,_tmpIsbn,_tmpCoverImg);
            } else {
              _tmpConsumableMetaData = null;
            }
            final ReviewReaction _tmpReport;
            if (!(_cursor.isNull(_cursorIndexOfRel_2) && _cursor.isNull(_cursorIndexOfHref_2))) {
              final String _tmpRel_2;
              if (_cursor.isNull(_cursorIndexOfRel_2)) {
                _tmpRel_2 = null;
              } else {
                _tmpRel_2 = _cursor.getString(_cursorIndexOfRel_2);
              }
              final String _tmpHref_2;
              if (_cursor.isNull(_cursorIndexOfHref_2)) {
                _tmpHref_2 = null;
              } else {
                _tmpHref_2 = _cursor.getString(_cursorIndexOfHref_2);
              }
              _tmpReport = new ReviewReaction(_tmpRel_2,_tmpHref_2);
            } else {
              _tmpReport = null;
            }
            final ReviewReaction _tmpProfile;
            if (!(_cursor.isNull(_cursorIndexOfRel_3) && _cursor.isNull(_cursorIndexOfHref_3))) {
              final String _tmpRel_3;
              if (_cursor.isNull(_cursorIndexOfRel_3)) {
                _tmpRel_3 = null;
              } else {
                _tmpRel_3 = _cursor.getString(_cursorIndexOfRel_3);
              }
              final String _tmpHref_3;
              if (_cursor.isNull(_cursorIndexOfHref_3)) {
                _tmpHref_3 = null;
              } else {
                _tmpHref_3 = _cursor.getString(_cursorIndexOfHref_3);
              }
              _tmpProfile = new ReviewReaction(_tmpRel_3,_tmpHref_3);
            } else {
              _tmpProfile = null;
            }
            // The constructor arguments do not follow the column order. The nested objects come
            // right after the content status, and the three lists come after the profile. This
            // order must match Review's constructor exactly; swapping two lists of the same type
            // would still compile.
            _result = new Review(_tmpId,_tmpConsumableId,_tmpReviewText,_tmpCreatedAt,_tmpRating,_tmpNumberOfReports,_tmpNumberOfComments,_tmpDidUserComment,_tmpReviewContentStatus,_tmpReactions,_tmpEmotions,_tmpUser,_tmpConsumableMetaData,_tmpReport,_tmpProfile,_tmpReactionList,_tmpEmotionList,_tmpReportedList,_tmpIsCurrentUser,_tmpReviewSourceType,_tmpIsExpanded,_tmpClientReported,_tmpPictureUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it whether mapping succeeds or throws. The query
          // object stays bound, because later emissions run it again.
          _cursor.close();
        }
      }

      // The pooled query is given back only when this callable is garbage-collected. Every Flow
      // emission reuses the same bound query, so it cannot be released after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Review>> getTopReviews(final int reviewSourceType, final String currentUserId,
      final String consumableId) {
    // The parentheses keep the consumable filter applied to both sides of the OR. The query sets
    // no order, so when more than three rows match, SQLite decides which three are returned. For
    // example, five matching rows of the type plus one of the user's own rows can give any three
    // of the six.
    final String _sql = "SELECT * FROM REVIEW WHERE (reviewSourceType=? OR userId=?) AND consumableId=? LIMIT 3";
    // Three arguments: source type, then user, then consumable, in the order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reviewSourceType);
    _argIndex = 2;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 3;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"REVIEW"}, new Callable<List<Review>>() {
      @Override
      public List<Review> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfReviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewText");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfNumberOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfReports");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfDidUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "didUserComment");
          final int _cursorIndexOfReviewContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewContentStatus");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfEmotionList = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionList");
          final int _cursorIndexOfReportedList = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedList");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfReviewSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewSourceType");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfClientReported = CursorUtil.getColumnIndexOrThrow(_cursor, "clientReported");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfRel = CursorUtil.getColumnIndexOrThrow(_cursor, "rel");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfRel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion_rel");
          final int _cursorIndexOfHref_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion_href");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfRel_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_rel");
          final int _cursorIndexOfHref_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_href");
          final int _cursorIndexOfRel_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_rel");
          final int _cursorIndexOfHref_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_href");
          // The list is pre-sized to the row count. moveToNext starts before the first row, so
          // every row is visited once. With no rows the Flow emits an empty list, never null.
          final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Review _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpReviewText;
            if (_cursor.isNull(_cursorIndexOfReviewText)) {
              _tmpReviewText = null;
            } else {
              _tmpReviewText = _cursor.getString(_cursorIndexOfReviewText);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpNumberOfReports;
            if (_cursor.isNull(_cursorIndexOfNumberOfReports)) {
              _tmpNumberOfReports = null;
            } else {
              _tmpNumberOfReports = _cursor.getString(_cursorIndexOfNumberOfReports);
            }
            final int _tmpNumberOfComments;
            _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            final boolean _tmpDidUserComment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDidUserComment);
            _tmpDidUserComment = _tmp != 0;
            final String _tmpReviewContentStatus;
            if (_cursor.isNull(_cursorIndexOfReviewContentStatus)) {
              _tmpReviewContentStatus = null;
            } else {
              _tmpReviewContentStatus = _cursor.getString(_cursorIndexOfReviewContentStatus);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReactionList);
            }
            final List<Emotion> _tmpReactionList = __typeConverters.toEmotionList(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmotionList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmotionList);
            }
            final List<Emotion> _tmpEmotionList = __typeConverters.toEmotionList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReportedList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReportedList);
            }
            final List<ReviewFlag> _tmpReportedList = __typeConverters.toReviewFlagList(_tmp_3);
            final boolean _tmpIsCurrentUser;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
            _tmpIsCurrentUser = _tmp_4 != 0;
            final int _tmpReviewSourceType;
            _tmpReviewSourceType = _cursor.getInt(_cursorIndexOfReviewSourceType);
            final boolean _tmpIsExpanded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_5 != 0;
            final boolean _tmpClientReported;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfClientReported);
            _tmpClientReported = _tmp_6 != 0;
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final ReviewReaction _tmpReactions;
            if (!(_cursor.isNull(_cursorIndexOfRel) && _cursor.isNull(_cursorIndexOfHref))) {
              final String _tmpRel;
              if (_cursor.isNull(_cursorIndexOfRel)) {
                _tmpRel = null;
              } else {
                _tmpRel = _cursor.getString(_cursorIndexOfRel);
              }
              final String _tmpHref;
              if (_cursor.isNull(_cursorIndexOfHref)) {
                _tmpHref = null;
              } else {
                _tmpHref = _cursor.getString(_cursorIndexOfHref);
              }
              _tmpReactions = new ReviewReaction(_tmpRel,_tmpHref);
            } else {
              _tmpReactions = null;
            }
            final ReviewReaction _tmpEmotions;
            if (!(_cursor.isNull(_cursorIndexOfRel_1) && _cursor.isNull(_cursorIndexOfHref_1))) {
              final String _tmpRel_1;
              if (_cursor.isNull(_cursorIndexOfRel_1)) {
                _tmpRel_1 = null;
              } else {
                _tmpRel_1 = _cursor.getString(_cursorIndexOfRel_1);
              }
              final String _tmpHref_1;
              if (_cursor.isNull(_cursorIndexOfHref_1)) {
                _tmpHref_1 = null;
              } else {
                _tmpHref_1 = _cursor.getString(_cursorIndexOfHref_1);
              }
              _tmpEmotions = new ReviewReaction(_tmpRel_1,_tmpHref_1);
            } else {
              _tmpEmotions = null;
            }
            final User _tmpUser;
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProfileId))) {
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpProfileId;
              if (_cursor.isNull(_cursorIndexOfProfileId)) {
                _tmpProfileId = null;
              } else {
                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
              }
              _tmpUser = new User(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpName,_tmpProfileId);
            } else {
              _tmpUser = null;
            }
            final ConsumableMetadata _tmpConsumableMetaData;
            if (!(_cursor.isNull(_cursorIndexOfBook) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfCoverImg))) {
              final String _tmpBook;
              if (_cursor.isNull(_cursorIndexOfBook)) {
                _tmpBook = null;
              } else {
                _tmpBook = _cursor.getString(_cursorIndexOfBook);
              }
              final String _tmpIsbn;
              if (_cursor.isNull(_cursorIndexOfIsbn)) {
                _tmpIsbn = null;
              } else {
                _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
              }
              final String _tmpCoverImg;
              if (_cursor.isNull(_cursorIndexOfCoverImg)) {
                _tmpCoverImg = null;
              } else {
                _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
              }
              _tmpConsumableMetaData = new ConsumableMetadata(_tmpBook,_tmpIsbn,_tmpCoverImg);
            } else {
              _tmpConsumableMetaData = null;
            }
            final ReviewReaction _tmpReport;
            if (!(_cursor.isNull(_cursorIndexOfRel_2) && _cursor.isNull(_cursorIndexOfHref_2))) {
              final String _tmpRel_2;
              if (_cursor.isNull(_cursorIndexOfRel_2)) {
                _tmpRel_2 = null;
              } else {
                _tmpRel_2 = _cursor.getString(_cursorIndexOfRel_2);
              }
              final String _tmpHref_2;
              if (_cursor.isNull(_cursorIndexOfHref_2)) {
                _tmpHref_2 = null;
              } else {
                _tmpHref_2 = _cursor.getString(_cursorIndexOfHref_2);
              }
              _tmpReport = new ReviewReaction(_tmpRel_2,_tmpHref_2);
            } else {
              _tmpReport = null;
            }
            final ReviewReaction _tmpProfile;
            if (!(_cursor.isNull(_cursorIndexOfRel_3) && _cursor.isNull(_cursorIndexOfHref_3))) {
              final String _tmpRel_3;
              if (_cursor.isNull(_cursorIndexOfRel_3)) {
                _tmpRel_3 = null;
              } else {
                _tmpRel_3 = _cursor.getString(_cursorIndexOfRel_3);
              }
              final String _tmpHref_3;
              if (_cursor.isNull(_cursorIndexOfHref_3)) {
                _tmpHref_3 = null;
              } else {
                _tmpHref_3 = _cursor.getString(_cursorIndexOfHref_3);
              }
              _tmpProfile = new ReviewReaction(_tmpRel_3,_tmpHref_3);
            } else {
              _tmpProfile = null;
            }
            // Each row becomes a new Review with the same argument order as the single-row
            // readers, and it is appended in cursor order.
            _item = new Review(_tmpId,_tmpConsumableId,_tmpReviewText,_tmpCreatedAt,_tmpRating,_tmpNumberOfReports,_tmpNumberOfComments,_tmpDidUserComment,_tmpReviewContentStatus,_tmpReactions,_tmpEmotions,_tmpUser,_tmpConsumableMetaData,_tmpReport,_tmpProfile,_tmpReactionList,_tmpEmotionList,_tmpReportedList,_tmpIsCurrentUser,_tmpReviewSourceType,_tmpIsExpanded,_tmpClientReported,_tmpPictureUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The bound query is kept for the next emission and
          // released only by finalize below.
          _cursor.close();
        }
      }

      // Hands the pooled query back when the Flow's callable is collected, for the same reason as
      // in observeReviews.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUserReview(final String userId, final String consumableId,
      Continuation<? super Review> $completion) {
    final String _sql = "SELECT * FROM REVIEW WHERE userId=? AND consumableId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    // The cancellation signal is handed to CoroutinesRoom.execute together with the callable,
    // tying the read to the calling coroutine. The false flag keeps the read outside a
    // transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Review>() {
      @Override
      public Review call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfReviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewText");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfNumberOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfReports");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfDidUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "didUserComment");
          final int _cursorIndexOfReviewContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewContentStatus");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfEmotionList = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionList");
          final int _cursorIndexOfReportedList = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedList");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfReviewSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewSourceType");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfClientReported = CursorUtil.getColumnIndexOrThrow(_cursor, "clientReported");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfRel = CursorUtil.getColumnIndexOrThrow(_cursor, "rel");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfRel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion_rel");
          final int _cursorIndexOfHref_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion_href");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfRel_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_rel");
          final int _cursorIndexOfHref_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_href");
          final int _cursorIndexOfRel_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_rel");
          final int _cursorIndexOfHref_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_href");
          final Review _result;
          // Only the first matching row is used, as in observeReviews. No match returns null to
          // the caller instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpReviewText;
            if (_cursor.isNull(_cursorIndexOfReviewText)) {
              _tmpReviewText = null;
            } else {
              _tmpReviewText = _cursor.getString(_cursorIndexOfReviewText);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpNumberOfReports;
            if (_cursor.isNull(_cursorIndexOfNumberOfReports)) {
              _tmpNumberOfReports = null;
            } else {
              _tmpNumberOfReports = _cursor.getString(_cursorIndexOfNumberOfReports);
            }
            final int _tmpNumberOfComments;
            _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            final boolean _tmpDidUserComment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDidUserComment);
            _tmpDidUserComment = _tmp != 0;
            final String _tmpReviewContentStatus;
            if (_cursor.isNull(_cursorIndexOfReviewContentStatus)) {
              _tmpReviewContentStatus = null;
            } else {
              _tmpReviewContentStatus = _cursor.getString(_cursorIndexOfReviewContentStatus);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReactionList);
            }
            final List<Emotion> _tmpReactionList = __typeConverters.toEmotionList(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmotionList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmotionList);
            }
            final List<Emotion> _tmpEmotionList = __typeConverters.toEmotionList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReportedList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReportedList);
            }
            final List<ReviewFlag> _tmpReportedList = __typeConverters.toReviewFlagList(_tmp_3);
            final boolean _tmpIsCurrentUser;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
            _tmpIsCurrentUser = _tmp_4 != 0;
            final int _tmpReviewSourceType;
            _tmpReviewSourceType = _cursor.getInt(_cursorIndexOfReviewSourceType);
            final boolean _tmpIsExpanded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_5 != 0;
            final boolean _tmpClientReported;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfClientReported);
            _tmpClientReported = _tmp_6 != 0;
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final ReviewReaction _tmpReactions;
            if (!(_cursor.isNull(_cursorIndexOfRel) && _cursor.isNull(_cursorIndexOfHref))) {
              final String _tmpRel;
              if (_cursor.isNull(_cursorIndexOfRel)) {
                _tmpRel = null;
              } else {
                _tmpRel = _cursor.getString(_cursorIndexOfRel);
              }
              final String _tmpHref;
              if (_cursor.isNull(_cursorIndexOfHref)) {
                _tmpHref = null;
              } else {
                _tmpHref = _cursor.getString(_cursorIndexOfHref);
              }
              _tmpReactions = new ReviewReaction(_tmpRel,_tmpHref);
            } else {
              _tmpReactions = null;
            }
            final ReviewReaction _tmpEmotions;
            if (!(_cursor.isNull(_cursorIndexOfRel_1) && _cursor.isNull(_cursorIndexOfHref_1))) {
              final String _tmpRel_1;
              if (_cursor.isNull(_cursorIndexOfRel_1)) {
                _tmpRel_1 = null;
              } else {
                _tmpRel_1 = _cursor.getString(_cursorIndexOfRel_1);
              }
              final String _tmpHref_1;
              if (_cursor.isNull(_cursorIndexOfHref_1)) {
                _tmpHref_1 = null;
              } else {
                _tmpHref_1 = _cursor.getString(_cursorIndexOfHref_1);
              }
              _tmpEmotions = new ReviewReaction(_tmpRel_1,_tmpHref_1);
            } else {
              _tmpEmotions = null;
            }
            final User _tmpUser;
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProfileId))) {
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpProfileId;
              if (_cursor.isNull(_cursorIndexOfProfileId)) {
                _tmpProfileId = null;
              } else {
                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
              }
              _tmpUser = new User(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpName,_tmpProfileId);
            } else {
              _tmpUser = null;
            }
            final ConsumableMetadata _tmpConsumableMetaData;
            if (!(_cursor.isNull(_cursorIndexOfBook) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfCoverImg))) {
              final String _tmpBook;
              if (_cursor.isNull(_cursorIndexOfBook)) {
                _tmpBook = null;
              } else {
                _tmpBook = _cursor.getString(_cursorIndexOfBook);
              }
              final String _tmpIsbn;
              if (_cursor.isNull(_cursorIndexOfIsbn)) {
                _tmpIsbn = null;
              } else {
                _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
              }
              final String _tmpCoverImg;
              if (_cursor.isNull(_cursorIndexOfCoverImg)) {
                _tmpCoverImg = null;
              } else {
                _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
              }
              _tmpConsumableMetaData = new ConsumableMetadata(_tmpBook,_tmpIsbn,_tmpCoverImg);
            } else {
              _tmpConsumableMetaData = null;
            }
            final ReviewReaction _tmpReport;
            if (!(_cursor.isNull(_cursorIndexOfRel_2) && _cursor.isNull(_cursorIndexOfHref_2))) {
              final String _tmpRel_2;
              if (_cursor.isNull(_cursorIndexOfRel_2)) {
                _tmpRel_2 = null;
              } else {
                _tmpRel_2 = _cursor.getString(_cursorIndexOfRel_2);
              }
              final String _tmpHref_2;
              if (_cursor.isNull(_cursorIndexOfHref_2)) {
                _tmpHref_2 = null;
              } else {
                _tmpHref_2 = _cursor.getString(_cursorIndexOfHref_2);
              }
              _tmpReport = new ReviewReaction(_tmpRel_2,_tmpHref_2);
            } else {
              _tmpReport = null;
            }
            final ReviewReaction _tmpProfile;
            if (!(_cursor.isNull(_cursorIndexOfRel_3) && _cursor.isNull(_cursorIndexOfHref_3))) {
              final String _tmpRel_3;
              if (_cursor.isNull(_cursorIndexOfRel_3)) {
                _tmpRel_3 = null;
              } else {
                _tmpRel_3 = _cursor.getString(_cursorIndexOfRel_3);
              }
              final String _tmpHref_3;
              if (_cursor.isNull(_cursorIndexOfHref_3)) {
                _tmpHref_3 = null;
              } else {
                _tmpHref_3 = _cursor.getString(_cursorIndexOfHref_3);
              }
              _tmpProfile = new ReviewReaction(_tmpRel_3,_tmpHref_3);
            } else {
              _tmpProfile = null;
            }
            // The Review is built with the same argument order as the other readers. A change to
            // the constructor has to be made in each copy of this mapping in the class.
            _result = new Review(_tmpId,_tmpConsumableId,_tmpReviewText,_tmpCreatedAt,_tmpRating,_tmpNumberOfReports,_tmpNumberOfComments,_tmpDidUserComment,_tmpReviewContentStatus,_tmpReactions,_tmpEmotions,_tmpUser,_tmpConsumableMetaData,_tmpReport,_tmpProfile,_tmpReactionList,_tmpEmotionList,_tmpReportedList,_tmpIsCurrentUser,_tmpReviewSourceType,_tmpIsExpanded,_tmpClientReported,_tmpPictureUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow readers, this query runs exactly once, so it is released to the pool
          // right after the cursor closes instead of waiting for finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object setUserCommented(final String id, final boolean didUserComment,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDidUserComment.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = didUserComment ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDidUserComment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCommentCount(final String id, final int numberOfComments,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberOfComments.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, numberOfComments);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateNumberOfComments.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setExpanded(final String id, final boolean isExpanded,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsExpanded.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isExpanded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsExpanded.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setClientReported(final String id, final boolean clientReported,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClientReported.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = clientReported ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateClientReported.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Integer> getReviewCount(final String consumableId, final String userId,
      final int reviewSourceType) {
    // COUNT(userId) skips NULL user ids. The filter userId=? already rules those rows out, so the
    // value equals the number of matching rows. For example, two rows for "u1", consumable "c" and
    // type 1 give 2.
    final String _sql = "SELECT COUNT(userId) FROM REVIEW WHERE userId=? AND consumableId=? AND reviewSourceType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, reviewSourceType);
    // Room's invalidation tracker builds the LiveData. It runs the callable outside a transaction
    // and again after changes to REVIEW while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"REVIEW"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the single COUNT value. The null check is kept for form; a COUNT result
            // is never NULL.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is collected, because the LiveData
      // re-runs the same bound query on each change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observeReviewCount(final String userId, final String consumableId) {
    final String _sql = "SELECT RATING FROM REVIEW WHERE userId=? AND consumableId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"REVIEW"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The value is read from column 0, the only column selected. With several matching
            // rows, only the first row's value is emitted.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Review> getReviewList(final int reviewSourceType,
      final String secondUserId, final String consumableId, final String firstUserId) {
    // Each userId=? test gives 1 or 0, and sorting DESC puts 1 first. Rows of firstUserId come
    // first, then rows of secondUserId, then everyone else. For example, with first "a" and second
    // "b", the order is a's rows, b's rows, then the rest. A NULL comparison sorts after 0 in DESC
    // order. Within each group, no further order is given.
    final String _sql = "SELECT * FROM REVIEW WHERE reviewSourceType=? AND consumableId=? ORDER BY userId =? DESC, userId =? DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reviewSourceType);
    _argIndex = 2;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    _argIndex = 3;
    if (firstUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstUserId);
    }
    _argIndex = 4;
    if (secondUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondUserId);
    }
    // Each call to create makes a fresh data source over the same bound query. Paging calls it
    // again after a source is invalidated by a change to the table.
    return new DataSource.Factory<Integer, Review>() {
      @Override
      public LimitOffsetDataSource<Review> create() {
        // The data source counts the rows of the wrapped query and reads each page with LIMIT and
        // OFFSET over it. It invalidates itself when the REVIEW table changes, so a new source and
        // a fresh count follow each write.
        return new LimitOffsetDataSource<Review>(__db, _statement, false, true, "REVIEW") {
          @Override
          protected List<Review> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
            final int _cursorIndexOfReviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewText");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfNumberOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfReports");
            final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
            final int _cursorIndexOfDidUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "didUserComment");
            final int _cursorIndexOfReviewContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewContentStatus");
            final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
            final int _cursorIndexOfEmotionList = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionList");
            final int _cursorIndexOfReportedList = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedList");
            final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
            final int _cursorIndexOfReviewSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewSourceType");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfClientReported = CursorUtil.getColumnIndexOrThrow(_cursor, "clientReported");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfRel = CursorUtil.getColumnIndexOrThrow(_cursor, "rel");
            final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
            final int _cursorIndexOfRel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion_rel");
            final int _cursorIndexOfHref_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion_href");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
            final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
            final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
            final int _cursorIndexOfRel_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_rel");
            final int _cursorIndexOfHref_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_href");
            final int _cursorIndexOfRel_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_rel");
            final int _cursorIndexOfHref_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_href");
            final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
            // The cursor holds only the rows of the current page. Each row is visited once, and an
            // empty page gives an empty list.
            while(_cursor.moveToNext()) {
              final Review _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpConsumableId;
              if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                _tmpConsumableId = null;
              } else {
                _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
              }
              final String _tmpReviewText;
              if (_cursor.isNull(_cursorIndexOfReviewText)) {
                _tmpReviewText = null;
              } else {
                _tmpReviewText = _cursor.getString(_cursorIndexOfReviewText);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final int _tmpRating;
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
              final String _tmpNumberOfReports;
              if (_cursor.isNull(_cursorIndexOfNumberOfReports)) {
                _tmpNumberOfReports = null;
              } else {
                _tmpNumberOfReports = _cursor.getString(_cursorIndexOfNumberOfReports);
              }
              final int _tmpNumberOfComments;
              _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
              final boolean _tmpDidUserComment;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDidUserComment);
              _tmpDidUserComment = _tmp != 0;
              final String _tmpReviewContentStatus;
              if (_cursor.isNull(_cursorIndexOfReviewContentStatus)) {
                _tmpReviewContentStatus = null;
              } else {
                _tmpReviewContentStatus = _cursor.getString(_cursorIndexOfReviewContentStatus);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfReactionList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfReactionList);
              }
              final List<Emotion> _tmpReactionList = __typeConverters.toEmotionList(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEmotionList)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEmotionList);
              }
              final List<Emotion> _tmpEmotionList = __typeConverters.toEmotionList(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReportedList)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReportedList);
              }
              final List<ReviewFlag> _tmpReportedList = __typeConverters.toReviewFlagList(_tmp_3);
              final boolean _tmpIsCurrentUser;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
              _tmpIsCurrentUser = _tmp_4 != 0;
              final int _tmpReviewSourceType;
              _tmpReviewSourceType = _cursor.getInt(_cursorIndexOfReviewSourceType);
              final boolean _tmpIsExpanded;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsExpanded);
              _tmpIsExpanded = _tmp_5 != 0;
              final boolean _tmpClientReported;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfClientReported);
              _tmpClientReported = _tmp_6 != 0;
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final ReviewReaction _tmpReactions;
              if (!(_cursor.isNull(_cursorIndexOfRel) && _cursor.isNull(_cursorIndexOfHref))) {
                final String _tmpRel;
                if (_cursor.isNull(_cursorIndexOfRel)) {
                  _tmpRel = null;
                } else {
                  _tmpRel = _cursor.getString(_cursorIndexOfRel);
                }
                final String _tmpHref;
                if (_cursor.isNull(_cursorIndexOfHref)) {
                  _tmpHref = null;
                } else {
                  _tmpHref = _cursor.getString(_cursorIndexOfHref);
                }
                _tmpReactions = new ReviewReaction(_tmpRel,_tmpHref);
              } else {
                _tmpReactions = null;
              }
              final ReviewReaction _tmpEmotions;
              if (!(_cursor.isNull(_cursorIndexOfRel_1) && _cursor.isNull(_cursorIndexOfHref_1))) {
                final String _tmpRel_1;
                if (_cursor.isNull(_cursorIndexOfRel_1)) {
                  _tmpRel_1 = null;
                } else {
                  _tmpRel_1 = _cursor.getString(_cursorIndexOfRel_1);
                }
                final String _tmpHref_1;
                if (_cursor.isNull(_cursorIndexOfHref_1)) {
                  _tmpHref_1 = null;
                } else {
                  _tmpHref_1 = _cursor.getString(_cursorIndexOfHref_1);
                }
                _tmpEmotions = new ReviewReaction(_tmpRel_1,_tmpHref_1);
              } else {
                _tmpEmotions = null;
              }
              final User _tmpUser;
              if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProfileId))) {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpProfileId;
                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                  _tmpProfileId = null;
                } else {
                  _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                }
                _tmpUser = new User(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpName,_tmpProfileId);
              } else {
                _tmpUser = null;
              }
              final ConsumableMetadata _tmpConsumableMetaData;
              if (!(_cursor.isNull(_cursorIndexOfBook) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfCoverImg))) {
                final String _tmpBook;
                if (_cursor.isNull(_cursorIndexOfBook)) {
                  _tmpBook = null;
                } else {
                  _tmpBook = _cursor.getString(_cursorIndexOfBook);
                }
                final String _tmpIsbn;
                if (_cursor.isNull(_cursorIndexOfIsbn)) {
                  _tmpIsbn = null;
                } else {
                  _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
                }
                final String _tmpCoverImg;
                if (_cursor.isNull(_cursorIndexOfCoverImg)) {
                  _tmpCoverImg = null;
                } else {
                  _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
                }
                _tmpConsumableMetaData = new ConsumableMetadata(_tmpBook,_tmpIsbn,_tmpCoverImg);
              } else {
                _tmpConsumableMetaData = null;
              }
              final ReviewReaction _tmpReport;
              if (!(_cursor.isNull(_cursorIndexOfRel_2) && _cursor.isNull(_cursorIndexOfHref_2))) {
                final String _tmpRel_2;
                if (_cursor.isNull(_cursorIndexOfRel_2)) {
                  _tmpRel_2 = null;
                } else {
                  _tmpRel_2 = _cursor.getString(_cursorIndexOfRel_2);
                }
                final String _tmpHref_2;
                if (_cursor.isNull(_cursorIndexOfHref_2)) {
                  _tmpHref_2 = null;
                } else {
                  _tmpHref_2 = _cursor.getString(_cursorIndexOfHref_2);
                }
                _tmpReport = new ReviewReaction(_tmpRel_2,_tmpHref_2);
              } else {
                _tmpReport = null;
              }
              final ReviewReaction _tmpProfile;
              if (!(_cursor.isNull(_cursorIndexOfRel_3) && _cursor.isNull(_cursorIndexOfHref_3))) {
                final String _tmpRel_3;
                if (_cursor.isNull(_cursorIndexOfRel_3)) {
                  _tmpRel_3 = null;
                } else {
                  _tmpRel_3 = _cursor.getString(_cursorIndexOfRel_3);
                }
                final String _tmpHref_3;
                if (_cursor.isNull(_cursorIndexOfHref_3)) {
                  _tmpHref_3 = null;
                } else {
                  _tmpHref_3 = _cursor.getString(_cursorIndexOfHref_3);
                }
                _tmpProfile = new ReviewReaction(_tmpRel_3,_tmpHref_3);
              } else {
                _tmpProfile = null;
              }
              // Builds each Review with the same argument order as the other readers, and adds it
              // in the cursor's order, which keeps the sort set in the SQL.
              _item = new Review(_tmpId,_tmpConsumableId,_tmpReviewText,_tmpCreatedAt,_tmpRating,_tmpNumberOfReports,_tmpNumberOfComments,_tmpDidUserComment,_tmpReviewContentStatus,_tmpReactions,_tmpEmotions,_tmpUser,_tmpConsumableMetaData,_tmpReport,_tmpProfile,_tmpReactionList,_tmpEmotionList,_tmpReportedList,_tmpIsCurrentUser,_tmpReviewSourceType,_tmpIsExpanded,_tmpClientReported,_tmpPictureUrl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The outer transaction comes from Room's withTransaction helper. The lambda receives the
  // coroutine continuation as __cont and must pass it on, so the default body suspends within that
  // transaction.
  @Override
  public Object replaceReviews(final String consumableId, final List<Review> reviews,
      Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // Passing ReviewDaoImpl.this makes the default body call back into this DAO. Its own
      // transactions then nest inside the outer one, so all of its writes commit or roll back
      // together.
      return ReviewDao.DefaultImpls.replaceReviews(ReviewDaoImpl.this, consumableId, reviews, __cont);
    }, $completion);
  }
}
