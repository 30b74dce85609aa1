/*
 * Exercises the reader service end to end under Robolectric. An SdkRig supplies a registered
 * member, a fake cloud and the Bluetooth host, and StandInReader objects act as physical readers
 * that connect to the phone's GATT server. Each test subscribes to a service stream with test(),
 * drives a reader or the cloud, and then calls rig.await until the expected events or a terminal
 * state arrive. Only after that wait does it assert on the recorded values. Helpers build an
 * organization with one installed reader, read a reader's cloud view and consume a reader's
 * connection request, and the rig is closed after every test.
 */
package com.nortafen.sdk.commercial

import android.app.Application
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.nortafen.sdk.commercial.ReaderService.TouchToOpenAttempt
import com.nortafen.sdk.commercial.ReaderService.TouchToOpenResult
import com.nortafen.sdk.commercial.model.Reader
import com.nortafen.sdk.commercial.network.admin.values.Organization
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.common.ExceptionType
import com.nortafen.sdk.common.UniKeyException
import com.nortafen.sdk.common.sync.DataEvent
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory.From
import com.nortafen.sdk.residential.key.Hardware
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.nortafen.BluetoothHost
import stubs.nortafen.HostGattServerShadow
import stubs.nortafen.SdkRig
import stubs.nortafen.StandInReader

@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [HostGattServerShadow::class],
    instrumentedPackages = ["com.nortafen.sdk.common.persistence"]
)
class ReaderServiceTest {
    /**
     * JUnit builds a new instance for every test, so each test gets a fresh rig, which tearDown
     * closes.
     */
    private val rig = SdkRig()
    /**
     * A getter, so UniKey.readerService() is called anew on every access rather than once when the
     * test instance is built.
     */
    private val readers get() = UniKey.readerService()

    @After
    fun tearDown() = rig.close()

    /** A member of an organization whose reader was paired earlier; its permission is on the phone. */
    private fun memberWithReader(reader: StandInReader = StandInReader()): Organization =
        rig.registeredMemberOf("Clubhouse") { rig.cloud.installReader(reader, it, name = "Front door") }

    /** The reader as the cloud describes it now. */
    private fun fromCloud(organization: Organization, reader: StandInReader): Reader {
        // The stream can emit a stored copy before the cloud answers, so the wait is for a SOURCE
        // event specifically.
        val events = readers.getReader(organization, reader.id).test()
        rig.await { events.values().any { it.from == From.SOURCE } }
        events.dispose()
        // Disposed after the wait, so the last value is the SOURCE event or a later one; the !!
        // fails the test if that event has no data.
        return events.values().last().data!!
    }

    /** Lets the reader find the phone: its advertisement is heard once the phone scans for it. */
    private fun awaitConnectionRequest(reader: StandInReader) {
        rig.await { reader.address in BluetoothHost.connectionRequests }
        // Clearing the shared list means a later call for the same reader waits for a fresh
        // request instead of matching a stale one.
        BluetoothHost.connectionRequests.clear()
    }

    /**
     * A successful pairing emits BEGUN, PAIRED and NOTIFIED_SERVER, sends the reader only the
     * ENROLL command, and creates the cloud record with the given name and the reader's firmware.
     * A listing already subscribed then receives the reader in a UI event.
     */
    @Test
    fun pairEnrollsReaderCreatesItOnServerAndListsIt() {
        val organization = rig.registeredMemberOf("Clubhouse")
        val reader = StandInReader(firmwareVersion = "2.1.0")
        val listed = readers.getReaders(organization).test()

        val states = readers.pair("Front door", organization).test()
        rig.awaitGattServer()
        val session = reader.connect()
        // The wait also ends on any error, so states.assertNoErrors below reports that error
        // instead of waiting for states that will not come.
        rig.await { states.values().size == 3 || states.errorCount() > 0 }

        states.assertNoErrors()
        assertEquals(listOf(Reader.EnrollmentState.BEGUN, Reader.EnrollmentState.PAIRED, Reader.EnrollmentState.NOTIFIED_SERVER), states.values())
        assertEquals(listOf(StandInReader.ENROLL), session.commands)
        val created = rig.cloud.readers.getValue(reader.id)
        assertEquals("Front door", created.name)
        assertEquals("2.1.0", created.firmwareVersion)
        // lastOrNull because the listing may not have emitted anything yet when the check first
        // runs.
        rig.await { listed.values().lastOrNull()?.data?.any { it.id == reader.id } == true }
        // The update carrying the newly paired reader comes from From.UI, not from a cloud
        // refresh.
        assertEquals(From.UI, listed.values().last().from)

        // A paired reader no longer shows its certificate, so a second enrollment fails.
        reader.sendsCertificate = false
        val again = readers.pair("Front door", organization).test()
        rig.awaitGattServer()
        reader.connect()
        rig.await { again.isTerminated }
        // The second attempt ends with exactly one error, a LockEnrollFailedException whose reason
        // is ALREADY_PAIRED.
        assertEquals(ReaderService.LockEnrollFailedException.Reason.ALREADY_PAIRED, (again.errors().single() as ReaderService.LockEnrollFailedException).reason)
    }

