/*
 * Works out where a RecyclerView smooth scroll ends so the target item lands at a chosen
 * alignment, kept edgeMargin away from the list border. The constructor fixes the mode: the
 * Context one sets mode 2 with CENTER, and the list one stores the list for modes 0 and 1. Each
 * override branches on mode. It either adjusts the superclass result or passes the view's bounds
 * and the padded bounds read from c to computeAlignedOffset.
 */
package app.customer.ui2

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.scroll.Alignment
import sn.com.senexpat.dakar.passager.R
import kotlin.math.max

/**
 * A smooth scroller which places the targeted view at the start, center or end of the list,
 * keeping an edge margin from the list's border.
 *
 * Modes 0 and 1 work on the horizontal list given as [target]; mode 2 uses the [Alignment] given as [target].
 */
internal class AlignedSmoothScroller : LinearSmoothScroller {
  @JvmField
  val mode: Int

  @JvmField
  val target: Any

  // The margin in px from the edge of the list
  @JvmField
  val edgeMargin: Int

  constructor(context: Context) : super(context) {
    mode = 2
    target = Alignment.CENTER
    edgeMargin = context.resources.getDimensionPixelOffset(R.dimen.size_L)
  }

  /**
   * Pass mode 0 or 1 here. In mode 2 the overrides cast target to Alignment, which throws for a
   * RecyclerView.
   */
  constructor(serviceTypeList: RecyclerView, mode: Int) : super(serviceTypeList.context) {
    this.mode = mode
    target = serviceTypeList
    edgeMargin = serviceTypeList.context.resources.getDimensionPixelOffset(R.dimen.size_L)
  }

  /**
   * Gives 100 / densityDpi per pixel, so at 400 dpi each pixel costs 0.25.
   */
  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
    return when(mode) {
      0 -> 100f / displayMetrics.densityDpi
      1 -> 100f / displayMetrics.densityDpi
      else -> 100f / displayMetrics.densityDpi
    }
  }

  /**
   * A zero result from super stays zero, and any other is raised to at least 150: 40 becomes 150,
   * while 300 stays 300.
   */
  override fun e(dx: Int): Int {
    return when(mode) {
      0  -> {
          val time = super.e(dx)
          if (time == 0) 0 else max(150, time)
      }
      1 -> {
        val time = super.e(dx)
        if (time == 0) 0 else max(150, time)
      }
      else -> {
        val time = super.e(dx)
        if (time == 0) 0 else max(150, time)
      }
    }
  }

  /**
   * In mode 2 this aligns along the vertical axis, using the view's top and bottom with margins
   * against the padded bounds from c. It returns 0 when c is null or c.p() is false.
   */
  override fun c(view: View, snapPreference: Int): Int {
    return when(mode) {
      2 -> {
        val layoutManager = c
        if (layoutManager == null || !layoutManager.p()) return 0

        val lp = view.layoutParams as RecyclerView.LayoutParams
        computeAlignedOffset(
          view.top - lp.topMargin,
          view.bottom + lp.bottomMargin,
          layoutManager.paddingTop,
          layoutManager.v0 - layoutManager.paddingBottom,
          target as Alignment
        )
      }
      else -> super.c(view, snapPreference)
    }

  }

  /**
   * Modes 0 and 1 shift the superclass distance by edgeMargin unless targetView is null or
   * RecyclerView.M gives 0 for it. With distance 100 and margin 16 this gives 116 in LTR and 84 in
   * RTL. Other modes need a non-null targetView and align horizontally, as c does vertically.
   */
  override fun b(targetView: View?, snapPreference: Int): Int {
    return when(mode) {
      0 -> {
          val target = target as RecyclerView
          val isFirstItem = targetView == null || RecyclerView.M(targetView) == 0
          val isLTR = target.layoutDirection == View.LAYOUT_DIRECTION_LTR
          var additionalScroll = 0
          val distance = super.b(targetView, snapPreference)
          if (!isFirstItem) {
            additionalScroll = edgeMargin.let {
              if (isLTR) it else -it
            }
          }
          distance + additionalScroll
      }
      1 -> {
          val target = target as RecyclerView
          val isFirstItem = targetView == null || RecyclerView.M(targetView) == 0
          val isLTR = target.layoutDirection == View.LAYOUT_DIRECTION_LTR
          var additionalScroll = 0
          val distance = super.b(targetView, snapPreference)
          if (!isFirstItem) {
            additionalScroll = edgeMargin.let {
              if (isLTR) it else -it
            }
          }
          distance + additionalScroll
      }
      else -> {
          val view = targetView!!
          val layoutManager = c
          if (layoutManager == null || !layoutManager.o()) return 0

          // In RTL layouts start and end swap sides
          val lp = view.layoutParams as RecyclerView.LayoutParams
          val isRTL  = layoutManager.R() != View.LAYOUT_DIRECTION_LTR
          val alignedPos = if (isRTL) {
            if (target == Alignment.START) {
              Alignment.END
            } else if (target == Alignment.END) {
              Alignment.START
            } else target as Alignment
          } else {
            target as Alignment
          }

          computeAlignedOffset(
            view.left - lp.leftMargin,
            view.right + lp.rightMargin,
            layoutManager.paddingLeft,
            layoutManager.u0 - layoutManager.paddingRight,
            alignedPos
          )
      }
    }

  }

  /**
   * Modes 0 and 1 return -1 in LTR and 1 otherwise, so the value flips with layout direction;
   * other modes keep the superclass value.
   */
  override fun h(): Int {
    return when(mode) {
      0 -> {
        val target = target as RecyclerView
          if (target.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            -1
          } else {
            1
          }
      }

      1 -> {
        val target = target as RecyclerView
        if (target.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
          -1
        } else {
          1
        }
      }

      else -> {
        super.h()
      }
    }

  }

  /**
   * Returns how far the view must move to sit at the given place in the parent, with START and END
   * kept edgeMargin inside. For parent 0..1000, view 200..400 and margin 16: START gives 0 - 200 +
   * 16 = -184, CENTER gives (1000 - 600) / 2 = 200, and END gives 1000 - 400 - 16 = 584.
   */
  fun computeAlignedOffset(viewStart: Int, viewEnd: Int, parentStart: Int, parentEnd: Int,
                           mode: Alignment): Int {
    return when (mode) {
      Alignment.START -> parentStart - viewStart + edgeMargin
      Alignment.CENTER -> (parentEnd + parentStart - (viewEnd + viewStart)) / 2
      Alignment.END -> parentEnd - viewEnd - edgeMargin

    }
  }
}
