/*
 * Persists golf rounds in SQLite through Room. It covers three tables: one row per round in Game,
 * per-player scorecard visibility flags in PlayerGameDetail, and per-player, per-hole statistics
 * in GameHoleDetail. Writes turn entity fields into positional bind values. Reads map cursor
 * columns back into entities, and PlayerGameDetail reads also attach the matching Player and Game
 * rows through a two-pass batch lookup. Every write and every relation read runs inside a database
 * transaction. Each blocking method checks that it is not called from within a suspending
 * transaction. The two Flow reads re-run whenever Player, Game or PlayerGameDetail change.
 */
package com.galtavel.golflogix.provider.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtavel.golflogix.core.Fairway;
import com.galtavel.golflogix.core.GreenInRegulation;
import com.galtavel.golflogix.provider.db.converter.FairwayConverter;
import com.galtavel.golflogix.provider.db.converter.GirConverter;
import com.galtavel.golflogix.provider.db.entities.GameEntity;
import com.galtavel.golflogix.provider.db.entities.HoleEntity;
import com.galtavel.golflogix.provider.db.entities.PlayerAndGameEntity;
import com.galtavel.golflogix.provider.db.entities.PlayerEntity;
import com.galtavel.golflogix.provider.db.entities.PlayerGameEntity;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract GameDao over a single RoomDatabase. Every insert, update and shared
 * statement is built once in the constructor and reused for the life of the object. Most methods
 * block the calling thread. getActiveGamePlayerDetail and getPlayerGameDetail instead return a
 * cold Flow that queries on collection and again after each relevant table change.
 */
@SuppressWarnings("unchecked")
public final class GameDao_Impl extends GameDao {
  /**
   * The one database every method runs against. Transactions are begun and ended on it, the shared
   * statements are compiled against it, and the Flow reads register their table observers with it,
   * so all of them see the same connection state.
   */
  public final RoomDatabase __db;

  /**
   * Turns a Fairway into a nullable Integer column value when holes are written, and turns the
   * Integer back when holes are read. Both hole bind methods and both hole reads depend on this
   * pairing. A value it writes must map back to the same Fairway, or a round-trip changes the hole
   * data.
   */
  public final FairwayConverter __fairwayConverter = new FairwayConverter();

  /**
   * Does for GreenInRegulation what the fairway converter does for Fairway: greensInRegulation is
   * stored as a nullable Integer on write and mapped back on read. A null Integer from the
   * converter is stored as SQL NULL.
   */
  public final GirConverter __girConverter = new GirConverter();

  /**
   * Writes a full Game row with INSERT OR REPLACE, so inserting a gameId that already exists
   * replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<GameEntity> __insertionAdapterOfGameEntity;

  /**
   * Writes one PlayerGameDetail row, keyed by game and player, with OR REPLACE semantics.
   * Re-inserting the same pair overwrites all its visibility flags and its isDeleted value.
   */
  public final EntityInsertionAdapter<PlayerGameEntity> __insertionAdapterOfPlayerGameEntity;

  /**
   * Writes GameHoleDetail rows with OR REPLACE semantics, so a player's holes can be re-inserted
   * without removing the old rows first.
   */
  public final EntityInsertionAdapter<HoleEntity> __insertionAdapterOfHoleEntity;

  /**
   * Rewrites every column of one GameHoleDetail row, matched on its gameId, playerId and hole. The
   * handle call returns how many rows changed.
   */
  public final EntityDeletionOrUpdateAdapter<HoleEntity> __updateAdapterOfHoleEntity;

