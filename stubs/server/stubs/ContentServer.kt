// Stand-in for the app's content server (not reachable here): a small static file server on this
// machine that serves stubs/content, the sample config and the pages, lists and media it names.
// Used by the tests and the start command; config_url points the app at it.
package stubs

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI

object ContentServer {
    private var server: HttpServer? = null

    private val types = mapOf(
        "json" to "application/json", "html" to "text/html", "png" to "image/png",
        "wav" to "audio/wav", "mp4" to "video/mp4"
    )

    /** Serves [root] on localhost at the port of [baseUrl] (the app's config_url), once per JVM. */
    @Synchronized
    fun start(baseUrl: String, root: File = File("../stubs/content")): String {
        if (server == null) {
            val port = URI(baseUrl).port
            server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
                createContext("/") { exchange ->
                    val file = File(root, exchange.requestURI.path).canonicalFile
                    if (file.isFile && file.path.startsWith(root.canonicalPath)) {
                        exchange.responseHeaders.add("Content-Type", types[file.extension] ?: "application/octet-stream")
                        exchange.sendResponseHeaders(200, file.length())
                        exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
                    } else {
                        exchange.sendResponseHeaders(404, -1)
                        exchange.close()
                    }
                }
                start()
            }
        }
        return baseUrl
    }

    /** Stops serving, as when the server cannot be reached. */
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }
}