    /**
     * Counts the listing's events to show a pairing adds the new reader in one further event.
     * STORE plus SOURCE plus that update gives exactly 3, with both names in the last list.
     */
    @Test
    fun aReaderPairedAfterTheCachedAndRefreshedListsIsListedOnce() {
        val organization = memberWithReader()
        // A first listing caches the readers, so the next one gets the cached list, then the refreshed one.
        val first = readers.getReaders(organization).test()
        rig.await { first.values().any { it.from == From.SOURCE } }
        first.dispose()
        val listed = readers.getReaders(organization).test()
        rig.await { listed.values().any { it.from == From.SOURCE } }
        assertEquals(listOf(From.STORE, From.SOURCE), listed.values().map { it.from })

        val back = StandInReader()
        val states = readers.pair("Back door", organization).test()
        rig.awaitGattServer()
        back.connect()
        rig.await { states.values().size == 3 || states.errorCount() > 0 }
        rig.await { listed.values().last().data!!.any { it.id == back.id } }
        // Draining the main thread lets any late extra emission arrive before the count is
        // checked, so a duplicate listing would make it 4.
        BluetoothHost.idleMain()
        assertEquals(3, listed.valueCount())
        assertEquals(setOf("Front door", "Back door"), listed.values().last().data!!.map { it.name }.toSet())
    }

    /**
     * Merging into an event whose data is null yields a list holding only the added reader.
     */
    @Test
    fun aReaderAddedToAnEventWithoutDataIsListedAlone() {
        val front = StandInReader()
        val reader = fromCloud(memberWithReader(front), front)
        val merged = ReaderService.ReaderListMergeBiFunction().apply(DataEvent(null, From.SOURCE), reader)
        assertEquals(listOf(reader), merged.data)
    }

    /**
     * Lists two readers and renames one, checking the new name both in the fake cloud and in a
     * fresh cloud read. Two failing renames then check the error types.
     */
    @Test
    fun listsGetsAndRenamesReaders() {
        val front = StandInReader()
        val organization = memberWithReader(front)
        val back = StandInReader()
        rig.cloud.installReader(back, rig.cloud.organizations.getValue(organization.id), name = "Back door")

        val listed = readers.getReaders(organization).test()
        rig.await { listed.values().any { it.from == From.SOURCE } }
        assertEquals(setOf("Front door", "Back door"), listed.values().last().data!!.map { it.name }.toSet())
        assertEquals("Back door", fromCloud(organization, back).name)

        val renamed = readers.updateName(organization, back.id, "Garden gate").test()
        rig.await { renamed.isTerminated }
        renamed.assertNoErrors()
        assertEquals("Garden gate", rig.cloud.readers.getValue(back.id).name)
        assertEquals("Garden gate", fromCloud(organization, back).name)

        // A blank name never reaches the cloud; a device the cloud no longer knows is refused.
        assertEquals(ExceptionType.INVALID_ARGUMENTS, renameError(organization, back, " "))
        rig.cloud.revokeDeviceKeys()
        assertEquals(ExceptionType.INVALID_HEADER, renameError(organization, back, "Shed"))
        // Both failed renames left the earlier name in place in the cloud.
        assertEquals("Garden gate", rig.cloud.readers.getValue(back.id).name)
    }

    /**
     * Expects the rename stream to end with exactly one error, which must be a UniKeyException,
     * and returns its type.
     */
    private fun renameError(organization: Organization, reader: StandInReader, name: String): ExceptionType {
        val renamed = readers.updateName(organization, reader.id, name).test()
        rig.await { renamed.isTerminated }
        return (renamed.errors().single() as UniKeyException).type
    }

