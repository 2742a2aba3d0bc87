/*
 * Orders objects of many unrelated types with a single `Comparator`, where `mode` picks which type
 * both arguments are cast to and which ordering applies. Each comparison casts both arguments, so
 * every element of a sort must match the mode's type or a `ClassCastException` results. Some modes
 * sort ascending, while others reverse the arguments to sort descending. Several modes rank nulls
 * or break ties with a second key.
 */
package captcha

import android.util.Size
import choices.Choice
import entries.Entry
import events.Event
import app.guess.Guess
import items.KeyedListEntry
import jobs.Job
import labels.Labeled
import media.FileNames
import app.model.Amount
import payments.DefaultPaymentMethodType
import app.api.ProfileAndCompany
import ranges.Range
import records.Record
import resources.WeightedResource
import safety.Safety
import tasks.RankedTask
import text.TextHelper
import tracking.Tracker
import trips.TripStatusListener
import java.io.File
import java.util.Comparator

// One comparator class serving several orderings, chosen by mode
public class SortComparator(public val mode: Int) : Comparator<Any> {

  public override fun compare(first: Any, second: Any): Int {
    when (mode) {
      0 -> {
        // Newest file first
        val file1 = first as File
        return (second as File).lastModified().compareTo(file1.lastModified())
      }
      1 -> {
        val paymentMethodType1 = first as DefaultPaymentMethodType
        val paymentMethodType2 = second as DefaultPaymentMethodType
        // Ascending by name.
        return paymentMethodType1.name.compareTo(paymentMethodType2.name)
      }
      2 -> {
        // Orders by the span between the pair's first and second value
        val pair1 = first as Pair<*, *>
        val pair2 = second as Pair<*, *>
        // For example, (3, 10) has span 7 and (5, 8) has span 3, giving 4, so narrower spans sort
        // first.
        return (pair1.second as Number).toInt() - (pair1.first as Number).toInt() -
          ((pair2.second as Number).toInt() - (pair2.first as Number).toInt())
      }
      3 -> {
        val task1 = first as RankedTask
        val task2 = second as RankedTask
        // Pinned tasks come before unpinned ones, and only otherwise is ascending schedule rank
        // used.
        if (task1.isPinned && !task2.isPinned) return -1

        return if (task2.isPinned && !task1.isPinned) 1
        else task1.schedule.rank.compareTo(task2.schedule.rank)
      }
      4 -> {
        val guess1 = first as Guess
        // Arguments are swapped, so guesses sort by descending `TextHelper.orderOf` of their
        // level.
        return TextHelper.orderOf((second as Guess).level) - TextHelper.orderOf(guess1.level)
      }
      5 -> {
        val file1 = first as File
        // Descending by file name.
        return (second as File).name.compareTo(file1.name)
      }
      6 -> {
        val file1 = first as File
        val file2 = second as File
        val name = file1.name
        val prefixLength = FileNames.prefixLength
        // Only the first `prefixLength` characters are compared, and `substring` throws if either
        // name is shorter than that.
        return name.substring(0, prefixLength).compareTo(file2.name.substring(0, prefixLength))
      }
      7 -> {
        val range1 = first as Range
        val range2 = second as Range
        val diff = range1.start - range2.start
        // Ascending by start, with ties broken by ascending end.
        return if (diff == 0) range1.end - range2.end else diff
      }
      8 -> {
        val profileAndCompany1 = first as ProfileAndCompany
        val profileAndCompany2 = second as ProfileAndCompany
        val byName = profileAndCompany1.name.compareTo(profileAndCompany2.name, ignoreCase = true)
        // Names are compared ignoring case, and only equal names fall back to
        // `companyId.compareWith`.
        return if (byName == 0) profileAndCompany1.companyId.compareWith(profileAndCompany2.companyId) else byName
      }
      9 -> {
        val labeled1 = first as Labeled
        val labeled2 = second as Labeled
        return labeled1.label.compareTo(labeled2.label)
      }
      10 -> {
        val tripStatusCallback1 = first as TripStatusListener
        val tripStatusCallback2 = second as TripStatusListener
        return tripStatusCallback1.id.compareTo(tripStatusCallback2.id)
      }
      11 -> {
        val record1 = first as Record
        val record2 = second as Record
        var result = 0
        // When `Safety` reports `Tracker` as disabled, every pair compares as 0. A throwable is
        // reported and also leaves the result at 0.
        if (!Safety.isDisabled(Tracker::class.java)) {
          try {
            val timestamp = record1.timestamp
            result = if (timestamp != null) {
              val otherTimestamp = record2.timestamp
              // Newest timestamp first. A null first timestamp gives -1 whatever the second is,
              // and a null second with a non-null first gives 1.
              if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
            } else {
              -1
            }
          } catch (e: Throwable) {
            Safety.report(Tracker::class.java, e)
          }
        }
        return result
      }
      12 -> {
        val record1 = first as Record
        val record2 = second as Record
        val timestamp = record1.timestamp
        // Same newest-first ordering and null handling as mode 11, but without the disable check
        // or exception guard.
        return if (timestamp != null) {
          val otherTimestamp = record2.timestamp
          if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
        } else {
          -1
        }
      }
      13 -> {
        val byteArray1 = first as ByteArray
        val byteArray2 = second as ByteArray
        // Shorter arrays sort first. Equal-length arrays are compared byte by byte as signed
        // values, so [1, -1] vs [1, 2] gives -3.
        if (byteArray1.size == byteArray2.size) {
          for (i in byteArray1.indices) {
            val byte1 = byteArray1[i]
            val byte2 = byteArray2[i]
            if (byte1 != byte2) {
              return byte1 - byte2
            }
          }
          return 0
        }
        return byteArray1.size - byteArray2.size
      }
      14 -> {
        val item1 = first as KeyedListEntry
        // Descending by key.
        return (second as KeyedListEntry).key.compareTo(item1.key)
      }
      15 -> {
        val job1 = first as Job
        val job2 = second as Job
        return job1.key.compareTo(job2.key)
      }
      16 -> {
        val event1 = first as Event
        val event2 = second as Event
        val timestamp = event1.timestamp
        // Newest event timestamp first, with null timestamps handled as in mode 12.
        return if (timestamp != null) {
          val otherTimestamp = event2.timestamp
          if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
        } else {
          -1
        }
      }
      17 -> {
        val choice1 = first as Choice
        // Arguments are swapped, so this is descending by `preferred`.
        return (second as Choice).preferred.compareTo(choice1.preferred)
      }
      18 -> {
        val releasable1 = first as WeightedResource
        val releasable2 = second as WeightedResource
        val weight1 = releasable1.state.config.weight
        val weight2 = releasable2.state.config.weight
        // Ascending by configured weight, with equal weights ordered by `order()`.
        return if (weight1 == weight2) releasable1.order().compareTo(releasable2.order())
        else weight1.compareTo(weight2)
      }
      19 -> {
        // Orders by area
        val size1 = first as Size
        val size2 = second as Size
        // Widening to Long keeps large areas from overflowing Int, for example 50000 by 50000.
        // `signum` reduces the difference to -1, 0 or 1.
        return java.lang.Long.signum(
          size1.width.toLong() * size1.height - size2.width.toLong() * size2.height
        )
      }
      20 -> {
        val entry1 = first as Entry
        val entry2 = second as Entry
        val amount = entry1.amount
        // Entries without an amount sort before those with one, and two missing amounts compare
        // equal.
        if (amount == null && entry2.amount == null) return 0
        if (amount == null) return -1
        val otherAmount = entry2.amount
        return if (otherAmount == null) 1 else amount.value.compareTo(otherAmount.value)
      }
      else -> {
        val amount1 = first as Amount
        // Any other mode sorts `Amount` values in descending order.
        return (second as Amount).value.compareTo(amount1.value)
      }
    }
  }
}
