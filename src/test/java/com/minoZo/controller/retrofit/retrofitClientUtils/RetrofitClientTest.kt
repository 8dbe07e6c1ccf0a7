/*
 * Runs each RetrofitClient getter against a local HTTP server through assertFetchesAndKeeps. That
 * helper hands the getter a base URL, sends one GET, and checks the requested path, the parsed
 * reply and the timeouts. It then asks the getter again with another URL and expects the same
 * instance back. The two test classes only supply the getter.
 */
package com.minoZo.controller.retrofit.retrofitClientUtils

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

// RetrofitClient keeps each client for the JVM's life, so each class here runs in a JVM of its own (pom.xml).
class ChapterClientTest {
    @Test
    fun `getClient fetches through its first base URL and keeps that client`() {
        assertFetchesAndKeeps { RetrofitClient.getClient(it) }
    }
}

class OwnerClientTest {
    @Test
    fun `getOwnerClient fetches through its first base URL and keeps its own client`() {
        val owner = assertFetchesAndKeeps { RetrofitClient.getOwnerClient(it) }
        // Port 1 is never contacted; only the instances are compared.
        assertNotSame(owner, RetrofitClient.getClient("http://127.0.0.1:1/"))
    }
}

interface Probe {
    @GET("ping")
    fun ping(): Call<Map<String, String>>
}

/** Connect, write and read timeouts of a Retrofit's OkHttp client, in ms. */
fun timeouts(retrofit: Retrofit) = (retrofit.callFactory() as OkHttpClient)
    .run { listOf(connectTimeoutMillis(), writeTimeoutMillis(), readTimeoutMillis()) }

/** Fetches [Probe] from a server on 127.0.0.1 through the client that [connect] makes; checks it is kept. */
fun assertFetchesAndKeeps(connect: (String) -> Retrofit?): Retrofit {
    // Port 0 lets the system pick a free port, which is read back from server.address below.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    var asked = ""
    server.createContext("/") { exchange ->
        asked = exchange.requestURI.path
        val body = """{"portal":"local"}""".toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    try {
        val retrofit = connect("http://127.0.0.1:${server.address.port}/api/")!!
        assertEquals(mapOf("portal" to "local"), retrofit.create(Probe::class.java).ping().execute().body())
        assertEquals("/api/ping", asked)
        // 60,000 ms is 60 s for connect and write; read gets 80 s.
        assertEquals(listOf(60_000, 60_000, 80_000), timeouts(retrofit))
        assertSame(retrofit, connect("http://127.0.0.1:1/"))
        return retrofit
    } finally {
        // In finally, so a failed assertion still frees the port.
        server.stop(0)
    }
}
