// Stands in for the app's backend (its /IFS/... server): the paths the splash screen posts to.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * splash.SplashActivity: the server address, the notice, the user agreement, the version check and
 * the automatic sign-in of the stored user, and the optional update the user skipped.
 */
public class SplashPaths implements Paths {

    /**
     * Status of ac_DeviceAutoLogin when the stored user can't be signed in: sign in by phone.
     */
    static final int SIGN_IN_AGAIN = 10;

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/GetNetAddress.ashx", this::netAddress);
        backend.on("/IFS/BaseData/NoticeChecked.ashx", this::notice);
        backend.on("/IFS/BaseData/BD_SetUserAgreement.ashx", this::setUserAgreement);
        backend.on("/IFS/BaseData/VersionCheck.ashx", this::versionCheck);
        backend.on("/IFS/Account/ac_DeviceAutoLogin.ashx", this::deviceAutoLogin);
        backend.on("/IFS/BaseData/UserVersionRecord.ashx", this::skipVersion);
    }

    /**
     * The release each user skipped (userid: versionid), kept by UserVersionRecord.
     */
    static java.util.Map<Long, Integer> skipped(State state) {
        return state.of("splash.skipped", java.util.HashMap::new);
    }

    /**
     * BaseUrlData: the address to use, Base64-encoded; this server's own.
     */
    private Object netAddress(Call call) {
        String address = Base64.getEncoder().encodeToString(call.serverUrl().getBytes(StandardCharsets.UTF_8));
        return Reply.ok().with("netaddress", address);
    }

    /**
     * NoticeData: data.checked [{type}] and data.text [{title, content, agrurl}], both empty when
     * there is nothing to show (an agreement notice once accepted is not shown again).
     */
    private Object notice(Call call) {
        State state = call.state();
        State.Notice notice = state.notice;
        List<Map<String, Object>> checked = new ArrayList<>();
        List<Map<String, Object>> text = new ArrayList<>();
        if (notice != null && !(notice.type == 2 && state.agreementAccepted)) {
            checked.add(Reply.map("type", notice.type));
            text.add(Reply.map("title", notice.title, "content", notice.content, "agrurl", notice.agrurl));
        }
        return Reply.ok(Reply.map("checked", checked, "text", text));
    }

    private Object setUserAgreement(Call call) {
        if ("1".equals(call.param("isok"))) {
            call.state().agreementAccepted = true;
        }
        return Reply.ok();
    }

    /**
     * VersionCheckData, its fields beside status: upgrade 0 (up to date), 1 (optional) or 2
     * (forced), from the newest release against the client's version id (header appversionid); an
     * optional release the user (userid and token) skipped is not offered again.
     */
    private Object versionCheck(Call call) {
        State.Release release = call.state().release;
        int clientVersionid = 0;
        try {
            clientVersionid = Integer.parseInt(call.header("appversionid").trim());
        } catch (NumberFormatException e) {
            // a client that sends no version id is offered the newest release
        }
        if (release == null) {
            return Reply.ok().with("upgrade", 0).with("version", call.header("appversion"))
                    .with("v_versionid", clientVersionid).with("note", new ArrayList<>())
                    .with("url", "").with("packagesize", "");
        }
        User user = call.user();
        boolean skipped = user != null && Integer.valueOf(release.versionid).equals(skipped(call.state()).get(user.userid));
        int upgrade = clientVersionid >= release.versionid || skipped && !release.forced ? 0 : release.forced ? 2 : 1;
        return Reply.ok().with("upgrade", upgrade).with("version", release.version)
                .with("v_versionid", release.versionid).with("note", release.note)
                .with("url", release.url).with("packagesize", "");
    }

    /**
     * AutoLoginData: the stored user (userid and token) signed in again, data {userid, token};
     * status 10 when they don't match a sign-in.
     */
    private Object deviceAutoLogin(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.fail(SIGN_IN_AGAIN, "请登录");
        }
        return Reply.ok(Reply.map("userid", user.userid, "token", user.token));
    }

    /**
     * UserVersionRecord: the user skips the optional update: the newest release is recorded as
     * skipped for them (nothing to skip without a release).
     */
    private Object skipVersion(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State.Release release = call.state().release;
        if (release != null && !release.forced) {
            skipped(call.state()).put(user.userid, release.versionid);
        }
        return Reply.ok();
    }
}
