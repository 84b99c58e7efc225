// Stands in for the backend's user-account service (part of stubs/server): users from the data file, kept in memory.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import core.proto.account.XXAccountProto;
import core.protocol.message.AccountProto;
import core.protocol.message.AccountRequest;
import core.protocol.message.AccountUser;

/**
 * Answers the "account.*" requests from the data file's {@code "accounts": {"verifyCode": "...", "users": [...]}}.
 * Each user has uin, userName, password, phoneNum, nickName, headImgUrl, realName, realId, realNameStatus and
 * deregister ("pending": waiting for deregistration, "done": deregistered). A login checks the password and returns
 * the user with a new login key; the requests that act on a user must carry a uin and login key given out so. A
 * verify code "sent" to a phone is the data file's verifyCode, and only a code sent to that phone is accepted.
 * Changes (bound phone, password, nickname, real name, new users) are kept in memory.
 */
final class AccountDesk {
    static final int NOT_LOGGED_IN = 1004;
    static final int NO_SUCH_USER = 1002;
    static final int WRONG_PASSWORD = 1003;
    static final int DEREGISTERED = 1005;
    static final int PHONE_TAKEN = 1006;
    static final int WRONG_CODE = 1007;
    static final int BAD_ID_NUM = 1033;
    static final int REAL_NAME_FINAL = 1034;

    private static final class User {
        long uin;
        String userName;
        String password;
        String phoneNum;
        String nickName;
        String headImgUrl;
        String realName;
        String realId;
        int realNameStatus;
        String deregister;
        String loginKey = "";
    }

    private final List<User> users = new ArrayList<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final String verifyCode;

