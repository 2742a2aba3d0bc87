/*
 * Collects log patterns with their arguments and renders them into one string. addEntry stores
 * each pattern and the EventUtils.flattenArray result for its arguments at the same index of two
 * parallel lists. format walks both lists by that index, fills numbered placeholders and joins the
 * rendered entries with a colon and a space.
 */
package app.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.events2.EventUtils;

public final class MessageLog implements Serializable {
    public final ArrayList entries;
    public final ArrayList args;

    public MessageLog() {
        this.entries = new ArrayList();
        this.args = new ArrayList();
        new HashMap();
    }

    public final void addEntry(LogPattern entry, Object... args) {
        this.entries.add(entry);
        this.args.add(EventUtils.flattenArray(args));
    }

    public final String format() {
        StringBuilder builder = new StringBuilder();
        ArrayList entries = this.entries;
        int size = entries.size();
        // Entries and args must stay the same length, because each pattern reads the argument
        // array stored at its own index.
        for (int i = 0; i < size; i++) {
            LogEntry entry = (LogEntry) entries.get(i);
            Object[] args = (Object[]) this.args.get(i);
            LogPattern viewLazyInitializer = (LogPattern) entry;
            String str = viewLazyInitializer.pattern;
            String str2 = "";
            // An empty pattern renders as an empty string but still gets a separator when more
            // entries follow.
            if (!str.isEmpty()) {
                StringBuilder sb = new StringBuilder(str.length() + 16);
                int offset = 0;
                while (offset < str.length()) {
                    char ch = str.charAt(offset);
                    if (ch == '{') {
                        int nextOffset = offset + 1;
                        // When no closing brace follows, the opening brace is copied as plain
                        // text.
                        int index = str.indexOf(125, nextOffset);
                        int replacement = -1;
                        if (index > 0) {
                            boolean flag = false;
                            int number = 0;
                            // Digits are read as a decimal index, so {01} means argument 1, while
                            // {} or {a} stays literal text.
                            while (nextOffset < index) {
                                char ch2 = str.charAt(nextOffset);
                                if (ch2 < '0' || ch2 > '9') {
                                    // only placeholders made of digits alone are replaced
                                    flag = false;
                                    break;
                                }
                                flag = true;
                                number = (number * 10) + (ch2 - '0');
                                nextOffset++;
                            }
                            if (flag) {
                                replacement = number;
                            }
                            // An index past the argument array leaves the placeholder as it is:
                            // pattern "Code {0} at {1}" with the single argument E1 gives "Code E1
                            // at {1}", and a null argument renders as nothing.
                            if (replacement >= 0 && replacement < (args == null ? 0 : args.length)) {
                                Object arg = args[replacement];
                                sb.append(arg == null ? "" : String.valueOf(arg));
                                offset = index + 1;
                                continue;
                            }
                        }
                    }
                    sb.append(ch);
                    offset++;
                }
                str2 = sb.toString();
            }
            builder.append(str2);
            if (i + 1 < size) {
                builder.append(": ");
            }
        }
        return builder.toString();
    }
}
