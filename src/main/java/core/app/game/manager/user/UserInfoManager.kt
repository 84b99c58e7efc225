package core.app.game.manager.user

import app.jump.UserInfo
import app.jump.UserManager

/**
 * The signed-in user's profile (nickname, avatar, balance) as screens read it; the data lives in [UserManager].
 */
object UserInfoManager {
    @JvmStatic
    val userInfo: UserInfo
        get() = UserManager.getUserInfo()
}
