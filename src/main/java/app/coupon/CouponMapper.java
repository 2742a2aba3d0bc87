package app.coupon;

import app.config.ConfigObject;
import app.customer.ui2.TopUpCouponViewFactory;
import app.form.EditTextHolder;
import app.form.TextViewWidget;
import app.rule.ComparisonFactory;
import app.rule.Condition;
import app.rule.Extractor;
import app.rule.FalseCondition;
import app.rule.FieldExtractor;
import app.rule.MatchCondition;
import app.rule.RuleParser;
import app.rule.ValueMatcher;
import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity;
import java.util.function.Function;

/**
 * The kind picks one mapping: 0 and 1 reach the coupon screen's code field and activate button;
 * 2 to 14 (except 11) and 24 to 29 turn a compareTo result into the outcome of one ordering
 * operator; 11, 15 to 21 and 23 give the extractor for one targeting-context field of a rule
 * expression; 22 turns a rule expression into its condition.
 */
public final class CouponMapper implements Function {
    public final int kind;

    public CouponMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (EditTextHolder) new TopUpCouponViewFactory((CustomerTopUpByCouponActivity) ((CouponHost) obj), 1).invoke();
            case 1:
                return (TextViewWidget) new TopUpCouponViewFactory((CustomerTopUpByCouponActivity) ((CouponHost) obj), 2).invoke();
            // The comparisons: "==", "!=", "<", "<=", ">=", ">" on the compareTo result, in that
            // order for numbers (24 to 29), versions (2 to 7) and date-times (8, 9, 10, 12, 13, 14).
            case 2:
            case 8:
            case 24:
                return ((Integer) obj) == 0;
            case 3:
            case 9:
            case 25:
                return ((Integer) obj) != 0;
            case 4:
            case 10:
            case 26:
                return ((Integer) obj) < 0;
            case 5:
            case 12:
            case 27:
                return ((Integer) obj) <= 0;
            case 6:
            case 13:
            case 28:
                return ((Integer) obj) >= 0;
            case 7:
            case 14:
            case 29:
                return ((Integer) obj) > 0;
            case 11:
                return new FieldExtractor(1);
            case 15:
                return new FieldExtractor(3);
            case 16:
                return new FieldExtractor(0);
            case 17:
                return new FieldExtractor(2);
            case 18: {
                // The signal's name comes from the expression; a missing signal gives null.
                String signal = ((ConfigObject) obj).optString("key", null);
                return (Extractor) context -> context.customSignals != null ? context.customSignals.get(signal) : null;
            }
            case 19:
                return new FieldExtractor(6);
            case 20:
                return new FieldExtractor(4);
            case 21:
                return new FieldExtractor(5);
            case 22: {
                // An expression names its context field ("ctx") and its operator ("op"); an unknown
                // field or operator gives a condition that never matches.
                ConfigObject expression = (ConfigObject) obj;
                Function extractorFactory = (Function) RuleParser.contextExtractors.get(expression.optString("ctx", null));
                ComparisonFactory comparison = (ComparisonFactory) RuleParser.operators.get(expression.optString("op", null));
                if (extractorFactory == null || comparison == null) {
                    return new FalseCondition();
                }
                return (Condition) new MatchCondition((Extractor) extractorFactory.apply(expression), (ValueMatcher) comparison.valueFactory.apply(expression));
            }
            default: {
                // percent: the context's seed, salted with the expression's seed, as 0 to 99.
                String seed = ((ConfigObject) obj).optString("seed", "");
                return (Extractor) context -> (int) Math.floorMod(context.percentSeed * 31 + seed.hashCode(), 100L);
            }
        }
    }
}
