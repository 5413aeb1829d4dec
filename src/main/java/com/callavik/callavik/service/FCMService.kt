/*
 * Receives Firebase push messages and turns each into repository updates and, for some kinds, a
 * system notification. When any wallet, coin, commodity or fiat data is missing, master and user
 * data are first fetched together and stored, and only then is the payload handled. The payload's
 * data values are joined into one JSON string, parsed into a Notification, and routed by its room
 * to the matching repository call. Rx subscriptions go into a shared container that is cleared in
 * onDestroy. The last wallet id seen is kept in a field and passed to every later notification's
 * tap intent.
 */
package com.callavik.callavik.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.Masterdata
import com.callavik.callavik.data.model.Notification
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.data.model.Userdata
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.JsonPriceAlert
import com.callavik.callavik.data.remote.json.JsonProfile
import com.callavik.callavik.data.remote.json.JsonSavingPlan
import com.callavik.callavik.data.remote.json.adapters.EnsuresBooleanAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonCryptoWalletAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonFiatWalletAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonNotificationAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPriceAlertAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonProfileAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSavingsPlanAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonTradeAdapter
import com.callavik.callavik.data.remote.json.requests.PushTokenRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.Rfc3339DateJsonAdapter
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class FCMService : FirebaseMessagingService() {
	companion object

    /**
     * Filled by the app component's inject call in onCreate; reading any of these before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rxBus: EventBus
    @Inject
    lateinit var userManager: PreferencesStore
    @Inject
    lateinit var callavikApi: ApiService
    @Inject
    lateinit var dataRepo: DataRepository
    @Inject
    lateinit var profileRepo: ProfileRepository
    @Inject
    lateinit var commonHelper: ResourceProvider

    /**
     * Holds the latest push-token request so onDestroy can dispose it.
     */
    private var subscription: Disposable? = null
	/**
	 * Group key set on every posted notification, each of which is also marked as the group
	 * summary.
	 */
	private val NOTIFICATION_GROUP = "group_panda"
	/**
	 * Collects data-load and price-alert subscriptions; clear disposes them and leaves the
	 * container usable.
	 */
	private val disposables = CompositeDisposable()

	/**
	 * Set by the fiat and crypto wallet rooms and never reset, so notifications from other rooms
	 * also get the most recent wallet id.
	 */
	private var lastWalletId: String = ""

	/**
	 * One Moshi instance is shared by every parseJson call; Date fields use RFC 3339, and JSON
	 * nulls pass through as null.
	 */
	private val moshi = Moshi.Builder()
			.add(JsonNotificationAdapter())
			.add(JsonFiatWalletAdapter())
			.add(JsonCryptoWalletAdapter())
			.add(JsonTradeAdapter())
			.add(EnsuresBooleanAdapter())
			.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
			.build()



    /**
     * Injection has to come before dataRepo is used; the repository reload starts on every
     * creation of the service.
     */
    override fun onCreate() {
		CallavikApp.getAppComponent().inject(this)
		super.onCreate()

        // initial data load
        dataRepo.reloadData()
    }


    override fun onDestroy() {
        subscription?.dispose()
		disposables.clear()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (message?.data == null) {
            return
        }

        // load master and user data before handling the push if any of it is missing
        if (dataRepo.cryptoWallets.isEmpty()
                || dataRepo.fiatWallets.isEmpty()
                || dataRepo.cryptocoins.isEmpty()
                || dataRepo.commodities.isEmpty()
                || dataRepo.commodityWallets.isEmpty()
                || dataRepo.fiat == null
                ) {
            // Both requests are zipped, so the payload is handled only when both succeed; on any
            // error the handler only logs, and that push is never routed.
            val masterApiCall = callavikApi.getMasterdata()
            val userApiCall = callavikApi.getUserData()

            Single.zip<Masterdata, Userdata, Pair<Masterdata, Userdata>>(masterApiCall, userApiCall, MasterdataUserdataZipper())
                    .subscribe(
                            { (masterdata, userdata) ->
                                dataRepo.applyUserData(masterdata, userdata)
                                handleNotificationPayload(message)
                            },
                            DataLoadErrorHandler()
                    )
                    .addTo(disposables)
        } else {
            // All cached data is present, so the payload is routed right away on this thread.
            handleNotificationPayload(message)
        }
    }


	/**
	 * Every data value is appended in map iteration order with no separator, so a map with one
	 * entry holding a JSON object yields exactly that object. Parse and routing exceptions are
	 * logged, not rethrown. When parsing returns null, nothing is routed.
	 */
	private fun handleNotificationPayload(message: RemoteMessage?) {
		val sb = StringBuilder()
		message?.data?.values?.iterator()?.apply {
			while (hasNext()) {
				sb.append(next())
			}
			try {
				Timber.d(sb.toString())
				parseJson(sb.toString(), Notification::class.java)?.let { push ->
					routeNotification(push)
				}
			} catch (e: Exception) {
				Timber.d(e, "Error while parsing push")
			}
		}
	}


	fun postNotification(notificationContent: Notification) {
		// Pushes that say they should not be shown still updated the repositories before reaching
		// here.
		if (!notificationContent.showNotification()) return

		// This string resource serves as the channel id, both for the builder and for the channel
		// created on API 26 and later.
		val defaultNotificationChannelId = getString(R.string.gcm_defaultSenderId)
		val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
		// Ids range from 0 to 999; a post with an id already shown replaces that notification.
		// The id is also the request code of its pending intent, so each tap keeps its own extras.
		val notificationId = (Math.random() * 1000).toInt()

		// VISIBILITY_SECRET hides the notification on the lock screen. Auto-cancel removes it when
		// it is tapped.
		val notificationBuilder = NotificationCompat.Builder(this, defaultNotificationChannelId)
				.setSmallIcon(R.drawable.ic_statusbar)
				.setContentTitle(notificationContent.title)
				.setContentText(notificationContent.body)
				.setAutoCancel(true)
				.setGroup(NOTIFICATION_GROUP)
				.setGroupSummary(true)
				.setSound(defaultSoundUri)
				.setVisibility(NotificationCompat.VISIBILITY_SECRET)
				.setContentIntent(notificationContent.getNotificationPendingIntent(this, lastWalletId, notificationId))

		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		// Channels exist only from API 26. Calling this on each post is harmless because creating
		// a channel whose id already exists does not reset it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(
					NotificationChannel(defaultNotificationChannelId,
							"Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT))
		}

		notificationManager.notify(notificationId, notificationBuilder.build())
	}


    /**
     * Pairs the two results so the success lambda can destructure them.
     */
    private class MasterdataUserdataZipper : BiFunction<Masterdata, Userdata, Pair<Masterdata, Userdata>> {
        override fun apply(masterdata: Masterdata, userdata: Userdata): Pair<Masterdata, Userdata> {
            return Pair(masterdata, userdata)
        }
    }

    private class DataLoadErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Timber.e(t, "error while loading data")
        }
    }

	/**
	 * The room string picks the target type for custom.data. Users, eid and savings_plan post even
	 * when parsing gives null. The fiat wallet, crypto wallet and payout account rooms post only
	 * after a non-null parse. Contacts update silently. Transaction and trade rooms only log.
	 */
	private fun routeNotification(notification: Notification) {
		val data = notification.custom.data

		when (notification.custom.room) {
			"users" -> {
				// The converted profile is stored in the repository and attached as the
				// notification's obj before posting.
				parseJson(notification.custom.data, JsonProfile::class.java)?.let { push ->
					val profile = JsonProfileAdapter().fromJson(push)
					profileRepo.updateProfile(profile)
					notification.custom.obj = profile
				}
				postNotification(notification)
			}

			"fiat_wallets" -> {
				// The parsed fiat wallet replaces the repository copy, and its id is kept for the
				// tap intent.
				parseJson(data, FiatWallet::class.java)?.let { wallet ->
					dataRepo.updateFiatWallet(wallet)
					lastWalletId = wallet.id
					postNotification(notification)
				}
			}

			"fiat_wallet_transactions" -> {
				Timber.d("got fiatwallet transaction")
			}

			"wallets" -> {
				// Only the id of the crypto wallet is used; the repository refreshes that wallet
				// itself.
				parseJson(data, CryptoWallet::class.java)?.let { wallet ->
					dataRepo.refreshWalletById(wallet.id)
					lastWalletId = wallet.id
					postNotification(notification)
				}
			}

			"trades" -> {
				Timber.d("got trade: %s", data)
			}

			"wallet_transactions" -> {
				Timber.d("got crypto wallet transaction")
			}

			"payout_accounts" -> {
				parseJson(data, PayoutAccount::class.java)?.let { push ->
					dataRepo.updatePayoutAccount(push)
					postNotification(notification)
				}
			}

			"contacts" -> {
				parseJson(data, Contact::class.java)?.let { push ->
					dataRepo.updateContact(push)
				}
			}

			"price_alerts" -> {
				// The notification is posted later, from PriceAlertConsumer, after the full alert
				// list arrives. If the fetch fails, it is only logged and no notification is
				// shown.
				parseJson(notification.custom.data, JsonPriceAlert::class.java)?.let { push ->
					val jsonPriceAlert = JsonPriceAlertAdapter().fromJson(push)

					callavikApi.getPriceAlerts()
							.subscribe(
									PriceAlertConsumer(jsonPriceAlert, this, notification),
									PriceAlertErrorHandler()
							)
							.addTo(disposables)
				}
			}

			"eid" -> {
				// Posted without parsing or any repository update.
				postNotification(notification)
			}

			"savings_plan" -> {
				parseJson(notification.custom.data, JsonSavingPlan::class.java)?.let { push ->
					val jsonSavingPlan = JsonSavingsPlanAdapter().fromJson(push)
					dataRepo.updateSavingsPlan(jsonSavingPlan)
				}
				postNotification(notification)
			}

			else -> {
				Timber.d("unknown push room: %s", notification.custom.room)
			}
		}
	}

	/**
	 * Malformed JSON makes fromJson throw. The routing calls run inside the try in
	 * handleNotificationPayload, so those errors are logged there.
	 */
	private fun <T : Any> parseJson(json: String, clazz: Class<T>): T? {
		return moshi.adapter(clazz)?.fromJson(json)
	}

	/**
	 * Sends the token only while notifications are enabled and the token is non-empty. A failed
	 * upload turns the flag off, so later tokens are skipped until something enables it again.
	 */
	override fun onNewToken(token: String) {
        if (!userManager.isNotificationsEnabled()) return
        if (token?.isNotEmpty() != true) return

        subscription = callavikApi.setPushToken(PushTokenRequest(token))
                .subscribe(
                        {
                            userManager.setNotificationsEnabled(true)
                        },
                        { throwable ->
                            Timber.e(throwable, "error while sending FCM token to server")
                            userManager.setNotificationsEnabled(false)
                        })
    }

	/**
	 * Keeps a reference to the service to reach its repository and postNotification.
	 */
	private class PriceAlertConsumer(private val alert: PriceAlert,
									 private val service: FCMService,
									 private val notification: Notification) : Consumer<List<PriceAlert>> {

		/**
		 * Order matters: the fetched list replaces the stored alerts, then the pushed alert is
		 * applied on top, then it is looked up by id. If no id matches, obj is null, but the
		 * notification is still posted.
		 */
		override fun accept(alertList: List<PriceAlert>) {
			service.dataRepo.setPriceAlerts(alertList)
			service.dataRepo.updatePriceAlert(alert)

			val custom = notification.custom
			custom.obj = service.dataRepo.getPriceAlerts().firstOrNull {
				it.id == alert.id
			}

			service.postNotification(notification)
		}
	}

	private class PriceAlertErrorHandler : Consumer<Throwable> {

		override fun accept(t: Throwable?) {
			// Price-alert fetch errors are logged at debug level only.
			Timber.d(t)
		}
	}
}
