// Stand-in for Baidu Map SDK's SuggestionSearchOption: keyword and city of a suggestion query.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword, city;

    public SuggestionSearchOption keyword(String k) { keyword = k; return this; }
    public SuggestionSearchOption city(String c) { city = c; return this; }
}
