/*
 * Builds the SQLite schema for rounds, players, holes, pins, tee boxes and place lists, checks an
 * existing database against that schema, and hands out one shared instance of each DAO. Room
 * drives it: createOpenDelegate supplies the steps run when a database is created, opened,
 * migrated and validated, createInvalidationTracker names the tables whose writes notify
 * observers, and the getters build each DAO on first call. The same ten tables appear in
 * createAllTables, dropAllTables, onValidateSchema, the tracker and clearAllTables, and all five
 * must stay in step. Foreign keys tie Game and Player to PlayerGameDetail, and PlayerGameDetail to
 * GameHoleDetail.
 */
package com.galtavel.golflogix.provider.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.galtavel.golflogix.provider.db.dao.GameDao;
import com.galtavel.golflogix.provider.db.dao.GameDao_Impl;
import com.galtavel.golflogix.provider.db.dao.HolePinsDao;
import com.galtavel.golflogix.provider.db.dao.HolePinsDao_Impl;
import com.galtavel.golflogix.provider.db.dao.PlayerDao;
import com.galtavel.golflogix.provider.db.dao.PlayerDao_Impl;
import com.galtavel.golflogix.provider.db.dao.TeeBoxDao;
import com.galtavel.golflogix.provider.db.dao.TeeBoxDao_Impl;
import com.galtavel.golflogix.ui.country.db.CountryStateDao;
import com.galtavel.golflogix.ui.country.db.CountryStateDao_Impl;
import com.galtavel.golflogix.ui.roundsstats.db.StatisticsDao;
import com.galtavel.golflogix.ui.roundsstats.db.StatisticsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements GolfDatabase's six DAO getters and Room's schema hooks; the class is final, so these
 * steps cannot be overridden further.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GolfDatabase_Impl extends GolfDatabase {
  // Cached DAO instances stay null until their getter first runs; volatile makes sure that a DAO
  // written under the lock in one thread is seen fully built by the unlocked check in another.
  public volatile CountryStateDao _countryStateDao;

  public volatile PlayerDao _playerDao;

  public volatile GameDao _gameDao;

  public volatile StatisticsDao _statisticsDao;

  public volatile HolePinsDao _holePinsDao;

  public volatile TeeBoxDao _teeBoxDao;

  // Returns the delegate Room uses to create, open, migrate and validate the database file;
  // version 1 and the two hashes identify this schema, and a database stamped with a hash that
  // matches neither is refused at open.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The prepackaged database (assets/database/golfLogix.db) holds these same tables; the
    // identity hash is written into room_master_table when it is first opened.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "1a212ebb24eea47ab4686919ae98e0b2", "2ee031e092e1f80ae1076d523423a8b1") {
      // Runs only when a new database is created; IF NOT EXISTS skips a table that is already
      // there, but such a table keeps whatever columns it has, and only onValidateSchema catches a
      // difference.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Country` (`CountryCode` TEXT NOT NULL, `CountryName` TEXT NOT NULL, PRIMARY KEY(`CountryCode`))");
        // State is keyed by StateCode alone and has no foreign key to Country, so two countries
        // cannot share a StateCode, and a row may name a CountryCode that has no Country row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `State` (`StateCode` TEXT NOT NULL, `CountryCode` TEXT NOT NULL, `StateName` TEXT NOT NULL, PRIMARY KEY(`StateCode`))");
        // Game rows are the parents of PlayerGameDetail; serverSyncedTime is the one nullable
        // column, so every other field needs a value on insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Game` (`gameId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `courseLat` REAL NOT NULL, `courseLon` REAL NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `totalScore` INTEGER NOT NULL, `isRoundEnd` INTEGER NOT NULL, `teeBoxName` TEXT NOT NULL, `teeBoxRating` REAL NOT NULL, `teeBoxSlope` REAL NOT NULL, `currentHole` INTEGER NOT NULL, `isScorecardCustomized` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `serverSyncedTime` INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        // Keyed by game, player and hole, each row's (gameId, playerId) must already exist in
        // PlayerGameDetail, so a player joins a game before any hole rows are written; with
        // foreign keys on, deleting pair (7, 2) also removes (7, 2, 1), (7, 2, 2) and so on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GameHoleDetail` (`gameId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `hole` INTEGER NOT NULL, `parValue` INTEGER NOT NULL, `handicapValue` INTEGER NOT NULL, `fairwayHit` INTEGER NOT NULL, `score` INTEGER, `putts` INTEGER, `penalties` INTEGER, `chipsGreen` INTEGER, `greenSideBunkers` INTEGER, `greensInRegulation` INTEGER, `scored` INTEGER NOT NULL, `fairwayBunkers` INTEGER, `pitches` INTEGER, PRIMARY KEY(`gameId`, `playerId`, `hole`), FOREIGN KEY(`gameId`, `playerId`) REFERENCES `PlayerGameDetail`(`gameId`, `playerId`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // AUTOINCREMENT makes SQLite hand out ids above any ever used, so the id of a deleted
        // player is never given to a new one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Player` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `handicap` REAL NOT NULL, `isLoggedInPlayer` INTEGER NOT NULL, `isSyncDone` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isEmailScoreRequired` INTEGER NOT NULL, `isLeftHanded` INTEGER NOT NULL)");
        // Links a player to a game; its two cascades mean deleting either the Game or the Player
        // removes these rows, and through them the matching GameHoleDetail rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PlayerGameDetail` (`gameId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `showScore` INTEGER NOT NULL, `showPutts` INTEGER NOT NULL, `showGIR` INTEGER NOT NULL, `showFairwayHit` INTEGER NOT NULL, `showFairwayBunkers` INTEGER NOT NULL, `showGreensideBunkers` INTEGER NOT NULL, `showPitches` INTEGER NOT NULL, `showChips` INTEGER NOT NULL, `showPenalties` INTEGER NOT NULL, PRIMARY KEY(`gameId`, `playerId`), FOREIGN KEY(`gameId`) REFERENCES `Game`(`gameId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`playerId`) REFERENCES `Player`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // id is the primary key without AUTOINCREMENT, so inserting an id that already exists
        // conflicts with the stored row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FacilityEntity` (`id` INTEGER NOT NULL, `code` INTEGER NOT NULL, `name` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CourseEntity` (`id` INTEGER NOT NULL, `uniqueId` INTEGER NOT NULL, `name` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // HolePins carries gameId without a foreign key, so no cascade from Game reaches these
        // rows; pins belong to a game only by matching values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HolePins` (`gameId` INTEGER NOT NULL, `holeNumber` INTEGER NOT NULL, `pinLatitude` REAL NOT NULL, `pinLongitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Each tee box has its own autoincrement id, and courseId is an unconstrained INTEGER, so
        // many tee boxes can share one course.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeeBox` (`courseId` INTEGER NOT NULL, `name` TEXT NOT NULL, `slope` REAL NOT NULL, `rating` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This one-row table holds the schema's identity hash; INSERT OR REPLACE on a fixed id
        // keeps it at one row, and the string must equal the first hash given to the delegate, or
        // later opens are refused.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a212ebb24eea47ab4686919ae98e0b2')");
      }

      // Drops the ten entity tables but leaves room_master_table; Room calls it when it rebuilds
      // the database destructively, and createAllTables then runs again.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Country`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `State`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Game`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GameHoleDetail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Player`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PlayerGameDetail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FacilityEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CourseEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HolePins`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeeBox`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Cascading deletes of player-game and hole rows need the foreign keys switched on.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker, so observers hear of writes made through it.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any FTS sync triggers Room placed before migration steps run; createAllTables
        // makes no FTS table, so there are none here to remove.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs after migrations; with version 1 and no auto-migrations returned, there is no
      // migration path to follow.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each table in the open database with the layout the entities expect, stopping at
      // the first mismatch with a message that names the table, its entity class, and the expected
      // and found layouts; Room runs this after creating or migrating, and a false result fails
      // the open.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives name, declared type, NOT NULL, position in the primary key (0 when not
        // part of it), default value and origin; Country has a one-column key, so CountryCode
        // carries position 1.
        final Map<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(2);
        _columnsCountry.put("CountryCode", new TableInfo.Column("CountryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("CountryName", new TableInfo.Column("CountryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for Country, so an index added to the live table
        // alone makes the comparison fail.
        final Set<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // TableInfo.read loads the table as this connection sees it; a missing table reads back
        // with no columns and so never equals the expected info.
        final TableInfo _existingCountry = TableInfo.read(connection, "Country");
        // Equality covers the columns, foreign keys and indices, so an extra or missing column, a
        // changed nullability or a lost cascade all fail the check.
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenDelegate.ValidationResult(false, "Country(com.galtavel.golflogix.ui.country.model.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final Map<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(3);
        // Only StateCode has key position 1; CountryCode at position 0 is an ordinary column and
        // takes no part in uniqueness.
        _columnsState.put("StateCode", new TableInfo.Column("StateCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("CountryCode", new TableInfo.Column("CountryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("StateName", new TableInfo.Column("StateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysState = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoState = new TableInfo("State", _columnsState, _foreignKeysState, _indicesState);
        final TableInfo _existingState = TableInfo.read(connection, "State");
        if (!_infoState.equals(_existingState)) {
          return new RoomOpenDelegate.ValidationResult(false, "State(com.galtavel.golflogix.ui.country.model.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        final Map<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(17);
        _columnsGame.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("courseLat", new TableInfo.Column("courseLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("courseLon", new TableInfo.Column("courseLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("totalScore", new TableInfo.Column("totalScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("isRoundEnd", new TableInfo.Column("isRoundEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("teeBoxName", new TableInfo.Column("teeBoxName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("teeBoxRating", new TableInfo.Column("teeBoxRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("teeBoxSlope", new TableInfo.Column("teeBoxSlope", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("currentHole", new TableInfo.Column("currentHole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("isScorecardCustomized", new TableInfo.Column("isScorecardCustomized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false notNull matches the one Game column that the CREATE statement leaves without
        // NOT NULL; adding NOT NULL on one side only breaks validation.
        _columnsGame.put("serverSyncedTime", new TableInfo.Column("serverSyncedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGame = new TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(connection, "Game");
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenDelegate.ValidationResult(false, "Game(com.galtavel.golflogix.provider.db.entities.GameEntity).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        final Map<String, TableInfo.Column> _columnsGameHoleDetail = new HashMap<String, TableInfo.Column>(15);
        // Positions 1, 2 and 3 follow the order of PRIMARY KEY(gameId, playerId, hole); swapping
        // two of them fails validation even though the column set is the same.
        _columnsGameHoleDetail.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("hole", new TableInfo.Column("hole", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("parValue", new TableInfo.Column("parValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("handicapValue", new TableInfo.Column("handicapValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("fairwayHit", new TableInfo.Column("fairwayHit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false flag here, and on the stat counts below, matches the nullable columns, so
        // these can hold NULL while parValue, handicapValue, fairwayHit and scored cannot.
        _columnsGameHoleDetail.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("putts", new TableInfo.Column("putts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("penalties", new TableInfo.Column("penalties", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("chipsGreen", new TableInfo.Column("chipsGreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("greenSideBunkers", new TableInfo.Column("greenSideBunkers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("greensInRegulation", new TableInfo.Column("greensInRegulation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("scored", new TableInfo.Column("scored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("fairwayBunkers", new TableInfo.Column("fairwayBunkers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("pitches", new TableInfo.Column("pitches", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGameHoleDetail = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments run referenced table, ON DELETE, ON UPDATE, local columns, then
        // referenced columns; the two lists pair by index, so gameId maps to gameId and playerId
        // to playerId.
        _foreignKeysGameHoleDetail.add(new TableInfo.ForeignKey("PlayerGameDetail", "CASCADE", "NO ACTION", Arrays.asList("gameId", "playerId"), Arrays.asList("gameId", "playerId")));
        final Set<TableInfo.Index> _indicesGameHoleDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameHoleDetail = new TableInfo("GameHoleDetail", _columnsGameHoleDetail, _foreignKeysGameHoleDetail, _indicesGameHoleDetail);
        final TableInfo _existingGameHoleDetail = TableInfo.read(connection, "GameHoleDetail");
        if (!_infoGameHoleDetail.equals(_existingGameHoleDetail)) {
          return new RoomOpenDelegate.ValidationResult(false, "GameHoleDetail(com.galtavel.golflogix.provider.db.entities.HoleEntity).\n"
                  + " Expected:\n" + _infoGameHoleDetail + "\n"
                  + " Found:\n" + _existingGameHoleDetail);
        }
        final Map<String, TableInfo.Column> _columnsPlayer = new HashMap<String, TableInfo.Column>(9);
        // AUTOINCREMENT is not part of what TableInfo compares, so removing it from the CREATE
        // statement alone would pass this check.
        _columnsPlayer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("handicap", new TableInfo.Column("handicap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isLoggedInPlayer", new TableInfo.Column("isLoggedInPlayer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isSyncDone", new TableInfo.Column("isSyncDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isEmailScoreRequired", new TableInfo.Column("isEmailScoreRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isLeftHanded", new TableInfo.Column("isLeftHanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayer = new TableInfo("Player", _columnsPlayer, _foreignKeysPlayer, _indicesPlayer);
        final TableInfo _existingPlayer = TableInfo.read(connection, "Player");
        if (!_infoPlayer.equals(_existingPlayer)) {
          return new RoomOpenDelegate.ValidationResult(false, "Player(com.galtavel.golflogix.provider.db.entities.PlayerEntity).\n"
                  + " Expected:\n" + _infoPlayer + "\n"
                  + " Found:\n" + _existingPlayer);
        }
        final Map<String, TableInfo.Column> _columnsPlayerGameDetail = new HashMap<String, TableInfo.Column>(12);
        // The two-position key matches PRIMARY KEY(gameId, playerId) in the CREATE statement.
        _columnsPlayerGameDetail.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showScore", new TableInfo.Column("showScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showPutts", new TableInfo.Column("showPutts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showGIR", new TableInfo.Column("showGIR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showFairwayHit", new TableInfo.Column("showFairwayHit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showFairwayBunkers", new TableInfo.Column("showFairwayBunkers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showGreensideBunkers", new TableInfo.Column("showGreensideBunkers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showPitches", new TableInfo.Column("showPitches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showChips", new TableInfo.Column("showChips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showPenalties", new TableInfo.Column("showPenalties", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlayerGameDetail = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPlayerGameDetail.add(new TableInfo.ForeignKey("Game", "CASCADE", "NO ACTION", Arrays.asList("gameId"), Arrays.asList("gameId")));
        // Local playerId maps to Player.id, the only key here whose column names differ across the
        // two tables.
        _foreignKeysPlayerGameDetail.add(new TableInfo.ForeignKey("Player", "CASCADE", "NO ACTION", Arrays.asList("playerId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesPlayerGameDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerGameDetail = new TableInfo("PlayerGameDetail", _columnsPlayerGameDetail, _foreignKeysPlayerGameDetail, _indicesPlayerGameDetail);
        final TableInfo _existingPlayerGameDetail = TableInfo.read(connection, "PlayerGameDetail");
        if (!_infoPlayerGameDetail.equals(_existingPlayerGameDetail)) {
          return new RoomOpenDelegate.ValidationResult(false, "PlayerGameDetail(com.galtavel.golflogix.provider.db.entities.PlayerGameEntity).\n"
                  + " Expected:\n" + _infoPlayerGameDetail + "\n"
                  + " Found:\n" + _existingPlayerGameDetail);
        }
        final Map<String, TableInfo.Column> _columnsFacilityEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsFacilityEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFacilityEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFacilityEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacilityEntity = new TableInfo("FacilityEntity", _columnsFacilityEntity, _foreignKeysFacilityEntity, _indicesFacilityEntity);
        final TableInfo _existingFacilityEntity = TableInfo.read(connection, "FacilityEntity");
        if (!_infoFacilityEntity.equals(_existingFacilityEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "FacilityEntity(com.galtavel.golflogix.ui.club.db.FacilityEntity).\n"
                  + " Expected:\n" + _infoFacilityEntity + "\n"
                  + " Found:\n" + _existingFacilityEntity);
        }
        // CourseEntity has the same four-column shape as FacilityEntity, with uniqueId in place of
        // code; both are checked with no keys other than id.
        final Map<String, TableInfo.Column> _columnsCourseEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCourseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCourseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCourseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseEntity = new TableInfo("CourseEntity", _columnsCourseEntity, _foreignKeysCourseEntity, _indicesCourseEntity);
        final TableInfo _existingCourseEntity = TableInfo.read(connection, "CourseEntity");
        if (!_infoCourseEntity.equals(_existingCourseEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "CourseEntity(com.galtavel.golflogix.ui.course.db.CourseEntity).\n"
                  + " Expected:\n" + _infoCourseEntity + "\n"
                  + " Found:\n" + _existingCourseEntity);
        }
        final Map<String, TableInfo.Column> _columnsHolePins = new HashMap<String, TableInfo.Column>(5);
        _columnsHolePins.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolePins.put("holeNumber", new TableInfo.Column("holeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolePins.put("pinLatitude", new TableInfo.Column("pinLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolePins.put("pinLongitude", new TableInfo.Column("pinLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is put last but carries key position 1; the columns sit in a map, so only the
        // positions matter, not the order of the put calls.
        _columnsHolePins.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHolePins = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHolePins = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolePins = new TableInfo("HolePins", _columnsHolePins, _foreignKeysHolePins, _indicesHolePins);
        final TableInfo _existingHolePins = TableInfo.read(connection, "HolePins");
        if (!_infoHolePins.equals(_existingHolePins)) {
          return new RoomOpenDelegate.ValidationResult(false, "HolePins(com.galtavel.golflogix.provider.db.entities.HolePinsEntity).\n"
                  + " Expected:\n" + _infoHolePins + "\n"
                  + " Found:\n" + _existingHolePins);
        }
        // TeeBox is expected to have no foreign keys, so a reference to a course table would need
        // matching changes both here and in createAllTables.
        final Map<String, TableInfo.Column> _columnsTeeBox = new HashMap<String, TableInfo.Column>(5);
        _columnsTeeBox.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeeBox.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeeBox.put("slope", new TableInfo.Column("slope", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeeBox.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeeBox.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeeBox = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeeBox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeeBox = new TableInfo("TeeBox", _columnsTeeBox, _foreignKeysTeeBox, _indicesTeeBox);
        final TableInfo _existingTeeBox = TableInfo.read(connection, "TeeBox");
        if (!_infoTeeBox.equals(_existingTeeBox)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeeBox(com.galtavel.golflogix.provider.db.entities.TeeBoxEntity).\n"
                  + " Expected:\n" + _infoTeeBox + "\n"
                  + " Found:\n" + _existingTeeBox);
        }
        // Reached only when all ten tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Lists every table whose writes notify observers of queries; the empty maps mean there are no
  // FTS shadow tables and no views, and a table left out of the list would change without its
  // observers hearing.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country","State","Game","GameHoleDetail","Player","PlayerGameDetail","FacilityEntity","CourseEntity","HolePins","TeeBox");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of the ten tables but keeps the tables and room_master_table; true tells
    // performClear that the schema has foreign keys, so emptying Game and Player before their
    // child tables does not trip their constraints.
    super.performClear(true, "Country","State","Game","GameHoleDetail","Player","PlayerGameDetail","FacilityEntity","CourseEntity","HolePins","TeeBox");
  }

  // Each DAO maps to an empty list, meaning no DAO needs a type converter supplied to the database
  // builder.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CountryStateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlayerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GameDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StatisticsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HolePinsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TeeBoxDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are returned, so moving past version 1 needs migrations added to the
  // builder or a destructive rebuild.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns one shared CountryStateDao per database; the unlocked null check is the fast path once
  // the DAO exists, and the second check under synchronized(this) makes sure racing first callers
  // build only one.
  @Override
  public CountryStateDao getCountryStateDao() {
    if (_countryStateDao != null) {
      return _countryStateDao;
    } else {
      synchronized(this) {
        if(_countryStateDao == null) {
          _countryStateDao = new CountryStateDao_Impl(this);
        }
        return _countryStateDao;
      }
    }
  }

  // Uses the same lazy, lock-guarded creation; every getter locks this same object, so first calls
  // for different DAOs briefly wait on each other.
  @Override
  public PlayerDao getPlayerDao() {
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        if(_playerDao == null) {
          _playerDao = new PlayerDao_Impl(this);
        }
        return _playerDao;
      }
    }
  }

  // The GameDao is built once with this database and reused for every later call.
  @Override
  public GameDao getGameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  // Same pattern for StatisticsDao; until the first call, _statisticsDao reads null to anyone
  // using the public field directly.
  @Override
  public StatisticsDao getStatisticsDao() {
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }

  // Same pattern for HolePinsDao.
  @Override
  public HolePinsDao getHolePinsDao() {
    if (_holePinsDao != null) {
      return _holePinsDao;
    } else {
      synchronized(this) {
        if(_holePinsDao == null) {
          _holePinsDao = new HolePinsDao_Impl(this);
        }
        return _holePinsDao;
      }
    }
  }

  // Same pattern for TeeBoxDao, the last of the six cached DAOs.
  @Override
  public TeeBoxDao getTeeBoxDao() {
    if (_teeBoxDao != null) {
      return _teeBoxDao;
    } else {
      synchronized(this) {
        if(_teeBoxDao == null) {
          _teeBoxDao = new TeeBoxDao_Impl(this);
        }
        return _teeBoxDao;
      }
    }
  }
}
