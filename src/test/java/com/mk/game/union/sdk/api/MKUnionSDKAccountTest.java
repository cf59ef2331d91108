/*
 * Drives account, role upload, purchase and exit calls on the MKUnionSDK singleton and checks what
 * each listener receives. The @Before init registers accountEvents::add as the account listener,
 * so login, logout and cancel events land in that list in call order and tests read them by index.
 * Upload, purchase and exit replies are gathered as strings in answers. ChannelSDK's private
 * static sPaid flag decides whether a purchase is paid; it is set by reflection and reset after
 * every test.
 */
package com.mk.game.union.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.channel.sdk.ChannelSDK;
import com.mk.game.union.sdk.bean.info.AccountEventResultInfo;
import com.mk.game.union.sdk.bean.info.UserInfo;
import com.mk.game.union.sdk.bean.params.PurchaseParams;
import com.mk.game.union.sdk.bean.params.RoleInfoParams;
import com.mk.game.union.sdk.common.utils_business.cache.UnionSDKCache;
import com.mk.game.union.sdk.listener.ExitCallBackListener;
import com.mk.game.union.sdk.listener.InitCallBackListener;
import com.mk.game.union.sdk.listener.PurchaseCallBackListener;
import com.mk.game.union.sdk.listener.UploadRoleInfoCallBackListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Account, role info, purchase and exit through MKUnionSDK, ChannelProject and the channel. */
@RunWith(RobolectricTestRunner.class)
public class MKUnionSDKAccountTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MKUnionSDK sdk = MKUnionSDK.getInstance();
    /**
     * Filled by the account listener passed to init; index 0 is the first event of the current
     * test.
     */
    private final List<AccountEventResultInfo> accountEvents = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();

    @Before
    public void init() throws Exception {
        sdk.init(activity, accountEvents::add, new InitCallBackListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /** The billing stand-in answers unpaid; only a test sets its field to paid. */
    private static void setPaid(boolean paid) throws Exception {
        // getDeclaredField throws NoSuchFieldException if sPaid is renamed; passing null to
        // setBoolean works only because the field is static.
        Field field = ChannelSDK.class.getDeclaredField("sPaid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }

    @After
    public void unpaid() throws Exception {
        // Runs after every test so a paid flag set by one test cannot leak into the next.
        setPaid(false);
    }

    @Test
    public void loginGivesTheUserInfo() throws Exception {
        sdk.login(activity);
        // Login answers synchronously: its event is already in the list when login returns, with
        // no looper idle.
        AccountEventResultInfo login = accountEvents.get(0);
        assertEquals(1000, login.getEventType());
        assertEquals(201, login.getStatusCode());
        UserInfo user = login.getUserInfo();
        // All four signing values must be non-empty, and the game URL must end with gameId=10001,
        // the same game id MKUnionSDKStartTest reads from the project.
        assertFalse(user.getOpenId().isEmpty() || user.getTs().isEmpty() || user.getNonce().isEmpty() || user.getSign().isEmpty());
        assertTrue(user.getGameUrl().endsWith("gameId=10001"));
        // Login also writes the open id into UnionSDKCache.
        assertEquals(user.getOpenId(), UnionSDKCache.getInstance().getOpenId());
    }

    @Test
    public void logoutAndCancelAccount() throws Exception {
        sdk.login(activity);
        sdk.logout(activity);
        // Index 1 is the logout, after the login at index 0.
        assertEquals(1006, accountEvents.get(1).getEventType());

        sdk.login(activity);
        sdk.cancelAccount(activity);
        sdk.login(activity);
        // Events so far: 0 login, 1 logout, 2 login, 3 cancel, 4 login; index 3 is the
        // cancellation, expected as event 1001 with status 1104.
        AccountEventResultInfo cancel = accountEvents.get(3);
        assertEquals(1001, cancel.getEventType());
        assertEquals(1104, cancel.getStatusCode());
        // The cancel carries the open id of the login just before it, and the login after it gets
        // a different open id, so the cancelled account is not reused.
        assertEquals(accountEvents.get(2).getUserInfo().getOpenId(), cancel.getUserInfo().getOpenId());
        assertNotEquals(cancel.getUserInfo().getOpenId(), accountEvents.get(4).getUserInfo().getOpenId());
    }

    /**
     * Fills every required role field with a non-empty value; tests then blank or add single
     * fields to see which ones are checked.
     */
    private RoleInfoParams role(int dataType) {
        RoleInfoParams params = new RoleInfoParams();
        params.setDataType(dataType);
        params.setRoleId("r1");
        params.setRoleName("hero");
        params.setServerId("s1");
        params.setServerName("server one");
        params.setRoleLevel("10");
        params.setRoleVipLevel("1");
        return params;
    }

    private void upload(RoleInfoParams params) throws Exception {
        sdk.uploadRoleInfo(activity, params, new UploadRoleInfoCallBackListener() {
            @Override
            public void onSuccess(String msg) {
                // Success records the SDK's message text; failures are recorded by code only.
                answers.add(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                answers.add("failure " + code);
            }
        });
    }

    @Test
    public void uploadRoleInfoChecksRequiredFieldsAndDefaultsOptionalOnes() throws Exception {
        upload(role(1));
        assertEquals(List.of("upload roleInfo success"), answers);
        // Takes the last MKUnionSDK log line that mentions partyName as the uploaded role; the
        // reduce keeps the final match, and get throws if none was logged.
        String uploaded = ShadowLog.getLogsForTag("MKUnionSDK").stream()
                .filter(item -> item.msg.contains("partyName")).reduce((first, last) -> last).get().msg;
        // Party and profession fields left unset are filled with 0 for ids and 无 for names.
        for (String field : new String[]{"partyId=0", "partyName=无", "partyRoleId=0", "partyRoleName=无", "professionId=0", "profession=无"}) {
            assertTrue(field, uploaded.contains(field));
        }

        RoleInfoParams noName = role(1);
        noName.setRoleName("");
        upload(noName);
        // CREATE_ROLE and ROLE_UPGRADE are uploaded here without a role create time.
        upload(role(RoleInfoParams.DataType.CREATE_ROLE));
        upload(role(RoleInfoParams.DataType.ROLE_UPGRADE));
        RoleInfoParams created = role(RoleInfoParams.DataType.CREATE_ROLE);
        // The create time is the only difference between this CREATE_ROLE upload and the earlier
        // one.
        created.setRoleCreateTime("1765000000");
        upload(created);
        // Expected in order: full upload succeeds, empty role name fails with 512, CREATE_ROLE and
        // ROLE_UPGRADE without a create time each fail with 512, CREATE_ROLE with a create time
        // succeeds.
        assertEquals(List.of("upload roleInfo success", "failure 512", "failure 512", "failure 512", "upload roleInfo success"), answers);
    }

    private void purchase() throws Exception {
        PurchaseParams params = new PurchaseParams();
        params.setProductId("gem_60");
        params.setPrice(600);
        params.setGameOrderId("game-order-1");
        sdk.purchase(activity, params, new PurchaseCallBackListener() {
            @Override
            public void onOrderId(String orderId) {
                // Records only whether the order id is empty, so the expectation does not depend
                // on the id's value.
                answers.add("order " + orderId.isEmpty());
            }

            @Override
            public void onSuccess() {
                answers.add("paid");
            }

            @Override
            public void onComplete() {
                answers.add("complete");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onFailure(int code, String msg) {
                answers.add("failure " + code);
            }
        });
    }

    @Test
    public void purchaseGivesTheOrderIdThenThePayAnswer() throws Exception {
        purchase();
        setPaid(true);
        purchase();
        // Unpaid: an order id, then failure 1511; after setPaid(true): an order id, then paid.
        // onComplete and onCancel are not expected in either run.
        assertEquals(List.of("order false", "failure 1511", "order false", "paid"), answers);
    }

    @Test
    public void exitHasNoChannelDialog() throws Exception {
        sdk.exit(activity, new ExitCallBackListener() {
            @Override
            public void onExitDialogSuccess() {
                answers.add("dialog");
            }

            @Override
            public void onExitDialogCancel() {
                answers.add("cancel");
            }

            @Override
            public void onNotExitDialog() {
                answers.add("no dialog");
            }
        });
        // Exit reports that there is no dialog, and neither dialog callback is called.
        assertEquals(List.of("no dialog"), answers);
    }
}
