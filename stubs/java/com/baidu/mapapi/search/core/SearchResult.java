/*
 * Stand-in for the Baidu Search SDK (a network search service): the base of search results, with
 * the error code of the answer.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error;
}
