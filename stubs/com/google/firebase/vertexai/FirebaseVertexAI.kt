/*
 * Stand-in for Firebase Vertex AI (com.google.firebase.vertexai), a generative AI service that can't
 * be had here. Its model answers with the paragraph of its system instruction that shares the most
 * words with the prompt, and it refuses, as the service does, a prompt over [maxInputTokens] tokens
 * and any request past [requestsPerDay] in one day.
 */
package com.google.firebase.vertexai

import com.google.firebase.vertexai.type.Candidate
import com.google.firebase.vertexai.type.Content
import com.google.firebase.vertexai.type.FinishReason
import com.google.firebase.vertexai.type.GenerateContentResponse
import com.google.firebase.vertexai.type.QuotaExceededException
import com.google.firebase.vertexai.type.ServerException
import com.google.firebase.vertexai.type.content
import java.time.LocalDate

class FirebaseVertexAI private constructor() {

    fun generativeModel(modelName: String, systemInstruction: Content? = null) =
        GenerativeModel(modelName, systemInstruction)

    companion object {
        @JvmStatic
        val instance = FirebaseVertexAI()

        /** This stand-in's settings: the largest prompt it takes and the requests it serves a day. */
        var maxInputTokens = 1000
        var requestsPerDay = 50

        private var day: LocalDate = LocalDate.now()
        private var requestsToday = 0

        @Synchronized
        internal fun countRequest() {
            if (day != LocalDate.now()) {
                day = LocalDate.now()
                requestsToday = 0
            }
            if (++requestsToday > requestsPerDay)
                throw QuotaExceededException("Quota exceeded: $requestsPerDay requests per day.")
        }
    }
}

class GenerativeModel internal constructor(val modelName: String, private val systemInstruction: Content?) {

    suspend fun generateContent(prompt: String): GenerateContentResponse {
        // Tokens are counted as whitespace-separated words, unlike the service, which counts them
        // with its own tokenizer.
        val tokenCount = prompt.split(Regex("\\s+")).count { it.isNotEmpty() }
        if (tokenCount > FirebaseVertexAI.maxInputTokens)
            throw ServerException("The input token count ($tokenCount) exceeds the maximum number of tokens allowed (${FirebaseVertexAI.maxInputTokens}).")
        FirebaseVertexAI.countRequest()
        val asked = words(prompt.lineSequence().first())
        val paragraphs = systemInstruction?.parts.orEmpty().joinToString("\n\n").split("\n\n")
        // Ties, including a prompt that shares no word with any paragraph, go to the first
        // paragraph, since maxByOrNull keeps the first largest value.
        val answer = paragraphs.maxByOrNull { paragraph -> words(paragraph).intersect(asked).size }
        return GenerateContentResponse(listOf(Candidate(content("model") { addText(answer.orEmpty()) }, FinishReason.STOP)))
    }

    private fun words(text: String) = text.lowercase().split(Regex("\\W+")).filter { it.length > 3 }.toSet()
}