  /**
   * Each SharedSQLiteStatement below holds one fixed SQL text. acquire hands out a compiled
   * statement, and release returns it so the next call can reuse it. Callers bind arguments
   * between acquire and execute, and must release even when execution throws.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletePlayerFromGame;

  /**
   * The only statement here that physically removes rows. The player and game deletions set an
   * isDeleted flag instead.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteHoleDetails;

  /**
   * A soft delete that also stamps lastModifiedTime. That stamp is what makes the deleted round
   * show up again in getUnSyncedGameIds when its round has ended.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteGame;

  public final SharedSQLiteStatement __preparedStmtOfUpdateHoleScore;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGameModifiedTime;

  public final SharedSQLiteStatement __preparedStmtOfUpdateScoreSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePuttsSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGirSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFairwayHitSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFairwayBunkersSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePitchSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdateChipsSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePenaltiesSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGreensideBunkersSetting;

  public final SharedSQLiteStatement __preparedStmtOfUpdateScorecardCustomized;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGameEnd;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCurrentHole;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTeeBox;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTotalScore;

  /**
   * Builds every adapter and shared statement up front against the given database. SQL text is
   * handed over through createQuery, and the statement is prepared when first acquired, not here.
   */
  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameEntity = new EntityInsertionAdapter<GameEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventeen column names in this list set the meaning of bind positions 1 to 17 below.
        // A column added or reordered here must be matched in bind and in both Game reads.
        return "INSERT OR REPLACE INTO `Game` (`gameId`,`courseId`,`courseName`,`courseLat`,`courseLon`,`startTime`,`endTime`,`totalScore`,`isRoundEnd`,`teeBoxName`,`teeBoxRating`,`teeBoxSlope`,`currentHole`,`isScorecardCustomized`,`lastModifiedTime`,`serverSyncedTime`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameEntity value) {
        // Position 1 is always gameId. Because the statement is INSERT OR REPLACE, a row already
        // holding this id is replaced whole, including its sync and delete flags.
        stmt.bindLong(1, value.getGameId());
        // Nullable text columns bind SQL NULL when the getter returns null. A Java null reaches
        // the column as NULL, never as the string "null".
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
        if (value.getCourseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseName());
        }
        // Latitude and longitude are primitive doubles, so they are always bound and never NULL.
        stmt.bindDouble(4, value.getCourseLat());
        stmt.bindDouble(5, value.getCourseLon());
        if (value.getStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }
        stmt.bindLong(8, value.getTotalScore());
        // Booleans are stored as integers 1 and 0. The readers map any non-zero value back to
        // true.
        final int _tmp = value.isRoundEnd() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getTeeBoxName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTeeBoxName());
        }
        stmt.bindDouble(11, value.getTeeBoxRating());
        stmt.bindDouble(12, value.getTeeBoxSlope());
        stmt.bindLong(13, value.getCurrentHole());
        final int _tmp_1 = value.isScorecardCustomized() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getLastModifiedTime());
        // serverSyncedTime is a nullable Long. Leaving it NULL makes the IS NULL branch of
        // getUnSyncedGameIds match, so a new round counts as unsynced once it has ended.
        if (value.getServerSyncedTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getServerSyncedTime());
        }
        // isDeleted is bound last at position 17, matching its place as the final column in the
        // list.
        final int _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
      }
    };
    this.__insertionAdapterOfPlayerGameEntity = new EntityInsertionAdapter<PlayerGameEntity>(__db) {
      @Override
      public String createQuery() {
        // gameId and playerId lead the list, followed by isDeleted and nine show flags that come
        // from the nested ScorecardSettings object.
        return "INSERT OR REPLACE INTO `PlayerGameDetail` (`gameId`,`playerId`,`isDeleted`,`showScore`,`showPutts`,`showGIR`,`showFairwayHit`,`showFairwayBunkers`,`showGreensideBunkers`,`showPitches`,`showChips`,`showPenalties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerGameEntity value) {
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getPlayerId());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The nine show columns come from one optional ScorecardSettings object, so either all
        // nine get real values or all nine get NULL.
        final ScorecardSettings _tmpSettings = value.getSettings();
        if (_tmpSettings != null) {
          // Each flag becomes 1 or 0. For example, showScore true and showPutts false bind 1 at
          // position 4 and 0 at position 5.
          final int _tmp_1 = _tmpSettings.getShowScore() ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          final int _tmp_2 = _tmpSettings.getShowPutts() ? 1 : 0;
          stmt.bindLong(5, _tmp_2);
          final int _tmp_3 = _tmpSettings.getShowGIR() ? 1 : 0;
          stmt.bindLong(6, _tmp_3);
          final int _tmp_4 = _tmpSettings.getShowFairwayHit() ? 1 : 0;
          stmt.bindLong(7, _tmp_4);
          final int _tmp_5 = _tmpSettings.getShowFairwayBunkers() ? 1 : 0;
          stmt.bindLong(8, _tmp_5);
          final int _tmp_6 = _tmpSettings.getShowGreensideBunkers() ? 1 : 0;
          stmt.bindLong(9, _tmp_6);
          final int _tmp_7 = _tmpSettings.getShowPitches() ? 1 : 0;
          stmt.bindLong(10, _tmp_7);
          final int _tmp_8 = _tmpSettings.getShowChips() ? 1 : 0;
          stmt.bindLong(11, _tmp_8);
          final int _tmp_9 = _tmpSettings.getShowPenalties() ? 1 : 0;
          stmt.bindLong(12, _tmp_9);
        } else {
          // With no settings object, positions 4 to 12 are NULL. Android cursors return 0 from
          // getInt on NULL, so the PlayerGameDetail readers see every show flag of such a row as
          // false.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__insertionAdapterOfHoleEntity = new EntityInsertionAdapter<HoleEntity>(__db) {
      @Override
      public String createQuery() {
        // The fifteen columns here set bind positions 1 to 15. The update adapter below reuses the
        // same order for its SET list, so the two must change together.
        return "INSERT OR REPLACE INTO `GameHoleDetail` (`gameId`,`playerId`,`hole`,`parValue`,`handicapValue`,`fairwayHit`,`score`,`putts`,`penalties`,`chipsGreen`,`greenSideBunkers`,`greensInRegulation`,`scored`,`fairwayBunkers`,`pitches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HoleEntity value) {
        // Positions 1 to 5 are primitives: game, player, hole number, par and handicap. None of
        // them can be NULL.
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getPlayerId());
        stmt.bindLong(3, value.getHole());
        stmt.bindLong(4, value.getParValue());
        stmt.bindLong(5, value.getHandicapValue());
        // The Fairway enum goes through the converter first. A null Integer result binds NULL at
        // position 6.
        final Fairway _tmp = value.getFairwayHit();
        final Integer _tmp_1 = __fairwayConverter.fromFairway(_tmp);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Score and the stroke-detail counts are nullable Integers. A hole with no entry yet
        // stores NULL here, not 0.
        if (value.getScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getScore());
        }
        if (value.getPutts() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPutts());
        }
        if (value.getPenalties() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPenalties());
        }
        if (value.getChipsGreen() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getChipsGreen());
        }
        if (value.getGreenSideBunkers() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGreenSideBunkers());
        }
        // greensInRegulation is converted the same way as fairwayHit and stored at position 12.
        final GreenInRegulation _tmp_2 = value.getGreensInRegulation();
        final Integer _tmp_3 = __girConverter.fromGir(_tmp_2);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // scored is a primitive int and is always bound, unlike the nullable score at position 7.
        stmt.bindLong(13, value.getScored());
        if (value.getFairwayBunkers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFairwayBunkers());
        }
        if (value.getPitches() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPitches());
        }
      }
    };
    this.__updateAdapterOfHoleEntity = new EntityDeletionOrUpdateAdapter<HoleEntity>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all fifteen columns, and the WHERE clause matches the same three key
        // columns. UPDATE OR ABORT means a constraint violation aborts the statement, which
        // surfaces as an exception from updateHoleDetail.
        return "UPDATE OR ABORT `GameHoleDetail` SET `gameId` = ?,`playerId` = ?,`hole` = ?,`parValue` = ?,`handicapValue` = ?,`fairwayHit` = ?,`score` = ?,`putts` = ?,`penalties` = ?,`chipsGreen` = ?,`greenSideBunkers` = ?,`greensInRegulation` = ?,`scored` = ?,`fairwayBunkers` = ?,`pitches` = ? WHERE `gameId` = ? AND `playerId` = ? AND `hole` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HoleEntity value) {
        // Positions 1 to 15 mirror the insert adapter's bind exactly, so one HoleEntity writes the
        // same values either way.
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getPlayerId());
        stmt.bindLong(3, value.getHole());
        stmt.bindLong(4, value.getParValue());
        stmt.bindLong(5, value.getHandicapValue());
        final Fairway _tmp = value.getFairwayHit();
        final Integer _tmp_1 = __fairwayConverter.fromFairway(_tmp);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getScore());
        }
        if (value.getPutts() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPutts());
        }
        if (value.getPenalties() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPenalties());
        }
        if (value.getChipsGreen() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getChipsGreen());
        }
        if (value.getGreenSideBunkers() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGreenSideBunkers());
        }
        final GreenInRegulation _tmp_2 = value.getGreensInRegulation();
        final Integer _tmp_3 = __girConverter.fromGir(_tmp_2);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        stmt.bindLong(13, value.getScored());
        if (value.getFairwayBunkers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFairwayBunkers());
        }
        if (value.getPitches() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPitches());
        }
        // The WHERE keys at 16 to 18 come from the same entity as SET positions 1 to 3. This
        // update can therefore never move a row to a different game, player or hole. It only
        // rewrites the row that already has these keys.
        stmt.bindLong(16, value.getGameId());
        stmt.bindLong(17, value.getPlayerId());
        stmt.bindLong(18, value.getHole());
      }
    };
    this.__preparedStmtOfDeletePlayerFromGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the player's row as deleted instead of removing it. getActiveGamePlayerDetail then
        // leaves it out, while getPlayersGameDetail and getPlayerGameDetail still return it.
        final String _query = "UPDATE PlayerGameDetail SET isDeleted = 1 WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHoleDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every hole row for one player in one game. It leaves the PlayerGameDetail row
        // and the Game row untouched.
        final String _query = "DELETE FROM GameHoleDetail WHERE gameId = ? AND playerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the timestamp and argument 2 is the game id. deleteGame binds them in that
        // order, which is the reverse of its parameter list.
        final String _query = "UPDATE Game SET isDeleted = 1, lastModifiedTime= ?  WHERE gameId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHoleScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is score, gameId, hole, playerId. It differs from the Java
        // parameter order of updateHoleDetail(gameId, score, hole, playerId), so the binding there
        // follows this SQL and not the signature.
        final String _query = "UPDATE GameHoleDetail SET score = ? WHERE gameId = ? AND hole = ? AND playerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGameModifiedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only lastModifiedTime. Moving it past serverSyncedTime is enough for an ended
        // round to be reported as unsynced again.
        final String _query = "UPDATE Game SET lastModifiedTime = ? WHERE gameId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScoreSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This and the eight statements after it share one shape: set a single show column of one
        // player's PlayerGameDetail row, with the flag first and gameId and playerId after it.
        final String _query = "UPDATE PlayerGameDetail SET showScore = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePuttsSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayerGameDetail SET showPutts = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGirSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayerGameDetail SET showGIR = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFairwayHitSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayerGameDetail SET showFairwayHit = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFairwayBunkersSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayerGameDetail SET showFairwayBunkers = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePitchSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayerGameDetail SET showPitches = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChipsSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayerGameDetail SET showChips = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePenaltiesSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayerGameDetail SET showPenalties = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGreensideBunkersSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayerGameDetail SET showGreensideBunkers = ? WHERE gameId = ? AND playerId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScorecardCustomized = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A flag on the Game row itself, separate from the per-player show columns in
        // PlayerGameDetail.
        final String _query = "UPDATE Game SET isScorecardCustomized = ? WHERE gameId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGameEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets three columns at once. The endTime placeholder comes first and gameId comes last.
        final String _query = "UPDATE Game SET endTime = ?, totalScore= ?, isRoundEnd = ? WHERE gameId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentHole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only currentHole and leaves lastModifiedTime alone.
        final String _query = "UPDATE Game SET currentHole = ? WHERE gameId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTeeBox = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the tee box fields and lastModifiedTime in one statement, so a tee change also
        // marks an ended round for re-sync.
        final String _query = "UPDATE Game SET teeBoxName = ?, teeBoxRating = ?, teeBoxSlope = ?, lastModifiedTime = ? WHERE gameId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes totalScore without touching lastModifiedTime or isRoundEnd.
        final String _query = "UPDATE Game SET totalScore = ? WHERE gameId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the game and returns the SQLite row id of the written row. The primitive
   * result is boxed to Long on return.
   */
  @Override
  public Long insertGame(final GameEntity game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in finally rolls it back.
      final long _result = __insertionAdapterOfGameEntity.insertAndReturnId(game);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one player's settings row for a game and returns its row id. A duplicate
   * gameId and playerId pair overwrites the earlier flags.
   */
  @Override
  public Long insertGamePlayerData(final PlayerGameEntity game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPlayerGameEntity.insertAndReturnId(game);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every hole in one transaction. If any row fails, none of the list is kept, and an empty
   * list commits without writing anything.
   */
  @Override
  public void insertGamePlayerHoleData(final List<HoleEntity> holes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHoleEntity.insert(holes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the keyed update changed. The result is 0 when no row has this hole's
   * gameId, playerId and hole, because the update never inserts.
   */
  @Override
  public Integer updateHoleDetail(final HoleEntity hole) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfHoleEntity.handle(hole);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A soft removal: hole rows and the Game row are left as they are. Pair it with
   * deleteHoleDetails to also clear the player's holes.
   */
  @Override
  public void deletePlayerFromGame(final long gameId, final int playerId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins. The statement is released after
    // endTransaction, inside finally, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayerFromGame.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayerFromGame.release(_stmt);
    }
  }

  /**
   * Hard-deletes the player's holes for this game inside a transaction. Zero matching rows is not
   * an error.
   */
  @Override
  public void deleteHoleDetails(final long gameId, final int playerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHoleDetails.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHoleDetails.release(_stmt);
    }
  }

  /**
   * Soft-deletes the round and stamps deletedTime as its lastModifiedTime, so the change is still
   * seen as newer than the last server sync.
   */
  @Override
  public void deleteGame(final long gameId, final long deletedTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGame.acquire();
    int _argIndex = 1;
    // deletedTime goes to placeholder 1 and gameId to placeholder 2, following the SQL order
    // rather than the parameter order.
    _stmt.bindLong(_argIndex, deletedTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGame.release(_stmt);
    }
  }

  /**
   * Sets only the score column of one hole. Other hole statistics and the Game's totalScore are
   * untouched, so callers keeping a total must update it separately.
   */
  @Override
  public void updateHoleDetail(final long gameId, final int score, final int hole,
      final int playerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHoleScore.acquire();
    int _argIndex = 1;
    // Binding follows the SQL: for example, gameId 7, score 5, hole 3, playerId 2 binds 5, 7, 3, 2
    // at positions 1 to 4.
    _stmt.bindLong(_argIndex, score);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, hole);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHoleScore.release(_stmt);
    }
  }

  /**
   * Stamps a new lastModifiedTime on the round. With updatedTime 2000 and serverSyncedTime 1500,
   * an ended round becomes unsynced again.
   */
  @Override
  public void updateGameModifiedTime(final long gameId, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameModifiedTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameModifiedTime.release(_stmt);
    }
  }

  /**
   * Sets showScore for one player in one game. true binds 1 and false binds 0 at position 1, ahead
   * of gameId and playerId.
   */
  @Override
  public void updateScorecardScoreSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScoreSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScoreSetting.release(_stmt);
    }
  }

  /**
   * Sets showPutts for one player in one game, following the same flag, game, player binding order
   * as the other setting updates.
   */
  @Override
  public void updateScorecardPuttsSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePuttsSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePuttsSetting.release(_stmt);
    }
  }

  /**
   * Sets showGIR for one player in one game. No row changes when that pair has no PlayerGameDetail
   * row.
   */
  @Override
  public void updateScorecardGirSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGirSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGirSetting.release(_stmt);
    }
  }

  /**
   * Sets showFairwayHit for one player in one game. The flag is bound as 1 or 0 at position 1.
   */
  @Override
  public void updateScorecardFairwayHitSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFairwayHitSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFairwayHitSetting.release(_stmt);
    }
  }

  /**
   * Sets showFairwayBunkers for one player in one game inside its own transaction.
   */
  @Override
  public void updateScorecardFairwayBunkersSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFairwayBunkersSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFairwayBunkersSetting.release(_stmt);
    }
  }

  /**
   * Sets showPitches for one player in one game. The method name says Pitch, but the column it
   * writes is showPitches.
   */
  @Override
  public void updateScorecardPitchSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePitchSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePitchSetting.release(_stmt);
    }
  }

  /**
   * Sets showChips for one player in one game. The update runs even if the player's row is
   * soft-deleted.
   */
  @Override
  public void updateScorecardChipsSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChipsSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChipsSetting.release(_stmt);
    }
  }

  /**
   * Sets showPenalties for one player in one game, bound as 1 or 0.
   */
  @Override
  public void updateScorecardPenaltiesSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePenaltiesSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePenaltiesSetting.release(_stmt);
    }
  }

  /**
   * Sets showGreensideBunkers for one player in one game.
   */
  @Override
  public void updateScorecardGreensideBunkersSettings(final long gameId, final int playerId,
      final boolean setting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGreensideBunkersSetting.acquire();
    int _argIndex = 1;
    final int _tmp = setting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGreensideBunkersSetting.release(_stmt);
    }
  }

  /**
   * Sets the round-level customized flag on the Game row. It does not change lastModifiedTime.
   */
  @Override
  public void updateScorecardCustomized(final long gameId, final boolean customized) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScorecardCustomized.acquire();
    int _argIndex = 1;
    final int _tmp = customized ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScorecardCustomized.release(_stmt);
    }
  }

  /**
   * Closes or reopens a round in one statement and returns the number of rows changed, which is 0
   * when gameId does not exist. roundEnded true stores 1, and that is the value getUnSyncedGameIds
   * requires.
   */
  @Override
  public int updateGameEnd(final long gameId, final String endTime, final int total,
      final boolean roundEnded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameEnd.acquire();
    int _argIndex = 1;
    // A null endTime stores NULL, so the same call can clear the end time while it sets other
    // fields.
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endTime);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, total);
    _argIndex = 3;
    final int _tmp = roundEnded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameEnd.release(_stmt);
    }
  }

  /**
   * Records the hole the round is on. The value is stored as given, with no range check against
   * hole rows.
   */
  @Override
  public void updateCurrentHole(final long gameId, final int hole) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentHole.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hole);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrentHole.release(_stmt);
    }
  }

  /**
   * Updates the tee box and the modification time together. A null teeBoxName is stored as NULL,
   * while rating and slope are primitives and always bound.
   */
  @Override
  public void updateTeeBox(final long gameId, final String teeBoxName, final double teeBoxRating,
      final double teeBoxSlope, final long lastModifiedTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeeBox.acquire();
    int _argIndex = 1;
    if (teeBoxName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teeBoxName);
    }
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, teeBoxRating);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, teeBoxSlope);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, lastModifiedTime);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTeeBox.release(_stmt);
    }
  }

  /**
   * Overwrites the stored totalScore with the given value. It does not recompute it from hole
   * scores, and getTotalScore does that separately.
   */
  @Override
  public void updateTotalScore(final long gameId, final int totalScore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalScore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, totalScore);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotalScore.release(_stmt);
    }
  }

  /**
   * Marks the listed games as synced at syncedTime. The IN list is built to match the list size:
   * for three ids the SQL ends in IN (?,?,?), syncedTime binds at 1, and the ids bind at 2 to 4.
   */
  @Override
  public void updateServerSyncedTime(final List<Long> gameIds, final long syncedTime) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Game SET serverSyncedTime = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE gameId In (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // This is compiled fresh on each call instead of using a shared statement, because the
    // placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncedTime);
    _argIndex = 2;
    for (Long _item : gameIds) {
      // A null id binds SQL NULL. NULL never equals any gameId in an IN test, so it matches
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every PlayerGameDetail row, deleted or not, for the given games, and attaches each row's
   * PlayerEntity and GameEntity. The whole read runs in one transaction, so the detail rows and
   * the related rows come from one consistent snapshot.
   */
  @Override
  public List<PlayerAndGameEntity> getPlayersGameDetail(final List<Long> gameIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM PlayerGameDetail WHERE gameId IN (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // One bind argument per id. For example, ids [4, 9] produce IN (?,?) with 4 at position 1 and
    // 9 at position 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the main query and both relation lookups, so a concurrent write cannot
    // change Player or Game between them.
    __db.beginTransaction();
    try {
      // The true flag lets Room copy a large windowed cursor into memory, which suits a cursor
      // walked in two passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
        final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfShowScore = CursorUtil.getColumnIndexOrThrow(_cursor, "showScore");
        final int _cursorIndexOfShowPutts = CursorUtil.getColumnIndexOrThrow(_cursor, "showPutts");
        final int _cursorIndexOfShowGIR = CursorUtil.getColumnIndexOrThrow(_cursor, "showGIR");
        final int _cursorIndexOfShowFairwayHit = CursorUtil.getColumnIndexOrThrow(_cursor, "showFairwayHit");
        final int _cursorIndexOfShowFairwayBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "showFairwayBunkers");
        final int _cursorIndexOfShowGreensideBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "showGreensideBunkers");
        final int _cursorIndexOfShowPitches = CursorUtil.getColumnIndexOrThrow(_cursor, "showPitches");
        final int _cursorIndexOfShowChips = CursorUtil.getColumnIndexOrThrow(_cursor, "showChips");
        final int _cursorIndexOfShowPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "showPenalties");
        // The first pass only gathers distinct player and game ids as keys with null values. Ten
        // rows for the same game leave a single game key.
        final LongSparseArray<PlayerEntity> _collectionPlayerEntity = new LongSparseArray<PlayerEntity>();
        final LongSparseArray<GameEntity> _collectionGameEntity = new LongSparseArray<GameEntity>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPlayerId);
          _collectionPlayerEntity.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGameId);
          _collectionGameEntity.put(_tmpKey_1, null);
        }
        // Rewinds to before the first row so the second loop can walk every row again after the
        // lookups have filled the maps.
        _cursor.moveToPosition(-1);
        // Both helpers replace the null values with loaded entities for the ids they find.
        __fetchRelationshipPlayerAsPlayerEntity(_collectionPlayerEntity);
        __fetchRelationshipGameAsGameEntity(_collectionGameEntity);
        final List<PlayerAndGameEntity> _result = new ArrayList<PlayerAndGameEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlayerAndGameEntity _item_1;
          final long _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
          final int _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
          final boolean _tmpIsDeleted;
          final int _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp != 0;
          final boolean _tmpShowScore;
          final int _tmp_1 = _cursor.getInt(_cursorIndexOfShowScore);
          _tmpShowScore = _tmp_1 != 0;
          final boolean _tmpShowPutts;
          final int _tmp_2 = _cursor.getInt(_cursorIndexOfShowPutts);
          _tmpShowPutts = _tmp_2 != 0;
          final boolean _tmpShowGIR;
          final int _tmp_3 = _cursor.getInt(_cursorIndexOfShowGIR);
          _tmpShowGIR = _tmp_3 != 0;
          final boolean _tmpShowFairwayHit;
          final int _tmp_4 = _cursor.getInt(_cursorIndexOfShowFairwayHit);
          _tmpShowFairwayHit = _tmp_4 != 0;
          final boolean _tmpShowFairwayBunkers;
          final int _tmp_5 = _cursor.getInt(_cursorIndexOfShowFairwayBunkers);
          _tmpShowFairwayBunkers = _tmp_5 != 0;
          final boolean _tmpShowGreensideBunkers;
          final int _tmp_6 = _cursor.getInt(_cursorIndexOfShowGreensideBunkers);
          _tmpShowGreensideBunkers = _tmp_6 != 0;
          final boolean _tmpShowPitches;
          final int _tmp_7 = _cursor.getInt(_cursorIndexOfShowPitches);
          _tmpShowPitches = _tmp_7 != 0;
          final boolean _tmpShowChips;
          final int _tmp_8 = _cursor.getInt(_cursorIndexOfShowChips);
          _tmpShowChips = _tmp_8 != 0;
          final boolean _tmpShowPenalties;
          final int _tmp_9 = _cursor.getInt(_cursorIndexOfShowPenalties);
          _tmpShowPenalties = _tmp_9 != 0;
          final PlayerEntity _tmpPlayer;
          // A player id with no Player row stays null in the map, so the built PlayerAndGameEntity
          // then holds a null player. The game lookup below works the same way.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPlayerId);
          _tmpPlayer = _collectionPlayerEntity.get(_tmpKey_2);
          final GameEntity _tmpGame;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGameId);
          _tmpGame = _collectionGameEntity.get(_tmpKey_3);
          _item_1 = new PlayerAndGameEntity(_tmpGameId,_tmpPlayerId,_tmpShowScore,_tmpShowPutts,_tmpShowGIR,_tmpShowFairwayHit,_tmpShowFairwayBunkers,_tmpShowGreensideBunkers,_tmpShowPitches,_tmpShowChips,_tmpShowPenalties,_tmpIsDeleted,_tmpPlayer,_tmpGame);
          _result.add(_item_1);
        }
        // Marking the read-only transaction successful lets endTransaction commit instead of
        // rolling back. Nothing was written, so both end the same way.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the non-deleted player rows of one game, each with its Player and Game, and emits again
   * after any change to those three tables. An empty list is emitted when no active rows exist.
   */
  @Override
  public Flow<List<PlayerAndGameEntity>> getActiveGamePlayerDetail(final long gameId) {
    final String _sql = "SELECT * FROM PlayerGameDetail WHERE gameId = ? AND isDeleted = 0";
    // The statement is acquired and bound once, here, and reused by every re-run of the callable.
    // Later emissions always query the same gameId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    // The table names decide which writes trigger a new emission. The true flag runs the callable
    // on Room's transaction executor, which it needs because it opens its own transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Player","Game","PlayerGameDetail"}, new Callable<List<PlayerAndGameEntity>>() {
      @Override
      public List<PlayerAndGameEntity> call() throws Exception {
        // One transaction per emission keeps the detail rows and the related Player and Game rows
        // consistent with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfShowScore = CursorUtil.getColumnIndexOrThrow(_cursor, "showScore");
            final int _cursorIndexOfShowPutts = CursorUtil.getColumnIndexOrThrow(_cursor, "showPutts");
            final int _cursorIndexOfShowGIR = CursorUtil.getColumnIndexOrThrow(_cursor, "showGIR");
            final int _cursorIndexOfShowFairwayHit = CursorUtil.getColumnIndexOrThrow(_cursor, "showFairwayHit");
            final int _cursorIndexOfShowFairwayBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "showFairwayBunkers");
            final int _cursorIndexOfShowGreensideBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "showGreensideBunkers");
            final int _cursorIndexOfShowPitches = CursorUtil.getColumnIndexOrThrow(_cursor, "showPitches");
            final int _cursorIndexOfShowChips = CursorUtil.getColumnIndexOrThrow(_cursor, "showChips");
            final int _cursorIndexOfShowPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "showPenalties");
            final LongSparseArray<PlayerEntity> _collectionPlayerEntity = new LongSparseArray<PlayerEntity>();
            final LongSparseArray<GameEntity> _collectionGameEntity = new LongSparseArray<GameEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfPlayerId);
              _collectionPlayerEntity.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGameId);
              _collectionGameEntity.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipPlayerAsPlayerEntity(_collectionPlayerEntity);
            __fetchRelationshipGameAsGameEntity(_collectionGameEntity);
            final List<PlayerAndGameEntity> _result = new ArrayList<PlayerAndGameEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PlayerAndGameEntity _item;
              final long _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
              final int _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
              final boolean _tmpIsDeleted;
              final int _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp != 0;
              final boolean _tmpShowScore;
              final int _tmp_1 = _cursor.getInt(_cursorIndexOfShowScore);
              _tmpShowScore = _tmp_1 != 0;
              final boolean _tmpShowPutts;
              final int _tmp_2 = _cursor.getInt(_cursorIndexOfShowPutts);
              _tmpShowPutts = _tmp_2 != 0;
              final boolean _tmpShowGIR;
              final int _tmp_3 = _cursor.getInt(_cursorIndexOfShowGIR);
              _tmpShowGIR = _tmp_3 != 0;
              final boolean _tmpShowFairwayHit;
              final int _tmp_4 = _cursor.getInt(_cursorIndexOfShowFairwayHit);
              _tmpShowFairwayHit = _tmp_4 != 0;
              final boolean _tmpShowFairwayBunkers;
              final int _tmp_5 = _cursor.getInt(_cursorIndexOfShowFairwayBunkers);
              _tmpShowFairwayBunkers = _tmp_5 != 0;
              final boolean _tmpShowGreensideBunkers;
              final int _tmp_6 = _cursor.getInt(_cursorIndexOfShowGreensideBunkers);
              _tmpShowGreensideBunkers = _tmp_6 != 0;
              final boolean _tmpShowPitches;
              final int _tmp_7 = _cursor.getInt(_cursorIndexOfShowPitches);
              _tmpShowPitches = _tmp_7 != 0;
              final boolean _tmpShowChips;
              final int _tmp_8 = _cursor.getInt(_cursorIndexOfShowChips);
              _tmpShowChips = _tmp_8 != 0;
              final boolean _tmpShowPenalties;
              final int _tmp_9 = _cursor.getInt(_cursorIndexOfShowPenalties);
              _tmpShowPenalties = _tmp_9 != 0;
              final PlayerEntity _tmpPlayer;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPlayerId);
              _tmpPlayer = _collectionPlayerEntity.get(_tmpKey_2);
              final GameEntity _tmpGame;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGameId);
              _tmpGame = _collectionGameEntity.get(_tmpKey_3);
              _item = new PlayerAndGameEntity(_tmpGameId,_tmpPlayerId,_tmpShowScore,_tmpShowPutts,_tmpShowGIR,_tmpShowFairwayHit,_tmpShowFairwayBunkers,_tmpShowGreensideBunkers,_tmpShowPitches,_tmpShowChips,_tmpShowPenalties,_tmpIsDeleted,_tmpPlayer,_tmpGame);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared query object is returned to Room's pool only when this callable is finalized,
      // because every emission of the Flow reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one player's row for a game, including a soft-deleted one, or null when no row exists. A
   * new value is emitted after each change to Player, Game or PlayerGameDetail.
   */
  @Override
  public Flow<PlayerAndGameEntity> getPlayerGameDetail(final long gameId, final int playerId) {
    final String _sql = "SELECT * FROM PlayerGameDetail WHERE gameId = ? AND playerId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playerId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Player","Game","PlayerGameDetail"}, new Callable<PlayerAndGameEntity>() {
      @Override
      public PlayerAndGameEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfShowScore = CursorUtil.getColumnIndexOrThrow(_cursor, "showScore");
            final int _cursorIndexOfShowPutts = CursorUtil.getColumnIndexOrThrow(_cursor, "showPutts");
            final int _cursorIndexOfShowGIR = CursorUtil.getColumnIndexOrThrow(_cursor, "showGIR");
            final int _cursorIndexOfShowFairwayHit = CursorUtil.getColumnIndexOrThrow(_cursor, "showFairwayHit");
            final int _cursorIndexOfShowFairwayBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "showFairwayBunkers");
            final int _cursorIndexOfShowGreensideBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "showGreensideBunkers");
            final int _cursorIndexOfShowPitches = CursorUtil.getColumnIndexOrThrow(_cursor, "showPitches");
            final int _cursorIndexOfShowChips = CursorUtil.getColumnIndexOrThrow(_cursor, "showChips");
            final int _cursorIndexOfShowPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "showPenalties");
            final LongSparseArray<PlayerEntity> _collectionPlayerEntity = new LongSparseArray<PlayerEntity>();
            final LongSparseArray<GameEntity> _collectionGameEntity = new LongSparseArray<GameEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfPlayerId);
              _collectionPlayerEntity.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGameId);
              _collectionGameEntity.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipPlayerAsPlayerEntity(_collectionPlayerEntity);
            __fetchRelationshipGameAsGameEntity(_collectionGameEntity);
            final PlayerAndGameEntity _result;
            // Only the first row is read. The relation maps are still filled from every row in the
            // first pass, so extra rows only cost lookups.
            if(_cursor.moveToFirst()) {
              final long _tmpGameId;
              _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
              final int _tmpPlayerId;
              _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
              final boolean _tmpIsDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp != 0;
              final boolean _tmpShowScore;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowScore);
              _tmpShowScore = _tmp_1 != 0;
              final boolean _tmpShowPutts;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowPutts);
              _tmpShowPutts = _tmp_2 != 0;
              final boolean _tmpShowGIR;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowGIR);
              _tmpShowGIR = _tmp_3 != 0;
              final boolean _tmpShowFairwayHit;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowFairwayHit);
              _tmpShowFairwayHit = _tmp_4 != 0;
              final boolean _tmpShowFairwayBunkers;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfShowFairwayBunkers);
              _tmpShowFairwayBunkers = _tmp_5 != 0;
              final boolean _tmpShowGreensideBunkers;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowGreensideBunkers);
              _tmpShowGreensideBunkers = _tmp_6 != 0;
              final boolean _tmpShowPitches;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfShowPitches);
              _tmpShowPitches = _tmp_7 != 0;
              final boolean _tmpShowChips;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfShowChips);
              _tmpShowChips = _tmp_8 != 0;
              final boolean _tmpShowPenalties;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfShowPenalties);
              _tmpShowPenalties = _tmp_9 != 0;
              final PlayerEntity _tmpPlayer;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfPlayerId);
              _tmpPlayer = _collectionPlayerEntity.get(_tmpKey_2);
              final GameEntity _tmpGame;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfGameId);
              _tmpGame = _collectionGameEntity.get(_tmpKey_3);
              _result = new PlayerAndGameEntity(_tmpGameId,_tmpPlayerId,_tmpShowScore,_tmpShowPutts,_tmpShowGIR,_tmpShowFairwayHit,_tmpShowFairwayBunkers,_tmpShowGreensideBunkers,_tmpShowPitches,_tmpShowChips,_tmpShowPenalties,_tmpIsDeleted,_tmpPlayer,_tmpGame);
            } else {
              // A missing row yields null, so collectors of this Flow must handle null values.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns ids of ended rounds that were never synced or were modified after their last sync. For
   * example, lastModifiedTime 1500 with serverSyncedTime 1000 and isRoundEnd 1 is included, while
   * an unfinished round is left out whatever its times. Soft-deleted rounds are not filtered out.
   */
  @Override
  public List<Long> getUnSyncedGameIds() {
    final String _sql = "SELECT gameId from Game WHERE (serverSyncedTime IS NULL OR lastModifiedTime > serverSyncedTime) AND isRoundEnd = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction. The query reads a single table, so no related lookup has to stay
    // in step with it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column. A NULL id is still added to the result as a null
        // element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one round whose isRoundEnd is 0, or null when none exists. There is no ORDER BY, so if
   * several rounds are open, which one comes back is not defined.
   */
  @Override
  public GameEntity getUnFinishedGame() {
    final String _sql = "SELECT * from Game WHERE isRoundEnd = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The column indexes are looked up by name, and getColumnIndexOrThrow fails fast if the Game
    // table lacks any expected column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
      final int _cursorIndexOfCourseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLat");
      final int _cursorIndexOfCourseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLon");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      final int _cursorIndexOfIsRoundEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoundEnd");
      final int _cursorIndexOfTeeBoxName = CursorUtil.getColumnIndexOrThrow(_cursor, "teeBoxName");
      final int _cursorIndexOfTeeBoxRating = CursorUtil.getColumnIndexOrThrow(_cursor, "teeBoxRating");
      final int _cursorIndexOfTeeBoxSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "teeBoxSlope");
      final int _cursorIndexOfCurrentHole = CursorUtil.getColumnIndexOrThrow(_cursor, "currentHole");
      final int _cursorIndexOfIsScorecardCustomized = CursorUtil.getColumnIndexOrThrow(_cursor, "isScorecardCustomized");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfServerSyncedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSyncedTime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final GameEntity _result;
      // Only the first matching row is turned into a GameEntity, and any further open rounds are
      // ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpGameId;
        _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
        final String _tmpCourseId;
        _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        final String _tmpCourseName;
        _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
        final double _tmpCourseLat;
        _tmpCourseLat = _cursor.getDouble(_cursorIndexOfCourseLat);
        final double _tmpCourseLon;
        _tmpCourseLon = _cursor.getDouble(_cursorIndexOfCourseLon);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final int _tmpTotalScore;
        _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
        final boolean _tmpIsRoundEnd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRoundEnd);
        _tmpIsRoundEnd = _tmp != 0;
        final String _tmpTeeBoxName;
        _tmpTeeBoxName = _cursor.getString(_cursorIndexOfTeeBoxName);
        final double _tmpTeeBoxRating;
        _tmpTeeBoxRating = _cursor.getDouble(_cursorIndexOfTeeBoxRating);
        final double _tmpTeeBoxSlope;
        _tmpTeeBoxSlope = _cursor.getDouble(_cursorIndexOfTeeBoxSlope);
        final int _tmpCurrentHole;
        _tmpCurrentHole = _cursor.getInt(_cursorIndexOfCurrentHole);
        final boolean _tmpIsScorecardCustomized;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsScorecardCustomized);
        _tmpIsScorecardCustomized = _tmp_1 != 0;
        final long _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        final Long _tmpServerSyncedTime;
        // serverSyncedTime is the only Game column read back with an isNull check. A never-synced
        // round returns null here instead of 0.
        if (_cursor.isNull(_cursorIndexOfServerSyncedTime)) {
          _tmpServerSyncedTime = null;
        } else {
          _tmpServerSyncedTime = _cursor.getLong(_cursorIndexOfServerSyncedTime);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        _result = new GameEntity(_tmpGameId,_tmpCourseId,_tmpCourseName,_tmpCourseLat,_tmpCourseLon,_tmpStartTime,_tmpEndTime,_tmpTotalScore,_tmpIsRoundEnd,_tmpTeeBoxName,_tmpTeeBoxRating,_tmpTeeBoxSlope,_tmpCurrentHole,_tmpIsScorecardCustomized,_tmpLastModifiedTime,_tmpServerSyncedTime,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every hole row of the game for all players, in whatever order SQLite produces. Each
   * row becomes a HoleEntity, with nullable counts kept as null.
   */
  @Override
  public List<HoleEntity> getHoleDetailsEntity(final long gameId) {
    final String _sql = "SELECT * FROM GameHoleDetail WHERE gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
      final int _cursorIndexOfHole = CursorUtil.getColumnIndexOrThrow(_cursor, "hole");
      final int _cursorIndexOfParValue = CursorUtil.getColumnIndexOrThrow(_cursor, "parValue");
      final int _cursorIndexOfHandicapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "handicapValue");
      final int _cursorIndexOfFairwayHit = CursorUtil.getColumnIndexOrThrow(_cursor, "fairwayHit");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPutts = CursorUtil.getColumnIndexOrThrow(_cursor, "putts");
      final int _cursorIndexOfPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "penalties");
      final int _cursorIndexOfChipsGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "chipsGreen");
      final int _cursorIndexOfGreenSideBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "greenSideBunkers");
      final int _cursorIndexOfGreensInRegulation = CursorUtil.getColumnIndexOrThrow(_cursor, "greensInRegulation");
      final int _cursorIndexOfScored = CursorUtil.getColumnIndexOrThrow(_cursor, "scored");
      final int _cursorIndexOfFairwayBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "fairwayBunkers");
      final int _cursorIndexOfPitches = CursorUtil.getColumnIndexOrThrow(_cursor, "pitches");
      final List<HoleEntity> _result = new ArrayList<HoleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HoleEntity _item;
        final long _tmpGameId;
        _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
        final int _tmpPlayerId;
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final int _tmpHole;
        _tmpHole = _cursor.getInt(_cursorIndexOfHole);
        final int _tmpParValue;
        _tmpParValue = _cursor.getInt(_cursorIndexOfParValue);
        final int _tmpHandicapValue;
        _tmpHandicapValue = _cursor.getInt(_cursorIndexOfHandicapValue);
        final Fairway _tmpFairwayHit;
        final Integer _tmp;
        // A NULL fairwayHit passes null into the converter. What Fairway value that yields depends
        // on the converter alone.
        if (_cursor.isNull(_cursorIndexOfFairwayHit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFairwayHit);
        }
        _tmpFairwayHit = __fairwayConverter.toFairway(_tmp);
        final Integer _tmpScore;
        // Each nullable count keeps NULL as null instead of 0, so a hole without a score stays
        // distinct from a score of zero.
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        final Integer _tmpPutts;
        if (_cursor.isNull(_cursorIndexOfPutts)) {
          _tmpPutts = null;
        } else {
          _tmpPutts = _cursor.getInt(_cursorIndexOfPutts);
        }
        final Integer _tmpPenalties;
        if (_cursor.isNull(_cursorIndexOfPenalties)) {
          _tmpPenalties = null;
        } else {
          _tmpPenalties = _cursor.getInt(_cursorIndexOfPenalties);
        }
        final Integer _tmpChipsGreen;
        if (_cursor.isNull(_cursorIndexOfChipsGreen)) {
          _tmpChipsGreen = null;
        } else {
          _tmpChipsGreen = _cursor.getInt(_cursorIndexOfChipsGreen);
        }
        final Integer _tmpGreenSideBunkers;
        if (_cursor.isNull(_cursorIndexOfGreenSideBunkers)) {
          _tmpGreenSideBunkers = null;
        } else {
          _tmpGreenSideBunkers = _cursor.getInt(_cursorIndexOfGreenSideBunkers);
        }
        final GreenInRegulation _tmpGreensInRegulation;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGreensInRegulation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGreensInRegulation);
        }
        // greensInRegulation is converted back with the same converter used on write, which keeps
        // the stored integer and the enum in step.
        _tmpGreensInRegulation = __girConverter.toGir(_tmp_1);
        final int _tmpScored;
        // scored is read as a plain int. It is written as a primitive, so it is not checked for
        // NULL.
        _tmpScored = _cursor.getInt(_cursorIndexOfScored);
        final Integer _tmpFairwayBunkers;
        if (_cursor.isNull(_cursorIndexOfFairwayBunkers)) {
          _tmpFairwayBunkers = null;
        } else {
          _tmpFairwayBunkers = _cursor.getInt(_cursorIndexOfFairwayBunkers);
        }
        final Integer _tmpPitches;
        if (_cursor.isNull(_cursorIndexOfPitches)) {
          _tmpPitches = null;
        } else {
          _tmpPitches = _cursor.getInt(_cursorIndexOfPitches);
        }
        _item = new HoleEntity(_tmpGameId,_tmpPlayerId,_tmpHole,_tmpParValue,_tmpHandicapValue,_tmpFairwayHit,_tmpScore,_tmpPutts,_tmpPenalties,_tmpChipsGreen,_tmpGreenSideBunkers,_tmpGreensInRegulation,_tmpScored,_tmpFairwayBunkers,_tmpPitches);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as the one-argument overload, narrowed to one player. An empty list means the
   * player has no hole rows in that game.
   */
  @Override
  public List<HoleEntity> getHoleDetailsEntity(final long gameId, final int playerId) {
    final String _sql = "SELECT * FROM GameHoleDetail WHERE gameId = ? AND playerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
      final int _cursorIndexOfHole = CursorUtil.getColumnIndexOrThrow(_cursor, "hole");
      final int _cursorIndexOfParValue = CursorUtil.getColumnIndexOrThrow(_cursor, "parValue");
      final int _cursorIndexOfHandicapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "handicapValue");
      final int _cursorIndexOfFairwayHit = CursorUtil.getColumnIndexOrThrow(_cursor, "fairwayHit");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPutts = CursorUtil.getColumnIndexOrThrow(_cursor, "putts");
      final int _cursorIndexOfPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "penalties");
      final int _cursorIndexOfChipsGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "chipsGreen");
      final int _cursorIndexOfGreenSideBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "greenSideBunkers");
      final int _cursorIndexOfGreensInRegulation = CursorUtil.getColumnIndexOrThrow(_cursor, "greensInRegulation");
      final int _cursorIndexOfScored = CursorUtil.getColumnIndexOrThrow(_cursor, "scored");
      final int _cursorIndexOfFairwayBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "fairwayBunkers");
      final int _cursorIndexOfPitches = CursorUtil.getColumnIndexOrThrow(_cursor, "pitches");
      final List<HoleEntity> _result = new ArrayList<HoleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HoleEntity _item;
        final long _tmpGameId;
        _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
        final int _tmpPlayerId;
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final int _tmpHole;
        _tmpHole = _cursor.getInt(_cursorIndexOfHole);
        final int _tmpParValue;
        _tmpParValue = _cursor.getInt(_cursorIndexOfParValue);
        final int _tmpHandicapValue;
        _tmpHandicapValue = _cursor.getInt(_cursorIndexOfHandicapValue);
        final Fairway _tmpFairwayHit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFairwayHit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFairwayHit);
        }
        // Applies the same fairway decoding as the other hole read, so both overloads return
        // identical entities for the same row.
        _tmpFairwayHit = __fairwayConverter.toFairway(_tmp);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        final Integer _tmpPutts;
        if (_cursor.isNull(_cursorIndexOfPutts)) {
          _tmpPutts = null;
        } else {
          _tmpPutts = _cursor.getInt(_cursorIndexOfPutts);
        }
        final Integer _tmpPenalties;
        if (_cursor.isNull(_cursorIndexOfPenalties)) {
          _tmpPenalties = null;
        } else {
          _tmpPenalties = _cursor.getInt(_cursorIndexOfPenalties);
        }
        final Integer _tmpChipsGreen;
        if (_cursor.isNull(_cursorIndexOfChipsGreen)) {
          _tmpChipsGreen = null;
        } else {
          _tmpChipsGreen = _cursor.getInt(_cursorIndexOfChipsGreen);
        }
        final Integer _tmpGreenSideBunkers;
        if (_cursor.isNull(_cursorIndexOfGreenSideBunkers)) {
          _tmpGreenSideBunkers = null;
        } else {
          _tmpGreenSideBunkers = _cursor.getInt(_cursorIndexOfGreenSideBunkers);
        }
        final GreenInRegulation _tmpGreensInRegulation;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGreensInRegulation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGreensInRegulation);
        }
        // Applies the same GreenInRegulation decoding as the other overload.
        _tmpGreensInRegulation = __girConverter.toGir(_tmp_1);
        final int _tmpScored;
        _tmpScored = _cursor.getInt(_cursorIndexOfScored);
        final Integer _tmpFairwayBunkers;
        if (_cursor.isNull(_cursorIndexOfFairwayBunkers)) {
          _tmpFairwayBunkers = null;
        } else {
          _tmpFairwayBunkers = _cursor.getInt(_cursorIndexOfFairwayBunkers);
        }
        final Integer _tmpPitches;
        if (_cursor.isNull(_cursorIndexOfPitches)) {
          _tmpPitches = null;
        } else {
          _tmpPitches = _cursor.getInt(_cursorIndexOfPitches);
        }
        _item = new HoleEntity(_tmpGameId,_tmpPlayerId,_tmpHole,_tmpParValue,_tmpHandicapValue,_tmpFairwayHit,_tmpScore,_tmpPutts,_tmpPenalties,_tmpChipsGreen,_tmpGreenSideBunkers,_tmpGreensInRegulation,_tmpScored,_tmpFairwayBunkers,_tmpPitches);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up the player's non-null hole scores in SQL. SUM yields NULL when no hole row matches or
   * every score is NULL, and the method then returns null instead of 0.
   */
  @Override
  public Integer getTotalScore(final long gameId, final int playerId) {
    final String _sql = "SELECT SUM(CASE score WHEN NULL THEN 0 ELSE score END) FROM GameHoleDetail WHERE gameId = ? AND playerId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate query always returns one row. The empty-cursor branch only comes into play if
      // the database returns no row at all.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the map's values with PlayerEntity objects for its keys, in place. Keys with no Player
   * row keep their null value. Callers must wrap this in the transaction that produced the keys,
   * because it opens none itself.
   */
  public final void __fetchRelationshipPlayerAsPlayerEntity(
      final LongSparseArray<PlayerEntity> _map) {
    // An empty map would produce IN (), so it returns before building any query.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are split into chunks of the bind limit, and each chunk recurses at most one level
      // deep. If the limit were 999, 2,100 keys would run as queries of 999, 999 and 102 keys.
      LongSparseArray<PlayerEntity> _tmpInnerMap = new LongSparseArray<PlayerEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched and its results are copied into the caller's map. Then a fresh
        // chunk map is started, so rows from the last chunk are not queried again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPlayerAsPlayerEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PlayerEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. When the key count is an exact multiple of the limit,
      // this count is 0 and nothing is left to fetch.
      if (_tmpIndex > 0) {
        __fetchRelationshipPlayerAsPlayerEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is named explicitly, so the cursor column positions below are found by name
    // and do not depend on the table's column order.
    _stringBuilder.append("SELECT `id`,`name`,`email`,`handicap`,`isLoggedInPlayer`,`isSyncDone`,`isDeleted`,`isEmailScoreRequired`,`isLeftHanded` FROM `Player` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the sparse array in ascending key order. Every key, including ones already
    // fetched, is bound as an IN argument.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is missing from the result, the map is left all null and no player is
      // attached.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfHandicap = CursorUtil.getColumnIndex(_cursor, "handicap");
      final int _cursorIndexOfIsLoggedInPlayer = CursorUtil.getColumnIndex(_cursor, "isLoggedInPlayer");
      final int _cursorIndexOfIsSyncDone = CursorUtil.getColumnIndex(_cursor, "isSyncDone");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsEmailScoreRequired = CursorUtil.getColumnIndex(_cursor, "isEmailScoreRequired");
      final int _cursorIndexOfIsLeftHanded = CursorUtil.getColumnIndex(_cursor, "isLeftHanded");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose id was requested are stored. A returned row for any other id is skipped.
        if (_map.containsKey(_tmpKey)) {
          final PlayerEntity _item_1;
          final int _tmpId;
          // A column absent from the cursor falls back to a default of 0, null or false instead of
          // failing. Every column here is present, because the SELECT names them all.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpEmail;
          if (_cursorIndexOfEmail == -1) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final float _tmpHandicap;
          if (_cursorIndexOfHandicap == -1) {
            _tmpHandicap = 0;
          } else {
            _tmpHandicap = _cursor.getFloat(_cursorIndexOfHandicap);
          }
          final boolean _tmpIsLoggedInPlayer;
          if (_cursorIndexOfIsLoggedInPlayer == -1) {
            _tmpIsLoggedInPlayer = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLoggedInPlayer);
            _tmpIsLoggedInPlayer = _tmp != 0;
          }
          final boolean _tmpIsSyncDone;
          if (_cursorIndexOfIsSyncDone == -1) {
            _tmpIsSyncDone = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncDone);
            _tmpIsSyncDone = _tmp_1 != 0;
          }
          final boolean _tmpIsDeleted;
          if (_cursorIndexOfIsDeleted == -1) {
            _tmpIsDeleted = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
          }
          final boolean _tmpIsEmailScoreRequired;
          if (_cursorIndexOfIsEmailScoreRequired == -1) {
            _tmpIsEmailScoreRequired = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEmailScoreRequired);
            _tmpIsEmailScoreRequired = _tmp_3 != 0;
          }
          final boolean _tmpIsLeftHanded;
          if (_cursorIndexOfIsLeftHanded == -1) {
            _tmpIsLeftHanded = false;
          } else {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLeftHanded);
            _tmpIsLeftHanded = _tmp_4 != 0;
          }
          _item_1 = new PlayerEntity(_tmpId,_tmpName,_tmpEmail,_tmpHandicap,_tmpIsLoggedInPlayer,_tmpIsSyncDone,_tmpIsDeleted,_tmpIsEmailScoreRequired,_tmpIsLeftHanded);
          // Overwrites the null placeholder for this key. Two rows with the same id would leave
          // the last one read.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the map in place with GameEntity objects for its gameId keys. It mirrors the player
   * lookup in its empty check, its chunking by the bind limit and its defaults for missing
   * columns.
   */
  public final void __fetchRelationshipGameAsGameEntity(final LongSparseArray<GameEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks are capped at the bind limit so no single IN list exceeds SQLite's bind-parameter
      // count.
      LongSparseArray<GameEntity> _tmpInnerMap = new LongSparseArray<GameEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGameAsGameEntity(_tmpInnerMap);
          // The chunk's results, including nulls for ids not found, are merged back into the
          // caller's map by key.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GameEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGameAsGameEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every Game column by name, in the same order the Game insert binds them.
    _stringBuilder.append("SELECT `gameId`,`courseId`,`courseName`,`courseLat`,`courseLon`,`startTime`,`endTime`,`totalScore`,`isRoundEnd`,`teeBoxName`,`teeBoxRating`,`teeBoxSlope`,`currentHole`,`isScorecardCustomized`,`lastModifiedTime`,`serverSyncedTime`,`isDeleted` FROM `Game` WHERE `gameId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a gameId column no row could be matched to a key, so the map is returned
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "gameId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "gameId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndex(_cursor, "courseId");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndex(_cursor, "courseName");
      final int _cursorIndexOfCourseLat = CursorUtil.getColumnIndex(_cursor, "courseLat");
      final int _cursorIndexOfCourseLon = CursorUtil.getColumnIndex(_cursor, "courseLon");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndex(_cursor, "totalScore");
      final int _cursorIndexOfIsRoundEnd = CursorUtil.getColumnIndex(_cursor, "isRoundEnd");
      final int _cursorIndexOfTeeBoxName = CursorUtil.getColumnIndex(_cursor, "teeBoxName");
      final int _cursorIndexOfTeeBoxRating = CursorUtil.getColumnIndex(_cursor, "teeBoxRating");
      final int _cursorIndexOfTeeBoxSlope = CursorUtil.getColumnIndex(_cursor, "teeBoxSlope");
      final int _cursorIndexOfCurrentHole = CursorUtil.getColumnIndex(_cursor, "currentHole");
      final int _cursorIndexOfIsScorecardCustomized = CursorUtil.getColumnIndex(_cursor, "isScorecardCustomized");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndex(_cursor, "lastModifiedTime");
      final int _cursorIndexOfServerSyncedTime = CursorUtil.getColumnIndex(_cursor, "serverSyncedTime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Stores only games that were asked for, keyed by the gameId read from the row.
        if (_map.containsKey(_tmpKey)) {
          final GameEntity _item_1;
          final long _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = 0;
          } else {
            _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
          }
          final String _tmpCourseId;
          if (_cursorIndexOfCourseId == -1) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
          }
          final String _tmpCourseName;
          if (_cursorIndexOfCourseName == -1) {
            _tmpCourseName = null;
          } else {
            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
          }
          final double _tmpCourseLat;
          if (_cursorIndexOfCourseLat == -1) {
            _tmpCourseLat = 0;
          } else {
            _tmpCourseLat = _cursor.getDouble(_cursorIndexOfCourseLat);
          }
          final double _tmpCourseLon;
          if (_cursorIndexOfCourseLon == -1) {
            _tmpCourseLon = 0;
          } else {
            _tmpCourseLon = _cursor.getDouble(_cursorIndexOfCourseLon);
          }
          final String _tmpStartTime;
          if (_cursorIndexOfStartTime == -1) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_cursorIndexOfEndTime == -1) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final int _tmpTotalScore;
          if (_cursorIndexOfTotalScore == -1) {
            _tmpTotalScore = 0;
          } else {
            _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
          }
          final boolean _tmpIsRoundEnd;
          if (_cursorIndexOfIsRoundEnd == -1) {
            _tmpIsRoundEnd = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRoundEnd);
            _tmpIsRoundEnd = _tmp != 0;
          }
          final String _tmpTeeBoxName;
          if (_cursorIndexOfTeeBoxName == -1) {
            _tmpTeeBoxName = null;
          } else {
            _tmpTeeBoxName = _cursor.getString(_cursorIndexOfTeeBoxName);
          }
          final double _tmpTeeBoxRating;
          if (_cursorIndexOfTeeBoxRating == -1) {
            _tmpTeeBoxRating = 0;
          } else {
            _tmpTeeBoxRating = _cursor.getDouble(_cursorIndexOfTeeBoxRating);
          }
          final double _tmpTeeBoxSlope;
          if (_cursorIndexOfTeeBoxSlope == -1) {
            _tmpTeeBoxSlope = 0;
          } else {
            _tmpTeeBoxSlope = _cursor.getDouble(_cursorIndexOfTeeBoxSlope);
          }
          final int _tmpCurrentHole;
          if (_cursorIndexOfCurrentHole == -1) {
            _tmpCurrentHole = 0;
          } else {
            _tmpCurrentHole = _cursor.getInt(_cursorIndexOfCurrentHole);
          }
          final boolean _tmpIsScorecardCustomized;
          if (_cursorIndexOfIsScorecardCustomized == -1) {
            _tmpIsScorecardCustomized = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsScorecardCustomized);
            _tmpIsScorecardCustomized = _tmp_1 != 0;
          }
          final long _tmpLastModifiedTime;
          if (_cursorIndexOfLastModifiedTime == -1) {
            _tmpLastModifiedTime = 0;
          } else {
            _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
          }
          final Long _tmpServerSyncedTime;
          // Unlike the other columns, serverSyncedTime also checks for SQL NULL. A never-synced
          // round therefore gets a null Long here instead of 0.
          if (_cursorIndexOfServerSyncedTime == -1 || _cursor.isNull(_cursorIndexOfServerSyncedTime)) {
            _tmpServerSyncedTime = null;
          } else {
            _tmpServerSyncedTime = _cursor.getLong(_cursorIndexOfServerSyncedTime);
          }
          final boolean _tmpIsDeleted;
          if (_cursorIndexOfIsDeleted == -1) {
            _tmpIsDeleted = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
          }
          _item_1 = new GameEntity(_tmpGameId,_tmpCourseId,_tmpCourseName,_tmpCourseLat,_tmpCourseLon,_tmpStartTime,_tmpEndTime,_tmpTotalScore,_tmpIsRoundEnd,_tmpTeeBoxName,_tmpTeeBoxRating,_tmpTeeBoxSlope,_tmpCurrentHole,_tmpIsScorecardCustomized,_tmpLastModifiedTime,_tmpServerSyncedTime,_tmpIsDeleted);
          // The finished entity replaces the key's null placeholder, and callers then read it back
          // with the same gameId.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
