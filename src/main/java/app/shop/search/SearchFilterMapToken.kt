/*
 * Gson type token for a map of nullable String keys to nullable-String lists.
 */
package app.shop.search

import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

class SearchFilterMapToken : TypeToken<HashMap<String?, ArrayList<String?>>>()
