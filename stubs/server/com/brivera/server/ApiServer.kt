/*
 * Replacement for the site's wp-json/brivera/v1 API (the WordPress site can't be had here): a small
 * HTTP server on this machine that does the API's work over stubs/server/data.json. Comments added
 * through it are kept in memory. Tests and the start command run it in-process; on its own:
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.brivera.server.ApiServerKt
 */
package com.brivera.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * Every request goes through one context to handle, which is synchronized, so requests run one at
 * a time, including those that add comments. It splits the path into a route and answers from the
 * parsed JSON, shaping posts into summaries or full posts with related posts, and shaping comments
 * into trees nested by parent id. A NoSuchElementException from any lookup or from an unknown
 * route becomes a 404, and any other exception becomes a 400 carrying its message. Paths under
 * images/ get a generated one-colour PNG, and every other answer is JSON. The page and per_page
 * parameters slice lists after filtering and default to page 1 with 10 items. start must be called
 * before any request is served. With port 0 the system picks a free port, and baseUrl reports the
 * port actually bound.
 */
class ApiServer(dataFile: File = File("stubs/server/data.json"), port: Int = 0) {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private var nextCommentId = list("comments").maxOf { it["id"].asInt } + 1

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val (status, body) = try {
                handle(exchange)
            } catch (e: NoSuchElementException) {
                404 to message("Not found")
            } catch (e: Exception) {
                400 to message(e.message ?: "Bad request")
            }
            if (body is ByteArray) respond(exchange, status, "image/png", body)
            else respond(exchange, status, "application/json; charset=utf-8", Gson().toJson(body as JsonElement).toByteArray())
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange): Pair<Int, Any> {
        val path = exchange.requestURI.path.removePrefix("/")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val page = query["page"]?.toInt() ?: 1
        val perPage = query["per_page"]?.toInt() ?: 10
        if (path.startsWith("images/")) return 200 to png(path.removePrefix("images/").removeSuffix(".png"))
        val route = path.removePrefix("wp-json/brivera/v1/").split('/')
        val post = exchange.requestMethod == "POST"
        return when {
            route[0] == "posts" -> 200 to paged(posts().filter { p ->
                val q = query["query"]?.lowercase()
                (q == null || q in p["title"].asString.lowercase() || q in p["content"].asString.lowercase()) &&
                    (query["category_id"] == null || p["categories"].asJsonArray.any { it.asInt == query["category_id"]!!.toInt() })
            }.map(::summary), page, perPage)
            route[0] == "bookmarks" && post -> {
                val ids = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject["bookmarks"].asJsonArray.map { it.asInt }
                200 to paged(posts().filter { it["id"].asInt in ids }.map(::summary), page, perPage)
            }
            route[0] == "post" -> 200 to fullPost(find("posts", route[1].toInt()))
            route[0] == "page" -> 200 to find("pages", route[1].toInt())
            route[0] == "categories" -> 200 to data["categories"]
            route[0] == "home" -> 200 to home()
            route[0] == "comments" && post -> addComment(find("posts", route[1].toInt()), exchange.requestBody.reader().readText())
            route[0] == "comments" -> {
                val postId = find("posts", route[1].toInt())["id"].asInt
                200 to paged(list("comments").filter { it["post"].asInt == postId && it["parent"].asInt == 0 }.map(::comment), page, perPage)
            }
            else -> throw NoSuchElementException()
        }
    }

    private fun list(name: String) = data[name].asJsonArray.map { it.asJsonObject }

    private fun find(name: String, id: Int) = list(name).first { it["id"].asInt == id }

    /** Newest first. */
    private fun posts() = list("posts").sortedByDescending { it["date"].asString }

    private fun paged(items: List<JsonElement>, page: Int, perPage: Int) =
        JsonArray().apply { items.drop((page - 1) * perPage).take(perPage).forEach(::add) }

    private fun image(name: String) = "${baseUrl}images/$name.png"

    private fun summary(post: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "title", "date")) add(key, post[key])
        addProperty("link", "https://app.example/demo/?p=${post["id"].asInt}")
        addProperty("featured_image_url", image("featured-${post["id"].asInt}"))
        add("categories", JsonArray().apply { post["categories"].asJsonArray.forEach { add(find("categories", it.asInt)) } })
    }

    private fun fullPost(post: JsonObject) = summary(post).apply {
        val author = find("authors", post["author"].asInt)
        add("content", post["content"])
        add("author_name", author["name"])
        addProperty("author_avatar", image("avatar-${author["id"].asInt}"))
        add("comments_open", post["comments_open"])
        val category = post["categories"].asJsonArray.first().asInt
        add("related_posts", JsonArray().apply {
            posts().filter { it != post && it["categories"].asJsonArray.any { c -> c.asInt == category } }.take(3).map(::summary).forEach(::add)
        })
    }

    private fun comment(comment: JsonObject): JsonObject = JsonObject().apply {
        for (key in listOf("id", "name", "date", "content")) add(key, comment[key])
        addProperty("avatar", image("avatar-comment"))
        val author = find("authors", find("posts", comment["post"].asInt)["author"].asInt)
        addProperty("is_post_author", author["email"] == comment["email"])
        add("children", JsonArray().apply {
            list("comments").filter { it["parent"].asInt == comment["id"].asInt }.map(::comment).forEach(::add)
        })
    }

    /** The id token is the auth stand-in's: its user's email and name, Base64-encoded JSON. */
    private fun addComment(post: JsonObject, requestBody: String): Pair<Int, JsonObject> {
        val body = JsonParser.parseString(requestBody).asJsonObject
        val user = try {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(body["idToken"].asString))).asJsonObject
                .takeIf { it.has("email") }
        } catch (e: Exception) {
            null
        } ?: return 401 to message("You must be signed in to comment.")
        val text = body["comment"]?.asString?.trim().orEmpty()
        if (text.isEmpty()) return 400 to message("<p>Your comment is <b>empty</b>.</p>")
        if (!post["comments_open"].asBoolean) return 403 to message("Comments are closed on this post.")
        val parent = body["parent_id"]?.asInt ?: 0
        if (parent != 0) find("comments", parent)
        data["comments"].asJsonArray.add(JsonObject().apply {
            addProperty("id", nextCommentId++)
            add("post", post["id"])
            addProperty("parent", parent)
            add("name", user["name"])
            add("email", user["email"])
            addProperty("date", "2026-12-12")
            addProperty("content", text)
        })
        return 200 to message("Your comment was added.")
    }

    private fun home() = JsonObject().apply {
        add("widgets", JsonArray().apply {
            list("widgets").forEachIndexed { index, widget ->
                add(JsonObject().apply {
                    addProperty("id", index + 1)
                    add("type", widget["type"])
                    add("title", widget["title"])
                    addProperty("html", widget["html"]?.asString.orEmpty())
                    add("categories", JsonArray().apply { widget["categories"]?.asJsonArray?.forEach { add(find("categories", it.asInt)) } })
                    add("posts", JsonArray().apply {
                        val category = widget["category"]?.asInt
                        posts().filter { category == null || it["categories"].asJsonArray.any { c -> c.asInt == category } }
                            .take(widget["posts"]?.asInt ?: 0).map(::summary).forEach(::add)
                    })
                })
            }
        })
        add("drawer_pages", JsonArray().apply {
            list("pages").filter { it["in_drawer"].asBoolean }.forEach {
                add(JsonObject().apply { add("id", it["id"]); add("title", it["title"]) })
            }
        })
    }

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

    private fun respond(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** A plain 32x32 placeholder in one colour taken from the image's name. */
    private fun png(name: String): ByteArray {
        val rgb = name.hashCode().let { byteArrayOf((it shr 16).toByte(), (it shr 8).toByte(), it.toByte()) }
        val raw = ByteArrayOutputStream().apply { repeat(32) { write(0); repeat(32) { write(rgb) } } }.toByteArray()
        val out = ByteArrayOutputStream()
        fun chunk(type: String, bytes: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(bytes) }
            out.write(java.nio.ByteBuffer.allocate(4).putInt(bytes.size).array())
            out.write(type.toByteArray()); out.write(bytes)
            out.write(java.nio.ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
        }
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", java.nio.ByteBuffer.allocate(13).putInt(32).putInt(32).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(raw) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}

fun main(args: Array<String>) {
    val server = ApiServer(port = args.firstOrNull()?.toInt() ?: 8080).start()
    println("API server at ${server.baseUrl}wp-json/brivera/v1/")
}
