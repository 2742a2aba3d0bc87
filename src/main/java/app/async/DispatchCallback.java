package app.async;

import java.util.HashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import androidx.fragment.app.l;
import app.factory.ResultMapper;
import app.imaging.MutableOptions;
import app.imaging.OptionKey;
import app.resolver.AddressResolver;
import app.camera.CameraConfigBuilder;
import functions.BiMapper;
import functions.PairAcceptor;
import io.reactivex.rxjava3.functions.Consumer;
import model.StringPair;
import usecase.OptionsSource;

/**
 * A step bound to what it works on (target) and the value it was made for (argument); the kind
 * picks the body:
 * <ul>
 * <li>0, 1: a request's result goes on as the single the stream continues with (the ETA for a
 * location, the follow link for an order);</li>
 * <li>9: each ECH table read out of the remote config is converted by the target (a table
 * reader) and handed to the network request data (argument);</li>
 * <li>10: the component factory of a library version: the key (target) with the version that
 * the extractor (argument) reads from the context;</li>
 * <li>15: each option of a camera config (argument) is copied into the builder (target);</li>
 * <li>27: a resolved quote is kept in the resolver's (target) cache under its key (argument),
 * so later reads get the value at once.</li>
 * </ul>
 */
public final class DispatchCallback implements Function, Predicate, PairAcceptor, Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 10) {
            return new StringPair((String) target, (String) ((ResultMapper) argument).apply(value));
        }
        return z60.s_2.from(value);
    }

    @Override
    public final boolean test(Object option) {
        OptionKey key = (OptionKey) option;
        MutableOptions options = ((CameraConfigBuilder) target).configuration;
        options.insert(key, ((OptionsSource) argument).get(key));
        return true;
    }

    @Override
    public final void accept(String name, Object value) {
        ((l) argument).w1(((BiMapper) target).apply(value, name));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object value) {
        HashMap cache = ((AddressResolver) target).cache;
        cache.put(argument, z60.g_2.j(value));
    }
}
