/*
 * Checks SDK behaviour the app depends on: the headers its two interceptors add, how login
 * credentials are encoded, which action types getActions requests, and that action timestamps
 * parse. The interceptor tests never touch the network, because a local client ends in a recording
 * interceptor. The actions test drives the SDK end to end through callbacks, awaited while the
 * main looper is pumped.
 */
package com.dorvono.peppersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.interceptor.PepperLoginInterceptor;
import com.dorvono.peppersdk.interceptor.PepperNetworkInterceptor;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.events.ActionsResponse;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;
import com.dorvono.peppersdk.utils.AuthToken;
import com.elnono.tenants.tenantname.AppTestBase;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

/** The SDK rules the app relies on: its headers, the login credentials, the action types, the date format. */
public class PepperSdkTest extends AppTestBase {

    /** Sends one request through the interceptor and returns it as it would leave the device. */
    private static Request sent(Interceptor interceptor) throws IOException {
        // The anonymous interceptor needs a mutable holder it can write to. execute runs the chain
        // synchronously on this thread, so the value is set by the time it is read.
        final AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new Interceptor() {
                    // This interceptor is added last and never calls proceed. It sees the request
                    // after the tested interceptor has changed it, and answers with a fixed 200
                    // carrying an empty JSON object instead of connecting.
                    @Override public Response intercept(Chain chain) {
                        sent.set(chain.request());
                        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                                .code(200).message("OK").body(ResponseBody.create(MediaType.parse("application/json"), "{}"))
                                .build();
                    }
                }).build();
        // The response is discarded; the call exists only to run the request through the
        // interceptor chain.
        client.newCall(new Request.Builder().url("https://api.sdk.example/users/login").build()).execute();
        return sent.get();
    }

    @Test
    public void networkInterceptorSendsTheAppHeadersAndTheTokenOnceSet() throws IOException {
        AuthToken token = new AuthToken();
        PepperNetworkInterceptor interceptor = new PepperNetworkInterceptor.Builder("sampletenant").setAuthToken(token).build();

        // A fresh AuthToken must add no Authorization header. Setting the token afterwards on the
        // same object must show up on the next request, so the interceptor has to read the token
        // per request, not at build time.
        Request withoutToken = sent(interceptor);
        assertEquals("sampletenant", withoutToken.header("x-application-id"));
        assertEquals("ANDROID", withoutToken.header("x-client-platform"));
        assertNull(withoutToken.header("Authorization"));

        token.setToken("t-123");
        // The expected format is "Token " followed by the raw value, so t-123 becomes "Token
        // t-123".
        assertEquals("Token t-123", sent(interceptor).header("Authorization"));
    }

    @Test
    public void loginInterceptorSendsMobileOrFacebookCredentials() throws IOException {
        Request mobile = sent(new PepperLoginInterceptor.Builder("sampletenant", false)
                .setUsername(ALICE).setPassword(ALICE_PASSWORD).build());
        // Credentials.basic yields "Basic " plus the base64 of user:password, which pins the
        // encoding to HTTP Basic. The flag header carries the builder's boolean as the string
        // "false".
        assertEquals(Credentials.basic(ALICE, ALICE_PASSWORD), mobile.header("Authorization"));
        assertEquals("false", mobile.header("x-facebook-login"));
        assertEquals("sampletenant", mobile.header("x-application-id"));

        // With the builder flag set to true, the same Basic scheme carries a numeric id and a
        // token, and the flag header becomes "true".
        Request facebook = sent(new PepperLoginInterceptor.Builder("sampletenant", true)
                .setUsername("10200000000000001").setPassword("EAAFionaTestToken0001").build());
        assertEquals(Credentials.basic("10200000000000001", "EAAFionaTestToken0001"), facebook.header("Authorization"));
        assertEquals("true", facebook.header("x-facebook-login"));
    }

    /** Waits for one answer of the SDK and hands back its call and body. */
    private static class Answer<T> implements Callback<T> {
        /**
         * call acts as the done flag because body can be null.
         */
        Call<T> call;
        T body;

        @Override public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            this.call = call;
            this.body = response.body();
        }

        @Override public void onFailure(Call<T> call, Throwable t) {
            // Callbacks arrive on the main looper that waitFor pumps, so this error reaches the
            // test thread through waitFor instead of being lost.
            throw new AssertionError(t);
        }

        T await() {
            // This waits at most 10 s; no answer fails with "timed out waiting".
            waitFor(() -> call != null);
            return body;
        }
    }

    @Test
    public void actionsAskForTheGivenTypesAndTheirTimesParse() {
        PepperSdk sdk = PepperSdk.getInstance();
        Answer<UserLoginResponse> login = new Answer<>();
        // The session id returned here becomes the SDK-wide auth token that the later voucher and
        // actions calls send.
        sdk.userLogin(login, ALICE, ALICE_PASSWORD, false);
        UserLoginResponse session = login.await();
        PepperSdk.setAuthToken(session.getId());
        // One second of slack on each side allows for rounding and clock skew. For example, an
        // action stamped 999 ms before this line still passes.
        long before = System.currentTimeMillis() - 1000;
        Answer<VouchersResponse> voucher = new Answer<>();
        // The test relies on this redemption to create the recent credit action that is checked
        // below.
        sdk.redeemVoucher(voucher, session.getUserId(), "WELCOME5");
        voucher.await();

        Answer<ActionsResponse> all = new Answer<>();
        sdk.getActions(session.getUserId(), all);
        all.await();
        // With no type list, include must name every ActionType, counted as comma-separated
        // entries. For example, five types give five entries.
        assertEquals(Action.ActionType.values().length,
                all.call.request().url().queryParameter("include").split(",").length);

        Answer<ActionsResponse> credits = new Answer<>();
        sdk.getActions(session.getUserId(), credits, Arrays.asList(Action.ActionType.TYPE_USER_CREDITED, Action.ActionType.TYPE_TOPUP));
        Action credit = credits.await().getActions().get(0);
        // The requested order is kept, and each type appears without its TYPE_ prefix, joined by
        // commas with no spaces.
        assertEquals("USER_CREDITED,TOPUP", credits.call.request().url().queryParameter("include"));
        assertEquals(Action.ActionType.TYPE_USER_CREDITED, credit.getType());
        // A wrong date format would give a null timestamp or a far-off time, and either fails
        // here.
        long time = credit.getTimestamp().getTime();
        assertTrue(time >= before && time <= System.currentTimeMillis() + 1000);
    }
}
