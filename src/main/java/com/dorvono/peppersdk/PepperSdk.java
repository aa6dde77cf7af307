/*
 * Wraps a set of Retrofit service interfaces behind one process-wide object. Each public method
 * builds a request, creates a service proxy and enqueues the call, so the result arrives
 * asynchronously through the caller's Retrofit Callback. initialize must run first: it builds a
 * shared OkHttp client whose network interceptor is built with the app id and a mutable AuthToken,
 * and the static setters then change the environment and token on that instance. Every call builds
 * a fresh Retrofit against the current environment's base URL. Login and top-up calls swap in
 * their own client with a different interceptor or different timeouts.
 */
package com.dorvono.peppersdk;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorvono.peppersdk.interceptor.PepperLoginInterceptor;
import com.dorvono.peppersdk.interceptor.PepperNetworkInterceptor;
import com.dorvono.peppersdk.model.awards.AwardsResponse;
import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.cards.AutoTopUp;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;
import com.dorvono.peppersdk.model.cards.ToggleAutoTopupRequest;
import com.dorvono.peppersdk.model.causes.CausesResponse;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.dorvono.peppersdk.model.checkin.Checkin;
import com.dorvono.peppersdk.model.checkin.CheckinListResponse;
import com.dorvono.peppersdk.model.checkin.CheckinRequest;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.events.ActionsResponse;
import com.dorvono.peppersdk.model.favourites.FavouriteItem;
import com.dorvono.peppersdk.model.favourites.UpdateFavouritesRequest;
import com.dorvono.peppersdk.model.gift.CreateGiftRequest;
import com.dorvono.peppersdk.model.gift.CreateGiftResponse;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsResponse;
import com.dorvono.peppersdk.model.messages.MessagesResponse;
import com.dorvono.peppersdk.model.order.BasketItem;
import com.dorvono.peppersdk.model.order.CreateOrderRequest;
import com.dorvono.peppersdk.model.order.CreateOrderResponse;
import com.dorvono.peppersdk.model.order.Order;
import com.dorvono.peppersdk.model.products.MenuResponse;
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.referal.CreateReferalResponse;
import com.dorvono.peppersdk.model.topup.TopupRequest;
import com.dorvono.peppersdk.model.topup.TopupResponse;
import com.dorvono.peppersdk.model.users.AddAvatarRequest;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.UpdateUserDefaultTipRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserPasswordResetRequest;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.dorvono.peppersdk.model.users.UserResendActivationRequest;
import com.dorvono.peppersdk.model.users.UserResetTokenRequest;
import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;
import com.dorvono.peppersdk.service.CardsService;
import com.dorvono.peppersdk.service.CausesService;
import com.dorvono.peppersdk.service.CheckinService;
import com.dorvono.peppersdk.service.GiftsService;
import com.dorvono.peppersdk.service.LocationsService;
import com.dorvono.peppersdk.service.OrdersService;
import com.dorvono.peppersdk.service.ReferalService;
import com.dorvono.peppersdk.service.TopupService;
import com.dorvono.peppersdk.service.UserService;
import com.dorvono.peppersdk.utils.AuthToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Most calls share one OkHttp client; only userLogin and createTopup build a separate client per
 * call, and neither of those clients has a response cache.
 */
public class PepperSdk {

	/**
	 * Connect, read and write timeout, in seconds, for the default client and the login client.
	 */
	private final static int SHORT_TIMEOUT = 20;
	/**
	 * Timeout in seconds, used only by createTopup's client.
	 */
	private final static int LONG_TIMEOUT = 30;

	/**
	 * Every Retrofit instance shares this Gson, so all request and response dates use this
	 * pattern: local date and time to milliseconds, then a numeric zone offset. It is built
	 * without serializeNulls, so null fields are left out of request bodies.
	 */
	private final static Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

	/**
	 * Replaced on every initialize call and null until the first one, which the static accessors
	 * check for.
	 */
	private static PepperSdk instance;