    AccountDesk(JSONObject accounts) throws JSONException {
        verifyCode = accounts == null ? "" : accounts.optString("verifyCode", "");
        JSONArray list = accounts == null ? null : accounts.optJSONArray("users");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.getJSONObject(i);
            User user = new User();
            user.uin = json.getLong("uin");
            user.userName = json.optString("userName", "");
            user.password = json.optString("password", "");
            user.phoneNum = json.optString("phoneNum", "");
            user.nickName = json.optString("nickName", "");
            user.headImgUrl = json.optString("headImgUrl", "");
            user.realName = json.optString("realName", "");
            user.realId = json.optString("realId", "");
            user.realNameStatus = json.optInt("realNameStatus", 0);
            user.deregister = json.optString("deregister", "");
            users.add(user);
        }
    }

    /** The reply message of an "account.*" request. */
    synchronized Object answer(String type, AccountRequest request) {
        switch (type) {
            case "account.status":
                return status(request.getUserName());
            case "account.login":
                return login(request);
            case "account.phoneLogin":
                return phoneLogin(request);
            case "account.register":
                return register(request);
            case "account.verifyCode":
                return sendCode(request);
            case "account.resetPassword":
                return resetPassword(request);
            case "account.submitVerifyCode":
                if (request.getScene() == 104) {
                    // A forgotten password, signed in or not: the code stays valid for account.resetPassword.
                    return codeMatches(request.getPhoneNum(), request.getVerifyCode())
                            ? AccountProto.newBuilder().setResultCode(0).build() : error(WRONG_CODE, "验证码错误");
                }
                return forUser(type, request);
            default:
                return forUser(type, request);
        }
    }

    private XXAccountProto status(String userName) {
        User user = byName(userName);
        XXAccountProto.Builder reply = XXAccountProto.newBuilder();
        if (user == null) {
            return reply.setStatus(1).setMsg("账号不存在").build();
        }
        if ("done".equals(user.deregister)) {
            return reply.setStatus(2).setMsg("账号已注销").build();
        }
        user.deregister = "";
        return reply.setStatus(0).build();
    }

    private AccountProto login(AccountRequest request) {
        User user = byName(request.getUserName());
        if (user == null) {
            return error(NO_SUCH_USER, "账号不存在");
        }
        if (user.password.isEmpty() || !user.password.equals(request.getPassword())) {
            return error(WRONG_PASSWORD, "账号或密码错误");
        }
        return loggedIn(user);
    }

    private AccountProto phoneLogin(AccountRequest request) {
        if (!codeMatches(request.getPhoneNum(), request.getVerifyCode())) {
            return error(WRONG_CODE, "验证码错误");
        }
        User user = byPhone(request.getPhoneNum());
        if (user == null) {
            return error(NO_SUCH_USER, "该手机号未注册");
        }
        sentCodes.remove(request.getPhoneNum());
        return loggedIn(user);
    }

    private AccountProto register(AccountRequest request) {
        if (!codeMatches(request.getPhoneNum(), request.getVerifyCode())) {
            return error(WRONG_CODE, "验证码错误");
        }
        if (byPhone(request.getPhoneNum()) != null || byName(request.getPhoneNum()) != null) {
            return error(PHONE_TAKEN, "该手机号已注册");
        }
        sentCodes.remove(request.getPhoneNum());
        User user = new User();
        long uin = 10000;
        for (User other : users) {
            uin = Math.max(uin, other.uin);
        }
        user.uin = uin + 1;
        user.userName = request.getPhoneNum();
        user.phoneNum = request.getPhoneNum();
        user.password = request.getPassword();
        user.nickName = "";
        user.headImgUrl = "";
        user.realName = "";
        user.realId = "";
        user.deregister = "";
        users.add(user);
        return loggedIn(user);
    }

    private AccountProto sendCode(AccountRequest request) {
        String phone = request.getPhoneNum();
        int scene = request.getScene();
        if (scene == 102 || scene == 105) {
            User user = session(request);
            if (user == null) {
                return error(NOT_LOGGED_IN, "请先登录");
            }
            if (scene == 102 && byPhone(phone) != null) {
                return error(PHONE_TAKEN, "该手机号已被绑定");
            }
            if (scene == 105 && !phone.equals(user.phoneNum)) {
                return error(WRONG_CODE, "不是当前绑定的手机号");
            }
        } else if (scene == 101 && byPhone(phone) != null) {
            return error(PHONE_TAKEN, "该手机号已注册");
        } else if ((scene == 103 || scene == 104) && byPhone(phone) == null) {
            return error(NO_SUCH_USER, "该手机号未注册");
        }
        sentCodes.put(phone, verifyCode);
        return AccountProto.newBuilder().setResultCode(0).build();
    }

    private AccountProto resetPassword(AccountRequest request) {
        if (!codeMatches(request.getPhoneNum(), request.getVerifyCode())) {
            return error(WRONG_CODE, "验证码错误");
        }
        User user = byPhone(request.getPhoneNum());
        if (user == null) {
            return error(NO_SUCH_USER, "该手机号未注册");
        }
        sentCodes.remove(request.getPhoneNum());
        user.password = request.getPassword();
        return AccountProto.newBuilder().setResultCode(0).build();
    }

    private AccountProto forUser(String type, AccountRequest request) {
        User user = session(request);
        if (user == null) {
            return error(NOT_LOGGED_IN, "请先登录");
        }
        switch (type) {
            case "account.submitVerifyCode":
                if (!codeMatches(request.getPhoneNum(), request.getVerifyCode())) {
                    return error(WRONG_CODE, "验证码错误");
                }
                sentCodes.remove(request.getPhoneNum());
                if (request.getScene() == 102) {
                    user.phoneNum = request.getPhoneNum();
                }
                return ok(user);
            case "account.setPassword":
                user.password = request.getPassword();
                return ok(user);
            case "account.modifyUserInfo":
                if (!request.getNickName().isEmpty()) {
                    user.nickName = request.getNickName();
                }
                if (!request.getHeadImgUrl().isEmpty()) {
                    user.headImgUrl = request.getHeadImgUrl();
                }
                return ok(user);
            case "account.realName":
                return realName(user, request);
            default:
                throw new IllegalArgumentException("unknown request type " + type);
        }
    }

    private AccountProto realName(User user, AccountRequest request) {
        if (user.realNameStatus != 0 && user.realNameStatus != 1) {
            return error(REAL_NAME_FINAL, "实名信息已修改过，不能再修改");
        }
        if (!request.getIdNum().matches("\\d{17}[\\dXx]")) {
            return error(BAD_ID_NUM, "身份证号格式不正确");
        }
        user.realName = request.getRealName();
        user.realId = request.getIdNum();
        user.realNameStatus = user.realNameStatus + 1;
        return ok(user);
    }

    /** Whether this code was sent to this phone. Codes stay valid until used by the step that ends a flow. */
    private boolean codeMatches(String phone, String code) {
        String sent = sentCodes.get(phone);
        return sent != null && !sent.isEmpty() && sent.equals(code);
    }

    private User session(AccountRequest request) {
        for (User user : users) {
            if (user.uin == request.getUin() && !user.loginKey.isEmpty() && user.loginKey.equals(request.getLoginKey())) {
                return user;
            }
        }
        return null;
    }

    private User byName(String name) {
        for (User user : users) {
            if (!name.isEmpty() && (name.equals(user.userName) || name.equals(user.phoneNum))) {
                return user;
            }
        }
        return null;
    }

    private User byPhone(String phone) {
        for (User user : users) {
            if (!phone.isEmpty() && phone.equals(user.phoneNum)) {
                return user;
            }
        }
        return null;
    }

    private AccountProto loggedIn(User user) {
        if ("done".equals(user.deregister)) {
            return error(DEREGISTERED, "账号已注销");
        }
        user.loginKey = UUID.randomUUID().toString();
        return ok(user);
    }

    private static AccountProto ok(User user) {
        AccountUser.Builder data = AccountUser.newBuilder()
                .setUin(user.uin)
                .setLoginKey(user.loginKey)
                .setUserName(user.userName)
                .setPhoneNum(user.phoneNum)
                .setNickName(user.nickName)
                .setHeadImgUrl(user.headImgUrl)
                .setRealName(user.realName)
                .setRealId(user.realId)
                .setRealNameStatus(user.realNameStatus)
                .setHasPassword(!user.password.isEmpty())
                .setDeregisterPending("pending".equals(user.deregister));
        return AccountProto.newBuilder().setResultCode(0).setUser(data).build();
    }

    private static AccountProto error(int code, String message) {
        return AccountProto.newBuilder().setResultCode(code).setErrorMsg(message).build();
    }
}