    /**
     * Uses an in-memory database, since the helper is given a null name, with a NOT NULL column.
     * In a batch of two items where the second is null, the null insert raises SQLiteException.
     * The first row must then be rolled back, so after a later one-item batch the table holds 1
     * row, not 2.
     */
    @Test
    fun aBatchThatFailsToStoreIsRolledBackAndTheNextOneCommits() {
        val database = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(rig.application).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE reader (name TEXT NOT NULL)")
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase
        val store = object : DatabaseWriteOnlyDataStore<String?>(database) {
            // A null item is bound as SQL NULL, which the NOT NULL column rejects; that is how the
            // first batch is made to fail.
            override fun getBoundSupportSQLiteStatement(item: String?) =
                database.compileStatement("INSERT INTO reader VALUES (?)").apply { if (item == null) bindNull(1) else bindString(1, item) }
        }

        store.store(listOf("Front door", null)).test().assertError { it is SQLiteException }
        // No transaction may be left open after the failure, or the next batch would run inside
        // it.
        assertFalse(database.inTransaction())
        store.store(listOf("Back door")).test().assertComplete()
        assertEquals(1, database.query("SELECT count(*) FROM reader").use { it.moveToFirst(); it.getInt(0) })
    }

    /**
     * While the reader tampers with its tags, only the BEGIN event is emitted, so that touch is
     * never reported. Once the tags are honest again, the stream reaches three values in all, the
     * last being CREDENTIAL_PRESENTED with the reader's id.
     */
    @Test
    fun touchToOpenIgnoresAResultWithABadTag() {
        val front = StandInReader()
        memberWithReader(front)
        val attempts = readers.touchToOpen().test()
        rig.awaitGattServer()

        front.tampersTags = true
        front.connect()
        rig.await { attempts.valueCount() > 0 }
        // Draining the main thread first makes sure a late report of the tampered touch would show
        // up in the list below.
        BluetoothHost.idleMain()
        assertEquals(listOf(TouchToOpenResult(TouchToOpenAttempt.BEGIN, null)), attempts.values())
        // With honest tags again, the next touch is reported.
        front.tampersTags = false
        front.connect()
        rig.await { attempts.valueCount() == 3 }
        assertEquals(TouchToOpenResult(TouchToOpenAttempt.CREDENTIAL_PRESENTED, front.id), attempts.values().last())
        attempts.dispose()
    }

    /**
     * Three readers cover the three outcomes. The organization's reader succeeds and gets its id
     * reported; a reader of another organization answers NO_PERMISSION, reported as
     * INVALID_CREDENTIAL without an id; a reader sending no certificate is reported as
     * MISSING_CREDENTIAL.
     */
    @Test
    fun touchToOpenReportsEachAttemptAndFollowsEnableAndDisable() {
        val front = StandInReader()
        val organization = memberWithReader(front)
        // A reader of an organization this phone has no credential for, and one unknown to the cloud.
        val elsewhere = StandInReader()
        rig.cloud.installReader(elsewhere, rig.cloud.addOrganization("Neighbours"))
        val stranger = StandInReader().apply { sendsCertificate = false }

        val attempts = readers.touchToOpen().test()
        rig.awaitGattServer()

        assertEquals(listOf(StandInReader.SUCCESS), front.connect().results)
        assertEquals(StandInReader.UNLOCKED, front.boltState)
        assertEquals(listOf(StandInReader.NO_PERMISSION), elsewhere.connect().results)
        stranger.connect()
        // BEGIN events are left out of the count, so the wait ends once all three touches have
        // produced an outcome.
        rig.await { attempts.values().count { it.result != TouchToOpenAttempt.BEGIN } == 3 }
        assertEquals(
            listOf(
                TouchToOpenResult(TouchToOpenAttempt.CREDENTIAL_PRESENTED, front.id),
                TouchToOpenResult(TouchToOpenAttempt.INVALID_CREDENTIAL, null),
                TouchToOpenResult(TouchToOpenAttempt.MISSING_CREDENTIAL, null)
            ),
            attempts.values().filter { it.result != TouchToOpenAttempt.BEGIN }
        )
        assertEquals(TouchToOpenResult(TouchToOpenAttempt.BEGIN, null), attempts.values().first())

        // Disabled, the phone cancels the toggle; enabled again, the reader opens once more.
        readers.disableTouchToOpen()
        // Disabled, the touch gives no SUCCESS and the bolt keeps the state the earlier touch
        // left.
        assertEquals(emptyList<Int>(), front.connect().results.filter { it == StandInReader.SUCCESS })
        assertEquals(StandInReader.UNLOCKED, front.boltState)
        readers.enableTouchToOpen()
        assertEquals(listOf(StandInReader.SUCCESS), front.connect().results)
        // Each successful touch toggles the bolt: UNLOCKED after the first, LOCKED after this one.
        assertEquals(StandInReader.LOCKED, front.boltState)
        attempts.dispose()
    }