	public enum Environment {
		BETA("https://beta-api.sdk.example/"),
		LIVE("https://api.sdk.example/");

		/**
		 * Base URL that each Retrofit builder is given.
		 */
		private final String environmentUrl;

		Environment(String environmentUrl) {
			this.environmentUrl = environmentUrl;
		}
	}
	/**
	 * Starts as LIVE and is read at each request, not when the client is built, so a switch takes
	 * effect on the next call without rebuilding the HTTP client.
	 */
	private Environment environment = Environment.LIVE;

	private final String appId;

	/**
	 * The default network interceptor is given this same object at construction. setAuthToken
	 * changes it in place, which is how a new token reaches the already-built client.
	 */
	private final AuthToken authToken = new AuthToken();

	/**
	 * Kept as a field so createTopup can reuse the same interceptor and token with its own
	 * timeouts.
	 */
	private final Interceptor defaultNetworkInterceptor;
	private final OkHttpClient defaultHttpClient;

	/**
	 * Always builds a new instance, so calling it again discards the earlier client, environment
	 * choice and token; returns the new instance.
	 */
	public static PepperSdk initialize(String appId, File cacheDirectory, int cacheSizeInBytes) {
		instance = new PepperSdk(appId, cacheDirectory, cacheSizeInBytes);
		return instance;
	}

	/**
	 * Throws NullPointerException with this message when initialize has not been called yet.
	 */
	public static PepperSdk getInstance() {
		checkNotNull(instance, "You must first call initialise, before trying to access the instance");

		return instance;
	}

	/**
	 * Takes effect for request methods called afterwards; calls already enqueued keep the base URL
	 * they were built with.
	 */
	public static void setEnvironment(Environment environment) {
		checkNotNull(instance, "You must first call initialise, before trying to access the instance");
		checkNotNull(environment, "The environment cannot be null");

		instance.environment = environment;
	}

	/**
	 * Sets the authentication token used by the default network interceptor
	 */
	public static void setAuthToken(String authToken) {
		checkNotNull(instance, "You must first call initialise, before trying to access the instance");
		checkNotNull(authToken, "The authentication token cannot be null");

		// The field is final and shared with the interceptor, so the token is set on the existing
		// object rather than on a new one.
		instance.authToken.setToken(authToken);
	}

	/**
	 * Only the default client gets the cache directory and size; both are handed to OkHttp's Cache
	 * without checks.
	 */
	private PepperSdk(String appId, File cacheDirectory, int cacheSizeInBytes) {
		this.appId = appId;

		defaultNetworkInterceptor = new PepperNetworkInterceptor.Builder(appId)
				.setAuthToken(authToken)
				.build();

		// Network interceptors run in the order added, so the default interceptor changes the
		// request before Stetho sees it. The logging interceptor is an application interceptor at
		// BASIC level, which logs request and response lines but not bodies.
		defaultHttpClient = new OkHttpClient.Builder()
				.connectTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
				.addNetworkInterceptor(defaultNetworkInterceptor)
				.addNetworkInterceptor(new StethoInterceptor())
				.cache(new Cache(cacheDirectory, cacheSizeInBytes))
				.build();
	}

	/**
	 * Used only by userLogin. Each login gets its own interceptor, built from the app id and
	 * Facebook flag and holding that username and password pair.
	 */
	private Interceptor getLoginInterceptor(String username, String password, boolean isFacebookLogin) {
		return new PepperLoginInterceptor.Builder(appId, isFacebookLogin)
				.setUsername(username)
				.setPassword(password)
				.build();
	}

	private <T> T getPepperRestService(Class<T> cls) {
		return getPepperRestService(cls, defaultHttpClient);
	}

