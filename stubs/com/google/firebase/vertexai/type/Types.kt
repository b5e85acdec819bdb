/*
 * Stand-in for the Firebase Vertex AI types (com.google.firebase.vertexai.type) that the app and the
 * stand-in model use: text content, responses and the service's refusals.
 */
package com.google.firebase.vertexai.type

/**
 * Parts are plain strings here, unlike the SDK, whose parts are Part objects such as TextPart.
 */
class Content(val role: String?, val parts: List<String>) {
    class Builder {
        val parts = ArrayList<String>()
        var role: String? = "user"

        fun addText(text: String) = apply { parts.add(text) }

        fun build() = Content(role, parts)
    }
}

fun content(role: String? = "user", init: Content.Builder.() -> Unit): Content =
    Content.Builder().apply { this.role = role }.apply(init).build()

enum class FinishReason { STOP, MAX_TOKENS }

class Candidate(val content: Content, val finishReason: FinishReason?)

class GenerateContentResponse(val candidates: List<Candidate>) {
    val text: String?
        get() = candidates.firstOrNull()?.content?.parts?.joinToString("")
}

open class FirebaseVertexAIException(message: String) : RuntimeException(message)

class ResponseStoppedException(val response: GenerateContentResponse) :
    FirebaseVertexAIException("Content generation stopped: ${response.candidates.firstOrNull()?.finishReason}")

class QuotaExceededException(message: String) : FirebaseVertexAIException(message)

class ServerException(message: String) : FirebaseVertexAIException(message)
