/*
 * Exercises the member's own profile, reached from the dashboard's avatar: its rows, logging out,
 * the edit screen, and the profile photo's pick, capture, crop, upload and delete. The helpers
 * build on each other. openProfile waits for the member number to appear, openProfileEdit goes on
 * through the toolbar's edit action, and photoSheet opens the avatar's dialog. cropAndUpload
 * finishes either photo source: it runs the crop activity and waits until the stub server holds
 * the photo and the avatar shows the same bitmap. Server state set before opening, such as a
 * stored photo, shapes what the screens start with. Assertions read back the stub server's
 * requests and accounts.
 */
package brinomex.com.brinomex.ui.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.work.WorkInfo
import androidx.work.WorkManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDashboardViewBinding
import brinomex.com.brinomex.ui.SignedInTest
import brinomex.com.brinomex.ui.dialogSaying
import brinomex.com.brinomex.ui.followStartedActivity
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.shownViews
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.ui.withText
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.club.photos

/** The member's own profile: its rows, logging out, editing, and the profile photo. */
class ProfileJobsTest : SignedInTest() {

    /** From the dashboard's avatar to the member's own profile, loaded. */
    private fun openProfile(): Activity {
        val activity = openDashboard()
        // The dashboard's avatar.
        DataBindingUtil.findBinding<FragmentDashboardViewBinding>(activity.requireViewById(R.id.x7))!!.profileImage.performClick()
        activity.arriveAt("the profile", R.id.profileFragment)
        // The member number in the rows is what marks the profile as loaded.
        waitUntil("the profile rows") { "M1001" in activity.texts() }
        return activity
    }

    /** The profile's edit action, to the edit screen. */
    private fun openProfileEdit(): Activity {
        val activity = openProfile()
        // Only a shown toolbar whose menu has items carries the edit action, so toolbars with
        // empty menus are skipped.
        val toolbar = activity.window.decorView.shownViews<Toolbar>().first { it.menu.size() > 0 }
        toolbar.menu.performIdentifierAction(R.id.profile_edit_action, 0)
        activity.arriveAt("the profile edit", R.id.profileEditFragment)
        return activity
    }

