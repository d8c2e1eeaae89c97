/*
 * Works as a JUnit rule: before starts the server and points the JVM's http and https proxy
 * properties at it, and after shuts it down, so each test gets a fresh server. Tests register
 * answers by a fragment of the path or host, read calls to check what the app sent, and use settle
 * to wait for the app on the Robolectric main looper.
 */
package com.velvania.shopper

import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The shop's API and the geo-IP services for a test: a local server that the JVM's proxy settings send every call
 * of the app to. answer() sets what the calls whose request line or form holds the key get; any other call gets a 404.
 */
class TestShop : ExternalResource() {

    val server = MockWebServer()
    /**
     * Concurrent because the server's threads read answers while the test thread adds new ones
     * between launches.
     */
    private val answers = ConcurrentHashMap<String, MockResponse>()

    /** Each call as the request line and the form it sent. */
    val calls = CopyOnWriteArrayList<String>()

    fun answer(path: String, json: String) {
        answers[path] = MockResponse().setBody(json)
    }

    fun answer(path: String, response: MockResponse) {
        answers[path] = response
    }

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reading the body consumes it, so this string keeps the only copy of the form.
                // The request line holds the method and the path or absolute URL, so keys such as
                // "mobile/init" or a host name match.
                val call = request.requestLine + " " + request.body.readUtf8()
                calls.add(call)
                // ConcurrentHashMap has no fixed order, so keys must not overlap: a call that
                // contains two keys could get either answer.
                return answers.entries.firstOrNull { call.contains(it.key) }?.value ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Setting both schemes sends plain and TLS calls through the server as a proxy.
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", server.hostName)
            System.setProperty("$scheme.proxyPort", server.port.toString())
        }
    }

    override fun after() {
        server.shutdown()
    }

    companion object {
        /** Runs the main looper until the condition holds (the app's calls answer on it), for ten seconds at most. */
        fun settle(condition: () -> Boolean) {
            // 1000 rounds with at least 10 ms of sleep give the ten-second bound. The condition is
            // checked after each idle, so a state reached by a queued main-looper task is seen.
            repeat(1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(10)
            }
            throw AssertionError("the app did not get there")
        }
    }
}
