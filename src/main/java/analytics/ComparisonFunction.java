/*
 * Evaluates a two-argument numeric comparison: both arguments are converted to numbers and
 * compared with the operator chosen at construction, giving a script boolean.
 */
package analytics;

import tb.Assert;
import ep.ScriptScope;

/**
 * A simple comparison selector.
 */
public final class ComparisonFunction extends BuiltinFunctionBase {
    public final int op;

    public ComparisonFunction(int op) {
        this.op = op;
    }

    @Override
    public final JsValue evaluate(ScriptScope listenerSet, JsValue... args) {
        JsBoolean result;
        // Precondition: exactly two arguments, the left and right operands.
        Assert.check(args.length == 2);
        double l, r;
        // If either argument cannot be converted, the result is false instead of an exception.
        try {
            l = Operations.toNumber(args[0]);
            r = Operations.toNumber(args[1]);
        } catch (IllegalArgumentException e) {
            return new JsBoolean(Boolean.FALSE);
        }

        // NaN on either side gives false for every operator, so NaN >= NaN is false.
        if (Double.isNaN(l) || Double.isNaN(r)) {
            result = new JsBoolean(Boolean.FALSE);
        } else {
            switch (op) {
                case Op.GT:
                    result = new JsBoolean(l > r);
                    break;
                case Op.GTE:
                    result = new JsBoolean(l >= r);
                    break;
                case Op.LTE:
                    result = new JsBoolean(l <= r);
                    break;
                // Any op value other than 0, 1 or 2 compares with less-than, e.g. op 3 on 1 and 2
                // gives true.
                default:
                    result = new JsBoolean(l < r);
                    break;
            }
        }


        return result;
    }

    /**
     * Less-than has no constant here and is reached only through the default branch of evaluate.
     */
    private static class Op {
        static final int GTE = 0;
        static final int GT = 1;
        static final int LTE = 2;
    }
}
