// Stand-in for RxJava's ToMapKeyValueSelector under the name adapters.ResultCombiner: kind 5 puts
// each value into the map under the key that keyMapper gives, as the value that valueMapper gives.
package adapters;

import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultCombiner implements io.reactivex.rxjava3.functions.BiConsumer<Object, Object> {
    public final int kind;
    public final io.reactivex.rxjava3.functions.Function valueMapper;
    public final io.reactivex.rxjava3.functions.Function keyMapper;

    public ResultCombiner(int kind, Object valueMapper, Object keyMapper) {
        this.kind = kind;
        this.valueMapper = e70.e_2.fn(valueMapper);
        this.keyMapper = e70.e_2.fn(keyMapper);
    }

    @Override
    public void accept(Object map, Object value) throws Throwable {
        ((Map) map).put(keyMapper.apply(value), valueMapper.apply(value));
    }
}