    /** The avatar's photo sheet. */
    private fun Activity.photoSheet(): View {
        requireViewById<View>(R.id.avatarView).performClick()
        // Settling lets the sheet's dialog show before the latest dialog is read, so an earlier
        // dialog is not picked up by mistake.
        settle(300)
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** The crop screen crops the picture it was started with; the result is uploaded and the profile shows it. */
    private fun Activity.cropAndUpload() {
        settle(300)
        // The edit screen started the crop screen for a result. Building that activity from the
        // same intent and feeding its result code and data back completes the round trip the real
        // crop screen would make.
        val crop = shadowOf(this).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(this).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // The stub keys photos by user name, and each value pairs a file name with the uploaded
        // bytes; the bytes are decoded below for comparison.
        waitUntil("the upload") { server.photos["jane.member"] != null }
        arriveAt("the profile again", R.id.profileFragment)
        val uploaded = server.photos["jane.member"]!!.second.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // sameAs compares pixels, so this passes only once the avatar shows exactly the uploaded
        // picture, not the default avatar or an earlier photo.
        waitUntil("the new photo on the profile") {
            (requireViewById<ImageView>(R.id.avatarView).drawable as? BitmapDrawable)?.bitmap?.sameAs(uploaded) == true
        }
    }

    @Test
    fun loggingOutEndsTheSessionAndTheDailyJob() {
        val activity = openProfile()
        activity.window.decorView.tap(text(R.string.profile_logout))

        // Logging out relaunches into another activity; waiting for it to be started comes before
        // the server and work checks.
        waitUntil("the relaunch") { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue("POST auth2/logout" in server.requests)
        // The unique work named daily_worker must end cancelled; single() also fails if there is
        // no such work or more than one entry.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_worker").get()
        assertEquals(WorkInfo.State.CANCELLED, work.single().state)
        val login = activity.followStartedActivity()
        settle()
        // The followed activity's navigation graph must be the login graph, which shows the
        // session really ended.
        assertEquals(R.id.login_graph, navController(login).graph.id)
    }

    @Test
    fun aMemberWithoutAPhotoSeesTheDefaultAvatar() {
        val activity = openProfile()
        // A longer 15-second wait, since the default avatar may be set only after the photo lookup
        // ends.
        waitUntil("the default avatar", 15_000) { activity.requireViewById<ImageView>(R.id.avatarView).drawable != null }
    }

    @Test
    fun theMemberCardShowsTheMembership() {
        val activity = openProfile()
        // The card picture under the member number.
        activity.window.decorView.withText("M1001").row().requireViewById<View>(R.id.R5).performClick()

        waitUntil("the member card") { dialogSaying("C100") != null }
        val cardView = dialogSaying("C100")!!.window!!.decorView
        val card = brinomex.com.brinomex.AppTest.visibleTexts(cardView)
        assertTrue(card.toString(), card.containsAll(listOf("Jane Member", "Lakeside Country Club", "M1001")))
        // No refresh is running: its spinner is hidden. The title row asks to refresh the club access keys.
        assertFalse(cardView.requireViewById<View>(R.id.X3).isShown)
        cardView.tap("Refresh Club Access")
        // The title tap only has to bring up the X4 question; nothing is confirmed here.
        waitUntil("the refresh question") { dialogSaying(text(R.string.X4)) != null }
    }

    @Test
    fun theGolfRowsPostAScoreAndReferAMember() {
        app.installHandler(Intent.ACTION_VIEW, "https")
        val activity = openProfile()
        val rows = listOf("Post a Score", "Refer a Member", "Golf Rounds").map { activity.window.decorView.withText(it) }
        // A positive height for every row shows that each one was laid out, not just present in
        // the view tree with zero size.
        assertTrue(rows.map { it.height }.toString(), rows.all { it.height > 0 })

        activity.window.decorView.tap("Post a Score")
        // Post a Score opens an external web page; the https handler installed first lets that
        // intent be captured.
        assertEquals("https://ghin.com/scorePosting.aspx", shadowOf(activity).nextStartedActivity.dataString)
        activity.window.decorView.tap("Refer a Member")
        activity.arriveAt("refer a member", R.id.referMemberFragment)
    }

    @Test
    fun anEditedGhinNumberIsSaved() {
        val activity = openProfileEdit()
        // The GHIN field is found by its current value from the stub account, since no id is used.
        val ghin = activity.window.decorView.shownViews<EditText>().first { it.text.toString() == "7654321" }
        ghin.setText("1112223")
        // Directory privacy is on; a tap on its switch turns it off.
        activity.window.decorView.shownViews<Switch>().single().tap()
        // y5 is the screen's save action, which sends the update checked below.
        activity.window.decorView.tap(text(R.string.y5))

        waitUntil("the update") { "POST member/updateUserProfile" in server.requests }
        activity.arriveAt("the profile again", R.id.profileFragment)
        // After the update, the stub account's Profile map holds the new number, and its single
        // privacy setting's Value is false.
        @Suppress("UNCHECKED_CAST")
        assertEquals("1112223", (server.accounts["jane.member"]!!.profile["Profile"] as Map<String, Any?>)["GHIN"])
        @Suppress("UNCHECKED_CAST")
        assertEquals(false, (server.accounts["jane.member"]!!.profile["PrivacySettings"] as List<Map<String, Any?>>).single()["Value"])
    }

    @Test
    fun aGalleryPictureIsCroppedAndUploaded() {
        // A gallery app and a picture in it.
        app.installHandler(Intent.ACTION_PICK, type = "image/*")
        // Picking from the gallery needs the storage permission. The 400 by 300 PNG written to the
        // cache gives the crop screen a real image to decode.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val picture = File(app.cacheDir, "beach.png")
        picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = openProfileEdit()

        activity.photoSheet().tap("Choose from Gallery")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The gallery's result is handed back as a file URI for that picture, which the edit
        // screen then passes on to the crop screen.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        activity.cropAndUpload()
    }

    @Test
    fun aCameraPictureIsCroppedAndUploaded() {
        // The camera permission is granted up front, so the camera screen opens without a
        // permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = openProfileEdit()

        activity.photoSheet().tap("Take Photo")
        settle(300)
        // The camera screen takes the picture as the shutter is pressed.
        val shutter = ShadowDialog.getLatestDialog().window!!.decorView.requireViewById<View>(R.id.captureButton)
        // Only ACTION_DOWN is sent to the shutter; as the comment above says, that alone takes the
        // picture.
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        activity.cropAndUpload()
    }

    @Test
    fun theProfilePhotoIsDeletedAfterConfirming() {
        // A stored photo, plus an ImgUrl built from the API_URL system property, means the account
        // already has a photo when the edit screen opens.
        server.photos["jane.member"] = "jane.jpg" to byteArrayOf(1, 2, 3)
        @Suppress("UNCHECKED_CAST")
        server.accounts["jane.member"]!!.profile["Profile"] = (server.accounts["jane.member"]!!.profile["Profile"] as Map<String, Any?>) +
            ("ImgUrl" to "${System.getProperty(API_URL)}member/photo?name=jane.jpg")
        val activity = openProfileEdit()

        activity.photoSheet().tap("Delete Photo")
        waitUntil("the question") { dialogSaying(text(R.string.b5)) != null }
        (dialogSaying(text(R.string.b5)) as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil("the delete") { "POST member/deletePhoto" in server.requests }
        // After the delete request, the stub's photo map must be empty.
        assertTrue(server.photos.isEmpty())
    }
}
