/*
 * Translates an Android KeyEvent into a KeyCommand for text editing, or into null when no binding
 * applies. Mode 0 holds the base table: Ctrl shortcuts for clipboard, select-all, undo and redo,
 * Shift for selection moves, and plain keys for caret moves, new lines, deletion and tab. Any
 * other mode first tries Alt and Shift+Alt arrow bindings, then Ctrl, Shift+Ctrl, Shift and Alt
 * word, paragraph and deletion bindings. When those miss, it hands the event to the mapper held as
 * DefaultKeyMapping.dispatcher's target, so these layers sit on top of another table.
 */
package app.ui3;

import android.view.KeyEvent;

import app.dispatch11.Dispatcher;
import app.input.Key;
import app.input.KeyEvents;
import app.keycodes.KeyCodes;

public final class KeyEventMapper {
	/**
	 * Selects the table: 0 for the base bindings, any other value for the layered bindings that
	 * fall back to the dispatcher's mapper.
	 */
	public final int mode;

	public KeyEventMapper(final int mode) {
		this.mode = mode;
	}

	/**
	 * Each modifier test reads the event's live state, so within one chain the most specific
	 * combination must come first. A key with no match in its branch gives null rather than trying
	 * a looser branch of the same chain.
	 */
	public final KeyCommand mapKeyEvent(final KeyEvent keyEvent) {
		KeyCommand keyCommand;
		switch (this.mode) {
			default: {
				keyCommand = null;
				// Shift+Alt is tested before Alt alone, which would also be true with Shift held.
				// For example, Shift+Alt+Left gives SELECT_LINE_LEFT, while Alt+Left gives
				// LINE_LEFT.
				if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
					final long a = KeyCodes.toKey(keyEvent.getKeyCode());
					if (Key.matches(a, MappedKeys.DIRECTION_LEFT)) {
						keyCommand = KeyCommand.SELECT_LINE_LEFT;
					}
					else if (Key.matches(a, MappedKeys.DIRECTION_RIGHT)) {
						keyCommand = KeyCommand.SELECT_LINE_RIGHT;
					}
					else if (Key.matches(a, MappedKeys.DIRECTION_UP)) {
						keyCommand = KeyCommand.SELECT_HOME;
					}
					else if (Key.matches(a, MappedKeys.DIRECTION_DOWN)) {
						keyCommand = KeyCommand.SELECT_END;
					}
				}
				else if (keyEvent.isAltPressed()) {
					final long a2 = KeyCodes.toKey(keyEvent.getKeyCode());
					if (Key.matches(a2, MappedKeys.DIRECTION_LEFT)) {
						keyCommand = KeyCommand.LINE_LEFT;
					}
					else if (Key.matches(a2, MappedKeys.DIRECTION_RIGHT)) {
						keyCommand = KeyCommand.LINE_RIGHT;
					}
					else if (Key.matches(a2, MappedKeys.DIRECTION_UP)) {
						keyCommand = KeyCommand.HOME;
					}
					else if (Key.matches(a2, MappedKeys.DIRECTION_DOWN)) {
						keyCommand = KeyCommand.END;
					}
				}
				// A miss in the Alt stage, including any key that is not an arrow, falls through
				// to the Ctrl, Shift and Alt chain below.
				if (keyCommand == null) {
					final Dispatcher dispatcher = DefaultKeyMapping.dispatcher;
					KeyCommand command = null;
					if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
						final long a3 = KeyCodes.toKey(keyEvent.getKeyCode());
						if (Key.matches(a3, MappedKeys.DIRECTION_LEFT)) {
							command = KeyCommand.SELECT_LEFT_WORD;
						}
						else if (Key.matches(a3, MappedKeys.DIRECTION_RIGHT)) {
							command = KeyCommand.SELECT_RIGHT_WORD;
						}
						else if (Key.matches(a3, MappedKeys.DIRECTION_UP)) {
							command = KeyCommand.SELECT_PREV_PARAGRAPH;
						}
						else if (Key.matches(a3, MappedKeys.DIRECTION_DOWN)) {
							command = KeyCommand.SELECT_NEXT_PARAGRAPH;
						}
					}
					else if (keyEvent.isCtrlPressed()) {
						final long a4 = KeyCodes.toKey(keyEvent.getKeyCode());
						if (Key.matches(a4, MappedKeys.DIRECTION_LEFT)) {
							command = KeyCommand.LEFT_WORD;
						}
						else if (Key.matches(a4, MappedKeys.DIRECTION_RIGHT)) {
							command = KeyCommand.RIGHT_WORD;
						}
						else if (Key.matches(a4, MappedKeys.DIRECTION_UP)) {
							command = KeyCommand.PREV_PARAGRAPH;
						}
						else if (Key.matches(a4, MappedKeys.DIRECTION_DOWN)) {
							command = KeyCommand.NEXT_PARAGRAPH;
						}
						else if (Key.matches(a4, MappedKeys.H)) {
							command = KeyCommand.DELETE_PREV_CHAR;
						}
						else if (Key.matches(a4, MappedKeys.DELETE)) {
							command = KeyCommand.DELETE_NEXT_WORD;
						}
						else if (Key.matches(a4, MappedKeys.BACKSPACE)) {
							command = KeyCommand.DELETE_PREV_WORD;
						}
						else if (Key.matches(a4, MappedKeys.BACKSLASH)) {
							command = KeyCommand.DESELECT;
						}
					}
					else if (keyEvent.isShiftPressed()) {
						// Reached only without Ctrl. With Shift+Alt held this branch wins over the
						// Alt one, so Shift+Alt+Backspace binds to nothing here and goes to the
						// dispatcher.
						final long a5 = KeyCodes.toKey(keyEvent.getKeyCode());
						if (Key.matches(a5, MappedKeys.MOVE_HOME)) {
							command = KeyCommand.SELECT_LINE_START;
						}
						else if (Key.matches(a5, MappedKeys.MOVE_END)) {
							command = KeyCommand.SELECT_LINE_END;
						}
					}
					else if (keyEvent.isAltPressed()) {
						final long a6 = KeyCodes.toKey(keyEvent.getKeyCode());
						if (Key.matches(a6, MappedKeys.BACKSPACE)) {
							command = KeyCommand.DELETE_FROM_LINE_START;
						}
						else if (Key.matches(a6, MappedKeys.DELETE)) {
							command = KeyCommand.DELETE_TO_LINE_END;
						}
					}
					// Nothing matched in either stage, so the result is whatever the dispatcher
					// target's mapper returns, which may itself be null.
					if (command == null) {
						keyCommand = ((KeyEventMapper) dispatcher.target).mapKeyEvent(keyEvent);
					}
					else {
						keyCommand = command;
					}
				}
				return keyCommand;
			}
			case 0: {
				final int settings = KeyMappingSettings.platformFlags;
				keyCommand = null;
				// Ctrl+Shift binds only Z, to REDO; any other key in this combination gives null
				// instead of reaching the Ctrl-only bindings.
				if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
					if (Key.matches(KeyCodes.toKey(keyEvent.getKeyCode()), MappedKeys.Z)) {
						keyCommand = KeyCommand.REDO;
					}
				}
				else if (keyEvent.isCtrlPressed()) {
					// This branch derives the key with KeyEvents.keyOf, while the other branches
					// convert the raw key code with KeyCodes.toKey.
					final long c = KeyEvents.keyOf(keyEvent);
					// Ctrl+C and Ctrl+Insert both map to COPY in the else branch; the other Ctrl
					// letters are checked only after these two.
					if (!Key.matches(c, MappedKeys.C) && !Key.matches(c, MappedKeys.INSERT)) {
						if (Key.matches(c, MappedKeys.V)) {
							keyCommand = KeyCommand.PASTE;
						}
						else if (Key.matches(c, MappedKeys.X)) {
							keyCommand = KeyCommand.CUT;
						}
						else if (Key.matches(c, MappedKeys.A)) {
							keyCommand = KeyCommand.SELECT_ALL;
						}
						else if (Key.matches(c, MappedKeys.Y)) {
							// Ctrl+Y is a second REDO binding besides Ctrl+Shift+Z.
							keyCommand = KeyCommand.REDO;
						}
						else if (Key.matches(c, MappedKeys.Z)) {
							keyCommand = KeyCommand.UNDO;
						}
					}
					else {
						keyCommand = KeyCommand.COPY;
					}
				}
				else if (!keyEvent.isCtrlPressed()) {
					// Without Ctrl, Shift selects along the move its plain key would make:
					// Shift+PageDown gives SELECT_PAGE_DOWN, while Shift+Insert pastes.
					if (keyEvent.isShiftPressed()) {
						final long a7 = KeyCodes.toKey(keyEvent.getKeyCode());
						if (Key.matches(a7, MappedKeys.DIRECTION_LEFT)) {
							keyCommand = KeyCommand.SELECT_LEFT_CHAR;
						}
						else if (Key.matches(a7, MappedKeys.DIRECTION_RIGHT)) {
							keyCommand = KeyCommand.SELECT_RIGHT_CHAR;
						}
						else if (Key.matches(a7, MappedKeys.DIRECTION_UP)) {
							keyCommand = KeyCommand.SELECT_UP;
						}
						else if (Key.matches(a7, MappedKeys.DIRECTION_DOWN)) {
							keyCommand = KeyCommand.SELECT_DOWN;
						}
						else if (Key.matches(a7, MappedKeys.PAGE_UP)) {
							keyCommand = KeyCommand.SELECT_PAGE_UP;
						}
						else if (Key.matches(a7, MappedKeys.PAGE_DOWN)) {
							keyCommand = KeyCommand.SELECT_PAGE_DOWN;
						}
						else if (Key.matches(a7, MappedKeys.MOVE_HOME)) {
							keyCommand = KeyCommand.SELECT_LINE_START;
						}
						else if (Key.matches(a7, MappedKeys.MOVE_END)) {
							keyCommand = KeyCommand.SELECT_LINE_END;
						}
						else if (Key.matches(a7, MappedKeys.INSERT)) {
							keyCommand = KeyCommand.PASTE;
						}
					}
					else {
						final long a8 = KeyCodes.toKey(keyEvent.getKeyCode());
						if (Key.matches(a8, MappedKeys.DIRECTION_LEFT)) {
							keyCommand = KeyCommand.LEFT_CHAR;
						}
						else if (Key.matches(a8, MappedKeys.DIRECTION_RIGHT)) {
							keyCommand = KeyCommand.RIGHT_CHAR;
						}
						else if (Key.matches(a8, MappedKeys.DIRECTION_UP)) {
							keyCommand = KeyCommand.UP;
						}
						else if (Key.matches(a8, MappedKeys.DIRECTION_DOWN)) {
							keyCommand = KeyCommand.DOWN;
						}
						else if (Key.matches(a8, MappedKeys.DIRECTION_CENTER)) {
							keyCommand = KeyCommand.CENTER;
						}
						else if (Key.matches(a8, MappedKeys.PAGE_UP)) {
							keyCommand = KeyCommand.PAGE_UP;
						}
						else if (Key.matches(a8, MappedKeys.PAGE_DOWN)) {
							keyCommand = KeyCommand.PAGE_DOWN;
						}
						else if (Key.matches(a8, MappedKeys.MOVE_HOME)) {
							keyCommand = KeyCommand.LINE_START;
						}
						else if (Key.matches(a8, MappedKeys.MOVE_END)) {
							keyCommand = KeyCommand.LINE_END;
						}
						else if (Key.matches(a8, MappedKeys.ENTER) || Key.matches(a8, MappedKeys.NUMPAD_ENTER)) {
							keyCommand = KeyCommand.NEW_LINE;
						}
						else if (Key.matches(a8, MappedKeys.BACKSPACE)) {
							keyCommand = KeyCommand.DELETE_PREV_CHAR;
						}
						else if (Key.matches(a8, MappedKeys.DELETE)) {
							keyCommand = KeyCommand.DELETE_NEXT_CHAR;
						}
						else if (Key.matches(a8, MappedKeys.PASTE)) {
							keyCommand = KeyCommand.PASTE;
						}
						else if (Key.matches(a8, MappedKeys.CUT)) {
							keyCommand = KeyCommand.CUT;
						}
						else if (Key.matches(a8, MappedKeys.COPY)) {
							keyCommand = KeyCommand.COPY;
						}
						else if (Key.matches(a8, MappedKeys.TAB)) {
							keyCommand = KeyCommand.TAB;
						}
					}
				}
				// Null here means the key has no binding in the base table; this mode delegates no
				// further.
				return keyCommand;
			}
		}
	}
}
