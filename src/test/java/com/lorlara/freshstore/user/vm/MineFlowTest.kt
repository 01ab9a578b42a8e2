/*
 * Covers two profile flows of MineViewModel against the test shop: sending and checking a
 * verification code, and saving a profile with a new avatar. Results are read from LiveData and
 * from the server's user record after TestShop.await has run the main looper.
 */
package com.lorlara.freshstore.user.vm

import android.app.Application
import androidx.lifecycle.Observer
import com.lorlara.freshstore.user.entity.mine.MemberCenterEntity
import com.lorlara.library.entity.UploadEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineFlowTest {

    @Test
    fun sendingTheCodeWaitsAndTheCheckPassesOn() {
        val user = TestShop.login()
        val mine = MineViewModel()
        val checked = mutableListOf<String>()
        // observeForever collects every value posted to checkCodeLiveData, so the test can show
        // that sending alone posts nothing.
        mine.checkCodeLiveData.observeForever(Observer { checked += it })

        // Sending the old mobile's code only starts the countdown: the screen stays.
        mine.sendVerifyCode(user.mobile)
        TestShop.await { mine.countdownLiveData.value == 60L }
        assertTrue(checked.isEmpty())

        // The server keeps codes keyed by "mobile|check"; the stored value's first component is
        // the code to enter.
        val code = TestShop.server.shop.smsCodes["${user.mobile}|check"]!!.first
        mine.checkCode(user.mobile, code)
        TestShop.await { checked.isNotEmpty() }
        assertEquals(listOf(code), checked)
    }

    @Test
    fun savingTheProfileUploadsTheNewAvatar() {
        val user = TestShop.login()
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val mine = MineViewModel()
        // Puts the pending upload straight into the member info, as if a picture had already been
        // picked, so saving has a file to upload.
        mine.memberInfoLiveData.value = MemberCenterEntity().apply { needUpload = UploadEntity(imgPath = picture.path) }

        mine.saveUserProfile("新昵称")
        TestShop.await { user.nickname == "新昵称" }
        // The avatar now starts with the server's upload path, so the file went through the
        // upload.
        assertTrue(user.avatar.startsWith("@/uploads/"))
    }
}
