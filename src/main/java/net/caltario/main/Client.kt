/*
 * Runs the chat connection as a foreground service: onCreate registers a stop broadcast receiver,
 * an EventBus subscriber, a network callback and a reconnect handler, then opens the socket.
 * connect builds the server address from saved preferences, checks and splits the URI, creates a
 * WebSocketClient with ChatProtocol as its listener, adds login or captcha headers, and starts a
 * ConnectThread. EventBus events drive the rest: "reconnect" schedules a delayed retry,
 * "connected" cancels it, and "send" writes a text frame. onDestroy undoes each registration and
 * resets ChatProtocol's shared static session state, so a later start begins clean.
 */
package net.caltario.main

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.chat.ApiEvent
import app.chat.ChatProtocol
import app.chat.StopCallReceiver
import app.player.DeferredTask
import app.ui.ChatUtils
import compat.CompatHelper
import holder.LockHolder
import net.caltario.R
import net.caltario.view.activity.MainActivity
import network.ConnectivityCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.neovisionaries.ws.client.WebSocketFactory
import app.util.JsonMessages
import websocket.ClientConfig
import websocket.ConnectThread
import websocket.FrameUtils
import websocket.ListenerRegistry
import websocket.OutgoingFrame
import websocket.SocketTarget
import websocket.WebSocketClient
import java.net.URI
import java.util.regex.Pattern
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

class Client : Service() {

    companion object {
        /**
         * Used as the request code for both pending intents; one is an activity intent and the
         * other a broadcast, so they do not replace each other.
         */
        const val NO_FLAGS = 0
    }

    /**
     * Replaced on every connect call; isInitialized checks guard the paths that can run before the
     * first connect.
     */
    lateinit var ws: WebSocketClient
    /**
     * Its value is cast to WebSocketFactory inside connect.
     */
    lateinit var factory: LockHolder
    var started = false
    lateinit var mBroadcastReceiver: StopCallReceiver

    lateinit var connectivityManager: ConnectivityManager
    lateinit var networkRequest: NetworkRequest
    lateinit var networkCallback: ConnectivityCallback

    lateinit var connectionHandler: Handler
    lateinit var connectionRunnable: DeferredTask


    override fun onCreate() {
        super.onCreate()
        // Registered for the same stop action that the notification's stop button broadcasts in
        // onStartCommand.
        mBroadcastReceiver = StopCallReceiver()
        val filter = IntentFilter()
        filter.addAction("net.caltario.talkinchat_stop")
        filter.addAction("net.caltario.stop_call")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) CompatHelper.register(
            this, mBroadcastReceiver, filter
        )
        else registerReceiver(mBroadcastReceiver, filter)

        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to the
        // destroyed service and keeps delivering events to it.
        EventBus.getDefault().register(this)

        networkCallback = ConnectivityCallback(2, this)
        networkRequest = NetworkRequest.Builder().build()
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        // onCreate runs on the main thread, which always has a looper, so the delayed reconnect
        // posts land there.
        connectionHandler = Handler(Looper.myLooper()!!)

        connectionRunnable = DeferredTask(3, this)

        factory = LockHolder(3)

        connect()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each registration made in onCreate is undone here in turn; removing the callbacks drops
        // any reconnect still waiting in its 1500 ms delay.
        unregisterReceiver(mBroadcastReceiver)

        EventBus.getDefault().unregister(this)

        connectivityManager.unregisterNetworkCallback(networkCallback)

        connectionHandler.removeCallbacks(connectionRunnable)

        // These ChatProtocol fields are static, shared state, so they are cleared here to stop a
        // later service start from seeing the old session, rooms or keys.
        ChatProtocol.connected = false
        ChatProtocol.reconnectAttempts = 0
        ChatProtocol.boostResource = ""
        ChatProtocol.ackRoom = false
        ChatProtocol.rooms.clear()
        ChatProtocol.displayNames.clear()
        ChatProtocol.hasCurrentRoom = false
        ChatProtocol.currentRoomOpen = false
        ChatProtocol.sessionKey = ""
        ChatProtocol.pairKey = ""
        ChatProtocol.userId = ""
        ChatProtocol.syncPending = false


