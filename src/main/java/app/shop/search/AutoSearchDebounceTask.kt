/*
 * Timer task that asks for autocomplete suggestions on the captured text and hands the results to
 * AutoSearchResultsHandler.
 */
package app.shop.search

import android.text.Editable

import kotlin.jvm.internal.Ref

import java.util.TimerTask

class AutoSearchDebounceTask(
    val pending: Ref.BooleanRef,
    val fragment: ShopSearchFragment,
    val text: Editable?
) : TimerTask() {
            override fun run() {
                // Cleared first, because this Ref is shared with the code that created the task.
                pending.element = false
                fragment.shopViewModel.searchAutocomplete(
                    text.toString(),
                    AutoSearchResultsHandler(fragment),
                    AutoSearchTermConsumer
                )
            }
        }
