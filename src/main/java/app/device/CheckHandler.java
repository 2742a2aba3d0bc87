/*
 * Acts as many small callbacks in one class: the final taskType given at construction picks what
 * each interface method does, whether logging, mapping, filtering or signalling completion. Every
 * method switches on taskType, and any value without its own case falls to that method's default
 * branch. The input must have the type the chosen branch casts to, or a ClassCastException is
 * thrown.
 */
package app.device;

import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import e1.t_2;

import java.util.List;
import java.util.Optional;

import app.api.OrderStatus;
import app.util.pair.ConfigPair;
import orders.CardSource;

public final class CheckHandler implements c70.f_2, c70.i_2, c70.j_2, t_2, ef.k_2, rg.a_2, i60.b_2, i60.a_2, i60.c_2, i60.d_2 {
	public final int taskType;

	public CheckHandler(int taskType) {
		this.taskType = taskType;
	}

	public static void setCutoutMode(WindowManager.LayoutParams params, int m) {
		params.layoutInDisplayCutoutMode = m;
	}

	@Override
	public float a(float v) {
		return v;
	}

	@Override
	public void accept(Object input) {
		Throwable e;
		switch (taskType) {
			case 0: {
				e = (Throwable) input;
				DeviceInfo.logger.error("Error while check is emulator", e);
				break;
			}
			case 18: {
				e = (Throwable) input;
				Log.e("FIAM.Headless", "Impression store write failure");
				break;
			}
			case 20: {
				e = (Throwable) input;
				Log.e("FIAM.Headless", "Rate limiter client write failure");
				break;
			}
			case 25: {
				h60.a_2.u("Event Triggered: " + (String) input);
				break;
			}
			// Every other taskType reads the input as a Boolean; string concatenation prints a
			// null input as "null".
			default: {
				h60.a_2.v("App foreground rate limited ? : " + (Boolean) input);
				break;
			}
		}
	}

	@Override
	public Object apply_2(Object input) {
		switch (taskType) {
			case 1:
				return Optional.of(input);
			case 4:
				return ((ConfigPair) input).first;
			case 6:
				return ((CardSource) input).getStatus();
			case 22:
				return ((vi.d_2) input).w();
			case 23: {
				List source = (List) input;
				k60.a_2.a(source, "source is null");
				return new r60.g_2(source);
			}
		}
		// Any unmatched taskType, 0 included, expects a vi.b_2 and returns its x().
		return ((vi.b_2) input).x();
	}

	@Override
	public Object get() {
		// Throws for every taskType, so no instance can act as a supplier.
		throw new IllegalStateException();
	}

	@Override
	public void run() {
		switch (taskType) {
			case 19:
				h60.a_2.u("Impression store write success");
				break;
			// Any taskType other than 19 logs the rate limiter success message.
			default:
				h60.a_2.u("Rate limiter client write success");
				break;
		}
	}

	@Override
	public boolean test(Object input) {
		switch (taskType) {
			case 2:
				return ((CardSource) input).getStatus() == OrderStatus.STARTED;
			case 3:
				return !((Boolean) input);
			// Passes a card that is either STARTED or TRANSFERRING, so it accepts what case 2 or
			// case 7 would each accept.
			case 5: {
				CardSource card = (CardSource) input;
				return card.getStatus() == OrderStatus.STARTED || card.getStatus() == OrderStatus.TRANSFERRING;
			}
			case 7:
				return ((CardSource) input).getStatus() == OrderStatus.TRANSFERRING;
			case 28:
				return !((Boolean) input);
			// Other taskTypes need an eh.d_2 whose a and b.a are both non-empty; TextUtils.isEmpty
			// treats null as empty.
			default: {
				eh.d_2 info = (eh.d_2) input;
				return !TextUtils.isEmpty(info.a) && !TextUtils.isEmpty(info.b.a);
			}
		}
	}

}
