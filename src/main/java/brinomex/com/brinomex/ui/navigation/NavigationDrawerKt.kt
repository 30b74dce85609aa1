package brinomex.com.brinomex.ui.navigation

import androidx.annotation.Keep

@Keep
private val guestGlId: String = "GUEST_GL_ID_PLACEHOLDER"
