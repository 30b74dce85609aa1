/*
 * Computes a player's round statistics from the Game and GameHoleDetail tables, narrowed to a
 * caller-supplied list of game ids and, for per-hole figures, one player id. Each method builds
 * its SQL with one ? per id, then binds arguments in exactly the order the ? marks appear in the
 * text. Queries that put playerId before the IN list bind it first, and the others bind it last.
 * Blocking methods open a cursor, map it, then close the cursor and release the pooled statement
 * at once. Flow methods hand Room a Callable that re-runs the same bound statement after every
 * change to the watched table, and release it only when that Callable is finalized. The database
 * handle is the only state the methods share.
 */
package com.galtavel.golflogix.ui.roundsstats.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.galtavel.golflogix.provider.db.entities.GameEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO implementation for StatisticsDao, in the shape of GameDao_Impl: every query is read-only,
 * IN lists are expanded to one placeholder per id, and the Flow queries re-run whenever the tables
 * they read change. Aggregates always yield one row, so the POJO results are only null for an
 * empty cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticsDao_Impl extends StatisticsDao {
  // All cursors open through this database, and its change tracking is what makes the Flow queries
  // re-run.
  public final RoomDatabase __db;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<Integer>> selectAllGameScoreByGameId(final List<Long> gameIds) {
    // For ids [7, 9] the SQL ends in "gameId IN (?,?) GROUP BY GameId", with 7 bound at position 1
    // and 9 at position 2. Games with isDeleted 1 are left out, and the grouping gives one
    // totalScore row per distinct gameId.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT totalScore FROM Game where isDeleted = 0 AND gameId IN ");
    _stringBuilder.append("(");
    // An empty list writes no placeholders, and SQLite treats "IN ()" as matching nothing, so
    // every method here returns no rows or zero-count aggregates for an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" GROUP BY GameId");
    final String _sql = _stringBuilder.toString();
    final int _argCount = gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : gameIds) {
      // A null id is bound as SQL NULL, which IN never matches, so a null entry adds no row and
      // the other ids still count.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room watches only the Game table here. Each change to it re-runs call() with the same
    // statement and bindings and emits the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Game"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // A NULL totalScore becomes a null element, not 0, so the emitted list can hold nulls.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of call(), so it goes back to the pool only when
      // Room drops the Callable, not after the first read.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int selectGameScoreCountByGameId(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT COUNT(score) FROM GameHoleDetail WHERE gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" AND playerId = ");
    _stringBuilder.append("?");
    // With score IS NOT NULL in the filter, COUNT(score) equals count(1) in every group. HAVING
    // then keeps only games where the player has exactly 18 scored holes, so every row that
    // survives holds 18.
    _stringBuilder.append("  AND score IS NOT NULL GROUP BY gameId HAVING count(1) = 18");
    final String _sql = _stringBuilder.toString();
    // For three ids, the ids take positions 1 to 3 and playerId takes position 4.
    final int _argCount = gameIds.size() + 1;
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
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    // Checks that this blocking call is not made from inside a suspending Room transaction; Room
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read. For ids [1, 2] where game 2 alone has 18 scored holes, the
      // result is 18; where neither game qualifies, no row comes back and the result is 0. The
      // value tells whether any listed game was fully scored, not how many were.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The finally block runs even when mapping throws, so the statement always returns to the
      // pool after its cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<Long> getEligibleGameIdsForScoringAverage(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT gameId FROM GameHoleDetail WHERE gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" AND playerId = ");
    _stringBuilder.append("?");
    // The first SELECT keeps games where the player has exactly 18 scored holes; the second keeps
    // games where exactly 18 of the player's holes have no score. UNION merges both and drops
    // repeated ids. For ids [4, 5, 6], where game 4 is fully scored, game 5 has 18 empty holes and
    // game 6 has only 10 scored holes, the result holds 4 and 5, in no set order.
    _stringBuilder.append(" AND score IS NOT NULL GROUP BY gameId HAVING count(1) = 18 UNION SELECT gameId FROM GameHoleDetail WHERE gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND score IS NULL GROUP BY gameId HAVING count(1) = 18");
    final String _sql = _stringBuilder.toString();
    // The id list appears twice in the SQL, so it is bound twice. For 3 ids the order is ids at
    // positions 1 to 3, playerId at 4, ids again at 5 to 7 and playerId at 8, for 8 arguments in
    // all.
    final int _argCount = gameIds.size() + 1 + gameIds.size() + 1;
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
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    // The second loop continues from the index the first pass left, so its ids fill the second IN
    // list.
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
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

  @Override
  public List<Long> getFull18PlayedGameIds(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same filter as the first half of getEligibleGameIdsForScoringAverage but returns
    // the qualifying ids themselves. A game where the player has 17 or 19 scored rows is not
    // listed.
    _stringBuilder.append("SELECT gameId FROM GameHoleDetail WHERE gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND score IS NOT NULL GROUP BY gameId HAVING count(1) = 18");
    final String _sql = _stringBuilder.toString();
    final int _argCount = gameIds.size() + 1;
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
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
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

  @Override
  public List<Integer> selectAll18GameScoreByGameId(final List<Long> gameIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike selectAllGameScoreByGameId, this reads Game once, blocking, with no isDeleted filter
    // and no grouping. Each Game row whose id is listed gives one totalScore; an id listed twice
    // still gives one row, because IN only tests membership.
    _stringBuilder.append("SELECT totalScore FROM Game WHERE gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = gameIds.size();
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<FairwayValueStatistics> getCumulativeFairwayValue(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner query turns each hole whose parValue is not 3 into eight 0/1 flags, and the outer
    // SUMs count the holes behind each flag. A hole with fairwayHit 3 adds 1 to hit and 0 to the
    // other seven; a fairwayHit outside 0 to 7, or NULL, adds to none of them. The "Dt" alias
    // names the derived table.
    _stringBuilder.append("SELECT SUM(Hit) AS hit, SUM(Hook) AS hook, SUM(Pull) AS pull, SUM(Push) AS push, SUM(Slice) AS slice , SUM(LongHit) AS longHit, SUM(ShortHit) AS shortHit, SUM(Bunker) AS bunker FROM (SELECT CASE fairwayHit WHEN 3 THEN 1 ELSE 0 END AS Hit, CASE fairwayHit WHEN 1 THEN 1 ELSE 0 END AS Hook, CASE fairwayHit WHEN 2 THEN 1 ELSE 0 END AS Pull, CASE fairwayHit WHEN 4 THEN 1 ELSE 0 END AS Push, CASE fairwayHit WHEN 5 THEN 1 ELSE 0 END AS Slice , CASE fairwayHit WHEN 0 THEN 1 ELSE 0 END AS LongHit, CASE fairwayHit WHEN 6 THEN 1 ELSE 0 END AS ShortHit, CASE fairwayHit WHEN 7 THEN 1 ELSE 0 END AS Bunker FROM GameHoleDetail WHERE parValue != 3 And gameId in ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") Dt");
    final String _sql = _stringBuilder.toString();
    final int _argCount = gameIds.size() + 1;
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
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    // Room watches only GameHoleDetail, so edits to Game do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"GameHoleDetail"}, new Callable<FairwayValueStatistics>() {
      @Override
      public FairwayValueStatistics call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
          final int _cursorIndexOfHook = CursorUtil.getColumnIndexOrThrow(_cursor, "hook");
          final int _cursorIndexOfPull = CursorUtil.getColumnIndexOrThrow(_cursor, "pull");
          final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
          final int _cursorIndexOfSlice = CursorUtil.getColumnIndexOrThrow(_cursor, "slice");
          final int _cursorIndexOfLongHit = CursorUtil.getColumnIndexOrThrow(_cursor, "longHit");
          final int _cursorIndexOfShortHit = CursorUtil.getColumnIndexOrThrow(_cursor, "shortHit");
          final int _cursorIndexOfBunker = CursorUtil.getColumnIndexOrThrow(_cursor, "bunker");
          final FairwayValueStatistics _result;
          // When no hole matches, each SUM is NULL rather than 0, since these sums have no IS NULL
          // guard.
          if (_cursor.moveToFirst()) {
            final int _tmpHit = _cursor.getInt(_cursorIndexOfHit);
            final int _tmpHook = _cursor.getInt(_cursorIndexOfHook);
            final int _tmpPull = _cursor.getInt(_cursorIndexOfPull);
            final int _tmpPush = _cursor.getInt(_cursorIndexOfPush);
            final int _tmpSlice = _cursor.getInt(_cursorIndexOfSlice);
            final int _tmpLongHit = _cursor.getInt(_cursorIndexOfLongHit);
            final int _tmpShortHit = _cursor.getInt(_cursorIndexOfShortHit);
            final int _tmpBunker = _cursor.getInt(_cursorIndexOfBunker);
            _result = new FairwayValueStatistics(_tmpHit,_tmpHook,_tmpPull,_tmpPush,_tmpSlice,_tmpLongHit,_tmpShortHit,_tmpBunker);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<GIRValueStatistics> getCumulativeGIRValues(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only holes with a positive score and a greensInRegulation of 0 or more are counted. tic adds
    // 1 for each of those holes whose value is 1, and total counts all of them, so values 1, 0 and
    // 1 give tic 2 and total 3. The CASE IS NULL wrappers turn the NULL that SUM gives over no
    // rows into 0.
    _stringBuilder.append("SELECT CASE WHEN SUM(greensInRegulation == 1) IS NULL THEN 0 ELSE sum(greensInRegulation == 1) END AS tic, CASE WHEN count(greensInRegulation) IS NULL THEN 0 ELSE count(greensInRegulation) END AS total FROM GameHoleDetail WHERE score > 0 AND greensInRegulation >= 0  AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // playerId comes before the IN list in this SQL, so it takes position 1 and the ids start at
    // 2.
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"GameHoleDetail"}, new Callable<GIRValueStatistics>() {
      @Override
      public GIRValueStatistics call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTic = CursorUtil.getColumnIndexOrThrow(_cursor, "tic");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final GIRValueStatistics _result;
          if (_cursor.moveToFirst()) {
            final int _tmpTic = _cursor.getInt(_cursorIndexOfTic);
            final int _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            _result = new GIRValueStatistics(_tmpTic,_tmpTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ScoreOnParStatistics getCumulativeParShots(final List<Long> gameIds, final int playerId, final int parValue) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sums score minus par over the player's holes whose par equals the parValue argument: par-4
    // scores of 5, 4 and 3 give 1 + 0 - 1 = 0. No matching hole gives 0 through the outer CASE.
    // The bare parValue column comes from a row that passed "parValue = ?", so it repeats the
    // argument whenever any row matched.
    _stringBuilder.append("SELECT CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE Score END) - parValue) END AS score, parValue FROM GameHoleDetail WHERE parValue = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId in ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" AND playerId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size() + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Three groups are bound in text order. For 2 ids, parValue takes position 1, the ids take 2
    // and 3, and playerId takes 4.
    _statement.bindLong(_argIndex, parValue);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfParValue = CursorUtil.getColumnIndexOrThrow(_cursor, "parValue");
      final ScoreOnParStatistics _result;
      if (_cursor.moveToFirst()) {
        final int _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final int _tmpParValue = _cursor.getInt(_cursorIndexOfParValue);
        _result = new ScoreOnParStatistics(_tmpScore,_tmpParValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<ScoringOutcomeStatistics> getCumulativeParValue(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each column counts holes whose score minus par falls into one bucket; SUM over a comparison
    // adds 1 for each true row. The buckets are -1 birdies, 0 pars, +1 bogeys, +2 twoBogeys and +3
    // or more threeBogeys. Results below par are split by par: -2 on a par 3 is ace1, -3 on a par
    // 4 is ace2, -4 on any par is ace3, -3 on a par above 4 is albatross, and eagles counts -2 on
    // pars other than 3. So a par 5 played in 3 adds to eagles, a par 3 in 1 to ace1, and a par 5
    // in 2 to albatross.
    _stringBuilder.append("SELECT CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue <= -2) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = -2 AND parValue !=3)  END AS eagles, CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = -1)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = -1)  END AS birdies, CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 0)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END)- parValue == 0)  END AS pars, CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 1) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 1) END AS bogeys, CASE WHEN  SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 2) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 2)  END AS twoBogeys, CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END)- parValue >= 3)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END)- parValue >= 3)  END AS threeBogeys , CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END) - parValue == -2 AND parValue ==3)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue == -2 AND parValue ==3) END AS ace1, CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END) - parValue == -3  AND parValue ==4)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue == -3  AND parValue ==4)  END AS ace2, CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END) - parValue == -4)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue == -4)  END AS ace3, CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END) - parValue == -3 AND parValue >4) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue == -3 AND parValue >4)  END AS albatross  FROM GameHoleDetail WHERE gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" AND playerId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = gameIds.size() + 1;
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
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    // Re-runs only when GameHoleDetail changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"GameHoleDetail"}, new Callable<ScoringOutcomeStatistics>() {
      @Override
      public ScoringOutcomeStatistics call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEagles = CursorUtil.getColumnIndexOrThrow(_cursor, "eagles");
          final int _cursorIndexOfBirdies = CursorUtil.getColumnIndexOrThrow(_cursor, "birdies");
          final int _cursorIndexOfPars = CursorUtil.getColumnIndexOrThrow(_cursor, "pars");
          final int _cursorIndexOfBogeys = CursorUtil.getColumnIndexOrThrow(_cursor, "bogeys");
          final int _cursorIndexOfTwoBogeys = CursorUtil.getColumnIndexOrThrow(_cursor, "twoBogeys");
          final int _cursorIndexOfThreeBogeys = CursorUtil.getColumnIndexOrThrow(_cursor, "threeBogeys");
          final int _cursorIndexOfAce1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ace1");
          final int _cursorIndexOfAce2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ace2");
          final int _cursorIndexOfAce3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ace3");
          final int _cursorIndexOfAlbatross = CursorUtil.getColumnIndexOrThrow(_cursor, "albatross");
          final ScoringOutcomeStatistics _result;
          // Ten ints are read by column name and passed to the constructor in the same order as in
          // the SELECT list.
          if (_cursor.moveToFirst()) {
            final int _tmpEagles = _cursor.getInt(_cursorIndexOfEagles);
            final int _tmpBirdies = _cursor.getInt(_cursorIndexOfBirdies);
            final int _tmpPars = _cursor.getInt(_cursorIndexOfPars);
            final int _tmpBogeys = _cursor.getInt(_cursorIndexOfBogeys);
            final int _tmpTwoBogeys = _cursor.getInt(_cursorIndexOfTwoBogeys);
            final int _tmpThreeBogeys = _cursor.getInt(_cursorIndexOfThreeBogeys);
            final int _tmpAce1 = _cursor.getInt(_cursorIndexOfAce1);
            final int _tmpAce2 = _cursor.getInt(_cursorIndexOfAce2);
            final int _tmpAce3 = _cursor.getInt(_cursorIndexOfAce3);
            final int _tmpAlbatross = _cursor.getInt(_cursorIndexOfAlbatross);
            _result = new ScoringOutcomeStatistics(_tmpEagles,_tmpBirdies,_tmpPars,_tmpBogeys,_tmpTwoBogeys,_tmpThreeBogeys,_tmpAce1,_tmpAce2,_tmpAce3,_tmpAlbatross);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PuttingPerformanceStatistics selectCumulativePuttsValue(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts the player's holes by putt count. Putts of 1, 2, 2, 4 and 0 give putts1 1, putts2 2
    // and putts3 1; a 0 or NULL putts value falls into no bucket, since its comparisons are false
    // or NULL.
    _stringBuilder.append("SELECT CASE WHEN SUM(putts == 1) IS NULL THEN 0 ELSE sum(putts == 1) END AS putts1, CASE WHEN SUM(putts == 2) IS NULL THEN 0 ELSE SUM(putts == 2) END AS putts2, CASE WHEN SUM(putts >= 3) IS NULL THEN 0 ELSE SUM(Putts >= 3) END AS putts3 FROM GameHoleDetail WHERE playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPutts1 = CursorUtil.getColumnIndexOrThrow(_cursor, "putts1");
      final int _cursorIndexOfPutts2 = CursorUtil.getColumnIndexOrThrow(_cursor, "putts2");
      final int _cursorIndexOfPutts3 = CursorUtil.getColumnIndexOrThrow(_cursor, "putts3");
      final PuttingPerformanceStatistics _result;
      if (_cursor.moveToFirst()) {
        final int _tmpPutts1 = _cursor.getInt(_cursorIndexOfPutts1);
        final int _tmpPutts2 = _cursor.getInt(_cursorIndexOfPutts2);
        final int _tmpPutts3 = _cursor.getInt(_cursorIndexOfPutts3);
        _result = new PuttingPerformanceStatistics(_tmpPutts1,_tmpPutts2,_tmpPutts3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalPutts(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Adds putts only on holes that have a score and at least one putt, so putts of 2, 0 and 3 on
    // scored holes total 5. With no such hole, SUM returns NULL rather than 0.
    _stringBuilder.append("SELECT SUM(putts) FROM GameHoleDetail WHERE putts > 0 AND score IS NOT NULL AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getPutts(final List<Long> gameId, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Returns one putts value per hole row of the listed games, in no set order and with no score
    // filter, so an unscored hole that has a putts value is still included. The parameter named
    // gameId holds the whole id list.
    _stringBuilder.append("SELECT putts FROM GameHoleDetail WHERE gameId IN");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameId.size());
    _stringBuilder.append(")");
    _stringBuilder.append(" AND putts IS NOT NULL AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = gameId.size() + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : gameId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The query's "putts IS NOT NULL" means this branch never finds a NULL.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PenaltiesStatistics selectCumulativePenaltyAndChipsSand(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A -1 entry maps to 0, and a NULL entry stays NULL, which SUM ignores, so neither adds
    // anything: penalties of -1, 2, NULL and 1 sum to 3. chipsSand is read from the
    // greenSideBunkers column. With no matching rows, each SUM is NULL.
    _stringBuilder.append("SELECT SUM(CASE penalties WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE penalties END) AS penalties, SUM(CASE greenSideBunkers WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE greenSideBunkers END) AS chipsSand, SUM(CASE chipsGreen WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE chipsGreen END)AS chipsGreen FROM GameHoleDetail WHERE playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "penalties");
      final int _cursorIndexOfChipsSand = CursorUtil.getColumnIndexOrThrow(_cursor, "chipsSand");
      final int _cursorIndexOfChipsGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "chipsGreen");
      final PenaltiesStatistics _result;
      if (_cursor.moveToFirst()) {
        final int _tmpPenalties = _cursor.getInt(_cursorIndexOfPenalties);
        final int _tmpChipsSand = _cursor.getInt(_cursorIndexOfChipsSand);
        final int _tmpChipsGreen = _cursor.getInt(_cursorIndexOfChipsGreen);
        _result = new PenaltiesStatistics(_tmpPenalties,_tmpChipsSand,_tmpChipsGreen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChipsPitchStatistics selectCumulativeChipsValue(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Applies the same -1-as-nothing rule as selectCumulativePenaltyAndChipsSand, over four
    // columns. chipsSand and chipsGreen are computed identically in both queries, so for the same
    // arguments the two agree on those values.
    _stringBuilder.append("SELECT SUM(CASE greenSideBunkers WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE greenSideBunkers END) AS chipsSand, SUM(CASE chipsGreen WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE chipsGreen END) AS chipsGreen, SUM(CASE fairwayBunkers WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE fairwayBunkers END) AS fairwayBunkers, SUM(CASE Pitches WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE pitches END) AS pitches FROM GameHoleDetail WHERE playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChipsSand = CursorUtil.getColumnIndexOrThrow(_cursor, "chipsSand");
      final int _cursorIndexOfChipsGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "chipsGreen");
      final int _cursorIndexOfFairwayBunkers = CursorUtil.getColumnIndexOrThrow(_cursor, "fairwayBunkers");
      final int _cursorIndexOfPitches = CursorUtil.getColumnIndexOrThrow(_cursor, "pitches");
      final ChipsPitchStatistics _result;
      if (_cursor.moveToFirst()) {
        final int _tmpChipsSand = _cursor.getInt(_cursorIndexOfChipsSand);
        final int _tmpChipsGreen = _cursor.getInt(_cursorIndexOfChipsGreen);
        final int _tmpFairwayBunkers = _cursor.getInt(_cursorIndexOfFairwayBunkers);
        final int _tmpPitches = _cursor.getInt(_cursorIndexOfPitches);
        _result = new ChipsPitchStatistics(_tmpChipsSand,_tmpChipsGreen,_tmpFairwayBunkers,_tmpPitches);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPlayedHole(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts the player's hole rows that have a score across all listed games: two 18-hole games
    // with 30 holes scored give 30.
    _stringBuilder.append("SELECT COUNT(gameId) FROM GameHoleDetail WHERE playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND score IS NOT NULL AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDownUpPlayedHole(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts holes where the player chipped or pitched at least once, with or without a score.
    // selectDownUpValue counts the subset of these holes finished in one putt, so for the same
    // arguments its result never exceeds this one.
    _stringBuilder.append("SELECT COUNT(gameId) FROM GameHoleDetail WHERE (chipsGreen > 0 or pitches > 0) AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectSandSaveValue(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts holes with any fairway or greenside bunker shot that were scored at par or better; a
    // NULL score fails "score <= parValue" and is not counted. getSandPlayedHole counts the same
    // holes without the score test, so this result never exceeds it.
    _stringBuilder.append("SELECT COUNT(gameId) from GameHoleDetail where (fairwayBunkers > 0 OR greenSideBunkers > 0) AND score <= parValue AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSandPlayedHole(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The denominator counterpart of selectSandSaveValue: every hole with a bunker shot from
    // either kind of bunker, whatever its score.
    _stringBuilder.append("SELECT COUNT(gameId) FROM GameHoleDetail WHERE (fairwayBunkers > 0 OR greenSideBunkers > 0) AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectDownUpValue(final List<Long> gameIds, final int playerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same chip-or-pitch filter as getDownUpPlayedHole plus "putts = 1", so it counts the
    // subset of those holes that took a single putt.
    _stringBuilder.append("SELECT COUNT(gameId) from GameHoleDetail where (chipsGreen > 0 OR pitches > 0)  AND putts = 1  AND playerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getRoundsPlayed() {
    // Counts over all games rather than a list. A finished round counts only with a positive
    // totalScore, while an unfinished one (isRoundEnd 0) counts even at 0. So the games (finished,
    // 72), (finished, 0) and (open, 0) give 2.
    final String _sql = "SELECT COUNT(1) FROM Game WHERE isDeleted = 0 AND (totalScore > 0 OR isRoundEnd = 0)";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT never yields NULL, so the null branches are not reached and the returned Integer is
      // non-null.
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

  @Override
  public int getRowCount(final boolean isDeleted, final boolean isRoundEnd, final List<Long> gameIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts listed games whose two flags match the arguments; COUNT(totalScore) skips games whose
    // totalScore is NULL. With isDeleted false and isRoundEnd true, ids [1, 2, 3] where game 3 is
    // still open give 2.
    _stringBuilder.append("SELECT COUNT(totalScore) FROM Game WHERE isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isRoundEnd = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND gameId IN ");
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, gameIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + gameIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Booleans are bound as 1 or 0, and the two flags come before the id list in both the text and
    // the binding.
    _statement.bindLong(_argIndex, isDeleted ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isRoundEnd ? 1 : 0);
    _argIndex++;
    for (Long _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GameEntity> getAllRounds(final boolean isDeleted, final boolean isRoundEnd) {
    // Returns whole Game rows, not limited by an id list, that have a positive totalScore, newest
    // startTime first. SQLite's dateTime() gives NULL for text it cannot parse, and NULL sorts
    // after every date in DESC order.
    final String _sql = "SELECT * FROM Game WHERE isDeleted = ? AND isRoundEnd = ? AND totalScore > 0 ORDER BY dateTime(startTime) DESC";
    final int _argCount = 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isDeleted ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isRoundEnd ? 1 : 0);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All columns are located by name, so the column order of SELECT * does not matter, and a
      // table missing any of these columns makes the lookup throw.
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
      final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
        final String _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        final String _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
        final double _tmpCourseLat = _cursor.getDouble(_cursorIndexOfCourseLat);
        final double _tmpCourseLon = _cursor.getDouble(_cursorIndexOfCourseLon);
        final String _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final int _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
        // Booleans are stored as integers, and any non-zero value reads as true.
        final boolean _tmpIsRoundEnd = _cursor.getInt(_cursorIndexOfIsRoundEnd) != 0;
        final String _tmpTeeBoxName = _cursor.getString(_cursorIndexOfTeeBoxName);
        final double _tmpTeeBoxRating = _cursor.getDouble(_cursorIndexOfTeeBoxRating);
        final double _tmpTeeBoxSlope = _cursor.getDouble(_cursorIndexOfTeeBoxSlope);
        final int _tmpCurrentHole = _cursor.getInt(_cursorIndexOfCurrentHole);
        final boolean _tmpIsScorecardCustomized = _cursor.getInt(_cursorIndexOfIsScorecardCustomized) != 0;
        final long _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        // serverSyncedTime is the only column read with a NULL check, so it alone can reach
        // GameEntity as null.
        final Long _tmpServerSyncedTime = _cursor.isNull(_cursorIndexOfServerSyncedTime) ? null : _cursor.getLong(_cursorIndexOfServerSyncedTime);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _result.add(new GameEntity(_tmpGameId,_tmpCourseId,_tmpCourseName,_tmpCourseLat,_tmpCourseLon,_tmpStartTime,_tmpEndTime,_tmpTotalScore,_tmpIsRoundEnd,_tmpTeeBoxName,_tmpTeeBoxRating,_tmpTeeBoxSlope,_tmpCurrentHole,_tmpIsScorecardCustomized,_tmpLastModifiedTime,_tmpServerSyncedTime,_tmpIsDeleted));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