	/**
	 * Builds a new Retrofit on every call rather than caching one, so the environment is read at
	 * that moment. The client passed in decides timeouts, cache and interceptors.
	 */
	private <T> T getPepperRestService(Class<T> cls, OkHttpClient httpClient) {
		return new Retrofit.Builder()
				.baseUrl(environment.environmentUrl)
				.addConverterFactory(GsonConverterFactory.create(GSON))
				.client(httpClient)
				.build()
				.create(cls);
	}

	/**
	 * Shared guard for the static entry points; the given message tells callers which precondition
	 * failed.
	 */
	private static void checkNotNull(Object object, String errorMessage) throws NullPointerException {
		if (object == null) {
			throw new NullPointerException(errorMessage);
		}
	}

	public void getUser(Callback<User> callback, String userId) {
		// Uses the default client, so the request passes through the default network interceptor
		// built with the app id and the shared token.
		getPepperRestService(UserService.class)
				.getUser(userId)
				.enqueue(callback);
	}

	public void userLogin(Callback<UserLoginResponse> callback, String username, String password, boolean isFacebookLogin) {
		// A throwaway client per login, with the same timeouts and logging as the default one. It
		// uses the login interceptor in place of the default one and has no cache, so this request
		// does not pass through the shared token's interceptor.
		OkHttpClient httpClient = new OkHttpClient.Builder()
				.connectTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
				.addNetworkInterceptor(getLoginInterceptor(username, password, isFacebookLogin))
				.addNetworkInterceptor(new StethoInterceptor())
				.build();
		// userLogin takes no arguments here; the credentials travel only through the interceptor
		// on httpClient.
		getPepperRestService(UserService.class, httpClient)
				.userLogin()
				.enqueue(callback);
	}

	public void userLogout(Callback<Void> callback, String userId) {
		getPepperRestService(UserService.class)
				.userLogout(userId)
				.enqueue(callback);
	}

	public void getCheckins(Callback<CheckinListResponse> callback, String userId) {
		getPepperRestService(UserService.class)
				.getUserCheckins(userId)
				.enqueue(callback);
	}

	public void getMessages(Callback<MessagesResponse> callback, String userId) {
		getPepperRestService(UserService.class)
				.getMessages(userId)
				.enqueue(callback);
	}

	public void getAwards(Callback<AwardsResponse> callback, String userId) {
		getPepperRestService(UserService.class)
				.getAwards(userId)
				.enqueue(callback);
	}

	public void redeemAward(Callback<Void> callback, String userId, String awardId) {
		getPepperRestService(UserService.class)
				.redeemAward(userId, awardId)
				.enqueue(callback);
	}

	/**
	 * Same as passing null types, which asks for every ActionType.
	 */
	public void getActions(String userId, Callback<ActionsResponse> callback) {
		getActions(userId, callback, null);
	}

	public void getActions(String userId, Callback<ActionsResponse> callback, List<Action.ActionType> actionTypes) {
		// Null means all enum values. An empty list is not treated the same way and produces an
		// empty string.
		if (actionTypes == null) {
			actionTypes = Arrays.asList(Action.ActionType.values());
		}

		// Joins each type's toString with commas and no spaces. For two types, i=0 appends the
		// first and a comma because 0 < 1; i=1 appends the second with no comma, so there is never
		// a trailing comma.
		StringBuilder actionTypesString = new StringBuilder();
		for (int i = 0; i < actionTypes.size(); i++) {
			actionTypesString.append(actionTypes.get(i).toString());
			if (i < actionTypes.size() - 1) {
				actionTypesString.append(",");
			}
		}

		getPepperRestService(UserService.class)
				.getActionsByType(userId, actionTypesString.toString())
				.enqueue(callback);
	}

