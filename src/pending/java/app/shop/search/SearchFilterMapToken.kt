package app.shop.search

import dd.TypeToken

import java.util.ArrayList
import java.util.HashMap

/**
 * Subclassing keeps the full generic map type at runtime, with nullable keys and entries.
 */
class SearchFilterMapToken : TypeToken<HashMap<String?, ArrayList<String?>>>()