    /**
     * Asks to set BEEP to 1 on a reader already known from the cloud. The first reported list
     * holds the value the reader had, 0, and the last holds the written value, 1.
     */
    @Test
    fun configureReadsTheReaderSettingsAndWritesNewOnes() {
        val front = StandInReader()
        val organization = memberWithReader(front)
        val reader = fromCloud(organization, front)
        front.advertise(rig.application)

        val wanted = PublishSubject.create<DeviceSetting>()
        val reported = readers.configure(wanted, reader).test()
        // The reader advertises and the phone must ask to connect before the setting is pushed and
        // the stream completed.
        awaitConnectionRequest(front)
        wanted.onNext(DeviceSetting(DeviceSetting.BEEP, byteArrayOf(1)))
        wanted.onComplete()
        val session = front.connect()
        // At least two reports, before and after writing, are needed for the comparisons below; an
        // error also ends the wait.
        rig.await { reported.valueCount() >= 2 || reported.errorCount() > 0 }

        reported.assertNoErrors()
        assertEquals(StandInReader.SETTINGS, session.commands.first())
        assertArrayEquals(byteArrayOf(1), front.settings[DeviceSetting.BEEP])
        val before = reported.values().first().associate { it.settingType to it.data.toList() }
        assertEquals(listOf<Byte>(0), before[DeviceSetting.BEEP])
        val after = reported.values().last().associate { it.settingType to it.data.toList() }
        assertEquals(listOf<Byte>(1), after[DeviceSetting.BEEP])
        reported.dispose()
    }

    @Test
    fun upgradeTransfersVerifiesByBoltQueryAndNotifiesServer() {
        val front = StandInReader(firmwareVersion = "1.0.0")
        val organization = memberWithReader(front)
        // Each byte is its index times 7, cut to a byte; for example index 40 gives 280, which
        // wraps to 24.
        val image = ByteArray(2_000) { (it * 7).toByte() }
        rig.cloud.publishUpdate(front.id, image, "1.1.0")
        val reader = fromCloud(organization, front)
        assertTrue(reader.isUpgradeAvailable)
        UniKey.advertisingService().start()
        rig.awaitGattServer()
        // The wait before the verifying bolt query runs on a clock the test moves.
        val clock = TestScheduler()
        // Every computation-scheduler delay now waits on this TestScheduler, so the delay passes
        // only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val progress = mutableListOf<Int>()

        val states = readers.upgrade(reader, object : ReaderService.OnProgressUpdateListener {
            override fun onProgressUpdate(percentage: Int) {
                progress += percentage
            }
        }).test()
        rig.await { Reader.UpgradeState.FIRMWARE_DOWNLOADED in states.values() }
        val transfer = front.connect()
        // The wait ends at IMAGE_VERIFIED, or earlier if the stream fails.
        rig.await { Reader.UpgradeState.IMAGE_VERIFIED in states.values() || states.errorCount() > 0 }
        assertEquals(listOf(StandInReader.FIRMWARE_UPGRADE), transfer.commands)
        assertEquals("1.1.0", front.firmwareVersion)

        val bolt = reader.queryBoltState().test()
        front.advertise(rig.application)
        // Moving the test clock 25 seconds lets the delayed query run, and the reader's
        // advertisement then draws a connection request.
        clock.advanceTimeBy(25, TimeUnit.SECONDS)
        awaitConnectionRequest(front)
        assertEquals(listOf(StandInReader.BOLT_QUERY), front.connect().commands)
        rig.await { states.isTerminated }

        states.assertNoErrors()
        // PROGRESS events are filtered out; IMAGE_VERIFIED appears twice, the second after the
        // bolt query.
        assertEquals(
            listOf(
                Reader.UpgradeState.FIRMWARE_DOWNLOADED, Reader.UpgradeState.BEGUN,
                Reader.UpgradeState.IMAGE_TRANSFERRED, Reader.UpgradeState.IMAGE_VERIFIED,
                Reader.UpgradeState.IMAGE_VERIFIED, Reader.UpgradeState.NOTIFIED_SERVER
            ),
            states.values().filter { it != Reader.UpgradeState.PROGRESS }
        )
        assertEquals(100, progress.last())
        // The list equals its sorted copy only if the reported percentages never decrease.
        assertEquals(progress.sorted(), progress)
        assertEquals("1.1.0", rig.cloud.readers.getValue(front.id).firmwareVersion)
        // The bolt query emits exactly one value, which carries the reader's id, the upgraded
        // version and the Locked state.
        val info = bolt.values().single()
        assertEquals(front.id, info.lockId)
        assertEquals("1.1.0", info.deviceVersion)
        assertEquals(Hardware.LockState.Locked, info.lockState)
    }
}