	public void addAvatar(Callback<User> callback, Bitmap image, String userId) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// JPEG at the maximum quality of 100 drops any transparency. The image is then held in
		// memory twice, as bytes and as Base64 text.
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] byteImage = baos.toByteArray();

		// Base64.DEFAULT inserts line breaks into the output, so the string placed in
		// AddAvatarRequest contains newlines.
		String encodedImage = Base64.encodeToString(byteImage, Base64.DEFAULT);
		Log.d("Base64 Image", encodedImage);

		getPepperRestService(UserService.class)
				.addAvatar(userId, new AddAvatarRequest(encodedImage))
				.enqueue(callback);
	}

	public void updateFavouriteProducts(Callback<User> callback, List<FavouriteItem> favouriteItems, String userId) {
		getPepperRestService(UserService.class)
				.updateFavouriteProducts(userId, new UpdateFavouritesRequest(favouriteItems))
				.enqueue(callback);
	}

	public void updateUserDetails(Callback<User> callback, UpdateUserDetailsRequest request, String userId) {
		getPepperRestService(UserService.class)
				.updateUserDetails(userId, request)
				.enqueue(callback);
	}

	public void updateUserDefaultTip(Callback<User> callback, Tip tip, String userId) {
		getPepperRestService(UserService.class)
				.updateUserDefaultTip(userId, new UpdateUserDefaultTipRequest(tip))
				.enqueue(callback);
	}

	public void subscribeUserForPushNotifications(Callback<User> callback, String gcmToken, String userId) {
		// Only the GCM token is set. Because Gson omits null fields, the body carries that token
		// plus any non-null defaults of UpdateUserDetailsRequest.
		UpdateUserDetailsRequest updateUser = new UpdateUserDetailsRequest();
		updateUser.setGcmToken(gcmToken);
		getPepperRestService(UserService.class)
				.updateUserDetails(userId, updateUser)
				.enqueue(callback);
	}

	public void registerUser(Callback<UserRegistrationResponse> callback, String firstName, String lastName, List<Credential> credentials) {
		getPepperRestService(UserService.class)
				.registerUser(new UserRegistrationRequest(firstName, lastName, credentials))
				.enqueue(callback);
	}

	public void activateLogin(Callback<UserActivateResponse> callback, String credentialType, String activationToken) {
		getPepperRestService(UserService.class)
				.activateUser(new UserActivateRequest(credentialType, activationToken))
				.enqueue(callback);
	}

	public void requestUserResetToken(Callback<Void> callback, String credentialValue) {
		getPepperRestService(UserService.class)
				.requestUserResetToken(new UserResetTokenRequest(credentialValue))
				.enqueue(callback);
	}

	public void requestPasswordReset(Callback<UserLoginResponse> callback, String resetToken, String credentialValue, String newPassword) {
		getPepperRestService(UserService.class)
				.requestPasswordReset(new UserPasswordResetRequest(resetToken, credentialValue, newPassword))
				.enqueue(callback);
	}

	public void resendActivation(Callback<Void> callback, String credentialIdentifier) {
		getPepperRestService(UserService.class)
				.resendActivation(new UserResendActivationRequest(credentialIdentifier))
				.enqueue(callback);
	}

	public void toggleAutoTopup(String cardId, boolean enabled, int amount, int threshold, Callback<Void> callback) {
		// Amount and threshold go into AutoTopUp unchanged; no range check is made here.
		getPepperRestService(CardsService.class)
				.toggleAutoTopup(cardId, new ToggleAutoTopupRequest(new AutoTopUp(enabled, amount, threshold)))
				.enqueue(callback);
	}

	public void getPaymentClientToken(Callback<ClientToken> callback, String provider) {
		getPepperRestService(CardsService.class)
				.getPaymentClientToken(new PaymentClientTokenRequest(provider))
				.enqueue(callback);
	}

	public void addCard(AddCardRequest addCardRequest, Callback<Card> callback) {
		getPepperRestService(CardsService.class)
				.addCard(addCardRequest)
				.enqueue(callback);
	}

	public void deleteCard(String cardId, Callback<Void> callback) {
		getPepperRestService(CardsService.class)
				.deleteCard(cardId)
				.enqueue(callback);
	}

	public void getLocations(Callback<LocationsResponse> callback, HashMap<String, String> filter) {
		getPepperRestService(LocationsService.class)
				.getLocations(filter)
				.enqueue(callback);
	}

	public void getLocation(Callback<Location> callback, String locationId) {
		getPepperRestService(LocationsService.class)
				.getLocation(locationId)
				.enqueue(callback);
	}

	public void getMenuForLocation(Callback<MenuResponse> callback, String locationId) {
		getPepperRestService(LocationsService.class)
				.getLocationMenu(locationId)
				.enqueue(callback);
	}

	public void checkInToLocation(Callback<Checkin> callback, String userId, String locationId, String checkInType, String trigger) {
		getPepperRestService(CheckinService.class)
				.checkIn(new CheckinRequest(checkInType, trigger, userId, locationId))
				.enqueue(callback);
	}

	public void checkOut(Callback<Void> callback, String checkinId) {
		// The body is a freshly built CheckOutRequest; the check-in is identified only by its id.
		getPepperRestService(CheckinService.class)
				.checkOut(checkinId, new CheckOutRequest())
				.enqueue(callback);
	}

	public void createReferal(Callback<CreateReferalResponse> callback) {
		// Gson serializes a bare Object as an empty JSON object, so this request's body is {}.
		getPepperRestService(ReferalService.class)
				.createReferal(new Object())
				.enqueue(callback);
	}

	public void claimReferal(Callback<ClaimReferalResponse> callback, String referalCode) {
		// Sends the same empty-object body as createReferal, with the code passed as a separate
		// argument.
		getPepperRestService(ReferalService.class)
				.claimReferal(referalCode, new Object())
				.enqueue(callback);
	}

	public void getCauses(Callback<CausesResponse> callback) {
		// Delegates with a null query and tag.
		getCauses(callback, null, null);
	}

	public void getCauses(Callback<CausesResponse> callback, String query, String tag) {
		getPepperRestService(CausesService.class)
				.getCauses(query, tag)
				.enqueue(callback);
	}

	public void createGift(Callback<CreateGiftResponse> callback, String causeId, String userId, int amount) {
		getPepperRestService(GiftsService.class)
				.createGift(new CreateGiftRequest(causeId, userId, amount))
				.enqueue(callback);
	}

	public void createOrder(Callback<CreateOrderResponse> callback, String locationId, List<BasketItem> basketItems, Double tip, String shortCode) {
		// tip is a boxed Double and may be null; it is passed straight into CreateOrderRequest.
		getPepperRestService(OrdersService.class)
				.createOrder(new CreateOrderRequest(locationId, basketItems, tip, shortCode))
				.enqueue(callback);
	}

	public void getOrder(Callback<Order> callback, String id) {
		getPepperRestService(OrdersService.class)
				.getOrder(id)
				.enqueue(callback);
	}

	public void createTopup(Callback<TopupResponse> callback, int amount) {
		// Delegates with a null source.
		createTopup(callback, amount, null);
	}

	public void createTopup(Callback<TopupResponse> callback, int amount, String source) {
		// A separate client with the longer 30-second timeouts and connection-failure retry turned
		// off, so OkHttp does not quietly resend the top-up after a failed connection and the
		// failure reaches the callback instead. It keeps the default interceptor and token but has
		// no cache.
		OkHttpClient httpClient = new OkHttpClient.Builder()
				.connectTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
				.retryOnConnectionFailure(false)
				.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
				.addNetworkInterceptor(defaultNetworkInterceptor)
				.addNetworkInterceptor(new StethoInterceptor())
				.build();

		getPepperRestService(TopupService.class, httpClient)
				.createTopup(new TopupRequest(amount, source))
				.enqueue(callback);
	}

	public void redeemVoucher(Callback<VouchersResponse> callback, String userId, String code) {
		getPepperRestService(UserService.class)
				.redeemVoucher(userId, new RedeemVoucherRequest(code))
				.enqueue(callback);
	}
}
