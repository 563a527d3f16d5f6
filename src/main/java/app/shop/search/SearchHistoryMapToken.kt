/*
 * Gson type token for a HashMap of String keys to ArrayList<String> values.
 */
package app.shop.search

import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

class SearchHistoryMapToken : TypeToken<HashMap<String, ArrayList<String>>>()
