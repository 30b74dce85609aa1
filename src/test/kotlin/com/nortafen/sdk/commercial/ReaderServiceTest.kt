package com.nortafen.sdk.commercial

import android.app.Application
import com.nortafen.sdk.commercial.model.Reader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
    private val rig = SdkRig()

    @After
    fun tearDown() = rig.close()

    @Test
    fun pairEnrollsReaderAndCreatesItOnServer() {
        val organization = rig.registeredMemberOf("Clubhouse")
        val reader = StandInReader(firmwareVersion = "2.1.0")

        val states = UniKey.readerService().pair("Front door", organization).test()
        rig.awaitGattServer()
        val session = reader.connect()
        rig.await { states.values().size == 3 || states.errorCount() > 0 }

        states.assertNoErrors()
        assertEquals(listOf(Reader.EnrollmentState.BEGUN, Reader.EnrollmentState.PAIRED, Reader.EnrollmentState.NOTIFIED_SERVER), states.values())
        assertEquals(listOf(StandInReader.ENROLL), session.commands)
        val created = rig.cloud.readers.getValue(reader.id)
        assertEquals("Front door", created.name)
        assertEquals("2.1.0", created.firmwareVersion)
    }
}
