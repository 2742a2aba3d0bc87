/*
 * Builds one of the onboarding screen's view wrappers on each call, using the activity as context
 * for the id lookups. The index chosen at construction decides which view.
 */
package app.customer.ui2;

import com.lanviren.taxi.customer.view.CustomerOnboardingActivity;
import com.lanviren.taxi.design.customviews.StoryLineView;

import ui.ActivityContext;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;
import kotlin.jvm.functions.Function0;
import sn.com.senexpat.dakar.passager.R;

public final class OnboardingViewFactory implements Function0 {
    public final int index;
    public final CustomerOnboardingActivity activity;

    public OnboardingViewFactory(CustomerOnboardingActivity customerOnboardingActivity, int i) {
        this.index = i;
        this.activity = customerOnboardingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        ActivityContext activityContext = this.activity;
        // Indices 0 and 1 wrap the main and secondary texts, 2 wraps the image, and 3 and 4 wrap
        // the next and previous buttons.
        switch (i) {
            case 0:
                int i2 = CustomerOnboardingActivity.defaultFlag;
                return new PaymentAccountTitleView(activityContext, R.id.onboarding_main_text);
            case 1:
                int i3 = CustomerOnboardingActivity.defaultFlag;
                return new PaymentAccountTitleView(activityContext, R.id.onboarding_secondary_text);
            case 2:
                int i4 = CustomerOnboardingActivity.defaultFlag;
                return new ImageViewWidget(activityContext, R.id.onboarding_image);
            case 3:
                int i5 = CustomerOnboardingActivity.defaultFlag;
                return new TextViewWidget(activityContext, R.id.onboarding_next_button);
            case 4:
                int i6 = CustomerOnboardingActivity.defaultFlag;
                return new TextViewWidget(activityContext, R.id.onboarding_previous_button);
            // Any other index returns the story line view itself rather than a new wrapper. A view
            // of a different class under that id would throw ClassCastException.
            default:
                int i7 = CustomerOnboardingActivity.defaultFlag;
                return (StoryLineView) activityContext.findViewById(R.id.onboarding_story_line);
        }
    }
}
