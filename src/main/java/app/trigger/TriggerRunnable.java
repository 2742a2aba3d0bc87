package app.trigger;

import app.selector.SelectorPresenter;

/**
 * Runnable that emits null on one text field trigger of the presenter's view, cast to
 * TriggerModule. The selector picks it: 0 pause, 1 retry, 2 resume, 3 refresh.
 */
public final class TriggerRunnable implements Runnable {
    public final SelectorPresenter owner;
    public final int selector;

    public TriggerRunnable(SelectorPresenter owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void run() {
    	switch (selector) {
    	case 0:
    		((TriggerModule) owner.view).pauseTrigger.emit(null);
    		break;
    	case 1:
    		((TriggerModule) owner.view).retryTrigger.emit(null);
    		break;
    	case 2:
    		((TriggerModule) owner.view).resumeTrigger.emit(null);
    		break;
    	case 3:
    		((TriggerModule) owner.view).refreshTrigger.emit(null);
    		break;
    	// Any other selector, including negative ones, fires startTrigger.
    	default:
    		((TriggerModule) owner.view).startTrigger.emit(null);
    		break;
    	}
    }
}
