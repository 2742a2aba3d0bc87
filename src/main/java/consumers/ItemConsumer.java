package consumers;

import java.util.function.Consumer;

/** Takes the items a source hands out, one at a time. */
public interface ItemConsumer extends Consumer<Object> {
    @Override
    void accept(Object item);
}
