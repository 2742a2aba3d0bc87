/*
 * Implements a three-argument function whose behaviour depends on kind. Kind 0 applies a
 * set-selection request to a TextFieldState, kind 1 forwards a drag position, kind 2 reports an
 * error, kind 3 measures a child against a minimum size, kind 4 releases an OwnedMutex, and any
 * other kind releases a PermitPool permit. Every kind except 0 and 3 returns Unit.
 */
package app.dispatch;

import constraints.SizeLimits;

import editing.FieldValue;

import errors.ErrorCallback;

import functions.TriFunction;

import geometry.PointOffset;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import layout.ChildMeasurable;
import layout.MeasureContext;
import layout.PlacedChild;

import placement.PlaceLambda;

import pointer.PointerChange;

import ranges.Clamping;

import selection.DragTracker;
import selection.SelectionManager;

import sync.LockOwner;
import sync.OwnedMutex;
import sync.PermitPool;

import text.RangeValue;
import text.TextRanges;

import textfield.HandleState;
import textfield.MinSizeNode;
import textfield.ValueCallback;

public final class LambdaBiFunction implements TriFunction {
    public final int kind;
    public final Object owner;

    public LambdaBiFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object owner = this.owner;

        switch (kind) {
            case 0:
                TextFieldState textFieldState = (TextFieldState) owner;

                // The arguments are start, end and a by-click flag. When the flag is false, both
                // offsets are mapped through offsetMapping into positions in the original text.
                int start2 = (Integer) obj;
                int end = (Integer) obj2;
                boolean byClick = (Boolean) obj3;
                if (!byClick) {
                    start2 = textFieldState.offsetMapping.toOriginal(start2);
                }
                if (!byClick) {
                    end = textFieldState.offsetMapping.toOriginal(end);
                }
                // The result stays false when selection is disabled, when the range equals the
                // current selection, or when it falls outside the text.
                boolean processed = false;
                if (textFieldState.isSelectionEnabled) {
                    long selection = textFieldState.textFieldSelection.selection;
                    int c11 = RangeValue.STABILITY;
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32. For example, a selection of 3 to 7 reads back as 3 and 7. Only a
                    // different range goes on.
                    if (start2 != ((int) (selection >> 32)) ||
                            end != ((int) (0xFFFFFFFFL & selection))) {
                        // Both ends must lie within 0 and the text length. With a length of 10,
                        // (2,10) passes, while (-1,4) and (2,11) only hide the toolbar and handles
                        // and leave the value unchanged.
                        if (Math.min(start2, end) >= 0 &&
                                Math.max(start2, end) <= textFieldState.textFieldSelection.text.text.length()) {
                            // A click-made or collapsed range hides the toolbar and handles. A
                            // non-empty range that did not come from a click enters selection mode
                            // instead.
                            if (byClick || start2 == end) {
                                SelectionManager session = textFieldState.textInputSession;
                                session.setToolbarVisible(false);
                                session.setHandleState(HandleState.None);
                            } else {
                                SelectionManager session2 = textFieldState.textInputSession;
                                session2.enterSelectionMode(true);
                            }
                            ValueCallback callback = textFieldState.textLayoutResult.onValueChange;
                            // The new value keeps the current text and packs the new start and
                            // end. This is the only path that returns true.
                            FieldValue selection2 = new FieldValue(textFieldState.textFieldSelection.text, TextRanges.pack(start2, end), null);
                            callback.invoke(selection2);
                            processed = true;
                        } else {
                            SelectionManager session = textFieldState.textInputSession;
                            session.setToolbarVisible(false);
                            session.setHandleState(HandleState.None);
                        }
                    }
                }
                return processed;

            case 1:
                DragTracker journalWriter = (DragTracker) owner;
                PointerChange entryToRead = (PointerChange) obj;
                PointerChange entryToWrite = (PointerChange) obj2;
                PointOffset dragOffset = (PointOffset) obj3;
                // Only the second change's position is used; the first change and the offset
                // argument are ignored.
                long offset = entryToWrite.position;
                journalWriter.listener.onDrag(offset);

                return Unit.INSTANCE;

            case 2:
                ErrorCallback recoveryAction = (ErrorCallback) owner;
                Throwable error = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                recoveryAction.invoke(error);
                return Unit.INSTANCE;

            case 3:
                MinSizeNode layoutParams = (MinSizeNode) owner;
                MeasureContext boxScope = (MeasureContext) obj;
                ChildMeasurable textMeasurable = (ChildMeasurable) obj2;
                SizeLimits textConstraints = (SizeLimits) obj3;
                // minSize packs a width in the high 32 bits and a height in the low 32, matching
                // the unpacking below.
                long topEnd = layoutParams.minSize;
                long start3 = textConstraints.value;
                int heightPadding = SizeLimits.minWidth(start3);
                // Example: a minimum width of 50 with incoming bounds of 0 to 200 gives 50. With a
                // maximum of 40 it gives 40. With an incoming minimum of 60 it gives 60.
                long limits = textConstraints.value;
                // Raise the minimum width and height to the node's minimum size, within the incoming bounds
                int minWidth = Clamping.clamp((int) (topEnd >> 32),
                        heightPadding, SizeLimits.maxWidth(limits));
                int minHeight = Clamping.clamp((int) (0xFFFFFFFFL & topEnd),
                        SizeLimits.minHeight(limits), SizeLimits.maxHeight(limits));
                // The child is measured with the raised minimums. The layout takes the child's
                // exact width and height and places it with a PlaceLambda.
                PlacedChild boxResult = textMeasurable.measure(SizeLimits.copy(start3, minWidth, 0, minHeight, 0, 10));
                return MeasureContext.layout(boxScope, boxResult.width, boxResult.height, new PlaceLambda(boxResult, 6));

            case 4: {
                OwnedMutex channel = (OwnedMutex) owner;
                Throwable throwable = (Throwable) obj;
                Unit unit = (Unit) obj2;
                CoroutineContext unitContext = (CoroutineContext) obj3;
                // The arguments follow the (throwable, unit, context) shape but none of them is
                // read. The recorded owner is cleared before the mutex is unlocked with a null
                // owner.
                OwnedMutex.OWNER.set(channel, null);
                channel.unlock(null);

                return Unit.INSTANCE;
            }

            default: {
                PermitPool messageBus = (PermitPool) owner;
                Throwable throwable = (Throwable) obj;
                Unit unit = (Unit) obj2;
                CoroutineContext unitContext = (CoroutineContext) obj3;
                // Releases one permit whether or not a throwable was passed.
                messageBus.release();

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind is fixed at 4, so invoke always takes the mutex branch. Only the mutex is kept.
     */
    public LambdaBiFunction(OwnedMutex owner, LockOwner lockOwner) {
        this.kind = 4;
        this.owner = owner;
    }
}