        if (::ws.isInitialized) {
            ws.release()
            ws.disconnect()
        }
    }

    fun connect() {
        // The previous socket is shut down before a new one replaces it, so only one client stays
        // live at a time.
        if (::ws.isInitialized) {
            ws.disconnect()
            ws.release()
        }

        val connectFactory = factory
        // When "m" is "n" (also its default) the port comes from the saved "server" value, e.g.
        // "6000" gives ":6000"; for any other "m" the port is fixed at 5333.
        val serverPort = if (JsonMessages.prefString(
                ChatUtils.appContext,
                "default",
                Context.MODE_PRIVATE,
                "m",
                "n"
            ) == "n") JsonMessages.prefString(
            ChatUtils.appContext,
            "default",
            Context.MODE_PRIVATE,
            "server",
            "5333"
        ) else "5333"
        val baseUrl = ChatProtocol.serverUrl("wss://service.example:$serverPort/server")
        if (baseUrl == null) {
            throw IllegalArgumentException("The given URI is null.")
        }
        val uri = URI.create(baseUrl)
        if (uri == null) {
            throw IllegalArgumentException("The given URI is null.")
        }

        // Split the address into scheme, host, port and path, falling back to pattern matching for the host
        val scheme: String? = uri.scheme
        val userInfo: String? = uri.userInfo
        var host: String? = uri.host
        // java.net.URI leaves host null when the authority cannot be parsed as a server name, e.g.
        // one containing an underscore, so the host is pulled from the raw text instead.
        if (host == null) {
            val rawAuthority: String? = uri.rawAuthority
            host = if (rawAuthority != null) {
                // Group 2 is the text after an optional "user@" and before an optional ":port";
                // "me@chat_host:5333" gives "chat_host".
                val matcher = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$").matcher(rawAuthority)
                if (matcher.matches()) matcher.group(2) else null
            } else {
                null
            }
            if (host == null) {
                val matcher = Pattern.compile("^\\w+://([^@/]*@)?([^:/]+)(:\\d+)?(/.*)?$").matcher(uri.toString())
                host = if (matcher.matches()) matcher.group(2) else null
            }
        }
        val port = uri.port
        var rawPath: String? = uri.rawPath
        val rawQuery: String? = uri.rawQuery
        if (scheme == null || scheme.isEmpty()) {
            throw IllegalArgumentException("The scheme part is empty.")
        }
        val useSsl: Boolean
        // Scheme matching ignores case, so "WSS" and "https" both select TLS, "ws" and "http"
        // select a plain socket, and anything else throws.
        if (!"wss".equals(scheme, ignoreCase = true) && !"https".equals(scheme, ignoreCase = true)) {
            if (!"ws".equals(scheme, ignoreCase = true) && !"http".equals(scheme, ignoreCase = true)) {
                throw IllegalArgumentException("Bad scheme: $scheme")
            }
            useSsl = false
        } else {
            useSsl = true
        }
        if (host == null || host.isEmpty()) {
            throw IllegalArgumentException("The host part is empty.")
        }
        // An empty path becomes "/", and a path without a leading slash gets one, so "server"
        // becomes "/server".
        rawPath = if (rawPath != null && rawPath.isNotEmpty()) {
            if (!rawPath.startsWith("/")) "/$rawPath" else rawPath
        } else {
            "/"
        }
        val socketPort = if (port >= 0) port else if (useSsl) 443 else 80
        (connectFactory.value as WebSocketFactory).javaClass
        val socketFactory = if (useSsl) SSLSocketFactory.getDefault() else SocketFactory.getDefault()
        val config = ClientConfig(socketFactory, SocketTarget(host, socketPort), null, null)
        config.connectMode = 1
        config.fallbackDelay = 250
        config.verifyHostname = true
        // The host header carries the port only if the URI states one; the default 443 or 80 is
        // never added.
        val hostHeader = if (port >= 0) "$host:$port" else host
        // The raw query is reattached to the request path, e.g. "/server?a=1".
        val path = if (rawQuery != null) "$rawPath?$rawQuery" else rawPath
        ws = WebSocketClient(useSsl, userInfo, hostHeader, path, config)
        val registry = ws.listenerRegistry
        // The listener is added and the flag set while holding the list's lock, so another thread
        // never sees one change without the other.
        synchronized(registry.listeners) {
            registry.listeners.add(ChatProtocol)
            registry.syncNeeded = true
        }

        // With "m" equal to "n", ChatProtocol.buildCaptchaParams supplies the headers; otherwise
        // they are built from the saved credential and captcha values.
        val extraHeaders: Map<String, String> = if (JsonMessages.prefString(
                ChatUtils.appContext,
                "default",
                Context.MODE_PRIVATE,
                "m",
                "n"
            ) == "n"
        ) {
            ChatProtocol.buildCaptchaParams()
        } else {
            run {
                val s = JsonMessages.prefString(ChatUtils.appContext, "default", Context.MODE_PRIVATE, "username", "0")
                val s2 = JsonMessages.prefString(ChatUtils.appContext, "default", Context.MODE_PRIVATE, "password", "0")
                val s3 = JsonMessages.prefString(ChatUtils.appContext, "default", Context.MODE_PRIVATE, "captcha_code", "0")
                val s4 = JsonMessages.prefString(ChatUtils.appContext, "default", Context.MODE_PRIVATE, "captcha_id", "0")
                val s5 = JsonMessages.prefString(ChatUtils.appContext, "default", Context.MODE_PRIVATE, "captcha_url", "")
                // A linked map keeps insertion order, so the headers are added in the order
                // listed; all values except action, os, api_ver and client_ver are Base64-encoded
                // through ChatProtocol.
                val list = linkedMapOf<String, String>()
                list["action"] = JsonMessages.prefString(ChatUtils.appContext, "default", Context.MODE_PRIVATE, "action", "0")
                list["os"] = "android"
                list["api_ver"] = "2"
                list["client_ver"] = "1"
                list["username"] = ChatProtocol.base64Encode(s)
                list["password"] = ChatProtocol.base64Encode(s2)
                list["captcha_text"] = ChatProtocol.base64Encode(s3)
                list["captcha_id"] = ChatProtocol.base64Encode(s4)
                list["captcha_url"] = ChatProtocol.base64Encode(s5)
                list["m"] = ChatProtocol.base64Encode(ChatProtocol.getDeviceInfo())
                list["i"] = ChatProtocol.base64Encode(ChatProtocol.getDeviceId())
                list["ver"] = ChatProtocol.base64Encode("423")
                list["sdk"] = ChatProtocol.base64Encode(Build.VERSION.SDK_INT.toString())
                list
            }
        }
        for ((key, value) in extraHeaders) {
            ws.addHeader(key, value)
        }
        // "ping_timer" defaults to true, which sets a 60000 ms interval (1000 × 60); when it is
        // false the interval is set to 0.
        if (ChatUtils.appContext.getSharedPreferences("extra", Context.MODE_PRIVATE).getBoolean(
                "ping_timer",
                true
            )
        ) ws.pingTimer.setInterval(1000L * 60)
        else ws.pingTimer.setInterval(0L)

        val client = ws
        val thread = ConnectThread("ConnectThread", client, 3, 0)
        // Notify the registered listeners that the connect thread was created
        val listenerRegistry = client.listenerRegistry
        if (listenerRegistry != null) {
            for (listener in listenerRegistry.snapshot()) {
                try {
                    listener.javaClass
                } catch (e: Throwable) {
                    ListenerRegistry.reportError(listener)
                }
            }
        }
        // The handshake runs on this thread, so connect returns before the socket is open and the
        // outcome reaches ChatProtocol through the listener.
        thread.start()
    }

    /**
     * Called from onApiEvent on an EventBus background thread; the retry itself runs later on the
     * main looper.
     */
    fun scheduleReconnect() {
        if (!ChatUtils.appContext.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean("logged_new_", false)) return
        // Skips the retry when the user is not logged in or ChatProtocol already reports a live
        // connection.
        if (ChatProtocol.connected) return
        ChatProtocol.connected = false
        // Guards against an event arriving before onCreate has set these fields; an earlier
        // pending post is not removed first, so each call queues another run.
        if (::connectionHandler.isInitialized && ::connectionRunnable.isInitialized) {
            connectionHandler.postDelayed(connectionRunnable, 1500)
        }
    }

    /**
     * ASYNC mode delivers each event on a background thread, never on the posting thread or the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onApiEvent(event: ApiEvent) {
        when (event.action) {
            "reconnect" -> scheduleReconnect()
            "connected" -> {
                // Cancels a reconnect still waiting in its delay once the socket reports it is
                // connected.
                connectionHandler.removeCallbacks(
                    connectionRunnable
                )
            }
            "send" -> {
                val message = event.value
                // The frame is sent only when a socket exists and reports state 3; otherwise the
                // message is dropped.
                if (::ws.isInitialized && ws.isInState(3)) {
                    val outgoing = OutgoingFrame()
                    outgoing.fin = true
                    // Opcode 1 marks a text frame under the WebSocket protocol, and fin = true
                    // sends the message as a single unfragmented frame.
                    outgoing.opcode = 1
                    // An empty message is sent as a frame with no payload rather than an encoded
                    // empty string.
                    if (message.isEmpty()) {
                        outgoing.payload = null
                    } else {
                        outgoing.setPayload(FrameUtils.encode(message))
                    }
                    ws.sendFrame(outgoing)
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Tapping the notification opens MainActivity the same way the launcher icon does.
        val activityIntent = Intent(this, MainActivity::class.java)
        activityIntent.action = Intent.ACTION_MAIN
        activityIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pendingIntent = PendingIntent.getActivity(
            this, NO_FLAGS, activityIntent,
            PendingIntent.FLAG_MUTABLE
        )
        // Setting the package keeps the stop broadcast inside this app; it reaches the receiver
        // registered in onCreate.
        val stopBroadcastIntent = Intent("net.caltario.talkinchat_stop")
        stopBroadcastIntent.setPackage("net.caltario")
        val stopPendingIntent = PendingIntent.getBroadcast(
            this, NO_FLAGS, stopBroadcastIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(this, "Talkinchat Main Service")
        builder.setContentTitle(getString(R.string.foreground_service_1))
        builder.setContentText("")
        builder.setSmallIcon(R.drawable.img_2)
        builder.addAction(0, getString(R.string.foreground_service_2), stopPendingIntent)
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        // Puts the service in the foreground under notification id 1, showing the open and stop
        // actions built above.
        startForeground(1, notification)

        // If the system kills the service it does not recreate it until something starts it again.
        return Service.START_NOT_STICKY
    }

    /**
     * Returning null means the service cannot be bound; it is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
