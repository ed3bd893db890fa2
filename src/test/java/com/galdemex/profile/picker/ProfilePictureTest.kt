/*
 * Runs the whole picture cycle in one test: add an image from the gallery, crop and save it, then
 * change it and delete it. The gallery is answered through Robolectric's shadow of the activity.
 * The test writes a PNG to the cache directory and returns its file URI as the result of the last
 * activity started for a result. Whether the profile offers "Add image" or "Change image" shows
 * whether a photo is stored.
 */
package com.galdemex.profile.picker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.signedIn
import java.io.File

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class ProfilePictureTest {
    @get:Rule val host = Host()

    /** A gallery photo, cropped and saved, is uploaded (the profile then offers "Change image"); deleting it removes it. */
    @Test
    fun pickedPhotoIsUploadedThenDeleted() {
        val screen = host.signedIn()
        screen.openProfileTab()
        screen.tap("Edit profile")
        screen.layout()
        screen.tap("Add image")
        screen.waitFor(1500)
        // a user with no photo is not offered to delete one
        assertTrue(screen.texts().toString(), "Delete photo" !in screen.texts())
        screen.tap("Choose from gallery")
        screen.waitFor(1000)
        // the gallery answers the cropper's pick with a photo
        val photo = File(host.app.cacheDir, "photo.png")
        // An 800×800 blank ARGB_8888 bitmap is written as PNG. PNG ignores the quality value of
        // 100, and the file only needs to decode as an image.
        photo.outputStream().use { Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Takes the pick that "Choose from gallery" started off the shadow's queue. If nothing was
        // started for a result, this is null and the next line throws.
        val pick = shadowOf(activity()).nextStartedActivityForResult
        // Delivers RESULT_OK with the photo's URI to the activity, matched to the original request
        // through its intent, as if the picker app had returned.
        shadowOf(activity()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        screen.waitFor(1500)
        screen.tap("Use photo")
        screen.waitFor(1500)
        screen.layout()
        screen.tap("Save")
        screen.waitFor(2000)
        screen.tap("Edit profile")
        screen.layout()
        // "Change image" in place of "Add image" shows the upload was stored.
        assertTrue(screen.texts().toString(), "Change image" in screen.texts())

        screen.tap("Change image")
        screen.tap("Delete photo")
        // Confirms the dialog that "Delete photo" opened.
        screen.tap("Delete")
        screen.waitFor(2000)
        screen.tap("Edit profile")
        screen.layout()
        // The label going back to "Add image" shows the photo was removed.
        assertTrue(screen.texts().toString(), "Add image" in screen.texts())
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
