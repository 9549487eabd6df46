/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.network.response;

/**
 * Receives the raw response text. Both methods run on the main thread.
 */
public abstract class RawResponseHandler {

    /**
     * A 2xx answer: the HTTP status and the body as text.
     */
    public abstract void onSuccess(int statusCode, String response);

    /**
     * The HTTP status and the body (or the status text) for other answers; -1 and the exception's
     * text when no answer came. The message is never null.
     */
    public abstract void onFailure(int statusCode, String errorMsg);
}
